/*
 * One item row listed by ShowItemSearch; its id is a MathNumeric rather than an Integer.
 */
package syvoRa;

public class ItemSearch extends ValueObject {

	public MathNumeric itemId;
	public String itemCatalog;
	public String itemProduct;
	public String itemFreeForm;
	public String itemDescription1;
	public String itemDescription2;
	public String itemSearchText;
}
