/*
 * Holds lot-handling settings for an item: process type, status codes, flags kept as strings, and
 * day counts for lot dates, shelf life and effective periods. All fields are public and start
 * null.
 */
package syvoRa;

public class LotProcessing extends ValueObject {

	public String lotProcessTypeCode;
	public String lotFormatSpecial;
	/**
	 * The five numbered user lot date defaults are separate fields, not an array, so each is read
	 * and set by name.
	 */
	public Integer daysUserLotDateDefault1;
	public Integer daysUserLotDateDefault2;
	public Integer daysUserLotDateDefault3;
	public Integer daysUserLotDateDefault4;
	public Integer daysUserLotDateDefault5;
	public String lotStatusCode;
	public String allowShippingOfHeldLots;
	public String lotStatusCodeExpanded;
	public String isLotNumberAssigmentRestricted;
	public String isLotNumberPreAssigned;
	public String serialNumberRequiredCode;
	public Integer daysBestBeforeResult;
	public Integer daysEffectivePurchasing;
	public Integer daysEffectiveManufacturing;
	public Integer daysShelfLife;
	public String lotExpirationDateMethodCode;
	public Integer daysSellByDefault;
	public String commitmentDateMethodCode;
	public String lotAuditFlag;
}
