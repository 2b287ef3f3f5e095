/*
 * Queries, joins and leaves Active Directory membership by delegating to a vmomi
 * SystemManagementService binding that is fixed at construction. Join and leave first check their
 * string arguments locally. They then wrap the single remote call in an anonymous
 * VmomiClientCommand whose actionCommand declares the vmodl faults that call can raise. Each of
 * these methods hands executeEnsuringDomainErrorIs the like-named SDK exception classes, while the
 * status query uses executeEnsuringNoDomainError. The status result is converted from vmodl into
 * the SDK ActiveDirectoryJoinInfo.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.SystemManagementService;
import com.vmware.vim.binding.sso.admin.fault.ADDomainAccessDeniedFault;
import com.vmware.vim.binding.sso.admin.fault.ADDomainAlreadyJoinedFault;
import com.vmware.vim.binding.sso.admin.fault.ADDomainNotJoinedFault;
import com.vmware.vim.binding.sso.admin.fault.ADDomainUnknownDomainFault;
import com.vmware.vim.binding.sso.admin.fault.ADIDSAlreadyExistFault;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.sso.admin.ActiveDirectoryJoinInfo;
import com.vmware.vim.sso.admin.SystemManagement;
import com.vmware.vim.sso.admin.exception.ADDomainAccessDeniedException;
import com.vmware.vim.sso.admin.exception.ADDomainAlreadyJoinedException;
import com.vmware.vim.sso.admin.exception.ADDomainNotJoinedException;
import com.vmware.vim.sso.admin.exception.ADDomainUnknownDomainException;
import com.vmware.vim.sso.admin.exception.ADIDSAlreadyExistException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

/**
 * {@inheritDoc}
 */
public class SystemManagementImpl implements SystemManagement {
    // =========================================================================
    // Private instance variables
    // =========================================================================

    /** Vmomi binding service. */
    private final SystemManagementService _service;

    // =========================================================================
    // Constructors
    // =========================================================================

    /**
     * @param service
     *            Service through which the implementation will communicate with
     *            the backend. Must not be <code>null</code>.
     */
    public SystemManagementImpl(SystemManagementService service) {
        // Stored without a check, unlike the assert in SmtpConfiguratorImpl; every operation
        // dereferences this field, so the constructor's non-null contract is what keeps later
        // calls working.
        _service = service;
    }

    // =========================================================================
    // Public methods
    // =========================================================================

    /**
     * {@inheritDoc}
     */
    @Override
    public ActiveDirectoryJoinInfo getActiveDirectoryJoinStatus()
        throws NoPermissionException {
        // No exception classes are listed here: the query goes through
        // executeEnsuringNoDomainError, and its actionCommand declares only NotAuthenticated.
        return new VmomiClientCommand<ActiveDirectoryJoinInfo>() {
            @Override
            public ActiveDirectoryJoinInfo actionCommand()
                throws NotAuthenticated {
                // Converts the vmodl join status returned by the service into the SDK
                // ActiveDirectoryJoinInfo.
                return VmodlTypeConversions.fromVmodl(_service.getActiveDirectoryJoinStatus());
            }
        }.executeEnsuringNoDomainError();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void joinActiveDirectory(final String username,
                                    final String password, final String domain,
                                    final String orgUnit)
        throws ADDomainAccessDeniedException,
               ADDomainUnknownDomainException,
               ADDomainAlreadyJoinedException, NotAuthenticatedException,
               NoPermissionException {
        // Username and domain must be non-empty, while password gets only the null check. orgUnit
        // is not checked at all and goes to the service as given, null included. All three checks
        // run before the remote call, so an invalid argument fails without a server round trip.
        ValidateUtil.validateNotEmpty(username, "username");
        ValidateUtil.validateNotNull(password, "password");
        ValidateUtil.validateNotEmpty(domain, "domain");

        // The faults declared on actionCommand line up with the exception classes passed below.
        // Access denied, unknown domain and already joined each have a like-named SDK exception,
        // and NotAuthenticated pairs with NotAuthenticatedException.
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand()
                throws NotAuthenticated, NoPermission,
                ADDomainAccessDeniedFault, ADDomainUnknownDomainFault,
                ADDomainAlreadyJoinedFault {
                // The arguments go to the binding in the same order the method receives them, with
                // orgUnit last.
                _service.joinActiveDirectory(username, password, domain, orgUnit);
                return null;
            }
        }.executeEnsuringDomainErrorIs(
            ADDomainAccessDeniedException.class,
            ADDomainUnknownDomainException.class,
            ADDomainAlreadyJoinedException.class,
            NotAuthenticatedException.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void leaveActiveDirectory(final String username,
                                     final String password)
        throws ADIDSAlreadyExistException,
               ADDomainAccessDeniedException,
               ADDomainUnknownDomainException,
               ADDomainNotJoinedException, NotAuthenticatedException,
               NoPermissionException {
        // Leaving takes no domain, so only the credentials are checked: username must be non-empty
        // and password non-null, both before any remote call.
        ValidateUtil.validateNotEmpty(username, "username");
        ValidateUtil.validateNotNull(password, "password");

        // Compared with join, leave adds ADIDSAlreadyExist and trades already-joined for
        // not-joined. That gives it five exception classes to join's four, each named after the
        // fault it pairs with.
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand()
                throws NotAuthenticated, NoPermission,
                ADIDSAlreadyExistFault,
                ADDomainAccessDeniedFault,
                ADDomainUnknownDomainFault, ADDomainNotJoinedFault {
                // Only the credentials are sent; the domain to leave is not passed by this client.
                _service.leaveActiveDirectory(username, password);
                return null;
            }
        }.executeEnsuringDomainErrorIs(
            ADIDSAlreadyExistException.class,
            ADDomainAccessDeniedException.class,
            ADDomainUnknownDomainException.class,
            ADDomainNotJoinedException.class,
            NotAuthenticatedException.class);
    }

}
