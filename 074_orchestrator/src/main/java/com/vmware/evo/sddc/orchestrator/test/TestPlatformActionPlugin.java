package com.vmware.evo.sddc.orchestrator.test;

import com.vmware.evo.sddc.orchestrator.platform.action.FsmActionPlugin;

import org.springframework.stereotype.Component;

/**
 * FSM Action plugin for the test platform action.
 */
@Component
public class TestPlatformActionPlugin extends FsmActionPlugin {

    /**
     * Binds this plugin to the test action class, so the action becomes available through this
     * plugin.
     */
    public TestPlatformActionPlugin() {
        super(TestPlatformAction.class);
    }
}
