/*
 * Checked exception that every InventoryManager operation declares, carrying a request identifier
 * alongside the message.
 */
package syvoRa;

public class BusinessServiceException
  extends Exception
{
  /**
   * Protected, so subclasses can assign it directly.
   */
  protected String requestID;
  
  public BusinessServiceException(String message, String requestID)
  {
    super(message);
    this.requestID = requestID;
  }
  
  public String getRequestID()
  {
    return this.requestID;
  }
}
