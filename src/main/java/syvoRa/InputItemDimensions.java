/*
 * Primary, volume and weight unit-of-measure codes, each held as a plain String.
 */
package syvoRa;

public class InputItemDimensions
  extends ValueObject
{
  public String unitOfMeasureCodePrimary;
  public String unitOfMeasureCodeVolume;
  public String unitOfMeasureCodeWeight;
}
