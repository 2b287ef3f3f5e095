/*
 * Declares the client-side operations for service configuration records: create, delete, get, list
 * and update, all marked deprecated. Each operation returns an invocation object whose type
 * parameter gives the result: ServiceConfig for create, get and update, ServiceConfigListResult
 * for list, and Void for delete.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.ServiceConfig;
import com.vmware.nsx.model.ServiceConfigListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

public interface ServiceConfigs
    extends Service, ServiceConfigsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    @Deprecated
    public CreateInvocation create(
        ServiceConfig body);

    @Deprecated
    public DeleteInvocation delete(
        java.lang.String serviceConfigId);

    @Deprecated
    public GetInvocation get(
        java.lang.String serviceConfigId);

    @Deprecated
    public ListInvocation list();

    @Deprecated
    public UpdateInvocation update(
        java.lang.String serviceConfigId,
        ServiceConfig body);

    public interface CreateInvocation extends 
                                      Invocable<ServiceConfig> {
    }

    public interface DeleteInvocation extends 
                                      Invocable<Void> {
    }

    public interface GetInvocation extends 
                                   Invocable<ServiceConfig> {
    }

    /**
     * Optional list parameters are set on the returned invocation. Each setter returns a
     * ListInvocation, so calls can be chained, for example list().pageSize(50L).cursor(c).
     */
    public interface ListInvocation extends 
        Invocable<ServiceConfigListResult> {

        @Deprecated
        public ListInvocation cursor(
            java.lang.String cursor);

        @Deprecated
        public ListInvocation includedFields(
            java.lang.String includedFields);

        @Deprecated
        public ListInvocation pageSize(
            java.lang.Long pageSize);

        @Deprecated
        public ListInvocation profileType(
            java.lang.String profileType);

        @Deprecated
        public ListInvocation sortAscending(
            java.lang.Boolean sortAscending);

        @Deprecated
        public ListInvocation sortBy(
            java.lang.String sortBy);

    }

    public interface UpdateInvocation extends 
                                      Invocable<ServiceConfig> {
    }

}
