package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Profiles extends Service, ProfilesTypes, CompletionStageService {

    /**
     * The profile id is the only required input; it fills the "profile_id" field.
     */
    GetInvocation get(String profile_id);

    ListInvocation list();

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.IdsProfile> {
    }

    /**
     * Each setter fills one optional list field and returns the invocation, so setters can be
     * chained before invoke.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.IdsProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * Page size is taken as a Long here, while the input declares it as an integer field.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
