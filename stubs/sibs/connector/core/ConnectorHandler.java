/*
 * Stand-in for the SDKs' native service engine (not available here). It keeps the registered
 * settings in CallbackHandlerImpl and relays every service call as a CB_COMMUNICATION callback to
 * "/{context}/{service}", returning the reply's message ("" on failure, never null).
 */
package sibs.connector.core;

import sibs.connector.core.callbacks.model.CommRequestWrapper;
import sibs.connector.core.callbacks.model.CommResponseWrapper;
import sibs.connector.core.net.CallbackHandlerImpl;
import sibs.connector.core.net.CoreSettings;
import sibs.connector.helpers.JsonParser;

public final class ConnectorHandler {
    static final int TIMEOUT_MS = 15000;

    private ConnectorHandler() {
    }

    public static synchronized void registerConnectorListener(int contextId, CoreSettings settings) {
        if (CallbackHandlerImpl.instance == null) {
            CallbackHandlerImpl.instance = new CallbackHandlerImpl();
        }
        CallbackHandlerImpl.instance.registerHandler(contextId, settings);
    }

    public static String processService(int contextId, int serviceId, String json) {
        CallbackHandlerImpl handler = CallbackHandlerImpl.instance;
        if (handler == null) {
            return "";
        }
        CommRequestWrapper request = new CommRequestWrapper();
        request.setUri("/" + contextId + "/" + serviceId);
        request.setMessage(json);
        request.setContextID(contextId);
        request.setTimeout(TIMEOUT_MS);
        try {
            CommResponseWrapper reply = JsonParser.fromJson(
                    handler.handleCallback(0, JsonParser.toJson(request)), CommResponseWrapper.class);
            if (reply == null || !reply.isSucceeded() || reply.getMessage() == null) {
                return "";
            }
            return reply.getMessage();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
