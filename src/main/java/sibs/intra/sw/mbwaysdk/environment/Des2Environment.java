/*
 * Passes its fixed host template, which keeps a {site} placeholder, to the Endpoint constructor.
 */
package sibs.intra.sw.mbwaysdk.environment;

import sibs.connector.endpoints.Endpoint;

public final class Des2Environment extends Endpoint {

    private static String baseUrl = "svc-des2.qly.{site}.provider.example";

    public Des2Environment() {
        super(baseUrl);
    }
}
