/*
 * Carries a command byte array read from the JSON key "command"; getCommand returns that same
 * array.
 */
package sibs.hcesdk.implementlib.services.model;

import com.google.gson.annotations.SerializedName;

public class ProcessAPDUResponse1 {

    public byte[] getCommand() {
        return this.command;
    }

    @SerializedName("command")
    private byte[] command;
}
