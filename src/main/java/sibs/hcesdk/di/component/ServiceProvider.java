/*
 * Interface for obtaining HceServices. Its nested factory builds a new ServiceComponent with a new
 * MainModule on each createService call and returns that component's service, so each call reads
 * HceServicesImpl.instance as it stands then.
 */
package sibs.hcesdk.di.component;

import dagger.internal.Preconditions;
import sibs.hcesdk.implementlib.services.HceServices;

public interface ServiceProvider {
    HceServices getService();

    public static class ServiceProviderFactory {

        public static HceServices createService() {
            ServiceComponentBuilder builder = ServiceComponent.builder();
            MainModule module = new MainModule();
            Preconditions.checkNotNull(module);
            builder.module = module;
            if (builder.module == null) {
                builder.module = new MainModule();
            }
            return new ServiceComponent(builder).getService();
        }
    }
}
