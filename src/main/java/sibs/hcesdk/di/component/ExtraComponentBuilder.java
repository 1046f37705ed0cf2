/*
 * Carries the module that ExtraComponent's constructor passes to ExtraFactory.
 */
package sibs.hcesdk.di.component;

public final class ExtraComponentBuilder {
    public ExtraProvider.ExtraModule module;

    ExtraComponentBuilder() {
    }
}
