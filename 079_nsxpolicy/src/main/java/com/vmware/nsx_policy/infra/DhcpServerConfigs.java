/*
 * Declares the client contract for the DHCP server configuration service: delete, get, list, patch
 * and update each return an Invocable that is run later. Patch yields Void, while update yields
 * the stored DhcpServerConfig.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.DhcpServerConfig;
import com.vmware.nsx_policy.model.DhcpServerConfigListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface DhcpServerConfigs extends Service, DhcpServerConfigsTypes, CompletionStageService  {




    public DeleteInvocation delete(
            String dhcpServerConfigId);

    public interface DeleteInvocation extends Invocable<Void> {

    }


    public GetInvocation get(
            String dhcpServerConfigId);

    public interface GetInvocation extends Invocable<DhcpServerConfig> {

    }


    public ListInvocation list();

    /**
     * Each optional filter returns the same ListInvocation, so paging, sorting and field selection
     * can be chained before invoke.
     */
    public interface ListInvocation extends Invocable<DhcpServerConfigListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);

    }


    public PatchInvocation patch(
            String dhcpServerConfigId,
            DhcpServerConfig dhcpServerConfig);

    public interface PatchInvocation extends Invocable<Void> {

    }


    public UpdateInvocation update(
            String dhcpServerConfigId,
            DhcpServerConfig dhcpServerConfig);

    public interface UpdateInvocation extends Invocable<DhcpServerConfig> {

    }


}
