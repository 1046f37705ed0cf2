/*
 * Empty class with no fields or methods.
 */
package sibs.hcesdk.implementlib;

public class HCEMessageType {
}
