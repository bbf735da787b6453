/*
 * Item identity used in SupplierCatalogPrice entries; unlike ItemGroupSupplier it has no
 * itemFreeForm.
 */
package syvoRa;

public class ItemResponseSupplier extends ValueObject {

	public Integer itemId;
	public String itemSupplier;
	public String itemCatalog;
	public String itemProduct;
}
