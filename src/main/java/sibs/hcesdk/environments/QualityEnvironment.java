/*
 * Endpoint subclass whose constructor passes a fixed host template containing a {site} placeholder
 * to the Endpoint base class.
 */
package sibs.hcesdk.environments;

import sibs.connector.endpoints.Endpoint;

	public final class QualityEnvironment extends Endpoint {

	    private static String baseUrl = "qly.{site}.ts.hce-host.example/";

	    public QualityEnvironment() {
	        super(baseUrl);
	    }
	}
