/*
 * Item identity used by ShowItemAvailability; it lacks the free-form, description and unit fields
 * of ItemGroupCustomer.
 */
package syvoRa;

public class ItemResponseCustomer extends ValueObject {

	public Integer itemId;
	public String itemCustomer;
	public String itemCatalog;
	public String itemProduct;
}
