/*
 * Records where a vCenter patch upgrade stands: the target virtual machine name, the current stage
 * with its spec, and whether that stage has finished.
 */
package com.vmware.evo.sddc.lcm.primitive.common;

import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterPatchUpgradeStage;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class VCenterPatchUpdateState extends AbstractUpdateState {
   String virtualMachineName;
   VCenterPatchUpgradeStage stage;
   PrimitiveSpec vCenterSpec;
   /**
    * Lombok names the accessors isUpgradeStageCompleted() and setUpgradeStageCompleted(), dropping
    * the repeated "is" prefix.
    */
   boolean isUpgradeStageCompleted;
}
