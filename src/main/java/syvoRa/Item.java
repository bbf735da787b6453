/*
 * Item key made of itemId, itemProduct and itemCatalog, nested in many requests and records.
 */
package syvoRa;

public class Item
  extends ValueObject
{
  public String itemCatalog;
  public Integer itemId;
  public String itemProduct;
}
