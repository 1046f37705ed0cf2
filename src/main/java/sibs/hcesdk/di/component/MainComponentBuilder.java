/*
 * Holds the HceModule that MainComponent hands to ConfigFactory.create.
 */
package sibs.hcesdk.di.component;

import sibs.hcesdk.di.factory.HceModule;

public final class MainComponentBuilder {
    public HceModule module;

    MainComponentBuilder() {
    }
}
