/*
 * Declares the client operations for DNS forwarder zones scoped by an organisation and a project.
 * Each operation returns an invocation object whose type argument gives the result: delete and
 * patch yield Void, get and update yield a PolicyDnsForwarderZone, and list yields a
 * PolicyDnsForwarderZoneListResult.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.PolicyDnsForwarderZone;
import com.vmware.nsx_policy.model.PolicyDnsForwarderZoneListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations on dns forwarder zones.
 */
public interface DnsForwarderZones extends Service,DnsForwarderZonesTypes, CompletionStageService {

    DeleteInvocation delete(String orgId,String projectId,String dnsForwarderZoneId);
    GetInvocation get(String orgId,String projectId,String dnsForwarderZoneId);
    ListInvocation list(String orgId,String projectId);
    /**
     * Patch and update take identical arguments; they differ only in the invocation returned and
     * so in whether a zone comes back.
     */
    PatchInvocation patch(String orgId,String projectId,String dnsForwarderZoneId,PolicyDnsForwarderZone policyDnsForwarderZone);
    UpdateInvocation update(String orgId,String projectId,String dnsForwarderZoneId,PolicyDnsForwarderZone policyDnsForwarderZone);

    public static interface DeleteInvocation extends Invocable<Void> {
     }
     

    public static interface GetInvocation extends Invocable<PolicyDnsForwarderZone> {
     }
     

    /**
     * Each optional query setter returns ListInvocation, so callers can chain several of them
     * before invoking.
     */
    public static interface ListInvocation extends Invocable<PolicyDnsForwarderZoneListResult> {

        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);    }
     

    public static interface PatchInvocation extends Invocable<Void> {
     }
     

    public static interface UpdateInvocation extends Invocable<PolicyDnsForwarderZone> {
     }
     

}
