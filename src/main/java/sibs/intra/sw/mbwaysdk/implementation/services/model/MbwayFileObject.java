/*
 * Describes one file: its code, its name, its type and extension codes, a creation date kept as a
 * String, a URL and the file contents as raw bytes. Fields are stored as set, so fileData and
 * fileUrl may both be present, both null, or either one alone.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class MbwayFileObject {
	protected String fileCode;
	/**
	 * Kept as a String and returned unparsed, so any date parsing falls to the caller.
	 */
	protected String fileCreationDate;
	/**
	 * getFileData returns this array itself, so altering its contents changes the stored file
	 * data.
	 */
	protected byte[] fileData;
	protected String fileExtensionCode;
	protected String fileName;
	protected String fileTypeCode;
	protected String fileUrl;

	public MbwayFileObject() {

	}

	public String getFileCode() {
		return this.fileCode;
	}

	public String getFileCreationDate() {
		return this.fileCreationDate;
	}

	public byte[] getFileData() {
		return this.fileData;
	}

	public String getFileExtensionCode() {
		return this.fileExtensionCode;
	}

	public String getFileName() {
		return this.fileName;
	}

	public String getFileTypeCode() {
		return this.fileTypeCode;
	}

	public String getFileUrl() {
		return this.fileUrl;
	}

	public void setFileCode(String value) {
		this.fileCode = value;
	}

	public void setFileCreationDate(String value) {
		this.fileCreationDate = value;
	}

	public void setFileData(byte[] value) {
		this.fileData = value;
	}

	public void setFileExtensionCode(String value) {
		this.fileExtensionCode = value;
	}

	public void setFileName(String value) {
		this.fileName = value;
	}

	public void setFileTypeCode(String value) {
		this.fileTypeCode = value;
	}

	public void setFileUrl(String value) {
		this.fileUrl = value;
	}

}
