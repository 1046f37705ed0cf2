/*
 * Lists the result statuses a response can carry; fromValue accepts only an exact constant name
 * such as "COMM_ERROR" and throws IllegalArgumentException otherwise.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public enum CommonErrorStatusEnum {

	OK, WRONG_STATE, COMM_ERROR, ERROR, CODACT_EMPTY, SEC_ERROR;

	public static CommonErrorStatusEnum fromValue(String v) {
		return valueOf(v);
	}

	public final String value() {
		return name();
	}

}
