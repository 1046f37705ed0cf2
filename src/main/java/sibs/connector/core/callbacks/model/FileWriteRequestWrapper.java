package sibs.connector.core.callbacks.model;

import com.google.gson.annotations.SerializedName;

/**
 * Parsed from the file-write callback message {"fileName", "content"}.
 */
public class FileWriteRequestWrapper {
	@SerializedName("fileName")
	private String fileName;
	@SerializedName("content")
	private String content;

	public String getFileName() {
		return fileName;
	}

	public String getContent() {
		return content;
	}
}
