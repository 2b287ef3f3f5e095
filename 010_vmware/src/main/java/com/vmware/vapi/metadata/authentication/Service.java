/*
 * Declares the client contract for a service-metadata lookup: list() yields an invocation
 * producing identifier strings, and get(serviceId) yields one producing the ServiceInfo for that
 * identifier.
 */
package com.vmware.vapi.metadata.authentication;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * <p>This interface defines the structure of the info service.
 */
public interface Service extends com.vmware.vapi.bindings.Service, ServiceTypes, CompletionStageService {

    public interface ListInvocation extends Invocable<List<String>> {}

    ListInvocation list();
    public interface GetInvocation extends Invocable<ServiceInfo> {}

    GetInvocation get(
            String serviceId);
}
