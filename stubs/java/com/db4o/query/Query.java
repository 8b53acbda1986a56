// Stand-in for the db4o embedded object database, written from its callers (com.fenrenix.cheese.db.Db4o).
package com.db4o.query;

import com.db4o.ObjectContainer;
import com.db4o.ObjectSet;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A query over the stored objects. The root constrains the objects themselves (to a class, or to
 * an example whose non-default fields must be equal); descend(name) gives the node of a field,
 * constrained to an equal value or used for ordering. All constraints must hold; the first
 * ordering asked for sorts first.
 */
public class Query {

    private final ObjectContainer container;
    private final Query root;
    private final String field;
    private final List<Object[]> constraints = new ArrayList<Object[]>();
    private final List<Object[]> orderings = new ArrayList<Object[]>();

    public Query(ObjectContainer container) {
        this(container, null, null);
    }

    private Query(ObjectContainer container, Query root, String field) {
        this.container = container;
        this.root = root == null ? this : root;
        this.field = field;
    }

    public Query descend(String fieldName) {
        return new Query(container, root, fieldName);
    }

    public void constrain(Object value) {
        root.constraints.add(new Object[]{field, value});
    }

    public void orderAscending() {
        root.orderings.add(new Object[]{field, false});
    }

    public void orderDescending() {
        root.orderings.add(new Object[]{field, true});
    }

    @SuppressWarnings("unchecked")
    public <T> ObjectSet<T> execute() {
        List<T> found = new ArrayList<T>();
        for (Object candidate : container.storedObjects()) {
            if (root.matches(candidate)) {
                found.add((T) candidate);
            }
        }
        Collections.sort(found, new Comparator<T>() {

            @Override
            public int compare(T lhs, T rhs) {
                for (Object[] order : root.orderings) {
                    int result = compareValues(valueOf(lhs, (String) order[0]), valueOf(rhs, (String) order[0]));
                    if (result != 0) {
                        return (Boolean) order[1] ? -result : result;
                    }
                }
                return 0;
            }

        });
        return new ObjectSet<T>(found);
    }

    private boolean matches(Object candidate) {
        for (Object[] constraint : constraints) {
            String name = (String) constraint[0];
            Object value = constraint[1];
            if (name != null) {
                if (fieldOf(candidate.getClass(), name) == null || !equal(valueOf(candidate, name), value)) {
                    return false;
                }
            } else if (value instanceof Class) {
                if (!((Class<?>) value).isInstance(candidate)) {
                    return false;
                }
            } else if (!matchesExample(candidate, value)) {
                return false;
            }
        }
        return true;
    }

    /** Query by example: same class, and every field of the example not null, 0 or false is equal. */
    private static boolean matchesExample(Object candidate, Object example) {
        if (!example.getClass().isInstance(candidate)) {
            return false;
        }
        for (Class<?> c = example.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                Object value = read(f, example);
                boolean unset = value == null || Boolean.FALSE.equals(value) || Character.valueOf((char) 0).equals(value)
                        || (value instanceof Number && ((Number) value).doubleValue() == 0);
                if (!unset && !equal(read(f, candidate), value)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static Object valueOf(Object target, String name) {
        Field f = fieldOf(target.getClass(), name);
        return f == null ? null : read(f, target);
    }

    private static Field fieldOf(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
                    return f;
                }
            }
        }
        return null;
    }

    private static Object read(Field f, Object target) {
        try {
            f.setAccessible(true);
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
