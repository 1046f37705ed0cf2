package sibs.connector.core.net;

import sibs.connector.endpoints.Endpoint;

public interface CoreSettings {
    /**
     * @return the endpoint settings.
     */
    Endpoint getSettings();
    /**
     * @return the application id.
     */
    String getAppId();
}
