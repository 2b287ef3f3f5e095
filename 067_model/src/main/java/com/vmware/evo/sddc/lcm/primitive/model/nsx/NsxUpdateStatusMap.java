/*
 * Exposes a shared immutable map from NsxUpgradeStatus to AuditStatus. The builder adds no
 * entries, so the map is empty and every get returns null.
 */
package com.vmware.evo.sddc.lcm.primitive.model.nsx;

import com.google.common.collect.ImmutableMap;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditStatus;

import java.util.Map;

public class NsxUpdateStatusMap {

    public static Map<NsxUpgradeStatus, AuditStatus> getNsxUpdateStatusMap() {
        return NsxUpdateStatusMap;
    }

    final static Map<NsxUpgradeStatus, AuditStatus> NsxUpdateStatusMap = new ImmutableMap.Builder<NsxUpgradeStatus,
            com.vmware.evo.sddc.lcm.model.internal.audit.AuditStatus>()
            .build();
}
