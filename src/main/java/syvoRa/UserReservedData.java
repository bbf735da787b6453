/*
 * Five user reserved slots of differing types: number, reference, code, date and amount, each
 * nullable.
 */
package syvoRa;

import java.math.BigDecimal;
import java.util.Date;

public class UserReservedData extends ValueObject {

	public Integer userReservedNumber;
	public String userReservedReference;
	public String userReservedCode;
	public Date userReservedDate;
	public BigDecimal userReservedAmount;
}
