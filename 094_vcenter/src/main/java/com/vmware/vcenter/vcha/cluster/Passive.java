package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Validates and redeploys the passive node.
 */
public interface Passive extends Service, PassiveTypes {

    /**
     * check returns its result directly. redeploy_Task returns the String reply of the task form
     * of redeploy.
     */
    public PassiveTypes.CheckResult check(PassiveTypes.CheckSpec spec, InvocationConfig invocationConfig);

    public String redeploy_Task(PassiveTypes.RedeploySpec spec, InvocationConfig invocationConfig);
}
