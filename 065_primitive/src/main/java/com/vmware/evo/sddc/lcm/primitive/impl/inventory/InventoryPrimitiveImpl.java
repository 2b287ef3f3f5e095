/*
 * Runs the inventory precheck for one resource: it takes a fixed list of inventory task names and
 * hands each, wrapped as a PrecheckTask with a localized description, to the injected verification
 * service for the resource's domain. Results are written into the caller's PrecheckResourceResult
 * as they arrive: a running completed count, each finished task, and one combined health where the
 * worst outcome wins. The result moves from INPROGRESS to COMPLETED only for
 * SDDC_MANAGER_INVENTORY resources. For any other type, the method logs an error and leaves the
 * result as it was.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.inventory;

import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryPrecheckTask;
import com.vmware.evo.sddc.lcm.primitive.model.inventory.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.spi.InventoryPrimitive;

import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = ConfigurableBeanFactory.SCOPE_SINGLETON)
@Profile("inventoryprimitive")
public class InventoryPrimitiveImpl extends InventoryPrimitive {

	private static final Logger logger = LcmLogger.getLogger(InventoryPrimitiveImpl.class);

	/**
	 * Does the actual check for each task; Spring injects whichever implementation the active
	 * profile provides.
	 */
	@Autowired
	InventoryConsistencyVerificationService inventoryConsistencyVerificationService;

	@Override
	public PrimitiveUpgrade postUpgrade(PrimitiveSpec spec) {
		return null;
	}

	@Override
	public PrimitiveUpgrade getUpgrade(String upgradeId, String resourceId) {
		return null;
	}

	@Override
	public Collection<PrimitiveUpgrade> getUpgrades() {
		return null;
	}

	@Override
	public Boolean cancelUpgrade(String upgradeId, String resourceId) {
		return null;
	}

	@Override
	public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec spec) {
		return null;
	}

	/**
	 * The spec is not consulted, so every inventory resource gets the same task list.
	 */
	List<PrecheckTaskName> getPrecheckTaskList(PrimitivePrecheckSpec spec) {
		return InventoryPrecheckTask.getInventoryPrecheckTask();
	}

	@Override
	public void precheck(PrimitivePrecheckSpec spec, PrecheckResourceResult result) {

		ResourceType resourceType = spec.getResource().getResourceType();
		PrecheckResource precheckResource = spec.getResource();
		// Health starts at GREEN, so a run whose checks all report GREEN ends GREEN.
		ResourceHealth resourceHealth = ResourceHealth.GREEN;
		List<PrecheckTaskName> precheckTasks = null;

		if (resourceType == ResourceType.SDDC_MANAGER_INVENTORY) {
			precheckTasks = getPrecheckTaskList(spec);
			logger.info("Starting precheck");
			result.setPrecheckStatus(PrecheckStatus.INPROGRESS);
			PrecheckTask preCheckTask;
			int completedTaskNum = 0;

			result.setStartTime(System.currentTimeMillis());
			// Adds to any total already on the result rather than replacing it; for example, an
			// existing total of 2 plus 3 inventory tasks gives 5.
			result.setTotalTasks(result.getTotalTasks() + precheckTasks.size());
			for (PrecheckTaskName task : precheckTasks) {

				preCheckTask = new PrecheckTask(task.name(),
						LcmLocalizationTools.getLocalizedMessage(task.name()));
				preCheckTask.setStartTime(System.currentTimeMillis());
				logger.info("Doing precheck task {}", task.name());
				logger.info("precheckResource.getDomainId() {}", precheckResource.getDomainId());
				// The service returns the task object to keep, and the loop continues with that
				// returned object, so the end time and the recorded task refer to it and not to
				// the one built above.
				preCheckTask = inventoryConsistencyVerificationService.doPrecheckTask(preCheckTask,
						precheckResource.getDomainId());
				logger.info("Precheck task {} done. Status is {}", task.name(), preCheckTask.getHealthStatus());

				// Worst status wins. RED always overrides, and YELLOW replaces only GREEN, so a
				// later YELLOW cannot soften an earlier RED. For example, the sequence GREEN,
				// YELLOW, RED ends RED, and YELLOW then GREEN ends YELLOW.
				if (preCheckTask.getHealthStatus().equals(ResourceHealth.RED)) {
					resourceHealth = ResourceHealth.RED;
				} else if (preCheckTask.getHealthStatus().equals(ResourceHealth.YELLOW)
						&& resourceHealth.equals(ResourceHealth.GREEN)) {
					resourceHealth = ResourceHealth.YELLOW;
				}
				preCheckTask.setEndTime(System.currentTimeMillis());
				result.setTask(preCheckTask);
				// The completed count is updated after each task, so progress shows while the loop
				// is still running.
				result.setCompletedTasks(++completedTaskNum);
			}

			result.setEndTime(System.currentTimeMillis());
			result.setHealthStatus(resourceHealth);
			result.setPrecheckStatus(PrecheckStatus.COMPLETED);
		} else {
			// The result gets no status, times or health on this path.
			logger.error("Invalid resource type passed to precheck {}", resourceType);
		}
	}

}
