/*
 * Groups an item's plant manufacturing settings: make-or-buy and planning codes, time fences and
 * dampers in days, lead times, standard hours and factors, and engineering change data. Like the
 * other value objects it is a plain set of public fields with no checks, so any value range is
 * left to the code that fills it.
 */
package syvoRa;

import java.math.BigDecimal;
import java.util.Date;

public class PlantManufacturing extends ValueObject {

	public String makeOrBuyCode;
	public Integer lowLevelCode;
	public String timeBasisCode;
	public String planningFenceRuleCode;
	/**
	 * Day-based fences and dampers are Integer, while hour-based fields below are BigDecimal, so
	 * hours can hold fractions.
	 */
	public Integer daysTimeFenceManufacturing;
	public String itemRevisionLevel;
	public Integer daysDeferDamper;
	public Integer daysExpiditeDamper;
	public Integer daysTimeFenceFreeze;
	public Integer daysTimeFenceMessage;
	public Integer daysShipmentLeadtimeFence;
	public BigDecimal hoursStandardSetupLabor;
	public BigDecimal hoursStandardMove;
	public BigDecimal leadtimeConversionFactor;
	public String planningCode;
	public Integer daysCommitmentSpecific;
	public Boolean isActiveIngredient;
	public String orderPolicyCode;
	public Integer orderPolicyNumber;
	public Integer leadtimeCumulative;
	public BigDecimal hoursStandardQueue;
	public Integer leadtimeLevel;
	public BigDecimal quantityManufacturingLeadtime;
	public BigDecimal leadtimePerUnit;
	public BigDecimal hoursReplenishment;
	public Integer leadtimeManufacturing;
	public String shrinkFactorMethodCode;
	public String issueTypeCode;
	public Integer daysTimeFencePlanning;
	public BigDecimal shrinkFactorNumber;
	public String issueAndReceiptCode;
	public String ECOReasonCode;
	public Integer leadtimeSafety;
	public String leadtimeFixedOrVariableCode;
	public Date dateECO;
	public BigDecimal quantityAccountingCost;
	public String ECONumber;
}
