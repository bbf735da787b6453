/*
 * Request taken by both getBranchPlantItem and getBranchPlantItemV2. The two operations share this
 * input and differ only in the response type they return.
 */
package syvoRa;

public class GetBranchPlantItem
  extends ValueObject
{
  public String branchPlant;
  public Entity buyer;
  public String description1;
  public String description2;
  public Item item;
  public String lineTypeCode;
  public Entity planner;
  public PurchasingCategoryCodes purchasingCategoryCodes;
  public SalesCategoryCodes salesCategoryCodes;
  public String stockingTypeCode;
  public Entity supplier;
}
