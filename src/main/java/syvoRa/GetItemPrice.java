/*
 * Request for getItemPrice: an item plus a branch-plant list held in one String.
 */
package syvoRa;

public class GetItemPrice
  extends ValueObject
{
  public String branchPlantList;
  public ItemGroupCustomer item;
}
