// Stand-in for LitePal (org.litepal), which no registry serves.
// Working replacement: base of a stored model. save() inserts the object as a new row of its table (named after the
// class; one column per field not marked @Column(ignore = true)) or, once it has a row id, updates that row.
package org.litepal.crud;

public class LitePalSupport {

    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Sets the row id this object is saved under; 0 makes the next save() insert a new row. */
    public void assignBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }

    public boolean save() {
        try {
            LitePalEngine.save(this);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
