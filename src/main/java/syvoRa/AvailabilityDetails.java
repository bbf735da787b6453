/*
 * Available quantity of an item at one location, lot and primary bin, inside a business unit.
 */
package syvoRa;

public class AvailabilityDetails
{
  public MathNumeric availableQuantity;
  public String businessUnit;
  public String glCategory;
  public String location;
  public String lotNumber;
  public String lotStatus;
  public String primaryBin;
}
