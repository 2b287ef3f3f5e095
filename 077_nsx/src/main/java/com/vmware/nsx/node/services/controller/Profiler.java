/*
 * Declares the client-side contract for the profiler service. get yields
 * ControllerProfilerProperties, and update sends such properties and yields no value; both return
 * invocable objects.
 */
package com.vmware.nsx.node.services.controller;

public interface Profiler extends com.vmware.vapi.bindings.Service, ProfilerTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    Profiler.GetInvocation get();

    Profiler.UpdateInvocation update(com.vmware.nsx.model.ControllerProfilerProperties controllerProfilerProperties);

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.ControllerProfilerProperties> {

    }

    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

    }
}
