/*
 * Response listing SupplierCatalogPrice entries with inherited E1Message entries.
 */
package syvoRa;

public class ShowSupplierCatalogPrice extends MessageValueObject {

	public SupplierCatalogPrice[] supplierCatalogPrice;
}
