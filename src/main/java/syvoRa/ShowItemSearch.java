/*
 * Search response carrying ItemSearch rows and inherited E1Message entries.
 */
package syvoRa;

public class ShowItemSearch extends MessageValueObject {

	public ItemSearch[] itemSearchDetails;
}
