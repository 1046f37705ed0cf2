/*
 * Names the two alias kinds, PHONE and EMAIL, and converts each to and from its exact constant
 * name.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public enum AliasTypeEnum {

	PHONE, EMAIL;

	public static AliasTypeEnum fromValue(String v) {
		return valueOf(v);
	}

	public final String value() {
		return name();
	}

}
