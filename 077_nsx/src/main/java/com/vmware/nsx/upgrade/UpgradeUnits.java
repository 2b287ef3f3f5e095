/*
 * Declares the client view of an upgrade units service with two operations, each of which returns
 * an invocation object that must then be invoked. get takes a unit id and yields one UpgradeUnit;
 * list yields an UpgradeUnitListResult and takes its filters, paging and sorting through chainable
 * setters.
 */
package com.vmware.nsx.upgrade;

import com.vmware.nsx.model.UpgradeUnit;
import com.vmware.nsx.model.UpgradeUnitListResult;

public interface UpgradeUnits extends com.vmware.vapi.bindings.Service,
                                      UpgradeUnitsTypes,
                                      com.vmware.vapi.internal.bindings.CompletionStageService {

    public GetInvocation get(String unitId);

    public ListInvocation list();

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<UpgradeUnit> {
    }

    /**
     * Each setter returns the same invocation, so options chain before invoke, e.g.
     * list().groupId(g).pageSize(20L); compared with the groups list, it can also filter by
     * version, warnings, metadata and unit type.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<UpgradeUnitListResult> {
        public ListInvocation componentType(String componentType);
        public ListInvocation currentVersion(String currentVersion);
        public ListInvocation cursor(String cursor);
        public ListInvocation groupId(String groupId);
        public ListInvocation hasWarnings(Boolean hasWarnings);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation metadata(String metadata);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
        public ListInvocation sync(Boolean sync);
        public ListInvocation upgradeUnitType(String upgradeUnitType);
    }
}
