package com.vmware.vise.search;

import com.vmware.vise.search.transport.QueryOptions;
import com.vmware.vise.util.CustomCloneable;

/**
 * Specification for the query API call.
 */
public final class QuerySpec implements CustomCloneable {
    /**
     * The name of the query, which will be used in the query processing.
     */
    public String  name;

    /**
     * The constraint which will be applied in the query.
     * 
     * @see Constraint
     */
    public Constraint constraint;
    
    /**
     * The options which will be applied in the query.
     * 
     * @see QueryOptions
     */
    public QueryOptions options;
    
    @Override
    public QuerySpec getDeepCopy() {
        QuerySpec qs = new QuerySpec();

        // Null constraint and options stay null; name is a String, so sharing it is enough.
        if (this.constraint != null){
            qs.constraint = this.constraint.getDeepCopy();
        }
        if (this.options != null){
            qs.options = this.options.getDeepCopy();
        }

        qs.name = this.name;
        return qs;
    }
}
