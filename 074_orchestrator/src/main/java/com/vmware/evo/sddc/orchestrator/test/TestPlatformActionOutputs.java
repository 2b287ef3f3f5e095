package com.vmware.evo.sddc.orchestrator.test;

import lombok.Data;

/**
 * Output object for the action
 */
@Data
class TestPlatformActionOutputs {

    /**
     * Empty on purpose; fields added here become outputs for later actions.
     */
    public TestPlatformActionOutputs() {
        // Add the outputs required by other actions downstream here
    }
}
