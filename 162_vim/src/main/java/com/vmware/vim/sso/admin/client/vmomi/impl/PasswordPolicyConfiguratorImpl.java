/*
 * Reads and updates the local password policy through a remote password-policy service. Both
 * methods wrap one service call in an anonymous VmomiClientCommand and convert the policy with
 * VmodlTypeConversions in each direction. The update rejects a null policy before anything is
 * sent, and it lists InvalidPasswordPolicyException among its expected domain errors so that a
 * policy the service refuses surfaces as that exception type. The service reference is the only
 * state and is set once.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.PasswordPolicyService;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.admin.PasswordPolicy;
import com.vmware.vim.sso.admin.PasswordPolicyConfigurator;
import com.vmware.vim.sso.admin.exception.InvalidPasswordPolicyException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

/**
 * Implementation of password policy configurator.
 */
final class PasswordPolicyConfiguratorImpl implements PasswordPolicyConfigurator {

    /**
     * Remote service that both methods call; it never changes after construction.
     */
    private final PasswordPolicyService _vmomiService;

    /**
     * Creates a new instance of password policy configurator.
     *
     * @param vmomiService VMOMI configuration service.
     */
    public PasswordPolicyConfiguratorImpl(PasswordPolicyService vmomiService) {
        // The service must be non-null; this assert is checked only when assertions are enabled.
        assert vmomiService != null;
        _vmomiService = vmomiService;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.PasswordPolicyConfigurator#getLocalPasswordPolicy()
     */
    @Override
    public PasswordPolicy getLocalPasswordPolicy() throws SystemException, NotAuthenticatedException {
        return new VmomiClientCommand<PasswordPolicy>() {

            @Override
            public PasswordPolicy actionCommand() throws ServiceFault, SystemException {
                // The service's policy is converted into the local PasswordPolicy type before it
                // is returned.
                return VmodlTypeConversions.fromVmodl(_vmomiService.getLocalPasswordPolicy());
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.PasswordPolicyConfigurator#updateLocalPasswordPolicy(com.vmware.vim
     * .sso.admin.PasswordPolicy)
     */
    @Override
    public void updateLocalPasswordPolicy(final PasswordPolicy policy) throws InvalidPasswordPolicyException,
        NotAuthenticatedException, SystemException
    {
        // A null policy is refused before the command runs, so no request is sent for it.
        ValidateUtil.validateNotNull(policy, "Password policy");

        new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand() throws ServiceFault, SystemException {
                // The converted policy is sent in full to replace the local password policy.
                _vmomiService.updateLocalPasswordPolicy(VmodlTypeConversions.toVmodl(policy));
                return null;
            }
        }.executeEnsuringDomainErrorIs(InvalidPasswordPolicyException.class, NotAuthenticatedException.class);
    }
}
