/*
 * One staging row. insertInventoryItemStaging takes an array of these and returns an inserted-row
 * count. Each row nests an Item key, its unit-of-measure codes and a processing block that holds
 * an action type code.
 */
package syvoRa;

public class InsertInventoryItemStagingFields
  extends ValueObject
{
  /**
   * As an Integer, this field can be null, which is distinct from a value of zero.
   */
  public Integer daysShelfLife;
  public String description1;
  public String description2;
  public String glClassCode;
  public Item item;
  public InsertInventoryItemDimensions itemDimensions;
  public String itemGrade;
  public String lineTypeCode;
  public String lotProcessCode;
  public String lotStatusCode;
  public InventoryItemStagingProcessing processing;
  public String serialNumberFlag;
  public String stockingTypeCode;
  public String upcNumber;
}
