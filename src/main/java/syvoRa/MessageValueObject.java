/*
 * Each Show* class here extends it, so every response carries an E1Message array beside its
 * payload; the array may be null.
 */
package syvoRa;

public class MessageValueObject extends ValueObject {
    public E1Message[] e1MessageList;
}
