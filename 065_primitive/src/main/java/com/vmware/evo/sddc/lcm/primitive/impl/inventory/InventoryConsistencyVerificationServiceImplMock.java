/*
 * Under the inventoryHealthMock profile, answers every inventory precheck request with a fixed
 * task named "test" and runs no real check.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.inventory;

import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("inventoryHealthMock")
public class InventoryConsistencyVerificationServiceImplMock implements InventoryConsistencyVerificationService {

    public InventoryConsistencyVerificationServiceImplMock() {
    }

    public PrecheckTask doPrecheckTask(PrecheckTask precheckTask, String domainId) {
        // The caller's task and domain id are ignored and a new task is returned, so the caller
        // loses fields it set on its own task, such as the start time.
        return new PrecheckTask("test", "test");
    }

}
