/*
 * Declares the inventory service contract. Each operation takes one request object, or an array of
 * staging rows, and returns a Confirm or Show object; any failure surfaces as a
 * BusinessServiceException carrying a request id. Several operations come in V2 pairs whose
 * request or response types add fields. getBranchPlantItem and getBranchPlantItemV2 take the same
 * request and differ only in the response they return.
 */
package syvoRa;

public interface InventoryManager
{
  ConfirmProcessSupplierCatalogPrice processSupplierCatalogPrice(ProcessSupplierCatalogPrice request)
    throws BusinessServiceException;
  
  ConfirmProcessSupplierCatalogPriceV2 processSupplierCatalogPriceV2(ProcessSupplierCatalogPriceV2 request)
    throws BusinessServiceException;
  
  ShowItemAvailability getItemAvailability(GetItemAvailability request)
    throws BusinessServiceException;
  
  ShowBranchPlantItem getBranchPlantItem(GetBranchPlantItem request)
    throws BusinessServiceException;
  
  ShowBranchPlantItemV2 getBranchPlantItemV2(GetBranchPlantItem request)
    throws BusinessServiceException;
  
  ConfirmInventoryItem processInventoryItem(ProcessInventoryItem request)
    throws BusinessServiceException;
  
  ConfirmInventoryItemV2 processInventoryItemV2(ProcessInventoryItemV2 request)
    throws BusinessServiceException;
  
  ShowSupplierCatalogPrice getSupplierCatalogPrice(GetSupplierCatalogPrice request)
    throws BusinessServiceException;
  
  /**
   * Takes an array so that many rows are staged in one call. Both staging variants return the same
   * ConfirmInventoryItemStaging type with its inserted-row count.
   */
  ConfirmInventoryItemStaging insertInventoryItemStaging(InsertInventoryItemStagingFields[] stagingFields)
    throws BusinessServiceException;
  
  ShowCalculatedAvailability getCalculatedAvailability(GetCalculatedAvailability request)
    throws BusinessServiceException;
  
  ShowSupplierCatalogPriceV2 getSupplierCatalogPriceV2(GetSupplierCatalogPriceV2 request)
    throws BusinessServiceException;
  
  ConfirmInventoryItemStaging insertInventoryItemStagingV2(InsertInventoryItemStagingFieldsV2[] stagingFields)
    throws BusinessServiceException;
  
  ShowItemSearch getItemSearch(GetItemSearch request)
    throws BusinessServiceException;
  
  ShowItemBranchSearch getItemBranchSearch(GetItemBranchSearch request)
    throws BusinessServiceException;
  
  ShowItemPrice getItemPrice(GetItemPrice request)
    throws BusinessServiceException;
}
