package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.DeploymentInformationService;
import com.vmware.vim.sso.admin.DeploymentInformation;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

/**
 * The deployment information of the sign-in service, over the administration interface.
 */
final class DeploymentInformationImpl implements DeploymentInformation {

    private final DeploymentInformationService _service;

    DeploymentInformationImpl(DeploymentInformationService service) {
        // A null service fails here, at construction, instead of on first use.
        ValidateUtil.validateNotNull(service, "service");
        _service = service;
    }
}
