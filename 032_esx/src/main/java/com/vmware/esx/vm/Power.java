/*
 * Declares the power service's five calls on one virtual machine id. Each returns an Invocable,
 * yielding PowerTypes.Info for get and Void for the other four; only switchOn also takes a
 * SwitchOnSpec.
 */
package com.vmware.esx.vm;

public interface Power extends com.vmware.vapi.bindings.Service, PowerTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
    public GetInvocation get(String vm);

    public SwitchOnInvocation switchOn(String vm, PowerTypes.SwitchOnSpec spec);

    public SwitchOffInvocation switchOff(String vm);

    public ResetInvocation reset(String vm);

    public SuspendInvocation suspend(String vm);

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<PowerTypes.Info> {
    }

    public interface SwitchOnInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    public interface SwitchOffInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    public interface ResetInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    public interface SuspendInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }
}
