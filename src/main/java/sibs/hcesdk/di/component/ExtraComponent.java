/*
 * Supplies a BundleListener through a DoubleCheck provider around ExtraFactory, so
 * NotificationHelper.instance is fetched on the first getExtraConfig call and this component
 * returns that same object on every later call.
 */
package sibs.hcesdk.di.component;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import sibs.hcesdk.di.factory.ExtraFactory;
import sibs.hcesdk.listeners.BundleListener;

public final class ExtraComponent implements ExtraProvider {

    private Provider<BundleListener> provider;

    public ExtraComponent(ExtraComponentBuilder builder) {
        assert builder != null;
        this.provider = DoubleCheck.provider(ExtraFactory.create(builder.module));
    }

    @Override // sibs.hcesdk.di.component.ExtraProvider
    public final BundleListener getExtraConfig() {
        return this.provider.get();
    }

    public static ExtraComponentBuilder builder() {
        return new ExtraComponentBuilder();
    }
}
