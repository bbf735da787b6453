/*
 * Unit-of-measure codes attached to a staged inventory item. It holds every field of
 * InputItemDimensions plus pricing, purchasing, secondary and UPC codes.
 */
package syvoRa;

public class InsertInventoryItemDimensions
  extends ValueObject
{
  public String unitOfMeasureCodePricing;
  public String unitOfMeasureCodePrimary;
  public String unitOfMeasureCodePurchasing;
  public String unitOfMeasureCodeSecondary;
  public String unitOfMeasureCodeUPCNumber;
  public String unitOfMeasureCodeVolume;
  public String unitOfMeasureCodeWeight;
}
