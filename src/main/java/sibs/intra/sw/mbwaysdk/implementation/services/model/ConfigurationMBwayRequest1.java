/*
 * Wraps one MBWayConfigData object as the request body; the data is null until setData is called.
 */
package sibs.intra.sw.mbwaysdk.implementation.services.model;

public class ConfigurationMBwayRequest1 {

	protected MBWayConfigData data;

	public ConfigurationMBwayRequest1() {

	}

	public MBWayConfigData getData() {
		return this.data;
	}

	public void setData(MBWayConfigData value) {
		this.data = value;
	}

}
