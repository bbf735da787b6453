/*
 * Criteria for getItemBranchSearch by branch company, plant, type or description.
 */
package syvoRa;

public class GetItemBranchSearch
  extends ValueObject
{
  public String branchCompany;
  public String branchPlant;
  public String branchType;
  public String description;
}
