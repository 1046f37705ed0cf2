/*
 * Carries one APDU command as raw bytes and whether the screen was locked. Gson maps the two
 * private fields to the JSON keys screenLocked and command.
 */
package sibs.hcesdk.implementlib.services.model;

import com.google.gson.annotations.SerializedName;

public class ProcessAPDURequest1 {

    public byte[] getCommand() {
        return this.command;
    }

    public void setCommand(byte[] value) {
        this.command = value;
    }

    public boolean isScreenLocked() {
        return screenLocked;
    }

    public void setScreenLocked(boolean screenLocked) {
        this.screenLocked = screenLocked;
    }

    @SerializedName("screenLocked")
    private boolean screenLocked;

    @SerializedName("command")
    private byte[] command;
}
