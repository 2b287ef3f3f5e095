/*
 * Declares the client contract for IP address pools within an org and project. Each of its five
 * methods returns an Invocable typed by its result: Void for delete and patch, IpAddressPool for
 * get and update, and IpAddressPoolListResult for list. Only list has optional settings before it
 * is invoked.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.IpAddressPool;
import com.vmware.nsx_policy.model.IpAddressPoolListResult;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface IpPools extends Service, IpPoolsTypes, CompletionStageService {

    public DeleteInvocation delete(String _orgId, String _projectId, String _ipPoolId);

    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

    }
    
    public GetInvocation get(String _orgId, String _projectId, String _ipPoolId);

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<IpAddressPool> {

    }
    
    public ListInvocation list(String _orgId, String _projectId);

    /**
     * Each setter returns ListInvocation so the calls chain, and each takes a boxed type, so null
     * can be passed.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<IpAddressPoolListResult> {

        public ListInvocation cursor(String cursor);

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);

    }
    
    public PatchInvocation patch(String _orgId, String _projectId, String _ipPoolId, IpAddressPool ipAddressPool);

    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

    }
    
    public UpdateInvocation update(String _orgId, String _projectId, String _ipPoolId, IpAddressPool ipAddressPool);

    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<IpAddressPool> {

    }
    
}
