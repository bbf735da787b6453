/*
 * Processing block for a staging row, holding only an action type code and no version.
 */
package syvoRa;

public class InventoryItemStagingProcessing
  extends ValueObject
{
  public String actionTypeCode;
}
