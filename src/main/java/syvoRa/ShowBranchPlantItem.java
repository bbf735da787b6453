/*
 * Response listing BranchPlant entries beside the inherited E1Message list.
 */
package syvoRa;

public class ShowBranchPlantItem extends MessageValueObject {

	public BranchPlant[] branchPlant;
}
