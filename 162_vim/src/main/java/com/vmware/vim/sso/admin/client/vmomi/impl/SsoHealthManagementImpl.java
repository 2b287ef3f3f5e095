package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.SsoHealthManagementService;
import com.vmware.vim.sso.admin.SsoHealthManagement;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

/**
 * The health information of the sign-in service, over the administration interface.
 */
final class SsoHealthManagementImpl implements SsoHealthManagement {

    private final SsoHealthManagementService _service;

    SsoHealthManagementImpl(SsoHealthManagementService service) {
        ValidateUtil.validateNotNull(service, "service");
        _service = service;
    }
}
