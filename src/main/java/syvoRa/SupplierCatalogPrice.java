/*
 * One entry of ShowSupplierCatalogPrice: shares most price fields with
 * ProcessSupplierCatalogPrice, has no processing field, uses ItemResponseSupplier, and adds
 * document and agreement references.
 */
package syvoRa;

import java.math.BigDecimal;
import java.util.Date;

public class SupplierCatalogPrice extends ValueObject {

	public Date dateEffectiveEnd;
	public String catalogName;
	public Entity supplier;
	public String documentCompany;
	public Date dateEffectiveStart;
	public String unitOfMeasureCode;
	public String businessUnit;
	public ItemResponseSupplier item;
	public BigDecimal quantityActual;
	public String currencyCode;
	public BigDecimal priceUnit;
	public String agreementId;
	public Integer documentNumber;
	/**
	 * A BigDecimal, so a line number may carry a fractional part.
	 */
	public BigDecimal documentLineNumber;
	public String documentType;
	public Integer agreementSupplement;
}
