package com.vmware.vcf.query.vsphere.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A query result identified by an id of the platform.
 */
@Getter
@EqualsAndHashCode(cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@ToString
public abstract class IdInfo implements Info {

    /**
     * Equality and the lazily cached hash cover only the id. Subclasses add their own fields
     * through callSuper.
     */
    protected final String id;

    protected IdInfo(final String id) {
        this.id = id;
    }
}
