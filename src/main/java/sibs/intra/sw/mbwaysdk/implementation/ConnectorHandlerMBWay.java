/*
 * Lazily created shared handler that sends each service call to ConnectorHandler under context id
 * 2, registering its stored listener again before each call.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import sibs.connector.core.ConnectorHandler;
import sibs.connector.core.net.CoreSettings;

public class ConnectorHandlerMBWay {

    static int MBCONTEXTID = 2;
    static ConnectorHandlerMBWay instance = null;
    CoreSettings connectorListener;

    ConnectorHandlerMBWay() {
    }

    /**
     * Only the first call builds the instance and stores its listener; later calls ignore their
     * argument and return that same instance.
     */
    public static ConnectorHandlerMBWay init(CoreSettings listener) {
        if (instance == null) {
            instance = new ConnectorHandlerMBWay();
            instance.connectorListener = listener;
        }
        return instance;
    }

    public String processService(int operation, String params) {
        ConnectorHandler.registerConnectorListener(MBCONTEXTID, connectorListener);
        return ConnectorHandler.processService(MBCONTEXTID, operation, params);
    }

}
