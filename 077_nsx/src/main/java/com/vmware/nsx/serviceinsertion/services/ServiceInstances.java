/*
 * Declares the client contract for service-instance operations. Each method takes a service ID
 * and, where needed, an instance ID or body, and returns an Invocable that runs the call when
 * invoked. Create, get and update pass or return a generic Structure rather than a fixed model
 * class. List yields ServiceInstanceListResult, delete yields nothing, and delete and update are
 * marked deprecated.
 */
package com.vmware.nsx.serviceinsertion.services;

import com.vmware.nsx.model.ServiceInstanceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ServiceInstances extends Service, ServiceInstancesTypes, CompletionStageService {

    public interface CreateInvocation extends Invocable<Structure> {
    }

    /**
     * The instance is a loose Structure, so its fields are not checked by a Java model type at
     * compile time.
     */
    public CreateInvocation create(String serviceId, Structure serviceInstance);

    public interface DeleteInvocation extends Invocable<Void> {
    }

    @Deprecated
    public DeleteInvocation delete(String serviceId, String serviceInstanceId);

    public interface GetInvocation extends Invocable<Structure> {
    }

    public GetInvocation get(String serviceId, String serviceInstanceId);

    public interface ListInvocation extends Invocable<ServiceInstanceListResult> {
    }

    public ListInvocation list(String serviceId);

    public interface UpdateInvocation extends Invocable<Structure> {
    }

    @Deprecated
    public UpdateInvocation update(String serviceId, String serviceInstanceId, Structure serviceInstance);

}
