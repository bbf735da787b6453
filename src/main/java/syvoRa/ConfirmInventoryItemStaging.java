/*
 * Result of both insertInventoryItemStaging and insertInventoryItemStagingV2, holding an
 * inserted-row count.
 */
package syvoRa;

public class ConfirmInventoryItemStaging
  extends MessageValueObject
{
  public long numRowsInserted;
}
