/*
 * Pairs a message text with a separate prefix string. No code here joins the two.
 */
package syvoRa;

public class E1Message
{
  public String message;
  public String messagePrefix;
}
