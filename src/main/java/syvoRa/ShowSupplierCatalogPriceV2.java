/*
 * Same shape as ShowSupplierCatalogPrice, but holding SupplierCatalogPriceV2 entries.
 */
package syvoRa;

public class ShowSupplierCatalogPriceV2 extends MessageValueObject {

	public SupplierCatalogPriceV2[] supplierCatalogPrice;
}
