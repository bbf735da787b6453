/*
 * One row listed by ShowItemBranchSearch, held in four public strings.
 */
package syvoRa;

public class ItemBranchSearch extends ValueObject {

	public String branchPlant;
	public String description;
	public String branchType;
	public String branchCompany;
}
