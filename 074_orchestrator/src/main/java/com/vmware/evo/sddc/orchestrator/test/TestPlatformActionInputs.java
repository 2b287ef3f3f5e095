package com.vmware.evo.sddc.orchestrator.test;

import lombok.Data;

/**
 * Inputs object for the test action
 */
@Data
class TestPlatformActionInputs {

    /**
     * Empty on purpose; add fields here to give the test action inputs.
     */
    public TestPlatformActionInputs() {
        // Add the inputs required for the action here
    }
}
