package syvoRa;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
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
  
  int add(String product, String description1, String description2)
    throws Exception
  {
    return manager.processInventoryItem(item("A", product, description1, description2)).item.itemId;
  }
  
  void sql(String sql)
    throws Exception
  {
    connection.createStatement().execute(sql);
  }
  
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
    assertEquals("Hex bolt M10", added.searchText);
    assertEquals("S", added.stockingType);
    assertEquals(Integer.valueOf(30), added.shelfLifeDays);
    assertEquals("EA", added.itemDimensions.unitOfMeasurePrimary);
    assertEquals("KG", added.itemDimensions.unitOfMeasureWeight);
    
    ConfirmInventoryItem changed = manager.processInventoryItem(item("C", "BOLT", null, "M12"));
    assertEquals(added.item.itemId, changed.item.itemId);
    assertEquals("Hex bolt", changed.descriptionLine1);
    assertEquals("Hex bolt M12", changed.searchText);
    assertEquals("EA", changed.itemDimensions.unitOfMeasurePrimary);
    
    ProcessInventoryItem delete = item("D", null, null, null);
    delete.item.itemId = added.item.itemId;
    assertEquals("Hex bolt M12", manager.processInventoryItem(delete).searchText);
    assertEquals(0, manager.getItemSearch(new GetItemSearch()).itemSearchDetails.length);
  }
  
  @Test
  public void processesAnItemV2FoundByFreeForm()
    throws Exception
  {
    ProcessInventoryItemV2 add = new ProcessInventoryItemV2();
    add.processing = new InventoryItemProcessing();
    add.processing.actionTypeCode = "A";
    add.item = new ItemGroupSupplier();
    add.item.itemId = 500;
    add.item.itemCatalog = "CAT-7";
    add.isCountryOfOriginRequired = true;
    ConfirmInventoryItemV2 added = manager.processInventoryItemV2(add);
    assertEquals(Integer.valueOf(500), added.item.itemId);
    assertEquals(Boolean.TRUE, added.isCountryOfOriginRequired);
    
    ProcessInventoryItemV2 change = new ProcessInventoryItemV2();
    change.processing = add.processing;
    change.processing.actionTypeCode = "C";
    change.item = new ItemGroupSupplier();
    change.item.itemFreeForm = "CAT-7";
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
    assertEquals(3, manager.getItemSearch(new GetItemSearch()).itemSearchDetails.length);
    
    GetItemSearch search = new GetItemSearch();
    search.itemDescription1 = "HEX";
    search.itemSearchText = "m10";
    assertEquals(2, manager.getItemSearch(search).itemSearchDetails.length);
    search.itemProduct = "NUT";
    ItemSearch[] found = manager.getItemSearch(search).itemSearchDetails;
    assertEquals(1, found.length);
    assertEquals(nut, found[0].itemId.value.intValue());
    assertEquals("Hex nut", found[0].itemDescription1);
    assertEquals("Hex nut M10", found[0].itemSearchText);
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
    assertEquals(2, manager.insertInventoryItemStaging(new InsertInventoryItemStagingFields[] {fields, fields}).numRowsInserted);
    InsertInventoryItemStagingFieldsV2 fieldsV2 = new InsertInventoryItemStagingFieldsV2();
    fieldsV2.isCountryOfOriginRequired = true;
    assertEquals(1, manager.insertInventoryItemStagingV2(new InsertInventoryItemStagingFieldsV2[] {fieldsV2}).numRowsInserted);
    assertEquals(0, manager.insertInventoryItemStagingV2(new InsertInventoryItemStagingFieldsV2[0]).numRowsInserted);
    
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
    assertFails("Unknown action code", () -> manager.processInventoryItem(noAction));
    assertFails("exists already", () -> manager.processInventoryItem(item("A", "BOLT", null, null)));
    assertFails("not found", () -> manager.processInventoryItem(item("C", "NUT", null, null)));
    assertFails("not found", () -> manager.processInventoryItem(item("D", "NUT", null, null)));
    sql("DROP TABLE item");
    assertFails("ITEM", () -> manager.getItemSearch(new GetItemSearch()));
  }
}
