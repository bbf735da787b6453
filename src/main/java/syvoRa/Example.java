/*
 * Runs the inventory manager on a fresh in-memory H2 database: it adds two items with action "A",
 * prints what each add answers, then searches the item descriptions for "nut" and prints the
 * matches.
 */
package syvoRa;

import java.sql.Connection;
import java.sql.DriverManager;

/** Opens an in-memory H2 database with the schema, adds two items and finds one of them again. */
public class Example
{
  public static void main(String[] args)
    throws Exception
  {
    // The INIT script builds the tables on connect, and the named in-memory database lasts only
    // while this connection is open.
    try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:example;INIT=RUNSCRIPT FROM 'classpath:schema.sql'")) {
      InventoryManager manager = new InventoryManagerImpl(connection);
      for (String[] item : new String[][] {{"BOLT-10", "Hex bolt", "M10 x 40"}, {"NUT-10", "Hex nut", "M10"}}) {
        ProcessInventoryItem request = new ProcessInventoryItem();
        request.processing = new InventoryItemProcessing();
        request.processing.actionTypeCode = "A";
        request.item = new ItemGroupSupplier();
        request.item.itemProduct = item[0];
        request.description1 = item[1];
        request.description2 = item[2];
        ConfirmInventoryItem added = manager.processInventoryItem(request);
        System.out.println("Added item " + added.item.itemId + ": " + added.item.itemProduct + " " + added.searchText);
      }
      GetItemSearch search = new GetItemSearch();
      // The description filter matches case-insensitively anywhere in the text, so "nut" finds
      // "Hex nut" but not "Hex bolt".
      search.itemDescription1 = "nut";
      for (ItemSearch found : manager.getItemSearch(search).itemSearchDetails) {
        System.out.println("Found item " + found.itemId.value + ": " + found.itemProduct + " " + found.itemSearchText);
      }
    }
  }
}
