/*
 * Stand-in for ActiveAndroid's From query (com.michaelpardo:activeandroid is not on Maven Central):
 * a query on one model's table, with a where clause whose ? placeholders are bound to the given
 * arguments (a Model argument is bound to its id) and an optional order.
 */
package com.activeandroid.query;

import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.List;

public final class From {

    private final Class<? extends Model> table;
    private String where;
    private String[] args;
    private String orderBy;

    From(Class<? extends Model> table) {
        this.table = table;
    }

    public From where(String clause, Object... args) {
        this.where = clause;
        this.args = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            this.args[i] = String.valueOf(arg instanceof Model ? ((Model) arg).getId() : arg);
        }
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public <T extends Model> List<T> execute() {
        return TableInfo.query(table, where, args, orderBy, null);
    }

    /** The first matching row, or null. */
    public <T extends Model> T executeSingle() {
        List<T> rows = TableInfo.query(table, where, args, orderBy, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
