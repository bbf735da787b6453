/*
 * Request for getItemAvailability: an item, a business unit, and the transaction unit of measure.
 */
package syvoRa;

public class GetItemAvailability
  extends ValueObject
{
  public String businessUnit;
  public ItemGroupCustomer item;
  public String transactionUnitOfMeasure;
}
