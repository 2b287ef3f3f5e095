/*
 * Declares the client-side contract for the status service: get yields NodeServiceStatusProperties
 * through an invocable object.
 */
package com.vmware.nsx.node.services.controller;

public interface Status extends com.vmware.vapi.bindings.Service, StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    Status.GetInvocation get();

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> {

    }
}
