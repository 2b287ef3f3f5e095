package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.PrincipalManagementService;
import com.vmware.vim.sso.admin.PrincipalSelfManagement;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

/**
 * The signed-in user's management of its own account, over the administration interface.
 */
final class PrincipalSelfManagementImpl implements PrincipalSelfManagement {

    private final PrincipalManagementService _management;
    private final PrincipalDiscoveryService _discovery;

    /**
     * Both services are checked here before being stored, so a null argument is rejected at
     * construction rather than at the first call through this object.
     */
    PrincipalSelfManagementImpl(PrincipalManagementService management, PrincipalDiscoveryService discovery) {
        ValidateUtil.validateNotNull(management, "management service");
        ValidateUtil.validateNotNull(discovery, "discovery service");
        _management = management;
        _discovery = discovery;
    }
}
