/*
 * Potency control flag with a standard value and a from-to range, all nullable.
 */
package syvoRa;

import java.math.BigDecimal;

public class Potency extends ValueObject {

	public Boolean controlPotency;
	public BigDecimal potencyStandard;
	public BigDecimal potencyFrom;
	public BigDecimal potencyTo;
}
