/*
 * Shared Closeable instance whose close() does nothing.
 */
package app.io;

import java.io.Closeable;

public final class EmptyCloseable implements Closeable {

    public static final EmptyCloseable INSTANCE = new EmptyCloseable();

    @Override
    public final void close() {
    }
}
