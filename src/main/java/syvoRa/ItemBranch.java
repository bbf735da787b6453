/*
 * Holds the per-branch-plant settings of one item as public mutable fields with no behavior, so
 * any code can read or assign them directly. Wrapper-typed and object fields all start as null,
 * which lets a caller tell an unset value apart from false or zero.
 */
package syvoRa;

import java.math.BigDecimal;
import java.util.Date;

public class ItemBranch extends ValueObject {

	public String branchPlant;
	public String description1;
	public String description2;
	public String stockingTypeCode;
	public String lineTypeCode;
	public String glClassCode;
	public String itemDisplayCode;
	/**
	 * Buyer, planner and supplier are nested Entity objects, while the carriers further down are
	 * held only as Integer ids.
	 */
	public Entity buyer;
	public Entity planner;
	public Entity supplier;
	public String componentTypeCode;
	public String countryCode;
	public String primaryUnitOfMeasureCode;
	public String repriceBasketPriceCode;
	public String orderRepriceCategoryCode;
	public String commitmentMethodCode;
	public String warrantyType;
	public Boolean isBackOrderAllowed;
	public Boolean isOrderWith;
	public String constraintsCode;
	public Boolean checkAvailability;
	public Integer quantityOrderMultiplesWorkOrder;
	public String printMessageCode;
	public String commissionCategory;
	/**
	 * Percentages, quantities and alert levels are BigDecimal, so decimal values keep their exact
	 * scale.
	 */
	public BigDecimal percentMargin;
	public BigDecimal percentMarginMaintenance;
	public String applyFrieghtCode;
	public Integer entityIdCarrier;
	public Integer entityIdPreferredCarrier;
	public String productFamilyCode;
	public String ABCCodeSales;
	public String ABCCodeInvestment;
	public String ABCCodeMargin;
	public String FIFOProcessing;
	public Date dateLIFO;
	public Boolean isMixedDatesOrLots;
	public BigDecimal quantityUnitsBatch;
	public BigDecimal priorityAlertLevel1;
	public BigDecimal priorityAlertLevel2;
	public BigDecimal serviceLevel;
	public String activityBasedCostingOverride;
	public String processCrossDockingFlag;
	public String taxableCodePurchasing;
	public String taxableCodeSales;
}
