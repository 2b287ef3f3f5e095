package com.vmware.vcenter.apigw.odata;

import java.util.Collection;

/**
 * Represents an OData query in terms of OData System Query Options,
 * as defined in the OData standard.
 *
 * @see ODataQueryParser
 */
public final class ODataQuery {
    /**
     * Collection of property paths,
     * e.g. ["foo", "bar/dar/zar", ...].
     */
    public final Collection<String> select;

    /**
     * The collection is stored as given, not copied, so equality and hash follow later changes to
     * it.
     */
    public ODataQuery(Collection<String> select) {
        assert(select != null);

        this.select = select;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ODataQuery)) {
            return false;
        }

        ODataQuery other = (ODataQuery)obj;
        // Equality depends on the collection type: a List compares by order, so ["a","b"] and
        // ["b","a"] differ.
        return select.equals(other.select);
    }

    @Override
    public int hashCode() {
        // Hash is 31*19 + select.hashCode(), consistent with equals.
        int hash = 19;
        hash = 31 * hash + select.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "ODataQuery[select=" + select + "]";
    }
}
