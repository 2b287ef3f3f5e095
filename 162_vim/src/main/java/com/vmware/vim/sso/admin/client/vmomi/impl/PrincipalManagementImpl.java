package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.PrincipalManagementService;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

/**
 * Management of the local users and groups over the administration interface.
 */
final class PrincipalManagementImpl implements PrincipalManagement {

    private final PrincipalManagementService _service;

    PrincipalManagementImpl(PrincipalManagementService service) {
        ValidateUtil.validateNotNull(service, "service");
        _service = service;
    }

    @Override
    public void deleteLocalPrincipal(final String principalName)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException {
        ValidateUtil.validateNotEmpty(principalName, "Principal name");
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials {
                _service.deleteLocalPrincipal(principalName);
                return null;
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class,
                NoPermissionException.class);
    }
}
