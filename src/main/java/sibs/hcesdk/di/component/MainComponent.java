/*
 * Wraps ConfigFactory in DoubleCheck, so the HceController is looked up on the first getConfig
 * call and reused afterwards; HceSdk's private constructor builds the one it keeps in its static
 * component field.
 */
package sibs.hcesdk.di.component;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import sibs.hcesdk.di.factory.ConfigFactory;
import sibs.hcesdk.listeners.HceController;

/**
 * Supplies the HceController. ConfigFactory creates HceSdkImpl.instance on first use,
 * unlike the other factories.
 */
public final class MainComponent implements MainProvider {
    private Provider<HceController> provider;

    public MainComponent(MainComponentBuilder builder) {
        assert builder != null;
        this.provider = DoubleCheck.provider(ConfigFactory.create(builder.module));
    }

    @Override // sibs.hcesdk.di.component.MainProvider
    public final HceController getConfig() {
        return this.provider.get();
    }

    public static MainComponentBuilder builder() {
        return new MainComponentBuilder();
    }
}
