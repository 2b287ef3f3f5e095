/*
 * Declares the client contract for service interfaces under a tier-1 locale service. Each of the
 * five methods takes the path identifiers and returns an invocation object whose invoke yields the
 * typed result. Delete and patch complete with Void, get and update with a ServiceInterface, and
 * list with a ServiceInterfaceListResult.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.ServiceInterface;
import com.vmware.nsx_policy.model.ServiceInterfaceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ServiceInterfaces extends Service , ServiceInterfacesTypes , CompletionStageService {

    public DeleteInvocation delete(String orgId, String projectId, String tier1Id, String localeServicesId, String interfaceId);

    public GetInvocation get(String orgId, String projectId, String tier1Id, String localeServicesId, String interfaceId);

    public ListInvocation list(String orgId, String projectId, String tier1Id, String localeServicesId);

    /**
     * Takes the target id and the full ServiceInterface body. Update takes the same parameters,
     * but its invocation yields a ServiceInterface.
     */
    public PatchInvocation patch(String orgId, String projectId, String tier1Id, String localeServicesId, String serviceinterfaceId, ServiceInterface serviceInterface);

    public UpdateInvocation update(String orgId, String projectId, String tier1Id, String localeServicesId, String serviceinterfaceId, ServiceInterface serviceInterface);

    public interface DeleteInvocation extends Invocable<Void> {}

    public interface GetInvocation extends Invocable<ServiceInterface> {}

    /**
     * Optional list settings; each returns a ListInvocation so they can be chained before invoke.
     */
    public interface ListInvocation extends Invocable<ServiceInterfaceListResult> {
        public ListInvocation cursor(String cursor);

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);
    }

    public interface PatchInvocation extends Invocable<Void> {}

    public interface UpdateInvocation extends Invocable<ServiceInterface> {}
}
