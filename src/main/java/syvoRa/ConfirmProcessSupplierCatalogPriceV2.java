/*
 * Response of processSupplierCatalogPriceV2, with the same fields as
 * ConfirmProcessSupplierCatalogPrice.
 */
package syvoRa;

import java.math.BigDecimal;
import java.util.Date;

public class ConfirmProcessSupplierCatalogPriceV2
  extends MessageValueObject
{
  public String businessUnit;
  public String catalogName;
  public String currencyCode;
  public Date dateEffectiveEnd;
  public Date dateEffectiveStart;
  public ItemResponseSupplier item;
  public BigDecimal priceUnit;
  public BigDecimal quantityActual;
  public Entity supplier;
  /**
   * supplierGLN is the only field this V2 type adds to the original response.
   */
  public String supplierGLN;
  public String unitOfMeasureCode;
}
