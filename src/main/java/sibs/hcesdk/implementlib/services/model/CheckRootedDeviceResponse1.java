/*
 * Reply carrying two device flags, rooted and rootedWithoutBusyBox. Both default to false and are
 * only changed through their setters.
 */
package sibs.hcesdk.implementlib.services.model;

public class CheckRootedDeviceResponse1 {

    protected boolean rooted;
    protected boolean rootedWithoutBusyBox;


    public boolean isRooted() {
        return rooted;
    }

    public boolean isRootedWithoutBusyBox() {
        return rootedWithoutBusyBox;
    }


    public void setRooted(boolean value) {
        this.rooted = value;
    }

    public void setRootedWithoutBusyBox(boolean value) {
        this.rootedWithoutBusyBox = value;
    }

}
