/*
 * Endpoint subclass whose constructor passes a fixed host template, with no prefix before {site},
 * to the Endpoint base.
 */
package sibs.hcesdk.environments;

import sibs.connector.endpoints.Endpoint;

public final class ProdEnvironment extends Endpoint {

    private static String baseUrl = "{site}.ts.hce-host.example/";

    public ProdEnvironment() {
        super(baseUrl);
    }
}
