/*
 * An item's grade settings: a control flag plus standard, from and to grade codes.
 */
package syvoRa;

public class Grade
  extends ValueObject
{
  public Boolean controlGrade;
  public String gradeCodeFrom;
  public String gradeCodeStandard;
  public String gradeCodeTo;
}
