/*
 * Holds a BigDecimal with currency data; it does not extend ValueObject, and currencyDecimals, a
 * primitive int, reads 0 rather than null when unset.
 */
package syvoRa;

import java.math.BigDecimal;

public class MathNumeric {
	public BigDecimal value;
	public int currencyDecimals;
	public String currencyCode;
}
