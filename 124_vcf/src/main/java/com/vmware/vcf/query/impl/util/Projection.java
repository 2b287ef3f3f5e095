/*
 * Turns a projection specification into a query with the same properties, resource type and ids
 * and the given limit; other query fields keep their builder defaults.
 */
package com.vmware.vcf.query.impl.util;

import com.vmware.vcf.query.api.ProjectionSpec;
import com.vmware.vcf.query.api.QuerySpec;

import lombok.experimental.UtilityClass;

/**
 * A class providing general copy functionality for projection specifications.
 */
@UtilityClass
public class Projection {

    public static QuerySpec toQuery(ProjectionSpec projection, int limit) {
        return QuerySpec.builder()
            .properties(projection.getProperties())
            .resourceType(projection.getResourceType())
            .ids(projection.getIds())
            .limit(limit)
            .build();
    }
}
