/*
 * Declares writes of boolean, long, int and object values, each labelled by a FieldDescriptor.
 * Every method returns a FieldWriter so calls can be chained, and any of them may throw
 * IOException.
 */
package codec.field;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeBoolean(FieldDescriptor desc, boolean val) throws IOException;
    
    FieldWriter writeLong(FieldDescriptor desc, long val) throws IOException;
    
    FieldWriter writeInt(FieldDescriptor desc, int val) throws IOException;
    
    FieldWriter writeObject(FieldDescriptor desc, Object obj) throws IOException;
}
