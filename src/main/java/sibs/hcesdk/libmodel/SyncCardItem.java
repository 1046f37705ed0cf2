package sibs.hcesdk.libmodel;

public class SyncCardItem implements java.io.Serializable {

    public String idc;

    /**
     * Only cardId is kept from the arguments.
     */
    public  SyncCardItem(String cardId, int synchStatus)
    {

        this.idc = cardId;
    }
}
