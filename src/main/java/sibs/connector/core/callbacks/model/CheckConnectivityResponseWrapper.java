/*
 * Gson-mapped reply to a connectivity check, holding one flag under the key haveConnectivity.
 */
package sibs.connector.core.callbacks.model;

import com.google.gson.annotations.SerializedName;

public class CheckConnectivityResponseWrapper {
    @SerializedName("haveConnectivity")
    boolean haveConnectivity;

    public void setHaveConnectivity(boolean haveConnectivity) {
        this.haveConnectivity = haveConnectivity;
    }
}
