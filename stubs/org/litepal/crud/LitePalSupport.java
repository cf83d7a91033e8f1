/** Stand-in for LitePal's LitePalSupport: save() inserts the entity as a new row. */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /**
     * Always inserts, while LitePal updates an object that is already saved.
     */
    public boolean save() {
        try {
            return LitePal.insert(this);
        } catch (IllegalAccessException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }
}
