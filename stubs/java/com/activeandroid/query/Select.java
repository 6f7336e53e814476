/*
 * Stand-in for ActiveAndroid's query builder start (com.michaelpardo:activeandroid is not on Maven
 * Central): new Select().from(Model class) begins a query of all columns.
 */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {

    public From from(Class<? extends Model> table) {
        return new From(table);
    }
}
