/*
 * Identifies a party, used here as buyer, planner or supplier, by integer id, long id and tax id.
 */
package syvoRa;

public class Entity
  extends ValueObject
{
  public Integer entityId;
  public String entityLongId;
  public String entityTaxId;
}
