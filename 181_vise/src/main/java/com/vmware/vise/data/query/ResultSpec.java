package com.vmware.vise.data.query;

import java.util.Arrays;
import java.util.Objects;

/**
 * After the resource scope and property specifications are established the
 * result specification defines which are the final result objects to be returned
 * from the query execution. The result specification defines the result
 * criteria or null, if all constructed result objects should be returned.
 *
 */
public class ResultSpec implements Cloneable{

    /**
     * Maximum number of objects to be returned.
     */
    public Integer maxResultCount;

    /**
     * offset of the first returned object. (If order is provided then this is the index in the ordered list)
     */
    public Integer offset;

    /**
     * Ordering in which data should be returned.
     */
    public OrderingCriteria order;

    /**
     * Facets to compute over the result (null: none).
     */
    public FacetSpec[] facets;

    /**
     * The Integer fields are immutable and shared. The ordering criteria are cloned, and a null
     * order stays null.
     */
    @Override
    public ResultSpec clone() throws CloneNotSupportedException {
        ResultSpec copy = (ResultSpec)super.clone();
        copy.maxResultCount = this.maxResultCount;
        copy.offset = this.offset;

        if (this.order != null) {
            copy.order = this.order.clone();
        }
        if (this.facets != null) {
            copy.facets = new FacetSpec[this.facets.length];
            for (int i = 0; i < this.facets.length; ++i) {
                copy.facets[i] = this.facets[i].clone();
            }
        }

        return copy;
    }

    /**
     * Null fields equal only null. order delegates to OrderingCriteria, which ignores the order of
     * its terms.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResultSpec)) {
            return false;
        }
        ResultSpec that = (ResultSpec)obj;
        if (!Objects.equals(this.maxResultCount, that.maxResultCount)) {
            return false;
        }
        if (!Objects.equals(this.offset, that.offset)) {
            return false;
        }
        if (!Objects.equals(this.order, that.order)) {
            return false;
        }
        if (!Arrays.equals(this.facets, that.facets)) {
            return false;
        }
        return true;
   }

   /**
    * Uses the same three fields as equals so that equal specs hash equally.
    */
   @Override
   public int hashCode() {
      int result = 17;
      result = 31 * result + Objects.hashCode(this.maxResultCount);
      result = 31 * result + Objects.hashCode(this.offset);
      result = 31 * result + Objects.hashCode(this.order);
      result = 31 * result + Arrays.hashCode(this.facets);
      return result;
   }
}
