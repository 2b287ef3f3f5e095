/*
 * Client contract for dynamic plugin records. Delete, get, list, patch and update each return an
 * invocation object that is sent only when invoked, and the Invocable type parameter fixes its
 * result type. Delete yields no value; get, patch and update yield a ShaDynamicPlugin; list yields
 * a ShaDynamicPluginListResult.
 */
package com.vmware.nsx_policy.infra.sha;

import com.vmware.nsx_policy.model.ShaDynamicPlugin;
import com.vmware.nsx_policy.model.ShaDynamicPluginListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface DynamicPlugins extends Service, DynamicPluginsTypes, CompletionStageService {

    public interface DeleteInvocation extends Invocable<Void> {
    }

    public DeleteInvocation delete(String PluginId);

    public interface GetInvocation extends Invocable<ShaDynamicPlugin> {
    }

    public GetInvocation get(String PluginId);

    /**
     * Each setter returns a ListInvocation, so optional list parameters can be chained before
     * invoke is called.
     */
    public interface ListInvocation extends Invocable<ShaDynamicPluginListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    public ListInvocation list();

    public interface PatchInvocation extends Invocable<ShaDynamicPlugin> {
    }

    public PatchInvocation patch(String PluginId, ShaDynamicPlugin ShaDynamicPlugin);

    public interface UpdateInvocation extends Invocable<ShaDynamicPlugin> {
    }

    public UpdateInvocation update(String PluginId, ShaDynamicPlugin ShaDynamicPlugin);

}
