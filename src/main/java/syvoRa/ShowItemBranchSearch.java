/*
 * Response holding ItemBranchSearch rows plus inherited E1Message entries.
 */
package syvoRa;

public class ShowItemBranchSearch extends MessageValueObject {

	public ItemBranchSearch[] itemBranchSearch;
}
