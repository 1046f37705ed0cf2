package sibs.intra.sw.mbwaysdk.model;

/**
 * Object that holds one value of an authentication payload.
 */
public class PayloadValueData {

    /**
     * Information key.
     */
    public String key;

    /**
     * Information value.
     */
    public String value;

    /**
     * Information weight, used to sort the values.
     */
    public Integer priority;
}
