package sibs.connector.core.callbacks.model;

import com.google.gson.annotations.SerializedName;

/**
 * Vault callbacks: {"key", "value"} in for set, {"key"} in and {"value"} out for get.
 */
public class VaultData {
	@SerializedName("key")
	private String key;
	@SerializedName("value")
	private String value;

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
