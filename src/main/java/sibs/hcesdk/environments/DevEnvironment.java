/*
 * Endpoint subclass whose constructor passes a fixed host template containing a {site} placeholder
 * to the Endpoint base.
 */
package sibs.hcesdk.environments;

import sibs.connector.endpoints.Endpoint;

public final class DevEnvironment extends Endpoint {

    private static String baseUrl = "dev.{site}.ts.hce-host.example/";

    public DevEnvironment() {
        super(baseUrl);
    }
}
