package sibs.connector.core.callbacks.model;

import com.google.gson.annotations.SerializedName;

/**
 * Parsed from the file-read callback message {"fileName"}.
 */
public class FileReadRequestWrapper {
	@SerializedName("fileName")
	private String fileName;

	public String getFileName() {
		return fileName;
	}
}
