/*
 * Empty class used as the module that ServiceFactory receives.
 */
package sibs.hcesdk.di.component;

public class MainModule {
}
