/*
 * Serves inventory requests over one JDBC connection by reflecting on public fields: fields turns
 * a request into column-value pairs, where turns those into AND conditions with bound parameters,
 * rows runs a query and maps each row through an Answer, and fill sets the fields of a result
 * object from the columns of the same names. Writes go through process, which checks the action
 * code and whether the keyed row exists, then inserts, updates or deletes and answers from the row
 * as stored. Each public method wraps its work in run, so an SQLException reaches the caller as a
 * BusinessServiceException.
 */
package syvoRa;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * InventoryManager over JDBC, on the tables of schema.sql. V1 operations copy their request into
 * the V2 form, take the V2 path and copy its answer back.
 */
public class InventoryManagerImpl
  implements InventoryManager
{
  /** The columns that identify a supplier catalog price. */
  protected static final String[] PRICE_KEY = {"catalogName", "supplier", "itemId", "businessUnit", "unitOfMeasureCode", "currencyCode", "quantityActual"};
  
  /**
   * The join sits in a subquery so that conditions built by where and process can name every
   * column bare, including the joined itemProduct and itemCatalog.
   */
  protected static final String PRICE_SELECT =
    "SELECT * FROM (SELECT p.*, i.itemProduct, i.itemCatalog FROM supplier_catalog_price p JOIN item i ON i.itemId = p.itemId)";
  
  /**
   * The same connection serves every call and is not closed here; the caller owns it.
   */
  protected Connection connection;
  
  public InventoryManagerImpl(Connection connection)
  {
    this.connection = connection;
  }
  
  public ConfirmProcessSupplierCatalogPrice processSupplierCatalogPrice(ProcessSupplierCatalogPrice request)
    throws BusinessServiceException
  {
    return copy(processSupplierCatalogPriceV2(copy(request, ProcessSupplierCatalogPriceV2.class)), ConfirmProcessSupplierCatalogPrice.class);
  }
  
  public ConfirmProcessSupplierCatalogPriceV2 processSupplierCatalogPriceV2(ProcessSupplierCatalogPriceV2 request)
    throws BusinessServiceException
  {
    return run(() -> {
      // Each filled request field becomes a column value, with the supplier Entity reduced to its
      // entityId.
      Map<String, Object> values = fields(request, "");
      // The item is resolved first, so an unknown item fails with "The item is not found" before
      // any price row is looked at.
      values.put("itemId", found(findItem(request.item)));
      // The key is read before process drops null values, so a key column left null stays in the
      // key and, through IS NOT DISTINCT FROM, matches a NULL column where "=" would match
      // nothing.
      Object[] key = Arrays.stream(PRICE_KEY).map(values::get).toArray();
      // Gives "catalogName IS NOT DISTINCT FROM ? AND supplier IS NOT DISTINCT FROM ? AND ..."
      // over all seven columns, bound in PRICE_KEY order.
      String where = " WHERE " + String.join(" IS NOT DISTINCT FROM ? AND ", PRICE_KEY) + " IS NOT DISTINCT FROM ?";
      String action = request.processing == null ? null : request.processing.actionType;
      return process(action, "supplier_catalog_price", values, where, key, PRICE_SELECT, row -> {
        ConfirmProcessSupplierCatalogPriceV2 answer = fill(new ConfirmProcessSupplierCatalogPriceV2(), row, "");
        answer.item = supplierItem(row, request.item);
        return answer;
      });
    });
  }
  
  public ShowItemAvailability getItemAvailability(GetItemAvailability request)
    throws BusinessServiceException
  {
    return run(() -> {
      int itemId = found(findItem(request.item));
      ItemGroupCustomer item = customerItem(itemId);
      ShowItemAvailability answer = new ShowItemAvailability();
      // COALESCE makes a branch with no stock rows answer 0 instead of null, and the aggregate
      // always yields one row for get(0).
      answer.quantityAvailable = rows("SELECT COALESCE(SUM(availableQuantity), 0) FROM item_location WHERE itemId = ? AND businessUnit = ?",
        row -> row.getBigDecimal(1), itemId, request.businessUnit).get(0);
      answer.transactionUnitOfMeasure = item.itemUOMPrimary;
      answer.businessUnit = request.businessUnit;
      // The copy keeps the fields with matching names; itemCustomer does not come from the item
      // row, so it is echoed from the request.
      answer.item = copy(item, ItemResponseCustomer.class);
      answer.item.itemCustomer = request.item.itemCustomer;
      return answer;
    });
  }
  
  public ShowBranchPlantItem getBranchPlantItem(GetBranchPlantItem request)
    throws BusinessServiceException
  {
    // V1 already takes the V2 request type, so only the answer needs copying.
    return copy(getBranchPlantItemV2(request), ShowBranchPlantItem.class);
  }
  
  public ShowBranchPlantItemV2 getBranchPlantItemV2(GetBranchPlantItem request)
    throws BusinessServiceException
  {
    return run(() -> {
      Map<String, Object> fields = fields(request, "");
      // The prefixes make category fields match the item_branch columns, e.g. categoryCode003 of
      // the purchasing codes filters purchasingCategoryCode003.
      fields.putAll(fields(request.purchasingCategoryCodes, "purchasing"));
      fields.putAll(fields(request.salesCategoryCodes, "sales"));
      if (request.item != null) {
        // An unknown item puts a null itemId, and "itemId = ?" bound to null matches no row, so
        // the answer is empty rather than an error.
        fields.put("itemId", findItem(request.item));
      }
      List<Object> params = new ArrayList<>();
      // The subquery renames item columns to the answer field names, so fill and where match them
      // by name; the two descriptions are searched with LIKE.
      String sql = "SELECT * FROM (SELECT b.*, i.itemProduct, i.itemCatalog, i.descriptionLine1 AS description1, "
        + "i.descriptionLine2 AS description2, i.unitOfMeasurePrimary AS primaryUnitOfMeasureCode, i.lotStatusCode, "
        + "i.lotProcessCode AS lotProcessTypeCode, i.shelfLifeDays AS daysShelfLife, i.serialNumberRequired AS serialNumberRequiredCode, "
        + "i.isCountryOfOriginRequired, i.unitOfMeasureVolume, i.unitOfMeasureWeight FROM item_branch b JOIN item i ON i.itemId = b.itemId) "
        + "WHERE TRUE" + where(fields, params, "description1", "description2") + " ORDER BY itemId, branchPlant";
      ShowBranchPlantItemV2 answer = new ShowBranchPlantItemV2();
      answer.branchPlant = rows(sql, row -> {
        BranchPlantV2 branchPlant = new BranchPlantV2();
        // Every block is filled from the same row, so a column goes to each block that has a field
        // of its name; the prefixes pick out the category codes.
        branchPlant.item = fill(new Item(), row, "");
        branchPlant.itemBranch = fill(new ItemBranch(), row, "");
        branchPlant.purchasingCategoryCodes = fill(new PurchasingCategoryCodes(), row, "purchasing");
        branchPlant.salesCategoryCodes = fill(new SalesCategoryCodes(), row, "sales");
        branchPlant.lotProcessing = fill(new LotProcessingV2(), row, "");
        branchPlant.additionalUnitsOfMeasure = fill(new AdditionalUnitsOfMeasure(), row, "");
        return branchPlant;
      }, params.toArray()).toArray(new BranchPlantV2[0]);
      return answer;
    });
  }
  
  public ConfirmInventoryItem processInventoryItem(ProcessInventoryItem request)
    throws BusinessServiceException
  {
    return copy(processInventoryItemV2(copy(request, ProcessInventoryItemV2.class)), ConfirmInventoryItem.class);
  }
  
  public ConfirmInventoryItemV2 processInventoryItemV2(ProcessInventoryItemV2 request)
    throws BusinessServiceException
  {
    return run(() -> {
      // Missing parts become empty objects, so their values are null and process drops them.
      ItemGroupSupplier item = request.item == null ? new ItemGroupSupplier() : request.item;
      InputItemDimensions dimensions = request.itemDimensions == null ? new InputItemDimensions() : request.itemDimensions;
      Map<String, Object> values = new LinkedHashMap<>();
      values.put("itemId", item.itemId);
      values.put("itemProduct", item.itemProduct);
      values.put("itemCatalog", item.itemCatalog);
      values.put("descriptionLine1", request.description1);
      values.put("descriptionLine2", request.description2);
      values.put("stockingType", request.stockingTypeCode);
      values.put("lineType", request.lineTypeCode);
      values.put("glCategory", request.glClassCode);
      values.put("lotStatusCode", request.lotStatusCode);
      values.put("lotProcessCode", request.lotProcessCode);
      values.put("serialNumberRequired", request.serialNumberFlag);
      values.put("shelfLifeDays", request.daysShelfLife);
      values.put("unitOfMeasurePrimary", dimensions.unitOfMeasureCodePrimary);
      values.put("unitOfMeasureVolume", dimensions.unitOfMeasureCodeVolume);
      values.put("unitOfMeasureWeight", dimensions.unitOfMeasureCodeWeight);
      values.put("isCountryOfOriginRequired", request.isCountryOfOriginRequired);
      String action = request.processing == null ? null : request.processing.actionTypeCode;
      // The key is the itemId found from whatever identifies the item; for a new item it is null,
      // the existence check finds no row, and the add goes ahead.
      return process(action, "item", values, " WHERE itemId = ?", new Object[] {findItem(item)}, "SELECT * FROM item", row -> {
        ConfirmInventoryItemV2 answer = fill(new ConfirmInventoryItemV2(), row, "");
        answer.item = supplierItem(row, item);
        answer.itemDimensions = fill(new OutputItemDimensions(), row, "");
        return answer;
      });
    });
  }
  
  public ShowSupplierCatalogPrice getSupplierCatalogPrice(GetSupplierCatalogPrice request)
    throws BusinessServiceException
  {
    return copy(getSupplierCatalogPriceV2(copy(request, GetSupplierCatalogPriceV2.class)), ShowSupplierCatalogPrice.class);
  }
  
  public ConfirmInventoryItemStaging insertInventoryItemStaging(InsertInventoryItemStagingFields[] stagingFields)
    throws BusinessServiceException
  {
    // The V1 staging array is copied element by element into V2 fields; both versions share the
    // answer type.
    return insertInventoryItemStagingV2(copy(stagingFields, InsertInventoryItemStagingFieldsV2[].class));
  }
  
  public ShowCalculatedAvailability getCalculatedAvailability(GetCalculatedAvailability request)
    throws BusinessServiceException
  {
    return run(() -> {
      // Short, second, third and primary serve as itemId, product, catalog and free form; only the
      // first non-null one is looked up.
      int itemId = found(findItem(request.itemShort, request.itemSecond, request.itemThird, request.itemPrimary));
      List<Object> params = new ArrayList<>(List.of(itemId));
      // Both queries share this FROM and its parameters (itemId first, then the branch plants), so
      // they see the same rows; the LEFT JOIN keeps locations whose business unit has no
      // branch_plant row, with a null description.
      String from = " FROM item_location l LEFT JOIN branch_plant b ON b.branchPlant = l.businessUnit WHERE l.itemId = ?"
        + branches(request.branchPlantList, "l.businessUnit", params) + (request.omitZeroQty ? " AND l.availableQuantity <> 0" : "");
      List<AvailabilityDetails> details = rows("SELECT l.*" + from + " ORDER BY l.businessUnit, l.location, l.lotNumber",
        row -> fill(new AvailabilityDetails(), row, ""), params.toArray());
      List<AvailabilitySummary> summaries = rows("SELECT l.businessUnit, b.description AS businessUnitDesc, SUM(l.availableQuantity) AS availableQuantity"
        + from + " GROUP BY l.businessUnit, b.description ORDER BY l.businessUnit", row -> fill(new AvailabilitySummary(), row, ""), params.toArray());
      ShowCalculatedAvailability answer = new ShowCalculatedAvailability();
      answer.item = customerItem(itemId);
      answer.unitOfMeasure = answer.item.itemUOMPrimary;
      answer.totalQtyAvailable = BigDecimal.ZERO;
      for (AvailabilitySummary summary : summaries) {
        // Details are attached to their summary by business unit; e.g. with M30 rows 5 and 3 and
        // an M50 row 2, the M30 summary holds 8 and two details, and the total is 10.
        summary.availabilityDetails = details.stream().filter(d -> d.businessUnit.equals(summary.businessUnit)).toArray(AvailabilityDetails[]::new);
        answer.totalQtyAvailable = answer.totalQtyAvailable.add(summary.availableQuantity.value);
      }
      answer.showCalculatedAvailability = summaries.toArray(new AvailabilitySummary[0]);
      return answer;
    });
  }
  
  public ShowSupplierCatalogPriceV2 getSupplierCatalogPriceV2(GetSupplierCatalogPriceV2 request)
    throws BusinessServiceException
  {
    return run(() -> {
      Map<String, Object> fields = fields(request, "");
      if (request.item != null) {
        fields.put("itemId", findItem(request.item));
      }
      List<Object> params = new ArrayList<>();
      ShowSupplierCatalogPriceV2 answer = new ShowSupplierCatalogPriceV2();
      // "WHERE TRUE" lets where append each condition as " AND ..." even when there are none.
      answer.supplierCatalogPrice = rows(PRICE_SELECT + " WHERE TRUE" + where(fields, params), row -> {
        SupplierCatalogPriceV2 price = fill(new SupplierCatalogPriceV2(), row, "");
        price.item = supplierItem(row, request.item);
        return price;
      }, params.toArray()).toArray(new SupplierCatalogPriceV2[0]);
      return answer;
    });
  }
  
  public ConfirmInventoryItemStaging insertInventoryItemStagingV2(InsertInventoryItemStagingFieldsV2[] stagingFields)
    throws BusinessServiceException
  {
    return run(() -> {
      ConfirmInventoryItemStaging answer = new ConfirmInventoryItemStaging();
      for (InsertInventoryItemStagingFieldsV2 fields : stagingFields) {
        Map<String, Object> values = fields(fields, "");
        // Nested parts are flattened into one column map; a field name met again later overwrites
        // the earlier value.
        values.putAll(fields(fields.item, ""));
        values.putAll(fields(fields.itemDimensions, ""));
        values.putAll(fields(fields.processing, ""));
        insert("item_staging", values);
        // One per inserted row; an empty array inserts nothing and answers 0.
        answer.numRowsInserted++;
      }
      return answer;
    });
  }
  
  public ShowItemSearch getItemSearch(GetItemSearch request)
    throws BusinessServiceException
  {
    return run(() -> {
      List<Object> params = new ArrayList<>();
      // Descriptions and search text match case-insensitively anywhere; other fields such as
      // itemProduct must be equal.
      String sql = "SELECT * FROM (SELECT itemId, itemProduct, itemCatalog, descriptionLine1 AS itemDescription1, "
        + "descriptionLine2 AS itemDescription2, searchText AS itemSearchText FROM item) WHERE TRUE"
        + where(fields(request, ""), params, "itemDescription1", "itemDescription2", "itemSearchText");
      ShowItemSearch answer = new ShowItemSearch();
      answer.itemSearchDetails = rows(sql, row -> fill(new ItemSearch(), row, ""), params.toArray()).toArray(new ItemSearch[0]);
      return answer;
    });
  }
  
  public ShowItemBranchSearch getItemBranchSearch(GetItemBranchSearch request)
    throws BusinessServiceException
  {
    return run(() -> {
      List<Object> params = new ArrayList<>();
      String sql = "SELECT * FROM branch_plant WHERE TRUE" + where(fields(request, ""), params, "description") + " ORDER BY branchPlant";
      ShowItemBranchSearch answer = new ShowItemBranchSearch();
      answer.itemBranchSearch = rows(sql, row -> fill(new ItemBranchSearch(), row, ""), params.toArray()).toArray(new ItemBranchSearch[0]);
      return answer;
    });
  }
  
  public ShowItemPrice getItemPrice(GetItemPrice request)
    throws BusinessServiceException
  {
    return run(() -> {
      int itemId = found(findItem(request.item));
      List<Object> params = new ArrayList<>(List.of(itemId));
      // The LEFT JOIN keeps prices whose cost center has no branch_plant row, with a null
      // description.
      String sql = "SELECT p.*, b.description AS branchPlantDesc FROM item_price p LEFT JOIN branch_plant b ON b.branchPlant = p.costCenter "
        + "WHERE p.itemId = ?" + branches(request.branchPlantList, "p.costCenter", params) + " ORDER BY p.costCenter, p.location, p.lot";
      ShowItemPrice answer = new ShowItemPrice();
      answer.item = customerItem(itemId);
      answer.itemDesc = answer.item.itemDescription;
      answer.detailedPriceInfo = rows(sql, row -> fill(new ItemPrice(), row, ""), params.toArray()).toArray(new ItemPrice[0]);
      return answer;
    });
  }
  
  /** A piece of work on the database; run turns its SQLException into a BusinessServiceException. */
  protected interface Work<T>
  {
    T run()
      throws SQLException, BusinessServiceException;
  }
  
  /** Makes a value object from the current row of a query. */
  protected interface Answer<T>
  {
    T from(ResultSet row)
      throws SQLException;
  }
  
  /**
   * BusinessServiceException thrown by the work passes through unchanged; only SQLException is
   * converted, keeping its message.
   */
  protected <T> T run(Work<T> work)
    throws BusinessServiceException
  {
    try {
      return work.run();
    } catch (SQLException e) {
      throw error(e.getMessage());
    }
  }
  
  protected static BusinessServiceException error(String message)
  {
    // Every error gets a new random UUID as its second argument, which the tests read back as the
    // request id.
    return new BusinessServiceException(message, UUID.randomUUID().toString());
  }
  
  /**
   * Adds ("A"), changes ("C") or deletes ("D") the row of table that where finds with key, and answers from
   * the row that select with where finds: after an add or a change, before a delete. A change sets only the
   * filled values. An add finds its row by the key that the database generates, where it generates one.
   */
  protected <T> T process(String action, String table, Map<String, Object> values, String where, Object[] key, String select, Answer<T> answer)
    throws SQLException, BusinessServiceException
  {
    // A null or unknown action code is refused before the database is touched.
    if (!Arrays.asList("A", "C", "D").contains(action)) {
      throw error("Unknown action code: " + action);
    }
    boolean exists = !rows("SELECT * FROM " + table + where, row -> true, key).isEmpty();
    // An add needs the row to be absent, and a change or delete needs it present; e.g. "A" on an
    // existing item gives "The item exists already", "C" on a missing one "The item is not found".
    if (exists == "A".equals(action)) {
      throw error(exists ? "The " + table + " exists already" : "The " + table + " is not found");
    }
    // Removing nulls from the caller's map makes an insert leave those columns to the database and
    // a change set only the filled ones.
    values.values().removeIf(Objects::isNull);
    if ("D".equals(action)) {
      // The answer is read before deleting, since the row is gone afterwards.
      T deleted = rows(select + where, answer, key).get(0);
      update("DELETE FROM " + table + where, key);
      return deleted;
    }
    if ("A".equals(action)) {
      Object generated = insert(table, values);
      // A generated key replaces the given key for the final select; otherwise the given key is
      // kept.
      key = generated == null ? key : new Object[] {generated};
    } else if (!values.isEmpty()) {
      List<Object> params = new ArrayList<>(values.values());
      params.addAll(Arrays.asList(key));
      // Parameters are the new values in map order, then the key; e.g. values {descriptionLine2}
      // and key {7} give "UPDATE item SET descriptionLine2 = ? WHERE itemId = ?".
      update("UPDATE " + table + " SET " + String.join(" = ?, ", values.keySet()) + " = ?" + where, params.toArray());
    }
    return rows(select + where, answer, key).get(0);
  }
  
  /** The itemId of the item that item (an Item, ItemGroupSupplier or ItemGroupCustomer) names, or null. */
  protected Integer findItem(Object item)
    throws SQLException
  {
    Map<String, Object> key = fields(item, "");
    return findItem((Integer) key.get("itemId"), (String) key.get("itemProduct"), (String) key.get("itemCatalog"), (String) key.get("itemFreeForm"));
  }
  
  /** The item by itemId, else product, else catalog, else the free form as product or catalog; null where none is found. */
  protected Integer findItem(Integer itemId, String product, String catalog, String freeForm)
    throws SQLException
  {
    // The free-form condition binds one parameter and uses it twice through the indexed "?1".
    Object[][] keys = {{"itemId = ?", itemId}, {"itemProduct = ?", product}, {"itemCatalog = ?", catalog}, {"itemProduct = ?1 OR itemCatalog = ?1", freeForm}};
    for (Object[] key : keys) {
      // Only the first non-null identifier is queried; if it matches nothing the answer is null,
      // without trying later ones.
      if (key[1] != null) {
        List<Integer> found = rows("SELECT itemId FROM item WHERE " + key[0], row -> row.getInt(1), key[1]);
        return found.isEmpty() ? null : found.get(0);
      }
    }
    return null;
  }
  
  /** The itemId that findItem found; an item not found is an error. */
  protected static int found(Integer itemId)
    throws BusinessServiceException
  {
    if (itemId == null) {
      throw error("The item is not found");
    }
    return itemId;
  }
  
  /** The item as the availability and price answers carry it, with its description and primary unit of measure. */
  protected ItemGroupCustomer customerItem(int itemId)
    throws SQLException
  {
    return rows("SELECT itemId, itemProduct, itemCatalog, descriptionLine1 AS itemDescription, unitOfMeasurePrimary AS itemUOMPrimary "
      + "FROM item WHERE itemId = ?", row -> fill(new ItemGroupCustomer(), row, ""), itemId).get(0);
  }
  
  /** The condition that column is one of the comma-separated branch plants of list; none where the list is blank. */
  protected static String branches(String list, String column, List<Object> params)
  {
    // E.g. " M30, M40" gives M30 and M40 and " AND column IN (?, ?)"; null, "" or ", " give no
    // condition and add no parameters.
    List<String> branches = Arrays.stream(list == null ? new String[0] : list.split(",")).map(String::trim).filter(b -> !b.isEmpty()).collect(Collectors.toList());
    params.addAll(branches);
    return branches.isEmpty() ? "" : " AND " + column + " IN (" + String.join(", ", Collections.nCopies(branches.size(), "?")) + ")";
  }
  
  /**
   * Fills the item from the row, then sets itemSupplier from the request item, or null without
   * one, over whatever the row gave.
   */
  protected static ItemResponseSupplier supplierItem(ResultSet row, ItemGroupSupplier item)
    throws SQLException
  {
    ItemResponseSupplier answer = fill(new ItemResponseSupplier(), row, "");
    answer.itemSupplier = item == null ? null : item.itemSupplier;
    return answer;
  }
  
  protected <T> List<T> rows(String sql, Answer<T> answer, Object... params)
    throws SQLException
  {
    // Statement and result set close once the rows are read, so an Answer must not keep the
    // ResultSet.
    try (PreparedStatement statement = prepare(sql, params); ResultSet row = statement.executeQuery()) {
      List<T> rows = new ArrayList<>();
      while (row.next()) {
        rows.add(answer.from(row));
      }
      return rows;
    }
  }
  
  /** Runs an update and answers the key that the database generated for it, or null. */
  protected Object update(String sql, Object... params)
    throws SQLException
  {
    try (PreparedStatement statement = prepare(sql, params)) {
      statement.executeUpdate();
      // Works because prepare always asks for generated keys; only the first column of the first
      // key row is answered.
      ResultSet keys = statement.getGeneratedKeys();
      return keys.next() ? keys.getObject(1) : null;
    }
  }
  
  protected Object insert(String table, Map<String, Object> values)
    throws SQLException
  {
    // E.g. {itemProduct "BOLT", descriptionLine1 "Hex bolt"} gives "INSERT INTO item (itemProduct,
    // descriptionLine1) VALUES (?, ?)", columns and values both in map order.
    return update("INSERT INTO " + table + " (" + String.join(", ", values.keySet()) + ") VALUES ("
      + String.join(", ", Collections.nCopies(values.size(), "?")) + ")", values.values().toArray());
  }
  
  protected PreparedStatement prepare(String sql, Object... params)
    throws SQLException
  {
    PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
    for (int i = 0; i < params.length; i++) {
      // A java.util.Date is bound as a Timestamp so its time of day is kept; JDBC parameters count
      // from 1.
      statement.setObject(i + 1, params[i] instanceof Date ? new Timestamp(((Date) params[i]).getTime()) : params[i]);
    }
    return statement;
  }
  
  /** The conditions that each of fields adds to a WHERE, case-insensitively anywhere for the columns in contains. */
  protected static String where(Map<String, Object> fields, List<Object> params, String... contains)
  {
    StringBuilder sql = new StringBuilder();
    fields.forEach((column, value) -> {
      boolean like = Arrays.asList(contains).contains(column);
      sql.append(like ? " AND LOWER(" + column + ") LIKE ?" : " AND " + column + " = ?");
      // E.g. itemDescription1 "HEX", listed in contains, gives " AND LOWER(itemDescription1) LIKE
      // ?" bound to "%hex%"; itemProduct "NUT" gives " AND itemProduct = ?". Field names go into
      // the SQL as columns.
      params.add(like ? "%" + value.toString().toLowerCase() + "%" : value);
    });
    return sql.toString();
  }
  
  /** The filled fields of value that a column holds, by prefix and field name: an Entity by its entityId, a MathNumeric by its value. */
  protected static Map<String, Object> fields(Object value, String prefix)
  {
    Map<String, Object> fields = new LinkedHashMap<>();
    // Public fields, inherited ones included; a null value gives an empty map.
    for (Field field : value == null ? new Field[0] : value.getClass().getFields()) {
      try {
        Object v = field.get(value);
        v = v instanceof Entity ? ((Entity) v).entityId : v instanceof MathNumeric ? ((MathNumeric) v).value : v;
        // Nested value objects are left out, so callers add their parts separately, as the branch
        // and staging methods do.
        if (v != null && !(v instanceof ValueObject)) {
          fields.put(prefix + field.getName(), v);
        }
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return fields;
  }
  
  /** Sets each field of target from the column of row named prefix and field name, where it is not null. */
  protected static <T> T fill(T target, ResultSet row, String prefix)
    throws SQLException
  {
    Map<String, Field> fields = new HashMap<>();
    for (Field field : target.getClass().getFields()) {
      // Upper-casing matches column labels to field names whatever their case.
      fields.put((prefix + field.getName()).toUpperCase(), field);
    }
    ResultSetMetaData meta = row.getMetaData();
    for (int i = 1; i <= meta.getColumnCount(); i++) {
      Field field = fields.get(meta.getColumnLabel(i).toUpperCase());
      // Columns without a field and null columns are skipped, leaving the target's default.
      if (field == null || row.getObject(i) == null) {
        continue;
      }
      Class<?> type = field.getType();
      try {
        // Entity and MathNumeric fields are rebuilt from the column value and a Date from a
        // timestamp; the driver converts other types.
        field.set(target, type == Entity.class ? entity(row.getInt(i)) : type == MathNumeric.class ? number(row.getBigDecimal(i))
          : type == Date.class ? new Date(row.getTimestamp(i).getTime()) : row.getObject(i, type));
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return target;
  }
  
  protected static Entity entity(int entityId)
  {
    Entity entity = new Entity();
    entity.entityId = entityId;
    return entity;
  }
  
  protected static MathNumeric number(BigDecimal value)
  {
    MathNumeric number = new MathNumeric();
    number.value = value;
    return number;
  }
  
  /** A copy of value as type, field by field of the same name; value objects and arrays of them are copied in turn. */
  protected static <T> T copy(Object value, Class<T> type)
  {
    try {
      // A value already of the target type is returned as it is, not copied.
      if (value == null || type.isInstance(value)) {
        return type.cast(value);
      }
      if (type.isArray()) {
        Object array = Array.newInstance(type.getComponentType(), Array.getLength(value));
        for (int i = 0; i < Array.getLength(value); i++) {
          Array.set(array, i, copy(Array.get(value, i), type.getComponentType()));
        }
        return type.cast(array);
      }
      T copy = type.getDeclaredConstructor().newInstance();
      // Target fields with no source field of that name keep their default, and source fields with
      // no target are dropped; primitives are set directly, others copied to the target field's
      // type.
      for (Field field : type.getFields()) {
        Field from = Arrays.stream(value.getClass().getFields()).filter(f -> f.getName().equals(field.getName())).findFirst().orElse(null);
        if (from != null) {
          field.set(copy, field.getType().isPrimitive() ? from.get(value) : copy(from.get(value), field.getType()));
        }
      }
      return copy;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
