/*
 * Its true answer sends callback bundles to notifications instead of the UI.
 */
package sibs.hcesdk.listeners;

public interface NfcAvailability {

  boolean isAvailable();
}
