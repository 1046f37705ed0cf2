/*
 * Supplies HceServices through a DoubleCheck provider around ServiceFactory, which reads
 * HceServicesImpl.instance on the first getService call and caches it for this component. The
 * constructor is package-private, so outside code reaches the service through
 * ServiceProviderFactory.createService.
 */
package sibs.hcesdk.di.component;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import sibs.hcesdk.di.factory.ServiceFactory;
import sibs.hcesdk.implementlib.services.HceServices;

public final class ServiceComponent implements ServiceProvider {
    private Provider<HceServices> provider;

    ServiceComponent(ServiceComponentBuilder builder) {
        assert builder != null;
        this.provider = DoubleCheck.provider(ServiceFactory.create(builder.module));
    }

    @Override
    public final HceServices getService() {
        return this.provider.get();
    }

    public static ServiceComponentBuilder builder() {
        return new ServiceComponentBuilder();
    }
}
