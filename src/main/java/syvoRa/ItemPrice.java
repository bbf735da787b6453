/*
 * One price entry listed by ShowItemPrice, with effective and expiry Date fields, a BigDecimal
 * unit price, and strings naming hierarchy, groups, currency, location and lot.
 */
package syvoRa;

import java.math.BigDecimal;
import java.util.Date;

public class ItemPrice extends ValueObject {

	public String customerIDDesc;
	public String branchPlantDesc;
	public String costCenter;
	public Date dateEffectiveJulian1;
	public BigDecimal amtPricePerUnit2;
	public String priceHierarchy;
	public Date dateExpiredJulian1;
	public String custGroup;
	public String unitOfMeasureAsInput;
	public String currencyCodeFrom;
	public String itemGroup;
	public String location;
	public String lot;
}
