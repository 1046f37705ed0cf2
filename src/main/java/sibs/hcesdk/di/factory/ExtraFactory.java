/*
 * Factory that returns NotificationHelper.instance on each get and throws NullPointerException
 * with the given message while that field is still null. It never creates the helper, so the field
 * must be set before ExtraComponent's first getExtraConfig. The module is only asserted and then
 * dropped.
 */
package sibs.hcesdk.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import sibs.hcesdk.di.component.ExtraProvider;
import sibs.hcesdk.implementlib.NotificationHelper;
import sibs.hcesdk.listeners.BundleListener;

public final class ExtraFactory implements Factory<BundleListener> {

    private ExtraFactory(ExtraProvider.ExtraModule module) {
        assert module != null;
    }

    public static Factory<BundleListener> create(ExtraProvider.ExtraModule module) {
        return new ExtraFactory(module);
    }

    @Override
    public final BundleListener get() {
        BundleListener provideExtraConfig = NotificationHelper.instance;
        Preconditions.checkNotNull(provideExtraConfig,
                "Cannot return null from a non-@Nullable @Provides method");
        return provideExtraConfig;
    }
}
