/*
 * Factory that returns HceServicesImpl.instance on each get and throws NullPointerException
 * through Preconditions while that field is null. Nothing here creates it, so it has to be
 * assigned before ServiceProviderFactory.createService runs. The module is only asserted and never
 * stored.
 */
package sibs.hcesdk.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import sibs.hcesdk.di.component.MainModule;
import sibs.hcesdk.implementlib.services.HceServices;
import sibs.hcesdk.implementlib.services.HceServicesImpl;

public final class ServiceFactory implements Factory<HceServices> {

    private ServiceFactory(MainModule module) {
        assert module != null;
    }

    public static Factory<HceServices> create(MainModule module) {
        return new ServiceFactory(module);
    }

    @Override
    public final HceServices get() {
        HceServices provideService = HceServicesImpl.instance;
        Preconditions.checkNotNull(provideService,
                "Cannot return null from a non-@Nullable @Provides method");
        return provideService;
    }
}
