package sibs.intra.sw.mbwaysdk.model;

import java.util.List;

/**
 * Object that holds the payload of an authentication request.
 */
public class PayloadData {

    /**
     * Payload description.
     */
    public String description;

    /**
     * Payload values, shown by priority.
     */
    public List<PayloadValueData> payloadValuesList;
}
