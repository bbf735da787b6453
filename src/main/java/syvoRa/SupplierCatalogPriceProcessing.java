package syvoRa;

public class SupplierCatalogPriceProcessing extends ValueObject {

	/**
	 * A free string. No allowed values are checked here.
	 */
	public String actionType;
}
