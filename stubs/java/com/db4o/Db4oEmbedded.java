// Stand-in for the db4o embedded object database, written from its callers (com.fenrenix.cheese.db.Db4o).
package com.db4o;

import com.db4o.config.EmbeddedConfiguration;

public class Db4oEmbedded {

    public static EmbeddedConfiguration newConfiguration() {
        return new EmbeddedConfiguration();
    }

    /** Opens the container on the file, loading what an earlier container committed to it. */
    public static ObjectContainer openFile(EmbeddedConfiguration config, String fileName) {
        return new ObjectContainer(fileName);
    }
}
