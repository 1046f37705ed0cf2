package sibs.hcesdk.di.component;

import sibs.hcesdk.listeners.HceController;

/**
 * Implemented by MainComponent. HceSdk.getConfig calls it through component.
 */
public interface MainProvider {
    HceController getConfig();

}
