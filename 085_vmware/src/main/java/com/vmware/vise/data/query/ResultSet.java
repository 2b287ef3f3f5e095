package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vise.util.ObjectUtil;

import java.util.Arrays;

/**
 * Represents the result of executing a query.
 */
@data(base = "Object")
public class ResultSet {
    /**
     * name of the query
     */
    @optional
    public String queryName = "";

    /**
     * Optional value that provides the total matched object count of the query.
     */
    @optional
    public Integer totalMatchedObjectCount;

    /**
     * An array of query results.
     */
    public ResultItem[] items;

    /**
     * An array for faceted result returned after applying FacetSpecs on the result set.
     */
    public FacetInfo[] facets;

    /**
     * in case there was an error, this field holds the exception object
     */
    public Exception error;

    public ResultSet() {
    }

    /**
     * Shallow copy: the items and facets arrays and the error object are shared with
     * origResultSet. Changing an element through one is seen through the other. queryName can be
     * replaced on the copy without touching the original. A null origResultSet throws
     * NullPointerException.
     */
    public ResultSet(ResultSet origResultSet) {
        this.queryName = origResultSet.queryName;
        this.totalMatchedObjectCount = origResultSet.totalMatchedObjectCount;
        this.items = origResultSet.items;
        this.facets = origResultSet.facets;
        this.error = origResultSet.error;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ResultSet)) {
            return false;
        }

        ResultSet o = (ResultSet) obj;
        // Arrays are compared element by element, so two result sets with distinct but equal
        // arrays are equal. hashCode uses Arrays.hashCode to match.
        return ObjectUtil.objectsEqual(queryName, o.queryName) &&
                ObjectUtil.objectsEqual(totalMatchedObjectCount, o.totalMatchedObjectCount) &&
                Arrays.equals(items, o.items) &&
                Arrays.equals(facets, o.facets) &&
                ObjectUtil.objectsEqual(error, o.error);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + ObjectUtil.getHashCode(queryName);
        hash = 31 * hash + ObjectUtil.getHashCode(totalMatchedObjectCount);
        hash = 31 * hash + Arrays.hashCode(items);
        hash = 31 * hash + Arrays.hashCode(facets);
        hash = 31 * hash + ObjectUtil.getHashCode(error);
        return hash;
    }
}
