/*
 * Callback through which an engine sends a response APDU outside the normal return path.
 */
package sibs.hcesdk.implementlib.contactless.response;

public interface ResponseApduSender {
    void sendResponse(byte[] responseApdu);
}
