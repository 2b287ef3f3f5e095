/*
 * Declares the client contract for five operations on service interfaces under a tier-1 locale
 * service. Each operation method returns an Invocable typed by its result. Delete and patch yield
 * Void, get and update a ServiceInterface, and list a ServiceInterfaceListResult. ListInvocation
 * adds optional chained setters that return the same invocation before it is invoked.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.ServiceInterface;
import com.vmware.nsx_policy.model.ServiceInterfaceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ServiceInterfaces extends Service, com.vmware.nsx_policy.infra.tier_1s.locale_services.ServiceInterfacesTypes, CompletionStageService {

    public DeleteInvocation delete(String tier1Id, String localeServiceId, String serviceInterfaceId);
    public interface DeleteInvocation extends Invocable<Void> { }

    public GetInvocation get(String tier1Id, String localeServiceId, String serviceInterfaceId);
    public interface GetInvocation extends Invocable<ServiceInterface> { }

    public ListInvocation list(String tier1Id, String localeServiceId);
    /**
     * Each setter returns the same ListInvocation, so optional values chain before the inherited
     * invoke.
     */
    public interface ListInvocation extends Invocable<ServiceInterfaceListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch completes with Void, while update with the same arguments yields a ServiceInterface.
     */
    public PatchInvocation patch(String tier1Id, String localeServiceId, String serviceInterfaceId, ServiceInterface serviceInterface);
    public interface PatchInvocation extends Invocable<Void> { }

    public UpdateInvocation update(String tier1Id, String localeServiceId, String serviceInterfaceId, ServiceInterface serviceInterface);
    public interface UpdateInvocation extends Invocable<ServiceInterface> { }

}
