/*
 * Holds item master settings as nine public string codes with no behavior; every field starts null
 * until a caller sets it.
 */
package syvoRa;

public class ItemMaster extends ValueObject {

    public String unitOfMeasureConversionCodeStandard;
    public String shippingConditionsCode;
    public String commodityClassCodeShipping;
    public String commodityClassCode;
    public String roundToWholeNumberCode;
    public String dispatchGroup;
    public String itemPriceGroupCode;
    public String cycleCountCategory;
    public String itemFlashMessageCode;
}
