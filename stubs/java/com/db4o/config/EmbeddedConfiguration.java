// Stand-in for the db4o embedded object database, written from its callers (com.fenrenix.cheese.db.Db4o).
package com.db4o.config;

/**
 * Index settings: the in-memory store scans its objects, so an index changes no result and the
 * chain only has to be callable.
 */
public class EmbeddedConfiguration {

    public EmbeddedConfiguration common() {
        return this;
    }

    public EmbeddedConfiguration objectClass(Class<?> clazz) {
        return this;
    }

    public EmbeddedConfiguration objectField(String name) {
        return this;
    }

    public void indexed(boolean indexed) {
    }
}
