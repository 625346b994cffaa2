/*
 * An unchecked exception with a message and an optional ClassCastException as its cause, so
 * methods that throw it need not declare it.
 */
package codec.field;

@SuppressWarnings("serial")
public final class TypeMismatchException extends RuntimeException {
    public TypeMismatchException(String msg) {
        super(msg);
    }
    public TypeMismatchException(String msg, ClassCastException cause) {
        super(msg, cause);
    }
}
