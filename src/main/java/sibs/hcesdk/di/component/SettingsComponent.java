/*
 * Supplies NfcAvailability through a DoubleCheck provider around SettingsFactory, so
 * KeyguardChecker.getInstance is called on the first getSettings call and this component reuses
 * its result. HceSdk builds one through SettingsStore.buildComponent.
 */
package sibs.hcesdk.di.component;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import sibs.hcesdk.di.factory.SettingsFactory;
import sibs.hcesdk.listeners.NfcAvailability;

public final class SettingsComponent implements SettingsProvider {
    private Provider<NfcAvailability> provider;

    SettingsComponent(SettingsComponentBuilder builder) {
        assert builder != null;
        this.provider = DoubleCheck.provider(SettingsFactory.create(builder.module));
    }

    @Override
    public final NfcAvailability getSettings() {
        return this.provider.get();
    }

    public static SettingsComponentBuilder builder() {
        return new SettingsComponentBuilder();
    }
}
