/*
 * Declares a public class that has no declared fields or methods.
 */
package sibs.intra.sw.mbwaysdk.implementation;

public class CallbackInfoManager {
}
