/*
 * Request for getSupplierCatalogPriceV2. Its fields match GetSupplierCatalogPrice: supplier, item,
 * catalog, business unit, price, quantity, currency, dates, agreement and document references.
 */
package syvoRa;

import java.math.BigDecimal;
import java.util.Date;

public class GetSupplierCatalogPriceV2
  extends ValueObject
{
  public String agreementId;
  public Integer agreementSupplement;
  public String businessUnit;
  public String catalogName;
  public String currencyCode;
  public Date dateEffectiveEnd;
  public Date dateEffectiveStart;
  public String documentCompany;
  public BigDecimal documentLineNumber;
  public Integer documentNumber;
  public String documentType;
  public ItemGroupSupplier item;
  public BigDecimal priceUnit;
  public BigDecimal quantityActual;
  public Entity supplier;
  /**
   * supplierGLN is the only field this V2 type adds to GetSupplierCatalogPrice.
   */
  public String supplierGLN;
  public String unitOfMeasureCode;
}
