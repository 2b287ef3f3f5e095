package com.vmware.vcf.dataservice.common.api;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Identifier of a resource: its id within its data source, and the id of that data source.
 */
@Getter
@EqualsAndHashCode
@ToString
public final class ResourceId {

    private final String id;

    private final String dataSourceId;

    public ResourceId(final String id, final String dataSourceId) {
        this.id = id;
        this.dataSourceId = dataSourceId;
    }

    /**
     * The resource of the given id in the same data source.
     */
    public ResourceId of(final String otherId) {
        // Keeps the data source id. Equality compares both fields, so equal ids from different
        // sources stay apart.
        return new ResourceId(otherId, dataSourceId);
    }
}
