package com.vmware.evo.sddc.lcm.primitive.impl.inventory;

import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;

/**
 * This interface defines the methods to verify inconsistencies in inventory
 * through the consistency checker library
 *
 */
public interface InventoryConsistencyVerificationService {
	/**
	 * Runs one named precheck task against the inventory of the given domain and returns the task
	 * with its health status filled in.
	 */
	PrecheckTask doPrecheckTask(PrecheckTask precheckTask, String domainId);
}
