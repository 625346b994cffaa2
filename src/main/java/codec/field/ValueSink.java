/*
 * Marks a ThrowingBiConsumer as a value sink; it adds no methods, so it differs from ObjectSink
 * only in type.
 */
package codec.field;

public interface ValueSink extends ThrowingBiConsumer {
    
}
