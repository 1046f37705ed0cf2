/*
 * Factory that gets the NfcAvailability from KeyguardChecker.getInstance on each get and throws
 * NullPointerException on a null result. SettingsComponent wraps it in DoubleCheck, so each
 * component calls it once. The ServiceProviderFactory module is only asserted non-null and is not
 * stored.
 */
package sibs.hcesdk.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import sibs.hcesdk.di.component.ServiceProvider;
import sibs.hcesdk.implementlib.KeyguardChecker;
import sibs.hcesdk.listeners.NfcAvailability;

public final class SettingsFactory implements Factory<NfcAvailability> {

    private SettingsFactory(ServiceProvider.ServiceProviderFactory module) {
        assert module != null;
    }

    public static Factory<NfcAvailability> create(ServiceProvider.ServiceProviderFactory module) {
        return new SettingsFactory(module);
    }

    @Override
    public final NfcAvailability get() {
        NfcAvailability provideSettings = KeyguardChecker.getInstance();
        Preconditions.checkNotNull(provideSettings,
                "Cannot return null from a non-@Nullable @Provides method");
        return provideSettings;
    }
}
