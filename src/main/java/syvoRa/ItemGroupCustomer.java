/*
 * Identifies one item through an Integer id and string keys, with a description and two
 * unit-of-measure codes.
 */
package syvoRa;

public class ItemGroupCustomer extends ValueObject {

	public Integer itemId;
	public String itemCustomer;
	public String itemCatalog;
	public String itemProduct;
	public String itemFreeForm;
	public String itemDescription;
	public String itemUOMPrimary;
	public String itemUOMSecondary;
}
