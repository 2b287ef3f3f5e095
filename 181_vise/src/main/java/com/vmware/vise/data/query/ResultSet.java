/*
 * Carries one query's results, its name, the total match count and any error, with a copy
 * constructor and value-based equals and hashCode.
 */
package com.vmware.vise.data.query;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stores result items of a query, the query name, total matched items, and
 * possible exceptions for the current data result.
 *
 *
 */
public class ResultSet {

    public String queryName;
    public Integer totalMatchedObjectCount;
    public ResultItem[] items;
    public Exception error;

    public ResultSet() {
        // A new result set starts with an empty name, not null, and equals treats the two as
        // different values.
        this.queryName = "";
    }

    public ResultSet(ResultSet src) {
        this.queryName = src.queryName;
        this.totalMatchedObjectCount = src.totalMatchedObjectCount;
        // shared, not copied
        this.items = src.items;
        // shared, not copied
        this.error = src.error;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResultSet)) {
            return false;
        }
        ResultSet other = (ResultSet) o;
        // Items compare in order, element by element; the error uses Exception's equals, which
        // Throwable does not override, so two results holding separate but alike errors are
        // unequal.
        return Objects.equals(this.queryName, other.queryName)
                && Objects.equals(this.totalMatchedObjectCount,
                other.totalMatchedObjectCount) && Arrays.equals(this.items,
                other.items) && Objects.equals(this.error, other.error);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + Objects.hashCode(this.queryName);
        hash = 31 * hash + Objects.hashCode(this.totalMatchedObjectCount);
        hash = 31 * hash + Arrays.hashCode(this.items);
        hash = 31 * hash + Objects.hashCode(this.error);
        return hash;
    }
}
