/*
 * JUnit tests that run InventoryManagerImpl against a private in-memory H2 database built from
 * schema.sql before each test and closed after it. Helpers build item and supplier-price requests
 * and add items; other rows are set up with plain SQL through sql and stock. Each test covers one
 * area: items, searches, staging, supplier prices, branch items, availability and prices.
 * assertFails checks the message and request id of calls that must fail.
 */
package syvoRa;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class InventoryManagerImplTest
{
  Connection connection;
  InventoryManagerImpl manager;
  
  @Before
  public void open()
    throws Exception
  {
    // An unnamed in-memory database belongs to this connection alone, so every test starts from
    // the empty schema.
    connection = DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
    manager = new InventoryManagerImpl(connection);
  }
  
  @After
  public void close()
    throws Exception
  {
    connection.close();
  }
  
  ProcessInventoryItem item(String action, String product, String description1, String description2)
  {
    ProcessInventoryItem request = new ProcessInventoryItem();
    request.processing = new InventoryItemProcessing();
    request.processing.actionTypeCode = action;
    request.item = new ItemGroupSupplier();
    request.item.itemProduct = product;
    request.description1 = description1;
    request.description2 = description2;
    return request;
  }
  
  /**
   * Answers the itemId the database assigned to the new item.
   */
  int add(String product, String description1, String description2)
    throws Exception
  {
    return manager.processInventoryItem(item("A", product, description1, description2)).item.itemId;
  }
  
  /**
   * All key columns except item and business unit are fixed, so tests vary those two; a null price
   * leaves priceUnit unset.
   */
  ProcessSupplierCatalogPriceV2 price(String action, String product, String businessUnit, String price)
  {
    ProcessSupplierCatalogPriceV2 request = new ProcessSupplierCatalogPriceV2();
    request.processing = new SupplierCatalogPriceProcessing();
    request.processing.actionType = action;
    request.catalogName = "MAIN";
    request.supplier = new Entity();
    request.supplier.entityId = 4242;
    request.item = new ItemGroupSupplier();
    request.item.itemProduct = product;
    request.businessUnit = businessUnit;
    request.unitOfMeasureCode = "EA";
    request.currencyCode = "USD";
    request.quantityActual = BigDecimal.ONE;
    request.priceUnit = price == null ? null : new BigDecimal(price);
    return request;
  }
  
  void sql(String sql)
    throws Exception
  {
    connection.createStatement().execute(sql);
  }
  
  /**
   * Passes only for a BusinessServiceException whose message contains message and that carries a
   * request id; any other exception fails the test.
   */
  void assertFails(String message, Call call)
  {
    try {
      call.run();
      fail("no BusinessServiceException");
    } catch (BusinessServiceException e) {
      assertTrue(e.getMessage(), e.getMessage().contains(message));
      assertNotNull(e.getRequestID());
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
  
  interface Call
  {
    void run()
      throws Exception;
  }
  
  @Test
  public void addsChangesAndDeletesAnItem()
    throws Exception
  {
    ProcessInventoryItem add = item("A", "BOLT", "Hex bolt", "M10");
    add.item.itemSupplier = "S-1";
    add.stockingTypeCode = "S";
    add.daysShelfLife = 30;
    add.itemDimensions = new InputItemDimensions();
    add.itemDimensions.unitOfMeasureCodePrimary = "EA";
    add.itemDimensions.unitOfMeasureCodeWeight = "KG";
    ConfirmInventoryItem added = manager.processInventoryItem(add);
    assertNotNull(added.item.itemId);
    assertEquals("BOLT", added.item.itemProduct);
    assertEquals("S-1", added.item.itemSupplier);
    // The manager never writes searchText, so this value, the two descriptions joined by a space,
    // comes from the database.
    assertEquals("Hex bolt M10", added.searchText);
    assertEquals("S", added.stockingType);
    assertEquals(Integer.valueOf(30), added.shelfLifeDays);
    assertEquals("EA", added.itemDimensions.unitOfMeasurePrimary);
    assertEquals("KG", added.itemDimensions.unitOfMeasureWeight);
    
    // description1 is null here, so descriptionLine1 keeps its stored value while description2
    // changes.
    ConfirmInventoryItem changed = manager.processInventoryItem(item("C", "BOLT", null, "M12"));
    assertEquals(added.item.itemId, changed.item.itemId);
    assertEquals("Hex bolt", changed.descriptionLine1);
    assertEquals("Hex bolt M12", changed.searchText);
    assertEquals("EA", changed.itemDimensions.unitOfMeasurePrimary);
    
    // The delete finds the item by itemId alone and answers the row as it was before deletion.
    ProcessInventoryItem delete = item("D", null, null, null);
    delete.item.itemId = added.item.itemId;
    assertEquals("Hex bolt M12", manager.processInventoryItem(delete).searchText);
    assertEquals(0, manager.getItemSearch(new GetItemSearch()).itemSearchDetails.length);
  }
  
  @Test
  public void processesAnItemV2FoundByFreeForm()
    throws Exception
  {
    // Copying a V1 request gives the V2 form, with the nested item copied to the V2 item type.
    ProcessInventoryItemV2 add = InventoryManagerImpl.copy(item("A", null, null, null), ProcessInventoryItemV2.class);
    // No item 500 exists yet, so the lookup finds nothing and the add goes ahead with this id.
    add.item.itemId = 500;
    add.item.itemCatalog = "CAT-7";
    add.isCountryOfOriginRequired = true;
    ConfirmInventoryItemV2 added = manager.processInventoryItemV2(add);
    assertEquals(Integer.valueOf(500), added.item.itemId);
    assertEquals(Boolean.TRUE, added.isCountryOfOriginRequired);
    
    ProcessInventoryItemV2 change = InventoryManagerImpl.copy(item("C", null, null, null), ProcessInventoryItemV2.class);
    // The free form matches itemProduct or itemCatalog, here the catalog "CAT-7" of item 500.
    change.item.itemFreeForm = "CAT-7";
    // false is a filled value, unlike null, so the change writes it.
    change.isCountryOfOriginRequired = false;
    change.lineTypeCode = "N";
    ConfirmInventoryItemV2 changed = manager.processInventoryItemV2(change);
    assertEquals(Integer.valueOf(500), changed.item.itemId);
    assertEquals(Boolean.FALSE, changed.isCountryOfOriginRequired);
    assertEquals("N", changed.lineType);
  }
  
  @Test
  public void searchesItemsByEveryFilledField()
    throws Exception
  {
    add("BOLT", "Hex bolt", "M10");
    int nut = add("NUT", "Hex nut", "M10");
    add("WASHER", "Washer", "M10");
    // An empty search has no conditions and lists every item.
    assertEquals(3, manager.getItemSearch(new GetItemSearch()).itemSearchDetails.length);
    
    GetItemSearch search = new GetItemSearch();
    // Both filters ignore case and match anywhere: "HEX" hits BOLT and NUT, "m10" all three, so
    // together two.
    search.itemDescription1 = "HEX";
    search.itemSearchText = "m10";
    assertEquals(2, manager.getItemSearch(search).itemSearchDetails.length);
    search.itemProduct = "NUT";
    ItemSearch[] found = manager.getItemSearch(search).itemSearchDetails;
    assertEquals(1, found.length);
    assertEquals(nut, found[0].itemId.value.intValue());
    assertEquals("Hex nut", found[0].itemDescription1);
    assertEquals("Hex nut M10", found[0].itemSearchText);
    // itemProduct is compared with "=", so the partial "NU" finds nothing.
    search.itemProduct = "NU";
    assertEquals(0, manager.getItemSearch(search).itemSearchDetails.length);
  }
  
  @Test
  public void stagesItems()
    throws Exception
  {
    InsertInventoryItemStagingFields fields = new InsertInventoryItemStagingFields();
    fields.processing = new InventoryItemStagingProcessing();
    fields.processing.actionTypeCode = "A";
    fields.item = new Item();
    fields.item.itemProduct = "BOLT";
    fields.itemDimensions = new InsertInventoryItemDimensions();
    fields.itemDimensions.unitOfMeasureCodePrimary = "EA";
    fields.description1 = "Hex bolt";
    fields.daysShelfLife = 10;
    // Passing the same fields object twice inserts two rows.
    assertEquals(2, manager.insertInventoryItemStaging(new InsertInventoryItemStagingFields[] {fields, fields}).numRowsInserted);
    InsertInventoryItemStagingFieldsV2 fieldsV2 = new InsertInventoryItemStagingFieldsV2();
    fieldsV2.isCountryOfOriginRequired = true;
    assertEquals(1, manager.insertInventoryItemStagingV2(new InsertInventoryItemStagingFieldsV2[] {fieldsV2}).numRowsInserted);
    assertEquals(0, manager.insertInventoryItemStagingV2(new InsertInventoryItemStagingFieldsV2[0]).numRowsInserted);
    
    // The test relies on the row with a null itemProduct sorting before the two BOLT rows.
    ResultSet row = connection.createStatement().executeQuery("SELECT * FROM item_staging ORDER BY itemProduct");
    assertTrue(row.next());
    assertNull(row.getString("itemProduct"));
    assertTrue(row.getBoolean("isCountryOfOriginRequired"));
    assertTrue(row.next());
    assertEquals("A", row.getString("actionTypeCode"));
    assertEquals("BOLT", row.getString("itemProduct"));
    assertEquals("EA", row.getString("unitOfMeasureCodePrimary"));
    assertEquals("Hex bolt", row.getString("description1"));
    assertEquals(10, row.getInt("daysShelfLife"));
    assertTrue(row.next());
    assertFalse(row.next());
  }
  
  @Test
  public void failsOnBadItemRequests()
    throws Exception
  {
    add("BOLT", "Hex bolt", null);
    assertFails("Unknown action code: X", () -> manager.processInventoryItem(item("X", "BOLT", null, null)));
    ProcessInventoryItem noAction = item("A", "NUT", null, null);
    noAction.processing = null;
    // A null processing gives a null action, which is refused as well.
    assertFails("Unknown action code", () -> manager.processInventoryItem(noAction));
    assertFails("exists already", () -> manager.processInventoryItem(item("A", "BOLT", null, null)));
    assertFails("not found", () -> manager.processInventoryItem(item("C", "NUT", null, null)));
    assertFails("not found", () -> manager.processInventoryItem(item("D", "NUT", null, null)));
    // The next query fails without the table, and the driver's message naming ITEM becomes the
    // error message.
    sql("DROP TABLE item");
    assertFails("ITEM", () -> manager.getItemSearch(new GetItemSearch()));
  }
  
  @Test
  public void addsChangesAndDeletesASupplierCatalogPrice()
    throws Exception
  {
    add("BOLT", "Hex bolt", null);
    // The V2 price request is copied down to V1 so it goes through processSupplierCatalogPrice.
    ProcessSupplierCatalogPrice add = InventoryManagerImpl.copy(price("A", "BOLT", "M30", "2.5"), ProcessSupplierCatalogPrice.class);
    add.item.itemSupplier = "S-BOLT";
    add.dateEffectiveStart = new Date(1760000000000L);
    ConfirmProcessSupplierCatalogPrice added = manager.processSupplierCatalogPrice(add);
    assertEquals(0, new BigDecimal("2.5").compareTo(added.priceUnit));
    assertEquals("BOLT", added.item.itemProduct);
    assertEquals("S-BOLT", added.item.itemSupplier);
    assertEquals(Integer.valueOf(4242), added.supplier.entityId);
    // The date goes in as a Timestamp and comes back as a Date with the same milliseconds.
    assertEquals(add.dateEffectiveStart, added.dateEffectiveStart);
    
    ProcessSupplierCatalogPriceV2 change = price("C", "BOLT", "M30", "3");
    change.supplierGLN = "GLN-1";
    ConfirmProcessSupplierCatalogPriceV2 changed = manager.processSupplierCatalogPriceV2(change);
    assertEquals(0, new BigDecimal("3").compareTo(changed.priceUnit));
    assertEquals("GLN-1", changed.supplierGLN);
    // The change does not fill dateEffectiveStart, so the stored value stays.
    assertEquals(add.dateEffectiveStart, changed.dateEffectiveStart);
    
    ProcessSupplierCatalogPrice delete = InventoryManagerImpl.copy(price("D", "BOLT", "M30", null), ProcessSupplierCatalogPrice.class);
    // The delete answers the price as it stood, 3, before removing the row.
    assertEquals(0, new BigDecimal("3").compareTo(manager.processSupplierCatalogPrice(delete).priceUnit));
    assertEquals(0, manager.getSupplierCatalogPriceV2(new GetSupplierCatalogPriceV2()).supplierCatalogPrice.length);
  }
  
  @Test
  public void looksUpSupplierCatalogPrices()
    throws Exception
  {
    add("BOLT", "Hex bolt", null);
    add("NUT", "Hex nut", null);
    manager.processSupplierCatalogPriceV2(price("A", "BOLT", "M30", "2.5"));
    manager.processSupplierCatalogPriceV2(price("A", "BOLT", "M40", "2.6"));
    manager.processSupplierCatalogPriceV2(price("A", "NUT", "M30", "1"));
    // Only the M40 row gets these two values.
    sql("UPDATE supplier_catalog_price SET agreementId = 'AG-1', documentNumber = 77 WHERE businessUnit = 'M40'");
    
    GetSupplierCatalogPrice get = new GetSupplierCatalogPrice();
    get.item = new ItemGroupSupplier();
    // The free form "BOLT" finds the item by product, so both BOLT prices match.
    get.item.itemFreeForm = "BOLT";
    assertEquals(2, manager.getSupplierCatalogPrice(get).supplierCatalogPrice.length);
    get.documentNumber = 77;
    SupplierCatalogPrice[] found = manager.getSupplierCatalogPrice(get).supplierCatalogPrice;
    assertEquals(1, found.length);
    assertEquals("M40", found[0].businessUnit);
    assertEquals("AG-1", found[0].agreementId);
    assertEquals("BOLT", found[0].item.itemProduct);
    
    GetSupplierCatalogPriceV2 getV2 = new GetSupplierCatalogPriceV2();
    getV2.supplier = new Entity();
    getV2.supplier.entityId = 4242;
    // "1.00" compares equal to the stored 1, so the NUT price is found.
    getV2.priceUnit = new BigDecimal("1.00");
    assertEquals("NUT", manager.getSupplierCatalogPriceV2(getV2).supplierCatalogPrice[0].item.itemProduct);
    getV2.item = new ItemGroupSupplier();
    // An unknown item makes the itemId condition null, which matches no row.
    getV2.item.itemProduct = "WASHER";
    assertEquals(0, manager.getSupplierCatalogPriceV2(getV2).supplierCatalogPrice.length);
  }
  
  @Test
  public void failsOnBadSupplierCatalogPriceRequests()
    throws Exception
  {
    add("BOLT", "Hex bolt", null);
    manager.processSupplierCatalogPriceV2(price("A", "BOLT", "M30", "2.5"));
    assertFails("Unknown action code: X", () -> manager.processSupplierCatalogPriceV2(price("X", "BOLT", "M30", "2.5")));
    assertFails("exists already", () -> manager.processSupplierCatalogPriceV2(price("A", "BOLT", "M30", "2.7")));
    // No price exists for M40, so the change fails.
    assertFails("not found", () -> manager.processSupplierCatalogPriceV2(price("C", "BOLT", "M40", "2.7")));
    // NUT was never added, so the item lookup fails first.
    assertFails("item is not found", () -> manager.processSupplierCatalogPriceV2(price("A", "NUT", "M30", "2.5")));
  }
  
  @Test
  public void searchesBranchPlants()
    throws Exception
  {
    sql("INSERT INTO branch_plant VALUES ('M30', 'Central warehouse', 'W', '00001'), ('M40', 'East plant', 'P', '00001'), "
      + "('M50', 'West warehouse', 'W', '00002')");
    assertEquals(3, manager.getItemBranchSearch(new GetItemBranchSearch()).itemBranchSearch.length);
    GetItemBranchSearch search = new GetItemBranchSearch();
    search.description = "WAREHOUSE";
    // "WAREHOUSE" matches M30 and M50; the company filter below leaves M50.
    assertEquals(2, manager.getItemBranchSearch(search).itemBranchSearch.length);
    search.branchCompany = "00002";
    ItemBranchSearch[] found = manager.getItemBranchSearch(search).itemBranchSearch;
    assertEquals(1, found.length);
    assertEquals("M50", found[0].branchPlant);
    assertEquals("West warehouse", found[0].description);
    assertEquals("W", found[0].branchType);
  }
  
  @Test
  public void getsItemsAtBranchPlants()
    throws Exception
  {
    int bolt = add("BOLT", "Hex bolt", "M10");
    int nut = add("NUT", "Hex nut", "M10");
    sql("UPDATE item SET lotStatusCode = 'H', isCountryOfOriginRequired = TRUE, unitOfMeasureWeight = 'KG'");
    // Category codes go in prefixed columns, matching the prefixes the manager adds to its
    // filters.
    sql("INSERT INTO item_branch (itemId, branchPlant, stockingTypeCode, buyer, purchasingCategoryCode003, salesCategoryCode010) VALUES "
      + "(" + bolt + ", 'M30', 'P', 77, 'FAST', 'RED'), (" + bolt + ", 'M40', 'S', 78, 'FAST', 'BLUE'), (" + nut + ", 'M30', 'P', 77, 'SLOW', 'RED')");
    GetBranchPlantItem get = new GetBranchPlantItem();
    get.description1 = "hex";
    // "hex" matches both items, so all three branch rows come back; FAST then leaves BOLT's two
    // rows and RED only M30.
    assertEquals(3, manager.getBranchPlantItem(get).branchPlant.length);
    get.purchasingCategoryCodes = new PurchasingCategoryCodes();
    get.purchasingCategoryCodes.categoryCode003 = "FAST";
    assertEquals(2, manager.getBranchPlantItem(get).branchPlant.length);
    get.salesCategoryCodes = new SalesCategoryCodes();
    get.salesCategoryCodes.categoryCode010 = "RED";
    BranchPlant[] found = manager.getBranchPlantItem(get).branchPlant;
    assertEquals(1, found.length);
    assertEquals("BOLT", found[0].item.itemProduct);
    assertEquals("M30", found[0].itemBranch.branchPlant);
    // itemBranch.description1 comes from the item's descriptionLine1, renamed in the query.
    assertEquals("Hex bolt", found[0].itemBranch.description1);
    assertEquals(Integer.valueOf(77), found[0].itemBranch.buyer.entityId);
    assertEquals("FAST", found[0].purchasingCategoryCodes.categoryCode003);
    assertEquals("RED", found[0].salesCategoryCodes.categoryCode010);
    assertEquals("H", found[0].lotProcessing.lotStatusCode);
    assertEquals("KG", found[0].additionalUnitsOfMeasure.unitOfMeasureWeight);
    
    GetBranchPlantItem getV2 = new GetBranchPlantItem();
    // The buyer Entity filters by its entityId, 77.
    getV2.buyer = found[0].itemBranch.buyer;
    getV2.item = new Item();
    getV2.item.itemProduct = "NUT";
    BranchPlantV2[] foundV2 = manager.getBranchPlantItemV2(getV2).branchPlant;
    assertEquals(1, foundV2.length);
    assertEquals(Boolean.TRUE, foundV2[0].lotProcessing.isCountryOfOriginRequired);
    getV2.item.itemProduct = "WASHER";
    assertEquals(0, manager.getBranchPlantItemV2(getV2).branchPlant.length);
  }
  
  /**
   * Stocks BOLT with 5 and 3 at M30, 0 at M40 and 2 at M50, which has no branch_plant row, and
   * answers its itemId.
   */
  int stock()
    throws Exception
  {
    int bolt = add("BOLT", "Hex bolt", "M10");
    sql("UPDATE item SET unitOfMeasurePrimary = 'EA'");
    sql("INSERT INTO branch_plant (branchPlant, description) VALUES ('M30', 'Central warehouse'), ('M40', 'East plant')");
    sql("INSERT INTO item_location (itemId, businessUnit, location, lotNumber, availableQuantity) VALUES (" + bolt + ", 'M30', 'A1', 'L1', 5), "
      + "(" + bolt + ", 'M30', 'A2', 'L2', 3), (" + bolt + ", 'M40', 'B1', 'L1', 0), (" + bolt + ", 'M50', 'C1', 'L3', 2)");
    return bolt;
  }
  
  @Test
  public void getsItemAvailabilityAtABranch()
    throws Exception
  {
    int bolt = stock();
    GetItemAvailability get = new GetItemAvailability();
    get.businessUnit = "M30";
    get.item = new ItemGroupCustomer();
    get.item.itemProduct = "BOLT";
    get.item.itemCustomer = "C-9";
    ShowItemAvailability shown = manager.getItemAvailability(get);
    // 5 + 3 at M30.
    assertEquals(0, new BigDecimal(8).compareTo(shown.quantityAvailable));
    assertEquals("EA", shown.transactionUnitOfMeasure);
    assertEquals("M30", shown.businessUnit);
    assertEquals(Integer.valueOf(bolt), shown.item.itemId);
    assertEquals("C-9", shown.item.itemCustomer);
    get.businessUnit = "M60";
    // A branch without stock answers 0, not null.
    assertEquals(0, BigDecimal.ZERO.compareTo(manager.getItemAvailability(get).quantityAvailable));
  }
  
  @Test
  public void calculatesAvailabilityByBranch()
    throws Exception
  {
    int bolt = stock();
    GetCalculatedAvailability get = new GetCalculatedAvailability();
    get.itemShort = bolt;
    // Surrounding spaces are trimmed, leaving M30 and M40.
    get.branchPlantList = " M30, M40";
    ShowCalculatedAvailability shown = manager.getCalculatedAvailability(get);
    assertEquals(2, shown.showCalculatedAvailability.length);
    AvailabilitySummary m30 = shown.showCalculatedAvailability[0];
    assertEquals("Central warehouse", m30.businessUnitDesc);
    assertEquals(0, new BigDecimal(8).compareTo(m30.availableQuantity.value));
    assertEquals(2, m30.availabilityDetails.length);
    // Details are ordered by location, so A2 with 3 comes second.
    assertEquals("A2", m30.availabilityDetails[1].location);
    assertEquals(0, new BigDecimal(3).compareTo(m30.availabilityDetails[1].availableQuantity.value));
    assertEquals("M40", shown.showCalculatedAvailability[1].businessUnit);
    assertEquals("EA", shown.unitOfMeasure);
    assertEquals("Hex bolt", shown.item.itemDescription);
    
    get.omitZeroQty = true;
    // Leaving out zero rows drops M40, whose only row is 0.
    assertEquals(1, manager.getCalculatedAvailability(get).showCalculatedAvailability.length);
    get.itemShort = null;
    get.itemPrimary = "BOLT";
    get.branchPlantList = "";
    // With no branch list and zero rows left out, M30 (8) and M50 (2) remain, totalling 10.
    shown = manager.getCalculatedAvailability(get);
    assertEquals(2, shown.showCalculatedAvailability.length);
    assertEquals(0, new BigDecimal(10).compareTo(shown.totalQtyAvailable));
  }
  
  @Test
  public void getsItemPricesByBranch()
    throws Exception
  {
    int bolt = stock();
    sql("INSERT INTO item_price (itemId, costCenter, custGroup, currencyCodeFrom, amtPricePerUnit2, dateEffectiveJulian1) VALUES "
      + "(" + bolt + ", 'M30', 'RETAIL', 'USD', 2.5, TIMESTAMP '2026-01-01 00:00:00'), (" + bolt + ", 'M40', 'RETAIL', 'EUR', 2.2, NULL)");
    GetItemPrice get = new GetItemPrice();
    get.item = new ItemGroupCustomer();
    get.item.itemId = bolt;
    assertEquals(2, manager.getItemPrice(get).detailedPriceInfo.length);
    // Only the M40 price remains, with East plant as its description.
    get.branchPlantList = "M40";
    ShowItemPrice shown = manager.getItemPrice(get);
    assertEquals("Hex bolt", shown.itemDesc);
    assertEquals("EA", shown.item.itemUOMPrimary);
    assertEquals(1, shown.detailedPriceInfo.length);
    assertEquals("East plant", shown.detailedPriceInfo[0].branchPlantDesc);
    assertEquals("EUR", shown.detailedPriceInfo[0].currencyCodeFrom);
    assertEquals(0, new BigDecimal("2.2").compareTo(shown.detailedPriceInfo[0].amtPricePerUnit2));
  }
  
  @Test
  public void failsOnAnItemNotFoundForAvailabilityOrPrice()
    throws Exception
  {
    stock();
    GetItemAvailability availability = new GetItemAvailability();
    availability.item = new ItemGroupCustomer();
    availability.item.itemProduct = "NUT";
    assertFails("item is not found", () -> manager.getItemAvailability(availability));
    GetCalculatedAvailability calculated = new GetCalculatedAvailability();
    // itemThird is looked up as a catalog, and no item has "CAT-NUT".
    calculated.itemThird = "CAT-NUT";
    assertFails("item is not found", () -> manager.getCalculatedAvailability(calculated));
    GetItemPrice price = new GetItemPrice();
    price.item = availability.item;
    assertFails("item is not found", () -> manager.getItemPrice(price));
  }
}
