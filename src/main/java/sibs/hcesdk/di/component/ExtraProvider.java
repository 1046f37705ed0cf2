/*
 * Interface for getting a BundleListener, with an empty nested module class.
 */
package sibs.hcesdk.di.component;

import sibs.hcesdk.listeners.BundleListener;

public interface ExtraProvider {
    BundleListener getExtraConfig();

    public static class ExtraModule {
    }
}
