package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Class that represents the request to search payment entities
 */
public class SearchPaymentEntitiesRequest1 {

	public String pin;

	public SearchPaymentEntitiesRequest1() {}
}
