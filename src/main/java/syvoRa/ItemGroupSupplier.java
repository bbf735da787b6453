/*
 * Item identity for supplier-side requests; ProcessInventoryItem and ProcessSupplierCatalogPrice
 * nest it.
 */
package syvoRa;

public class ItemGroupSupplier extends ValueObject {

	public Integer itemId;
	public String itemSupplier;
	public String itemCatalog;
	public String itemProduct;
	public String itemFreeForm;
}
