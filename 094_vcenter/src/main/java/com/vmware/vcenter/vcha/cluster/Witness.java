package com.vmware.vcenter.vcha.cluster;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Validates and redeploys the witness node.
 */
public interface Witness extends Service, WitnessTypes {

    /**
     * Runs the check described by spec and returns its result.
     */
    public WitnessTypes.CheckResult check(WitnessTypes.CheckSpec spec, InvocationConfig invocationConfig);

    /**
     * Returns the string result of the "redeploy$task" operation, although the plain redeploy
     * output type is void.
     */
    public String redeploy_Task(WitnessTypes.RedeploySpec spec, InvocationConfig invocationConfig);
}
