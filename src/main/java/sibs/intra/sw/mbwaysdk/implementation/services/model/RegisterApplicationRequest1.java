package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that creates an object to use with the RegisterApplication service
 * 
 * 
 *
 */
public class RegisterApplicationRequest1{

	/**
	 * Reference information to be used (depending on the value of the aliasType attribute):
	 * Mobile Phone Number (in national format)
	 * Email Address
	 */
	protected String alias;
	/**
	 * Type of MB reference:
	 * "M" -> Mobile Contact;
	 * "E" -> User Email Address;
	 * "X" -> Not applicable
	 */
	protected AliasTypeEnum aliasType;
	/**
	 * MB Activation Code (Sent to the cell phone contact previously defined)
	 */
	protected String codAct;
	/**
	 * Pin chosen by the User for the Payment Orders / Money Request Authorization
	 */
	protected String pin;
	/**
	 * Default constructor
	 */
	public RegisterApplicationRequest1() {}
	

	public String getAlias() {
		return alias;
	}

	public AliasTypeEnum getAliasType() {
		return aliasType;
	}

	public String getCodAct() {
		return codAct;
	}

	public String getPin() {
		return pin;
	}

	/**
	 * The alias format must match aliasType: a national-format mobile number for the mobile type,
	 * or an email address for the email type. This class does not check that pairing.
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setAliasType(AliasTypeEnum aliasType) {
		this.aliasType = aliasType;
	}

	public void setCodAct(String codAct) {
		this.codAct = codAct;
	}

	/**
	 * Stores the chosen PIN as a plain String in this object.
	 */
	public void setPin(String pin) {
		this.pin = pin;
	}
	
	
}
