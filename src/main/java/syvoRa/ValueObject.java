/*
 * Empty base class giving the value types here one shared supertype without fields or methods.
 */
package syvoRa;

public class ValueObject {
}
