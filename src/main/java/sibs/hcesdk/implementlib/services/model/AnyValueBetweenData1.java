/*
 * An empty model class that declares no fields or methods.
 */
package sibs.hcesdk.implementlib.services.model;

public class AnyValueBetweenData1 {
}
