// Stand-in for the db4o embedded object database, written from its callers (com.fenrenix.cheese.db.Db4o).
package com.db4o;

import java.util.ArrayList;
import java.util.Collection;

/** The result of a query: the matching objects in their order. */
public class ObjectSet<T> extends ArrayList<T> {

    public ObjectSet(Collection<? extends T> items) {
        super(items);
    }
}
