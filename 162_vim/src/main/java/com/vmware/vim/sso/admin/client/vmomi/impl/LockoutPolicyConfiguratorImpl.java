/*
 * Reads and replaces the lockout policy by forwarding each request to a remote lockout-policy
 * service. Each method builds an anonymous VmomiClientCommand whose actionCommand converts between
 * the local LockoutPolicy and the service's type with VmodlTypeConversions. The update checks its
 * argument before any remote call. The only shared state is the service reference, fixed in the
 * constructor.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.LockoutPolicyService;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.admin.LockoutPolicy;
import com.vmware.vim.sso.admin.LockoutPolicyConfigurator;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

/**
 * Implementation of lockout policy configurator.
 */
final class LockoutPolicyConfiguratorImpl implements LockoutPolicyConfigurator {

    /**
     * Service that both commands call; final and set once.
     */
    private final LockoutPolicyService _vmomiService;

    /**
     * Creates a new instance of lockout policy configurator.
     *
     * @param vmomiService
     *            VMOMI configuration service.
     */
    public LockoutPolicyConfiguratorImpl(LockoutPolicyService vmomiService) {
        // The service must be non-null; the check runs only with assertions enabled.
        assert vmomiService != null;
        _vmomiService = vmomiService;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.sso.admin.LockoutPolicyConfigurator#getLockoutPolicy()
     */
    @Override
    public LockoutPolicy getLockoutPolicy() throws SystemException, NotAuthenticatedException {
        return new VmomiClientCommand<LockoutPolicy>() {

            @Override
            public LockoutPolicy actionCommand() throws ServiceFault, SystemException {
                // The policy from the service is converted into the local LockoutPolicy type
                // before it is returned.
                return VmodlTypeConversions.fromVmodl(_vmomiService.getLockoutPolicy());
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vim.sso.admin.LockoutPolicyConfigurator#updateLockoutPolicy(com.vmware.vim.sso.
     * admin.LockoutPolicy)
     */
    @Override
    public void updateLockoutPolicy(final LockoutPolicy policy) throws SystemException, NotAuthenticatedException {
        // A null policy is rejected locally, so the conversion below always receives an object.
        ValidateUtil.validateNotNull(policy, "Lockout policy");

        new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand() throws ServiceFault, SystemException {
                // The whole converted policy is sent; the service receives a full replacement, not
                // a partial change.
                _vmomiService.updateLockoutPolicy(VmodlTypeConversions.toVmodl(policy));
                return null;
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }
}
