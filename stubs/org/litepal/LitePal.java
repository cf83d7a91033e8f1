/** Stand-in for the LitePal ORM: a small reflection mapper over one SQLite file, litepal.db. */
package org.litepal;

import android.content.*;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.*;
import java.util.*;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;
    private static final Set<Class<?>> created = new HashSet<>();

    /**
     * The context is only stored, and any open database is closed; real LitePal reads its database
     * name, version and mapped classes from litepal.xml.
     */
    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (db != null) db.close();
        db = null;
    }

    public static FluentQuery where(String... conditions) { return new FluentQuery().where(conditions); }
    public static FluentQuery order(String column) { return new FluentQuery().order(column); }

    public static int deleteAll(Class<?> cls, String... conditions) {
        return db(cls).delete(table(cls), clause(conditions), args(conditions));
    }

    static synchronized SQLiteDatabase db(Class<?> cls) {
        if (db == null || !db.isOpen()) {
            // The file name is fixed here instead of coming from litepal.xml.
            db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            created.clear();
        }
        if (created.add(cls)) {
            // Each table is created on its first use in this stub and is never altered afterwards;
            // real LitePal creates and upgrades tables from its configured mapping classes and
            // version.
            StringJoiner cols = new StringJoiner(", ", "CREATE TABLE IF NOT EXISTS " + table(cls) + " (", ")");
            for (Field f : fields(cls)) {
                cols.add("\"" + f.getName() + "\" " + (f.getName().equals("id") ? "INTEGER PRIMARY KEY AUTOINCREMENT"
                        : f.getType() == String.class ? "TEXT" : "INTEGER"));
            }
            db.execSQL(cols.toString());
        }
        return db;
    }

    static String table(Class<?> cls) { return "\"" + cls.getSimpleName().toLowerCase() + "\""; }
    static String clause(String[] c) { return c != null && c.length > 0 ? c[0] : null; }
    static String[] args(String[] c) { return c != null && c.length > 1 ? Arrays.copyOfRange(c, 1, c.length) : null; }

    static List<Field> fields(Class<?> cls) {
        List<Class<?>> types = Arrays.asList(String.class, int.class, long.class, Integer.class, Long.class);
        List<Field> out = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || !types.contains(f.getType())) continue;
            f.setAccessible(true);
            out.add(f);
        }
        return out;
    }

    static void set(Field f, Object target, Object v) throws IllegalAccessException {
        Class<?> t = f.getType();
        f.set(target, t == int.class || t == Integer.class ? (Object) ((Number) v).intValue() : v);
    }

    /** Called by LitePalSupport.save(). */
    public static boolean insert(Object entity) throws IllegalAccessException {
        Field idField = null;
        ContentValues values = new ContentValues();
        for (Field f : fields(entity.getClass())) {
            Object v = f.get(entity);
            if (f.getName().equals("id")) idField = f;
            else if (v == null || v instanceof String) values.put(f.getName(), (String) v);
            else values.put(f.getName(), ((Number) v).longValue());
        }
        long rowId = db(entity.getClass()).insert(table(entity.getClass()), idField != null ? "id" : null, values);
        if (rowId != -1 && idField != null) set(idField, entity, rowId);
        return rowId != -1;
    }
}
