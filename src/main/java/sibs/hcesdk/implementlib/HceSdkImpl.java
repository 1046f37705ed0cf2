/*
 * Concrete HceController whose behaviour comes entirely from HceServiceBase.
 */
package sibs.hcesdk.implementlib;

import sibs.hcesdk.listeners.HceController;

public final class HceSdkImpl extends HceServiceBase implements HceController {

    public static HceSdkImpl instance;

}
