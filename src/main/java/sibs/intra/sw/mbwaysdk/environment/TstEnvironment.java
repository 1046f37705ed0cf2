/*
 * Supplies Endpoint with a fixed host template containing a {site} placeholder at construction.
 */
package sibs.intra.sw.mbwaysdk.environment;

import sibs.connector.endpoints.Endpoint;

public final class TstEnvironment extends Endpoint {

    private static String baseUrl = "svc-tst.qly.{site}.provider.example";

    public TstEnvironment() {
        super(baseUrl);
    }
}
