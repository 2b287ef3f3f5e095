package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;

import java.util.Arrays;

/**
 * A result spec is used to define some criteria that help organize the result set.
 */
@data(base = "Object")
public class ResultSpec implements Cloneable {

    /**
     * Optional maximum number of returned results
     */
    @optional
    public Integer maxResultCount;

    /**
     * Optional offset, so we can return a subset of results (from offset to offset+maxResultCount).
     */
    @optional
    public Integer offset;

    /**
     * Optional order by (property names that are used to order the result items)
     */
    @optional
    public OrderingCriteria order;

    /**
     * Optional facet specs.
     */
    @optional
    public FacetSpec[] facets;

    /**
     * The Integer fields are immutable and are shared. order and every facet spec are cloned, so
     * the copy can be changed on its own. The facets array must not hold null elements, or the
     * clone loop throws NullPointerException.
     */
    @Override
    public ResultSpec clone() throws CloneNotSupportedException {
        ResultSpec clone = (ResultSpec) super.clone();
        clone.maxResultCount = this.maxResultCount;
        clone.offset = this.offset;
        if (this.order != null) {
            clone.order = this.order.clone();
        }
        if (this.facets != null) {
            clone.facets = new FacetSpec[this.facets.length];
            for (int i = 0; i < this.facets.length; ++i) {
                clone.facets[i] = this.facets[i].clone();
            }
        }
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResultSpec)) {
            return false;
        }

        ResultSpec rs = (ResultSpec) obj;
        // Null fields are equal only to null fields. facets is compared with
        // ArrayUtil.areEquivalent, not with Arrays.equals.
        return ObjectUtil.objectsEqual(this.maxResultCount, rs.maxResultCount) &&
                ObjectUtil.objectsEqual(this.offset, rs.offset) &&
                ObjectUtil.objectsEqual(this.order, rs.order) &&
                ArrayUtil.areEquivalent(this.facets, rs.facets);
    }

    @Override
    public int hashCode() {
        // Standard 17/31 combination over the four fields; the facets array is hashed by its
        // elements.
        int result = 17;
        result = 31 * result + ObjectUtil.getHashCode(maxResultCount);
        result = 31 * result + ObjectUtil.getHashCode(offset);
        result = 31 * result + ObjectUtil.getHashCode(order);
        result = 31 * result + Arrays.hashCode(facets);
        return result;
    }
}
