/*
 * Client contract for IKE profiles inside an org and project, offering delete, get, list, patch
 * and update. Each method returns an Invocable typed on its result, so a call is prepared first
 * and sent later by invoke. Only list takes optional filters, and its result is a list wrapper
 * model. Patch completes with no value, while update and get yield a profile model.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.IPSecVpnIkeProfile;
import com.vmware.nsx_policy.model.IPSecVpnIkeProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface IpsecVpnIkeProfiles extends Service, IpsecVpnIkeProfilesTypes, CompletionStageService {
    public DeleteInvocation delete(String orgId,
            String projectId,
            String ikeProfileId);
    public interface DeleteInvocation extends Invocable<Void> {
    }

    public GetInvocation get(String orgId,
            String projectId,
            String ikeProfileId);
    public interface GetInvocation extends Invocable<IPSecVpnIkeProfile> {
    }

    public ListInvocation list(String orgId,
            String projectId);
    /**
     * Each option returns a ListInvocation, so options can be chained before invoke, as in
     * list(org, project).pageSize(20L).sortAscending(true).invoke().
     */
    public interface ListInvocation extends Invocable<IPSecVpnIkeProfileListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    public PatchInvocation patch(String orgId,
            String projectId,
            String ikeProfileId,
            IPSecVpnIkeProfile ipSecVpnIkeProfile);
    public interface PatchInvocation extends Invocable<Void> {
    }

    public UpdateInvocation update(String orgId,
            String projectId,
            String ikeProfileId,
            IPSecVpnIkeProfile ipSecVpnIkeProfile);
    public interface UpdateInvocation extends Invocable<IPSecVpnIkeProfile> {
    }
}
