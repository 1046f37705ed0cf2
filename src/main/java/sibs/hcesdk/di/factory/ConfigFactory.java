package sibs.hcesdk.di.factory;

import inject.internal.ProviderFactory;
import sibs.hcesdk.listeners.HceController;
import support.inject.internal.util.NullChecks;

public final class ConfigFactory implements ProviderFactory<HceController> {

    /**
     * The module is not stored. Only the assert looks at it.
     */
    private ConfigFactory(HceModule module) {
        assert module != null;
    }

    public static ProviderFactory<HceController> create(HceModule module) {
        return new ConfigFactory(module);
    }

    @Override
    public final HceController get() {
        // Unlike ServiceFactory and ExtraFactory, this path creates the instance on demand through
        // HceModule.getConfig.
        HceController provideConfig = HceModule.getConfig();
        NullChecks.checkNotNull(provideConfig,
                "Cannot return null from a non-@Nullable @Provides method");
        return provideConfig;
    }
}
