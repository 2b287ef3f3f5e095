/*
 * Declares the client contract for Tier-1 locale-service interfaces: five operations, each
 * returning an invocation object that is sent later through Invocable. delete and patch yield no
 * value, get and update yield a Tier1Interface, and list yields a Tier1InterfaceListResult. Only
 * ListInvocation adds methods, for optional fields set before the request is sent.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.Tier1Interface;
import com.vmware.nsx_policy.model.Tier1InterfaceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Interfaces extends Service, InterfacesTypes, CompletionStageService {
    public abstract DeleteInvocation delete(String orgId, String projectId, String tier1Id, String localeServiceId, String interfaceId);

    public abstract GetInvocation get(String orgId, String projectId, String tier1Id, String localeServiceId, String interfaceId);

    public abstract ListInvocation list(String orgId, String projectId, String tier1Id, String localeServiceId);

    public abstract PatchInvocation patch(String orgId, String projectId, String tier1Id, String localeServiceId, String interfaceId, Tier1Interface tier1Interface);

    public abstract UpdateInvocation update(String orgId, String projectId, String tier1Id, String localeServiceId, String interfaceId, Tier1Interface tier1Interface);

    public interface DeleteInvocation extends Invocable<Void>{
    };

    public interface GetInvocation extends Invocable<Tier1Interface>{
    };

    /**
     * Each setter returns ListInvocation, so optional fields chain, for example list(o, p, t,
     * l).pageSize(100L).cursor(c).
     */
    public interface ListInvocation extends Invocable<Tier1InterfaceListResult>{
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    };

    public interface PatchInvocation extends Invocable<Void>{
    };

    public interface UpdateInvocation extends Invocable<Tier1Interface>{
    };
}
