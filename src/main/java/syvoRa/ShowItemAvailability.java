/*
 * Availability response giving one quantity with its transaction unit of measure and business
 * unit.
 */
package syvoRa;

import java.math.BigDecimal;

public class ShowItemAvailability extends MessageValueObject {

	public BigDecimal quantityAvailable;
	public String transactionUnitOfMeasure;
	public String businessUnit;
	public ItemResponseCustomer item;
}
