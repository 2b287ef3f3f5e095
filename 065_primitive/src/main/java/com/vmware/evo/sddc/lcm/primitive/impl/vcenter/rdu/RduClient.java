/*
 * Declares the operations of a client for an RDU vCenter upgrade. These cover setting a target
 * version, getting switchover recommendations and recommended capacity, running readiness and
 * upgrade checks, and starting, applying or cancelling the upgrade. They also cover reading its
 * stages and status. By the signatures, upgrade takes the upgrade spec and the optional
 * operational spec together, while set and apply take them in two calls.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks.ReadinessCheckContext;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.OperationalSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.RduUpgradeSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.TargetVersionSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.RecommendedCapacityInfo;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.RecommendationResult;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.StatusResult;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.ValidationResult;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;

public interface RduClient {
    void setTargetVersion(Optional<TargetVersionSpec> targetVersionSpec);

    /**
     * The switchover start time is required, while the expected completion time is optional.
     */
    RecommendationResult getRecommendation(ZonedDateTime startSwitchoverTime, Optional<ZonedDateTime> expectedUpgradeCompletionTime);

    ValidationResult checkVcenterReadiness(ReadinessCheckContext readinessCheckContext);

    ValidationResult checkUpgrade(RduUpgradeSpec rduUpgradeSpec);

    RduUpgradeSpec getSpec();

    void upgrade(RduUpgradeSpec rduUpgradeSpec, Optional<OperationalSpec> operationalSpec, boolean ignoreHistoricTimeForSwitchover);

    void cancel();

    List<String> getStages();

    StatusResult getStatus();

    void set(RduUpgradeSpec rduUpgradeSpec, boolean ignoreHistoricTimeForSwitchover);

    void apply(Optional<OperationalSpec> operationalSpec, boolean ignoreHistoricTimeForSwitchover);

    RecommendedCapacityInfo getRecommendedCapacity(VMwareProductVersion vCenterTargetVersion);
}
