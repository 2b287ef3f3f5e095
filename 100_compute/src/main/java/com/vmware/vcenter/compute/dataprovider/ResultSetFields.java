/*
 * Pairs a list of policy-and-tag entities with a total count that is stored separately from the
 * list's size, with read-only accessors for both.
 */
package com.vmware.vcenter.compute.dataprovider;

import java.util.List;

public class ResultSetFields {
    private List<PolicyAndTagEntity> _entityList;
    private long _totalCount;

    public ResultSetFields(List<PolicyAndTagEntity> entityList, long totalCount) {
        _entityList = entityList;
        _totalCount = totalCount;
    }

    public List<PolicyAndTagEntity> getEntityList() {
        return _entityList;
    }

    public long getTotalCount() {
        return _totalCount;
    }
}
