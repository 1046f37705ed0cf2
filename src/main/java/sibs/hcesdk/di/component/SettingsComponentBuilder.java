/*
 * Holds the ServiceProviderFactory that SettingsComponent passes to SettingsFactory.
 */
package sibs.hcesdk.di.component;

public final class SettingsComponentBuilder {
    ServiceProvider.ServiceProviderFactory module;

    SettingsComponentBuilder() {
    }
}
