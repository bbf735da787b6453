/*
 * Pairs a business unit's available quantity and description with an array of AvailabilityDetails
 * rows.
 */
package syvoRa;

public class AvailabilitySummary
{
  public AvailabilityDetails[] availabilityDetails;
  public MathNumeric availableQuantity;
  public String businessUnit;
  public String businessUnitDesc;
}
