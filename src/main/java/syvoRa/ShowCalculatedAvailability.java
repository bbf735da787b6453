/*
 * Availability response: the item, AvailabilitySummary rows and a BigDecimal total in one unit of
 * measure.
 */
package syvoRa;

import java.math.BigDecimal;

public class ShowCalculatedAvailability extends MessageValueObject {

	public ItemGroupCustomer item;
	public AvailabilitySummary[] showCalculatedAvailability;
	public String unitOfMeasure;
	public BigDecimal totalQtyAvailable;
}
