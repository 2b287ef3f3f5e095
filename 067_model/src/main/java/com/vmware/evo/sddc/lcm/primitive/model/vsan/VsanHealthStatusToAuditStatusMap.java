/*
 * Translates a vSAN health status into the audit status recorded for it, through one read-only map
 * built at class load.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vsan;

import static com.vmware.evo.sddc.lcm.primitive.model.vsan.VsanHealthStatus.*;

import com.google.common.collect.ImmutableMap;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditStatus;

import java.util.Map;

public class VsanHealthStatusToAuditStatusMap {
    public static Map<VsanHealthStatus, AuditStatus> getVsanHealthStatusToAuditStatusMap() {
        return vsanHealthStatusToAuditStatusMap;
    }

    /**
     * Only four statuses are mapped, with both cluster and network failures becoming
     * RESOURCE_NOT_IN_GOOD_HEALTH; get() on any other constant, for example
     * VSAN_HEALTH_VM_HEALTH_FAILED, returns null rather than a default.
     */
    static final Map<VsanHealthStatus, AuditStatus> vsanHealthStatusToAuditStatusMap = ImmutableMap.<VsanHealthStatus, AuditStatus>builder()
            .put(VSAN_HEALTH_SUCCESS,
                 AuditStatus.SUCCESS)
            .put(VSAN_HEALTH_CLUSTER_STATUS_FAILED,
                 AuditStatus.RESOURCE_NOT_IN_GOOD_HEALTH)
            .put(VSAN_HEALTH_NETWORK_HEALTH_FAILED,
                 AuditStatus.RESOURCE_NOT_IN_GOOD_HEALTH)
            .put(VSAN_HEALTH_FAILED,
                 AuditStatus.FAILED)
            .build();
}
