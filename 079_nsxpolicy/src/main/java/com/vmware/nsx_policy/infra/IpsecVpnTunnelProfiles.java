/*
 * Declares the tunnel-profile service as five operations, each returning an Invocable that is sent
 * only when invoked. delete and patch yield Void, get and update yield the profile, and list
 * yields a list result.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IPSecVpnTunnelProfile;
import com.vmware.nsx_policy.model.IPSecVpnTunnelProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * IPSec VPN Tunnel Profile for the service
 */
public interface IpsecVpnTunnelProfiles extends Service, IpsecVpnTunnelProfilesTypes, CompletionStageService {
    public interface DeleteInvocation extends Invocable<Void> {}
    DeleteInvocation delete(String tunnelProfileId);

    public interface GetInvocation extends Invocable<IPSecVpnTunnelProfile> {}
    GetInvocation get(String tunnelProfileId);

    /**
     * The list filters are fluent: each setter returns the same ListInvocation, so they chain
     * before invoke.
     */
    public interface ListInvocation extends Invocable<IPSecVpnTunnelProfileListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }
    ListInvocation list();

    public interface PatchInvocation extends Invocable<Void> {}
    /**
     * patch and update take the same arguments but differ in result: patch returns nothing, while
     * update returns the profile.
     */
    PatchInvocation patch(String tunnelProfileId, IPSecVpnTunnelProfile ipSecVpnTunnelProfile);

    public interface UpdateInvocation extends Invocable<IPSecVpnTunnelProfile> {}
    UpdateInvocation update(String tunnelProfileId, IPSecVpnTunnelProfile ipSecVpnTunnelProfile);

}
