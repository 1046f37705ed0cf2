/*
 * Package-private holder for the MainModule that ServiceComponent passes to ServiceFactory.
 */
package sibs.hcesdk.di.component;

public final class ServiceComponentBuilder {
    MainModule module;

    ServiceComponentBuilder() {
    }
}
