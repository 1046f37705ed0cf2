/*
 * Passes Endpoint a fixed host template with a {site} placeholder, the same string Tst2Environment
 * uses.
 */
package sibs.intra.sw.mbwaysdk.environment;

import sibs.connector.endpoints.Endpoint;

public final class Tst2AltEnvironment extends Endpoint {

    private static String baseUrl = "svc-tst2.qly.{site}.provider.example";

    public Tst2AltEnvironment() {
        super(baseUrl);
    }
}
