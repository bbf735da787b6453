/*
 * Same sections as BranchPlant, each in a public field that stays null until assigned, returned
 * for the V2 branch-plant item data.
 */
package syvoRa;

public class BranchPlantV2
  extends ValueObject
{
  public AdditionalUnitsOfMeasure additionalUnitsOfMeasure;
  public Grade grade;
  public Item item;
  public ItemBranch itemBranch;
  public ItemMaster itemMaster;
  /**
   * This lotProcessing field is the only type that differs from BranchPlant.
   */
  public LotProcessingV2 lotProcessing;
  public PlantManufacturing plantManufacturing;
  public Potency potency;
  public PurchasingCategoryCodes purchasingCategoryCodes;
  public Quantities quantities;
  public SalesCategoryCodes salesCategoryCodes;
  public UserReservedData userReservedData;
}
