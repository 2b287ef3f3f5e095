/*
 * Declares the client contract for a remote collection keyed by a String id, offering delete, get,
 * list, patch and update calls. Each call returns an Invocable whose type argument is the result
 * it resolves to; list results are a separate list type.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.EvpnTenantConfig;
import com.vmware.nsx_policy.model.EvpnTenantConfigListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface EvpnTenantConfigs extends Service, EvpnTenantConfigsTypes, CompletionStageService {
    public DeleteInvocation delete(
        String id);
    public GetInvocation get(
        String id);
    public ListInvocation list();
    public PatchInvocation patch(
        String id,
        EvpnTenantConfig evpnTenantConfig);
    public UpdateInvocation update(
        String id,
        EvpnTenantConfig evpnTenantConfig);

    public interface DeleteInvocation extends Invocable<Void> { }

    public interface GetInvocation extends Invocable<EvpnTenantConfig> { }

    /**
     * Only list takes optional settings, each returning the same ListInvocation so calls can be
     * chained before invoking.
     */
    public interface ListInvocation extends Invocable<EvpnTenantConfigListResult> {
        ListInvocation cursor(String _cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean _includeMarkForDeleteObjects);
        ListInvocation includedFields(String _includedFields);
        ListInvocation pageSize(Long _pageSize);
        ListInvocation sortAscending(Boolean _sortAscending);
        ListInvocation sortBy(String _sortBy);
    }

    /**
     * Patch resolves to Void, while update returns the EvpnTenantConfig.
     */
    public interface PatchInvocation extends Invocable<Void> { }

    public interface UpdateInvocation extends Invocable<EvpnTenantConfig> { }

}
