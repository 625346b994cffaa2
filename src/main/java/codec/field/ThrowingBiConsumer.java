/*
 * Declares a two-argument callback that takes a value and a target and may throw IOException.
 */
package codec.field;

import java.io.IOException;

public interface ThrowingBiConsumer {
    void accept(Object value, Object target) throws IOException;
}
