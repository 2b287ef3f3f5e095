/*
 * Declares the client contract for reading and writing a distributed firewall configuration,
 * either for one site or as a list. Each of the four methods returns an invocation object instead
 * of a result. The caller sets any options on that object and then invokes it, which produces the
 * type named by its Invocable parameter.
 */
package com.vmware.nsx_global_policy.global_infra.sites.settings.firewall;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Security extends Service, SecurityTypes, CompletionStageService {

    public static interface GetInvocation extends Invocable<com.vmware.nsx_global_policy.model.GlobalDfwConfiguration> {
    }

    /**
     * Each setter returns a ListInvocation, so options can be chained before invoke. Every option
     * may be left unset.
     */
    public static interface ListInvocation extends Invocable<com.vmware.nsx_global_policy.model.GlobalDfwConfigurationListResult> {

        public ListInvocation cursor(String cursor);

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);

    }

    /**
     * Patch yields no value, while update returns the configuration.
     */
    public static interface PatchInvocation extends Invocable<Void> {
    }

    public static interface UpdateInvocation extends Invocable<com.vmware.nsx_global_policy.model.GlobalDfwConfiguration> {
    }

    /**
     * Read DFW configuration specific to the Site.
     */
    public GetInvocation get(String siteId);

    /**
     * Read Security Global DFW config.
     */
    public ListInvocation list();

    /**
     * Patch DFW configuration specific to the Site.
     */
    public PatchInvocation patch(String siteId, com.vmware.nsx_global_policy.model.GlobalDfwConfiguration globalDfwConfiguration);

    /**
     * Update DFW configuration specific to the Site.
     */
    public UpdateInvocation update(String siteId, com.vmware.nsx_global_policy.model.GlobalDfwConfiguration globalDfwConfiguration);
}
