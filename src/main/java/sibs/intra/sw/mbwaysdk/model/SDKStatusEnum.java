/*
 * Declares no fields, methods or constants.
 */
package sibs.intra.sw.mbwaysdk.model;

public class SDKStatusEnum {
}
