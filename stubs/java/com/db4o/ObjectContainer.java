// Stand-in for the db4o embedded object database, written from its callers (com.fenrenix.cheese.db.Db4o).
package com.db4o;

import com.db4o.query.Predicate;
import com.db4o.query.Query;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The objects of one database file, kept in memory by identity: storing an object already stored
 * updates it. commit() writes them all to the file (Java serialization; an object of a class that
 * is not Serializable is written as its class and its fields), and a container opened later on the
 * same file starts from what was committed.
 */
public class ObjectContainer {

    private final File file;
    private final List<Object> objects = new ArrayList<Object>();
    private boolean closed;

    @SuppressWarnings("unchecked")
    ObjectContainer(String fileName) {
        file = new File(fileName);
        if (file.length() > 0) {
            try {
                ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)) {
                    {
                        enableResolveObject(true);
                    }

                    @Override
                    protected Object resolveObject(Object obj) throws IOException {
                        return obj instanceof Fields ? ((Fields) obj).rebuild() : obj;
                    }
                };
                try {
                    objects.addAll((List<Object>) in.readObject());
                } finally {
                    in.close();
                }
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    public synchronized void store(Object obj) {
        if (indexOf(obj) < 0) {
            objects.add(obj);
        }
    }

    public synchronized void delete(Object obj) {
        int index = indexOf(obj);
        if (index >= 0) {
            objects.remove(index);
        }
    }

    public synchronized void commit() {
        try {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file)) {
                {
                    enableReplaceObject(true);
                }

                @Override
                protected Object replaceObject(Object obj) {
                    return obj instanceof Serializable ? obj : new Fields(obj);
                }
            };
            try {
                out.writeObject(new ArrayList<Object>(objects));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    public synchronized void close() {
        closed = true;
    }

    public ObjectContainer ext() {
        return this;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public Query query() {
        return new Query(this);
    }

    public <T> ObjectSet<T> query(Class<T> clazz) {
        Query query = query();
        query.constrain(clazz);
        return query.execute();
    }

    public <T> ObjectSet<T> queryByExample(Object example) {
        Query query = query();
        query.constrain(example);
        return query.execute();
    }

    @SuppressWarnings("unchecked")
    public <T> ObjectSet<T> query(Predicate<T> predicate) {
        List<T> found = new ArrayList<T>();
        for (Object candidate : storedObjects()) {
            if (predicate.extent().isInstance(candidate) && predicate.match((T) candidate)) {
                found.add((T) candidate);
            }
        }
        return new ObjectSet<T>(found);
    }

    /** A snapshot of the stored objects, in the order they were first stored. */
    public synchronized List<Object> storedObjects() {
        return new ArrayList<Object>(objects);
    }

    private int indexOf(Object obj) {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) == obj) {
                return i;
            }
        }
        return -1;
    }

    /** An object of a class that is not Serializable, as written to the file: its class and fields. */
    private static class Fields implements Serializable {

        private final Class<?> type;
        private final HashMap<String, Object> values = new HashMap<String, Object>();

        Fields(Object obj) {
            type = obj.getClass();
            try {
                for (Field f : fields(type)) {
                    values.put(f.getName(), f.get(obj));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        Object rebuild() {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                Object obj = constructor.newInstance();
                for (Field f : fields(type)) {
                    f.set(obj, values.get(f.getName()));
                }
                return obj;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot rebuild " + type, e);
            }
        }

        private static List<Field> fields(Class<?> type) {
            List<Field> fields = new ArrayList<Field>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        fields.add(f);
                    }
                }
            }
            return fields;
        }
    }
}
