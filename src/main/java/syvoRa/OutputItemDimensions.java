/*
 * Holds an item's volume as a BigDecimal plus ten unit-of-measure codes, one per use such as
 * primary, pricing, weight, shipping and stocking.
 */
package syvoRa;

import java.math.BigDecimal;

public class OutputItemDimensions extends ValueObject {

	public BigDecimal volumeCubicDimensions;
	public String unitOfMeasureSecondary;
	public String unitOfMeasureProduction;
	public String unitOfMeasureVolume;
	public String unitOfMeasurePurchas;
	public String unitOfMeasureShipping;
	public String unitOfMeasureComponent;
	public String unitOfMeasureStocking;
	public String unitOfMeasureWeight;
	public String unitOfMeasurePricing;
	public String unitOfMeasurePrimary;
}
