package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.PreCheckMode;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;

import java.util.List;
import java.util.Map;

/**
 * The UpgradePrecheck Service Interface used to expose APIs written for upgrade prechecks.
 */
public interface UpgradePrecheckService {

    /**
     * Runs a precheck described by the spec and returns the spec as the service has updated it.
     */
    PrecheckSpec precheck(PrecheckSpec precheckSpec);

    /**
     * Starts an upgrade precheck for the whole domain and returns the spec it created.
     */
    PrecheckSpec upgradePrecheck(String domainId);

    /**
     * Result of an earlier precheck, looked up by the id that precheck returned.
     */
    PrecheckResult getPrecheck(String precheckId);

    /**
     * Task tracking an earlier precheck, looked up by that precheck's id.
     */
    Task getPrecheckTask(String precheckId);

    /**
     * Looks up a precheck by resource and type, limited to the named precheck tasks and the given
     * mode.
     */
    PrecheckResult getPrecheckByResourceIdandType(String resourceId, ResourceType resourceType,
                                                  List<String> queryParamsOfPrecheckTask, PreCheckMode queryModeName);

    /**
     * Returns a precheck result that has the given status.
     */
    PrecheckResult getPrecheckByStatus(PrecheckStatus upgradePrecheckStatus);

    /**
     * Precheck tasks shared by all resources, keyed by task name.
     */
    Map<PrecheckTaskName, PrecheckTask> getCommonPrecheckTasks();

    /**
     * Checks whether an upgrade precheck is currently running for the given domain.
     *
     * @return true if an upgrade precheck is currently running. False otherwise.
     */
    boolean isUpgradePrecheckRunning(String domainId);
}
