/*
 * Factory whose get asks HceModule.getConfig for the HceController, which creates
 * HceSdkImpl.instance if it is absent, and throws NullPointerException through Preconditions if
 * that comes back null. The module argument is only asserted non-null and is not kept.
 */
package sibs.hcesdk.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import sibs.hcesdk.listeners.HceController;

public final class ConfigFactory implements Factory<HceController> {

    private ConfigFactory(HceModule module) {
        assert module != null;
    }

    public static Factory<HceController> create(HceModule module) {
        return new ConfigFactory(module);
    }

    @Override
    public final HceController get() {
        HceController provideConfig = HceModule.getConfig();
        Preconditions.checkNotNull(provideConfig,
                "Cannot return null from a non-@Nullable @Provides method");
        return provideConfig;
    }
}
