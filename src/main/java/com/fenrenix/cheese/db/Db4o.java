/*
 * Wraps one static db4o embedded ObjectContainer that init opens as cheese.db4o in the app's files
 * directory. Every other method reads that container through getDb, so init must run first; until
 * then getDb returns null. Writes store or delete objects and then commit. Reads build SODA
 * queries constrained by class and by named fields, which are ANDed together. A small key-value
 * store sits on top, kept as private Kv records, and putAsync and getAsync run it on a thread pool
 * and report through Callback.
 */
package com.fenrenix.cheese.db;

import android.content.Context;

import com.db4o.Db4oEmbedded;
import com.db4o.ObjectContainer;
import com.db4o.ObjectSet;
import com.db4o.config.EmbeddedConfiguration;
import com.db4o.query.Predicate;
import com.db4o.query.Query;
import com.fenrenix.cheese.entity.ChatEntity;
import com.fenrenix.cheese.entity.ChatListEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Db4o {

    /**
     * The one container shared by every method; it stays null until init opens it.
     */
    private static ObjectContainer db;
    private static Context ctx;

    /**
     * The pool size is the core count plus one, so 4 cores give 5 threads. Async callbacks run on
     * these threads, not on the caller's thread.
     */
    private static ExecutorService execService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);

    /**
     * After putAsync, each callback receives true; after getAsync, it receives the stored value,
     * which is null when the key is absent.
     */
    public static interface Callback {
        public void done(Object result);
    }

    public static <T> void save(T... objs) {
        // A null or empty array skips both store and commit. Otherwise every object is stored and
        // one commit covers them all.
        if (objs != null && objs.length > 0) {
            for (Object item : objs) {
                getDb().store(item);
            }
            commit();
        }
    }

    /**
     * 保存列表
     */
    public static <T> void save(List<T> list) {
        if (list != null && !list.isEmpty()) {
            for (Object item : list) {
                getDb().store(item);
            }
            commit();
        }
    }

    /**
     * 删除指定对象
     */
    public static <T> void del(T entity) {
        // A null entity does nothing and skips the commit.
        if (entity != null) {
            getDb().delete(entity);
            commit();
        }
    }

    /**
     * 删除列表
     */
    public static <T> void del(List<T> list) {
        // Only null skips the commit; an empty list still commits.
        if (list != null) {
            for (Object entity : list) {
                getDb().delete(entity);
            }
            commit();
        }
    }

    /**
     * 删除所有数据
     */
    public static <T> void delAll(Class<T> clazz) {
        // Finds every stored object matching clazz and deletes it, committing only when something
        // matched.
        Query query = getDb().query();
        query.constrain(clazz);
        ObjectSet<T> result = query.execute();
        if (!result.isEmpty()) {
            for (Object entity : result) {
                getDb().delete(entity);
            }
            getDb().commit();
        }
    }

    /**
     * 根据字段名和字段值删除数数
     */
    public static <T> void delByParam(Class<T> clazz, Map<String, Object> params) {
        Query query = getQuery(clazz);
        // Each map entry adds an equality constraint on the named field, and all of them must
        // match. An empty map matches every object of clazz.
        for (String item : params.keySet()) {
            query.descend(item).constrain(params.get(item));
        }
        ObjectSet<T> result = query.execute();
        if (!result.isEmpty()) {
            for (Object entity : result) {
                getDb().delete(entity);
            }
            getDb().commit();
        }

    }

    /**
     * 返回db中查询的实列
     */
    public static <T> Query getQuery(Class<T> clazz) {
        // Returns the query unexecuted so callers can add field constraints and ordering before
        // execute.
        Query query = getDb().query();
        query.constrain(clazz);
        return query;
    }

    /**
     * 设置key value到database中
     */
    public synchronized static void put(String key, Object value) {
        // 删除原有值
        Map<String, Object> params = new HashMap<String, Object>();
        // Deletes every Kv whose k equals key, so a key never keeps an old record beside the new
        // one. put is synchronized so two puts, including those from pool threads, do not
        // interleave this delete with the save.
        params.put("k", key);
        delByParam(Kv.class, params);
        // 设置新值
        if (value != null) {
            Kv kv = new Kv();
            kv.k = key;
            kv.v = value;
            save(kv);
        }
    }

    public static void putAsync(final String key, final Object value, final Callback... callbacks) {
        execService.execute(new Runnable() {

            @Override
            public void run() {
                // If put throws, no callback runs.
                put(key, value);
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        callback.done(true);
                    }
                }

            }

        });
    }

    public static void getAsync(final String key, final Callback callback) {
        execService.execute(new Runnable() {

            @Override
            public void run() {
                Object result = get(key);
                if (callback != null) {
                    callback.done(result);
                }

            }

        });
    }

    /**
     * 从数据库中查找对应的value值
     */
    public static Object get(String key) {
        // Uses the index on Kv.k set up in init. Returns the first match, or null when the key is
        // missing, which looks the same as a key that was never stored.
        Query query = getQuery(Kv.class);
        query.descend("k").constrain(key);
        ObjectSet<Kv> result = query.execute();
        if (!result.isEmpty()) {
            return result.get(0).v;
        } else {
            return null;
        }
    }

    /**
     * 按指定字段排序
     */
    public static <T> ArrayList<T> queryAllSortBy(T object, boolean desc, String sortField) {
        Query query = getDb().query();
        // Constraining by an instance makes the object an example template. Only its non-default
        // fields filter the results.
        query.constrain(object);
        if (desc) {
            query.descend(sortField).orderDescending();
        } else {
            query.descend(sortField).orderAscending();
        }
        ObjectSet<T> result = query.execute();
        return new ArrayList<T>(result);
    }

    /**
     * 按指定字段排序
     */
    public static <T> ArrayList<T> queryAllSortBy(Class<T> clazz, boolean desc, String sortField) {
        Query query = getQuery(clazz);
        if (desc) {
            query.descend(sortField).orderDescending();
        } else {
            query.descend(sortField).orderAscending();
        }
        ObjectSet<T> result = query.execute();
        return new ArrayList<T>(result);
    }

    /**
     * 按指定字段排序
     */
    public static <T> ArrayList<T> querySortBy(Class<T> clazz, String fieldName, Object fieldValue, boolean desc,
                                               String sortField) {
        Query query = getQuery(clazz);
        query.descend(fieldName).constrain(fieldValue);
        if (desc) {
            query.descend(sortField).orderDescending();
        } else {
            query.descend(sortField).orderAscending();
        }
        ObjectSet<T> result = query.execute();
        return new ArrayList<T>(result);
    }

    /**
     * 按指定字段排序
     */
    public static <T> ArrayList<T> querySortBy(Class<T> clazz, String[] fieldNames, Object[] fieldValues, boolean desc,
                                               String sortField) {
        // fieldNames and fieldValues are paired by index, so fieldValues must be at least as long
        // as fieldNames.
        Query query = getQuery(clazz);
        for (int i = 0; i < fieldNames.length; i++) {
            query.descend(fieldNames[i]).constrain(fieldValues[i]);
        }
        if (desc) {
            query.descend(sortField).orderDescending();
        } else {
            query.descend(sortField).orderAscending();
        }
        ObjectSet<T> result = query.execute();
        return new ArrayList<T>(result);
    }

    /**
     * 根据所有字段查询
     */
    @SuppressWarnings("unchecked")
    public static <T> T selectBySome(String[] keys, Object[] objects, Class clazz) {
        ObjectContainer dbTemp = getDb();
        Query db4oQuery = dbTemp.query();
        db4oQuery.constrain(clazz);
        for (int i = 0; i < keys.length; i++) {
            db4oQuery.descend(keys[i]).constrain(objects[i]);
        }
        List<T> result = db4oQuery.execute();
        // Returns the first match, or null when nothing matches.
        if (result != null && result.size() > 0) {
            return result.get(0);
        } else {
            return null;
        }
    }

    /**
     * 根据一个字段查询
     */
    @SuppressWarnings("unchecked")
    public static <T> T selectBySome(String key, Object object, Class clazz) {
        ObjectContainer dbTemp = getDb();
        Query db4oQuery = dbTemp.query();
        db4oQuery.constrain(clazz);
        db4oQuery.descend(key).constrain(object);
        List<T> result = db4oQuery.execute();
        if (result != null && result.size() > 0) {
            return result.get(0);
        } else {
            return null;
        }
    }

    /**
     * 根据所有字段查询
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> selectListBySome(String[] keys, Object[] objects, Class clazz) {
        ObjectContainer dbTemp = getDb();
        Query db4oQuery = dbTemp.query();
        db4oQuery.constrain(clazz);
        for (int i = 0; i < keys.length; i++) {
            db4oQuery.descend(keys[i]).constrain(objects[i]);
        }
        // Returns the executed ObjectSet itself as the List.
        return db4oQuery.execute();
    }

    /**
     * 根据一个字段查询
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> selectListBySome(String key, Object object, Class clazz) {
        ObjectContainer dbTemp = getDb();
        Query db4oQuery = dbTemp.query();
        db4oQuery.constrain(clazz);
        db4oQuery.descend(key).constrain(object);
        return db4oQuery.execute();
    }

    /**
     * 从数据库中查找对应的value值
     */
    public static <T> T get(String key, Class<T> clazz) {
        // The cast is unchecked, so a stored value of another type fails only when the caller uses
        // it as T.
        return (T) get(key);
    }

    /**
     * 从数据库中查找对应的数据列表
     */
    public static <T> List<T> fetchAllRows(Class<T> clazz) {
        return getDb().query(clazz);
    }

    /**
     * 根据 example 查找
     */
    public static <T> ArrayList<T> queryConstrain(T object) {
        // This is query by example: fields left at their default values are not used for matching.
        return new ArrayList<T>(getDb().queryByExample(object));
    }

    /**
     * 获取指定class 的数量
     */
    public static <T> int count(Class<T> clazz) {
        Query queryCount = getDb().query();
        queryCount.constrain(clazz);
        // Counts by executing the full class query and taking its size.
        return queryCount.execute().size();
    }

    public synchronized static void init(Context context) {
        ctx = context;
        // The configuration, including the indexes, takes effect only when this call actually
        // opens the file. A later init on an open container keeps the existing one.
        EmbeddedConfiguration conf = Db4oEmbedded.newConfiguration();

        //创建Index
        conf.common().objectClass(Kv.class).objectField("k").indexed(true);
        conf.common().objectClass(ChatListEntity.class).objectField("uid").indexed(true);

        // After close, isClosed is true, so calling init again reopens the file.
        if (db == null || db.ext().isClosed()) {
            File father = new File(ctx.getFilesDir() + "/");
            if (!father.exists()) {
                father.mkdirs();
            }
            db = Db4oEmbedded.openFile(conf, ctx.getFilesDir() + "/cheese.db4o");
        }
    }

    /**
     * An instance method, although it only checks the static fields.
     */
    public boolean isInited() {
        if (ctx != null && db != null) {
            return true;
        } else {
            return false;
        }
    }

    public static ObjectContainer getDb() {
        return db;
    }

    public static void close() {
        getDb().close();
    }

    public static void commit() {
        getDb().commit();
    }

    private static class Kv {
        /**
         * The field name k must match the literal "k" used by put, get and the index.
         */
        public String k;
        public Object v;
    }

    /**
     * 查询聊天历史
     */
    public static ArrayList<ChatEntity> queryChatInfo(final ChatEntity chat, final long ct, int page, int size) {
        // Matches messages with the same uidTo and uidFrom as chat and a ct strictly below ct. A
        // candidate with a null uidTo would throw.
        ObjectSet<ChatEntity> result = Db4o.getDb().query(new Predicate<ChatEntity>(ChatEntity.class) {

            @Override
            public boolean match(ChatEntity candidate) {
                return candidate.uidTo.equals(chat.uidTo) && candidate.uidFrom.equals(chat.uidFrom) && candidate.ct < ct;// 最新的消息不获取
            }

        });
        ArrayList<ChatEntity> resultList = new ArrayList<ChatEntity>(result);
        // Sorts by ct with the largest first, so the newest messages come first.
        Collections.sort(resultList, new Comparator<ChatEntity>() {

            @Override
            public int compare(ChatEntity lhs, ChatEntity rhs) {
                return rhs.ct < lhs.ct ? -1 : (rhs.ct == lhs.ct ? 0 : 1);
            }

            @Override
            public boolean equals(Object object) {
                return true;
            }

        });
        // Pages are 0-based. With 25 results and size 10, page 1 gives items 10 to 19. Page 2
        // gives items 20 to 24, because 25 minus 30 is negative and the end is clamped to 25. Page
        // 3 gives an empty list, because 25 is not greater than 30.
        return resultList.size() > size * page ? new ArrayList<ChatEntity>(resultList.subList(page * size,
                (resultList.size() - (page + 1) * size) >= 0 ? (((page + 1)) * size) : resultList.size())) : new ArrayList<ChatEntity>();
    }

}
