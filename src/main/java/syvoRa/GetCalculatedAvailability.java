/*
 * Request for getCalculatedAvailability, naming the item by short, primary, second or third
 * number.
 */
package syvoRa;

public class GetCalculatedAvailability
  extends ValueObject
{
  public String branchPlantList;
  public String itemPrimary;
  public String itemSecond;
  public Integer itemShort;
  public String itemThird;
  public boolean omitZeroQty;
  public String unitOfMeasure;
}
