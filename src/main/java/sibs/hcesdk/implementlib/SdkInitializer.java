/*
 * Creating an instance only calls ServiceProviderFactory.createService and keeps nothing from it.
 */
package sibs.hcesdk.implementlib;

import sibs.hcesdk.di.component.ServiceProvider.ServiceProviderFactory;

public final class SdkInitializer {

    public static SdkInitializer instance;

    public SdkInitializer() {
        ServiceProviderFactory.createService();
    }

}
