/* Part of the backend stand-in (see BackendServer): the payment services of context 2. */
package backend;

final class MbwayBackend {

    private MbwayBackend() {
    }

    /** The reply to service {@code id}, or null when the service is unknown. */
    static synchronized String handle(int id, String json) {
        return null;
    }
}
