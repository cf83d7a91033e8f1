/** Stand-in for LitePal's FluentQuery: where/order, then find(Class) maps rows by reflection. */
package org.litepal;

import android.database.Cursor;
import java.lang.reflect.*;
import java.util.*;

public class FluentQuery {
    private String[] conditions;
    private String order;

    public FluentQuery where(String... conditions) { this.conditions = conditions; return this; }
    public FluentQuery order(String column) { order = column; return this; }

    public <T> List<T> find(Class<T> cls) {
        List<T> out = new ArrayList<>();
        try (Cursor c = LitePal.db(cls).query(LitePal.table(cls), null, LitePal.clause(conditions),
                LitePal.args(conditions), null, null, order)) {
            Constructor<T> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T obj = ctor.newInstance();
                for (Field f : LitePal.fields(cls)) {
                    int i = c.getColumnIndex(f.getName());
                    // Only String fields and whole-number fields (int, long, Integer, Long) are
                    // filled here, read as text or as long; real LitePal also maps types such as
                    // boolean, double and Date.
                    if (i >= 0 && !c.isNull(i)) LitePal.set(f, obj, f.getType() == String.class ? c.getString(i) : c.getLong(i));
                }
                out.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot map " + cls.getName(), e);
        }
        return out;
    }
}
