package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.DnsSecurityProfile;
import com.vmware.nsx_policy.model.DnsSecurityProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Defines APIs for Dns Security profile
 */
public interface DnsSecurityProfiles extends Service, DnsSecurityProfilesTypes, CompletionStageService {

    /* Delete DNS Security Profile Delete  DNS Security Profile */

    public DeleteInvocation delete(
    String orgId,
    String projectId,
    String dnsSecurityProfileId);


    /* Read Dns Security Profile Returns DNS Security Profile based on profile ID. */

    public GetInvocation get(
    String orgId,
    String projectId,
    String dnsSecurityProfileId);


    /* List DNS security profiles */

    public ListInvocation list(
    String orgId,
    String projectId);


    /* Patch Dns Security Profile Patch Dns Security profile */

    public PatchInvocation patch(
    String orgId,
    String projectId,
    String dnsSecurityProfileId,
    DnsSecurityProfile dnsSecurityProfile);


    /* Create or update DNS Security Profile Create or update a DNS  security profile */

    public UpdateInvocation update(
    String orgId,
    String projectId,
    String dnsSecurityProfileId,
    DnsSecurityProfile dnsSecurityProfile);


    /**
     * Adds an optional override flag to the delete request and returns the same invocation for
     * chaining.
     */
    public interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation override(Boolean override);

    }

    /**
     * Read takes no optional parameters beyond the three ids.
     */
    public interface GetInvocation extends Invocable<DnsSecurityProfile> {

    }

    /**
     * Every setter is optional and returns the same invocation, so paging, filtering and sorting
     * can be chained before invoke(). Boxed parameter types allow null.
     */
    public interface ListInvocation extends Invocable<DnsSecurityProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);

    }

    public interface PatchInvocation extends Invocable<Void> {
        PatchInvocation override(Boolean override);

    }

    /**
     * Create-or-update returns the stored profile; the override flag is optional, as in delete and
     * patch.
     */
    public interface UpdateInvocation extends Invocable<DnsSecurityProfile> {
        UpdateInvocation override(Boolean override);

    }

}
