package sibs.hcesdk.libmodel;

public class SyncCardItem implements java.io.Serializable {

    public String idc;

    /**
     * Only name is kept from the arguments.
     */
    public  SyncCardItem(String name, int days)
    {

        this.idc = name;
    }
}
