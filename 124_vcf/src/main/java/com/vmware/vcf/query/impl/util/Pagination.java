/*
 * Restricts queries and results to a page. It caps a query's limit at a maximum, and slices either
 * a result's items or a query's id list by offset and limit.
 */
package com.vmware.vcf.query.impl.util;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * This class provides query modification to apply pagination.
 */
@Slf4j
public final class Pagination {

    /* Debug logger */
    private static final Logger dlog = new Dlogger(log);

    /**
     * Example with maxLimit 100: limit -1 becomes 100, 500 becomes 100 with a warning, and 20 and
     * 0 stay unchanged.
     */
    public static QuerySpec applyLimit(QuerySpec querySpec, int maxLimit) {
        var effectiveLimit = querySpec.getLimit();
        if (querySpec.getLimit() < 0) {
            dlog.debug("Use an effective limit of {} for query:\n{}", maxLimit, querySpec);
            effectiveLimit = maxLimit;
        }
        if (querySpec.getLimit() > maxLimit) {
            dlog.warn("Use an effective limit of {} for query:\n{}", maxLimit, querySpec);
            effectiveLimit = maxLimit;
        }
        return querySpec.toBuilder().limit(effectiveLimit).build();
    }

    /**
     * Slices items that were already returned; Stream.skip and limit throw
     * IllegalArgumentException for a negative offset or limit.
     */
    public static ResultSet applyOffsetAndLimit(ResultSet result, int offset, int limit) {
        return result.toBuilder()
            .items(result.getItems().stream()
                .skip(offset)
                .limit(limit)
                .toList()
            ).build();
    }

    public static QuerySpec applyOffsetAndLimit(QuerySpec querySpec, int maxLimit) {
        final var modified = applyLimit(querySpec, maxLimit);
        // Ids are sorted first so the same offset always selects the same ids. For example, five
        // ids with offset 2 and limit 2 keep the third and fourth.
        final var ids = modified.getIds().stream()
            .sorted(Pagination::compareByDataSourceAndId)
            .skip(querySpec.getOffset())
            .limit(modified.getLimit())
            .toList();
        // Offset is reset to 0 because it has already been applied to the id list.
        return modified.toBuilder().ids(ids).offset(0).build();
    }

    /**
     * Orders by data source id, and by id only when the data source ids are equal.
     */
    private static int compareByDataSourceAndId(ResourceId id1, ResourceId id2) {
        final int cmp = id1.getDataSourceId().compareTo(id2.getDataSourceId());
        return cmp == 0 ? id1.getId().compareTo(id2.getId()) : cmp;
    }
}
