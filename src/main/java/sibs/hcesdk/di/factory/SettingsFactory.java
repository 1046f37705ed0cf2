package sibs.hcesdk.di.factory;

import inject.internal.ProviderFactory;
import sibs.hcesdk.di.component.ServiceProvider;
import sibs.hcesdk.implementlib.KeyguardChecker;
import sibs.hcesdk.listeners.NfcAvailability;
import support.inject.internal.util.NullChecks;

/**
 * The module is used only in the assert. get() ignores it and returns
 * KeyguardChecker.getInstance() as NfcAvailability.
 */
public final class SettingsFactory implements ProviderFactory<NfcAvailability> {

    private SettingsFactory(ServiceProvider.ServiceProviderFactory module) {
        assert module != null;
    }

    public static ProviderFactory<NfcAvailability> create(ServiceProvider.ServiceProviderFactory module) {
        return new SettingsFactory(module);
    }

    @Override
    public final NfcAvailability get() {
        // Comes from KeyguardChecker's own accessor, so this factory never creates or configures
        // the object.
        NfcAvailability provideSettings = KeyguardChecker.getInstance();
        NullChecks.checkNotNull(provideSettings,
                "Cannot return null from a non-@Nullable @Provides method");
        return provideSettings;
    }
}
