package com.vmware.vcf.query.vsphere.model;

import lombok.Getter;
import lombok.ToString;

/**
 * Failure of the query of one data source.
 */
@Getter
@ToString
public final class ResultError {

    private final Throwable error;

    private final String vcenterId;

    private final String vcenterName;

    /**
     * One instance per failed vCenter, carried beside the results so a query can return partial
     * data. There is no equals, so instances compare by identity.
     */
    public ResultError(final Throwable error, final String vcenterId, final String vcenterName) {
        this.error = error;
        this.vcenterId = vcenterId;
        this.vcenterName = vcenterName;
    }
}
