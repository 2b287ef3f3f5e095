/*
 * Tracks one update run: its spec, current stage, cancel flag, remediation task id, update type,
 * and each component's path and version, keyed by component name.
 */
package com.vmware.evo.sddc.lcm.primitive.common;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStage;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Builder and all-args constructor coexist; the constructor takes fields in declaration order.
 */
@Data
@Builder
@AllArgsConstructor
public class VlcmUpdateState extends AbstractUpdateState {
   PrimitiveSpec primitiveSpec;
   VlcmUpgradeStage stage;
   boolean cancel;
   String remediationTaskId;
   VlcmUpdateType vlcmUpdateType;
   Map<String, String> componentNameAndPath;
   Map<String, String> componentNameAndVersion;
}
