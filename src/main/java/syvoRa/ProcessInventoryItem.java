/*
 * Request data for an inventory item: a supplier-side item key, processing options, input
 * dimensions, and basic descriptive and lot codes.
 */
package syvoRa;

public class ProcessInventoryItem extends ValueObject {

	public ItemGroupSupplier item;
	public InventoryItemProcessing processing;
	public InputItemDimensions itemDimensions;
	public String description1;
	public String description2;
	public String serialNumberFlag;
	public String lotStatusCode;
	public String lotProcessCode;
	public Integer daysShelfLife;
	public String stockingTypeCode;
	public String lineTypeCode;
	public String glClassCode;
}
