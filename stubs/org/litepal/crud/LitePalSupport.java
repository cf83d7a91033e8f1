/** Stand-in for LitePal's LitePalSupport: save() inserts the entity as a new row. */
package org.litepal.crud;

import java.lang.reflect.Method;
import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        try { // LitePal.insert is package-private
            Method insert = LitePal.class.getDeclaredMethod("insert", Object.class);
            insert.setAccessible(true);
            return (Boolean) insert.invoke(null, this);
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }
}
