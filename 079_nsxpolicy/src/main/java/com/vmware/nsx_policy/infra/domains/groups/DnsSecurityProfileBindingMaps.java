package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface DnsSecurityProfileBindingMaps extends Service, DnsSecurityProfileBindingMapsTypes, CompletionStageService {

    /**
     * The three ids follow the order domain, group, binding map. A swapped argument still compiles
     * because all three are String.
     */
    DeleteInvocation delete(String domainId, String groupId, String dnsSecurityProfileBindingMapId);

    GetInvocation get(String domainId, String groupId, String dnsSecurityProfileBindingMapId);

    ListInvocation list(String domainId, String groupId);

    PatchInvocation patch(String domainId, String groupId, String dnsSecurityProfileBindingMapId, com.vmware.nsx_policy.model.DnsSecurityProfileBindingMap dnsSecurityProfileBindingMap);

    UpdateInvocation update(String domainId, String groupId, String dnsSecurityProfileBindingMapId, com.vmware.nsx_policy.model.DnsSecurityProfileBindingMap dnsSecurityProfileBindingMap);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.DnsSecurityProfileBindingMap> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.DnsSecurityProfileBindingMapListResult> {
        /**
         * Each setter returns the ListInvocation for chaining, and all of them may be left unset.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * patch yields no value, while update returns the DnsSecurityProfileBindingMap.
     */
    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.DnsSecurityProfileBindingMap> {
    }
}
