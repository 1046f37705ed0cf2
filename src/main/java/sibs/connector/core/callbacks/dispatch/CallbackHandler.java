/*
 * Contract for numbered callbacks: register settings per number, read its data, and answer a
 * message.
 */
package sibs.connector.core.callbacks.dispatch;

import sibs.connector.core.net.CoreSettings;

public interface CallbackHandler {

    void registerHandler(int type, CoreSettings handler);
    
    String getCallbackData(int type);
    
    String handleCallback(int type, String message);
}
