package sibs.connector.core;

import android.content.Context;

/**
 * Holds the application context for the connector; HttpResponse.appContext names the same field.
 */
public class ConnectorContext {
    public static Context appContext;
}
