package com.vmware.nsx_global_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface IpReputationSiteMappings extends Service, IpReputationSiteMappingsTypes, CompletionStageService {

    /**
     * Every operation takes mappingId except list, which takes no id.
     */
    DeleteInvocation delete(String mappingId);

    GetInvocation get(String mappingId);

    ListInvocation list();

    /**
     * patch and update take the same arguments; patch yields nothing, while update returns a
     * mapping.
     */
    PatchInvocation patch(String mappingId, com.vmware.nsx_global_policy.model.IPReputationSiteMapping ipReputationSiteMapping);

    UpdateInvocation update(String mappingId, com.vmware.nsx_global_policy.model.IPReputationSiteMapping ipReputationSiteMapping);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_global_policy.model.IPReputationSiteMapping> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_global_policy.model.IPReputationSiteMappingListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * The type is Long here; the list input declares page_size as IntegerType.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_global_policy.model.IPReputationSiteMapping> {
    }
}
