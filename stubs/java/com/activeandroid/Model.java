/*
 * Stand-in for ActiveAndroid's Model (com.michaelpardo:activeandroid is not on Maven Central): a row
 * of the subclass's @Table; its @Column fields (String, int, long, or another Model kept by its id)
 * are written by save(). Subclasses need a public no-argument constructor to be read back.
 */
package com.activeandroid;

public abstract class Model {

    /** Row id, null until the first save. */
    Long mId;

    public final Long getId() {
        return mId;
    }

    /** Inserts the row on the first call and updates it afterwards; returns the row id. */
    public final Long save() {
        TableInfo table = TableInfo.of(getClass());
        synchronized (ActiveAndroid.class) {
            if (mId == null) {
                // A failed insert throws here; ActiveAndroid keeps id -1.
                mId = ActiveAndroid.getDatabase(table).insertOrThrow(table.name, null, table.toValues(this));
            } else {
                ActiveAndroid.getDatabase(table).update(table.name, table.toValues(this), "Id = ?",
                        new String[]{String.valueOf(mId)});
            }
        }
        return mId;
    }
}
