/*
 * Carries every ProcessSupplierCatalogPrice field plus the string supplierGLN; the two share no
 * parent beyond ValueObject, so neither can stand in for the other.
 */
package syvoRa;

import java.math.BigDecimal;
import java.util.Date;

public class ProcessSupplierCatalogPriceV2 extends ValueObject {

	public Date dateEffectiveEnd;
	public String catalogName;
	public Entity supplier;
	public SupplierCatalogPriceProcessing processing;
	public Date dateEffectiveStart;
	public String unitOfMeasureCode;
	public String businessUnit;
	public ItemGroupSupplier item;
	public BigDecimal quantityActual;
	public String currencyCode;
	public BigDecimal priceUnit;
	public String supplierGLN;
}
