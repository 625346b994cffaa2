/*
 * Base type for ObjectPool items: poolIndex starts at -1, and instantiate makes a new instance of
 * the same kind.
 */
package app.geometry;

public abstract class PoolableObject
{
    public int poolIndex;

    public PoolableObject() {
        this.poolIndex = -1;
    }

    public abstract PoolableObject instantiate();
}
