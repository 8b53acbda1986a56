// Stand-in for the db4o embedded object database, written from its callers (com.fenrenix.cheese.db.Db4o).
package com.db4o.query;

/** A native query: selects the stored objects of the extent class for which match answers true. */
public abstract class Predicate<T> {

    private final Class<T> extent;

    public Predicate(Class<T> extent) {
        this.extent = extent;
    }

    public Class<T> extent() {
        return extent;
    }

    public abstract boolean match(T candidate);
}
