/*
 * Processing options pairing an action type code with a version string.
 */
package syvoRa;

public class InventoryItemProcessing
  extends ValueObject
{
  public String actionTypeCode;
  public String version;
}
