/*
 * Test action for the FSM platform, registered as a Spring component, whose execute step ignores
 * its inputs and returns empty outputs.
 */
package com.vmware.evo.sddc.orchestrator.test;

import com.vmware.evo.sddc.orchestrator.platform.action.ParamFsmAction;

import org.springframework.stereotype.Component;

/**
 * Platform FSM Action for testing.
 */
@Component
public class TestPlatformAction implements ParamFsmAction<TestPlatformActionInputs, TestPlatformActionOutputs> {

    @Override
    public TestPlatformActionOutputs execute(final TestPlatformActionInputs param) {
        // A fresh outputs object is created on every call, so no two executions share one.
        return new TestPlatformActionOutputs();
    }
}
