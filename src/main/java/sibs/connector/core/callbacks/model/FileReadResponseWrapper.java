package sibs.connector.core.callbacks.model;

import com.google.gson.annotations.SerializedName;

/**
 * Serialized as {"content"} for the file-read callback; null content when the file is absent.
 */
public class FileReadResponseWrapper {
	@SerializedName("content")
	String content;

	public void setContent(String content) {
		this.content = content;
	}
}
