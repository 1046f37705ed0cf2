/*
 * Names the file to fetch by fileCode and carries a PIN. Both fields are public, so callers may
 * set them directly as well as through the setters, with the same effect.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class GetMBWAYFileRequest1 {

	public String fileCode;
	public String pinMBWAY;

	public GetMBWAYFileRequest1() {

	}

	public String getFileCode() {
		return this.fileCode;
	}

	public String getPinMBWAY() {
		return this.pinMBWAY;
	}

	public void setFileCode(String value) {
		this.fileCode = value;
	}

	public void setPinMBWAY(String value) {
		this.pinMBWAY = value;
	}

}
