/*
 * Reorder, safety-stock and order-multiple quantities as BigDecimal, with unitsPerContainer a
 * whole Integer; each field is an independent public value.
 */
package syvoRa;

import java.math.BigDecimal;

public class Quantities extends ValueObject {

	public BigDecimal quantityReorder;
	public BigDecimal quantityOrderMultiples;
	public BigDecimal quantitySafetyStock;
	public BigDecimal quantityReorderMaximum;
	public BigDecimal reorderPoint;
	public BigDecimal quantityReorderMinimum;
	public Integer unitsPerContainer;
}
