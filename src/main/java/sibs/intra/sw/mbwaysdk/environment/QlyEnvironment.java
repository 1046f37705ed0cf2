/*
 * Hands Endpoint a fixed host template with a {site} placeholder when constructed.
 */
package sibs.intra.sw.mbwaysdk.environment;

import sibs.connector.endpoints.Endpoint;

public final class QlyEnvironment extends Endpoint {

    private static String baseUrl = "svc.qly.{site}.provider.example";

    public QlyEnvironment() {
        super(baseUrl);
    }
}
