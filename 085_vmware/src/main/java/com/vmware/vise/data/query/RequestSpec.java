package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

/**
 * Data request that combines one or more query specs with an optional parameter for enabling query profiling.
 */
@data
public class RequestSpec {

    /**
     * List of queries.
     */
    public QuerySpec[] querySpec;

    /**
     * Enables execution time and other performance info collection.
     */
    @optional
    public Boolean enableProfiling;
}
