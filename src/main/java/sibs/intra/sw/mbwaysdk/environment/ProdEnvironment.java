/*
 * Gives Endpoint a fixed host template holding a {site} placeholder on construction.
 */
package sibs.intra.sw.mbwaysdk.environment;

import sibs.connector.endpoints.Endpoint;

public final class ProdEnvironment extends Endpoint {

    private static String baseUrl = "svc.{site}.provider.example";

    public ProdEnvironment() {
        super(baseUrl);
    }
}
