/*
 * Supplies the Endpoint superclass with a fixed host template containing a {site} placeholder.
 */
package sibs.intra.sw.mbwaysdk.environment;

import sibs.connector.endpoints.Endpoint;

public final class CerEnvironment extends Endpoint {

    private static String baseUrl = "svc-cer.qly.{site}.provider.example";

    public CerEnvironment() {
        super(baseUrl);
    }
}
