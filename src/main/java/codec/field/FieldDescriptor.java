/*
 * Pairs a field name with a map of properties and compares by both, so two descriptors with equal
 * names and equal maps act as the same key in hash-based collections. withName builds one with an
 * empty map.
 */
package codec.field;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;
    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
    
    public static FieldDescriptor withName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }
    @Override
    public final boolean equals(Object obj) {
        boolean res = true;
        if (this == obj) return res;
        if (!(obj instanceof FieldDescriptor)) return false;
        FieldDescriptor that = (FieldDescriptor) obj;
        final String name2 = that.name;
        // Equal only when both names and both maps are equal by Map.equals; name must not be null
        // here.
        res &= this.name.equals(name2) && properties.equals(that.properties);
        return res;
    }
    @Override
    public final int hashCode() {
        // Combines the same two parts equals compares, so equal descriptors always hash alike.
        int hash = name.hashCode() * 31 + properties.hashCode();
        return hash;
    }
    @Override
    public final String toString() {
        // Only the map's values are printed, not its keys: name "id" with properties {tag=1}
        // prints FieldDescriptor{name=id, properties=[1]}.
        final Collection values = properties.values();
        StringBuilder builder = new StringBuilder("FieldDescriptor");
        builder.append('{');
        builder.append("name=").append(name).append(", ");
        builder.append("properties=").append(values);
        builder.append('}');
        return builder.toString();
    }
}
