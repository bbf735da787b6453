/*
 * Same response shape as ShowBranchPlantItem, but its array holds BranchPlantV2.
 */
package syvoRa;

public class ShowBranchPlantItemV2 extends MessageValueObject {

	public BranchPlantV2[] branchPlant;
}
