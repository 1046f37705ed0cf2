/* Part of the backend stand-in (see BackendServer): the HCE services of context 1. */
package backend;

final class HceBackend {

    private HceBackend() {
    }

    /** The reply to service {@code id}, or null when the service is unknown. */
    static synchronized String handle(int id, String json) {
        return null;
    }
}
