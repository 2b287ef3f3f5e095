package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.model.upgrade.PerspectiveInput;
import com.vmware.evo.sddc.lcm.model.upgrade.PerspectiveResult;
import com.vmware.evo.sddc.lcm.model.upgrade.PrecheckResourceRest;

import java.util.List;

/**
 * Runs upgrade prechecks and reads back their results and tasks.
 */
public interface PrecheckService {

    /**
     * Runs prechecks for an upgrade
     *
     * @param perspectiveInput Input to the prechecks API
     * @return task for tracking precheck progress
     */
    Task runPrechecks(PerspectiveInput perspectiveInput);

    /**
     * Gets by operationId the latest results of the precheck executions for a task
     * <p>
     * This method is only used by the preupgradecheck endpoint.
     *
     * @param operationId the operation id for the task that executed prechecks
     * @return precheck results for an upgrade
     */
    PerspectiveResult getPrecheckResultsByOperationId(String operationId);

    /**
     * Gets the latest results of the precheck executions for a task or all successfully executed checks prior to failed
     * check execution in case of multiple precheck updaters
     *
     * @param domainId        the domain id where the upgrade is executed
     * @param upgradeResources the list of upgrades
     * @param operationId     the operation id for the task that executed prechecks
     * @param taskId          the taskId of the running upgrade/subupgrade execution
     * @return precheck results for an upgrade
     */
    PerspectiveResult getPrecheckResults(
            String domainId,
            List<PrecheckResourceRest> upgradeResources,
            String operationId,
            String taskId);

    /**
     * Fetch the precheck task by task execution id
     *
     * @param taskExecutionId task execution id
     * @return precheck task
     */
    Task getPrecheckTask(String taskExecutionId);
}
