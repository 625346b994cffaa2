/*
 * Declares chainable writes of a name and a boolean flag, each able to throw IOException.
 */
package codec.field;

import java.io.IOException;

public interface StructWriter {
    StructWriter writeName(String val) throws IOException;
    
    StructWriter writeFlag(boolean val) throws IOException;
}
