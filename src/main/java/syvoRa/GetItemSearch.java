/*
 * Criteria for getItemSearch. Here itemId is a MathNumeric, unlike Item's Integer itemId.
 */
package syvoRa;

public class GetItemSearch
  extends ValueObject
{
  public String itemCatalog;
  public String itemDescription1;
  public String itemDescription2;
  public MathNumeric itemId;
  public String itemProduct;
  public String itemSearchText;
}
