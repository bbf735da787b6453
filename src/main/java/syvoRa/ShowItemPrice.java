/*
 * Price response: the item, its description and an ItemPrice array.
 */
package syvoRa;

public class ShowItemPrice extends MessageValueObject {

	public ItemGroupCustomer item;
	public String itemDesc;
	public ItemPrice[] detailedPriceInfo;
}
