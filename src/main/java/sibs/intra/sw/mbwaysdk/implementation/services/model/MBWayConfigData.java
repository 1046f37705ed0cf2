/*
 * Collects the configuration values sent inside a ConfigurationMBwayRequest1: application OS code,
 * version and type, ids, participant and service type, and three byte arrays named as salts and an
 * IV. Every field is stored exactly as set, with no validation or conversion.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class MBWayConfigData {

	/**
	 * Boxed Integer, so an unset OS code reads back as null, not 0.
	 */
	protected Integer appOsCode;
	protected String appVersion;
	protected String applicationType;
	protected String ids;
	/**
	 * The byte-array getters return the stored arrays themselves, not copies, so a change made
	 * through any holder of the same array shows up here.
	 */
	protected byte[] ivCodAut;
	protected String participantType;
	protected byte[] saltCodAut;
	protected byte[] saltPinDigest;
	protected String serviceType;

	public MBWayConfigData() {

	}

	public Integer getAppOsCode() {
		return this.appOsCode;
	}

	public String getAppVersion() {
		return this.appVersion;
	}

	public String getApplicationType() {
		return this.applicationType;
	}

	public String getIds() {
		return this.ids;
	}

	public byte[] getIvCodAut() {
		return this.ivCodAut;
	}

	public String getParticipantType() {
		return this.participantType;
	}

	public byte[] getSaltCodAut() {
		return this.saltCodAut;
	}

	public byte[] getSaltPinDigest() {
		return this.saltPinDigest;
	}

	public String getServiceType() {
		return this.serviceType;
	}

	public void setAppOsCode(Integer value) {
		this.appOsCode = value;
	}

	public void setAppVersion(String value) {
		this.appVersion = value;
	}

	public void setApplicationType(String value) {
		this.applicationType = value;
	}

	public void setIds(String value) {
		this.ids = value;
	}

	public void setIvCodAut(byte[] value) {
		this.ivCodAut = value;
	}

	public void setParticipantType(String value) {
		this.participantType = value;
	}

	public void setSaltCodAut(byte[] value) {
		this.saltCodAut = value;
	}

	public void setSaltPinDigest(byte[] value) {
		this.saltPinDigest = value;
	}

	public void setServiceType(String value) {
		this.serviceType = value;
	}

}
