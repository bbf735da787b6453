/*
 * Ten numbered sales category code strings, laid out like PurchasingCategoryCodes but as a
 * distinct type, so values move between them only by copying.
 */
package syvoRa;

public class SalesCategoryCodes extends ValueObject {

	public String categoryCode001;
	public String categoryCode002;
	public String categoryCode003;
	public String categoryCode004;
	public String categoryCode005;
	public String categoryCode006;
	public String categoryCode007;
	public String categoryCode008;
	public String categoryCode009;
	public String categoryCode010;
}
