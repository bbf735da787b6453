/*
 * Holds an item's unit-of-measure codes as plain public String fields, with no logic of its own.
 * BranchPlant and BranchPlantV2 each carry one as their additionalUnitsOfMeasure section.
 */
package syvoRa;

public class AdditionalUnitsOfMeasure
  extends ValueObject
{
  public String APSPlanningUOM;
  public String cumulativeThresholdUOM;
  public String dualUnitOfMeasureItem;
  public String operationalThresholdUOM;
  public String unitOfMeasureAggregateUPC;
  public String unitOfMeasurePricing;
  public String unitOfMeasureProduction;
  public String unitOfMeasurePurchasing;
  /**
   * SCCPI0 through SCCPI8 are nine separate fields, not an array, so code must read or set each
   * one by name.
   */
  public String unitOfMeasureSCCPI0;
  public String unitOfMeasureSCCPI1;
  public String unitOfMeasureSCCPI2;
  public String unitOfMeasureSCCPI3;
  public String unitOfMeasureSCCPI4;
  public String unitOfMeasureSCCPI5;
  public String unitOfMeasureSCCPI6;
  public String unitOfMeasureSCCPI7;
  public String unitOfMeasureSCCPI8;
  public String unitOfMeasureSecondary;
  public String unitOfMeasureShipping;
  public String unitOfMeasureStocking;
  public String unitOfMeasureUPC;
  public String unitOfMeasureVolume;
  public String unitOfMeasureVolumeorWeight;
  public String unitOfMeasureWeight;
}
