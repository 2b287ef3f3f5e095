package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.PrincipalManagementService;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.GroupDetails;
import com.vmware.vim.sso.admin.PersonDetails;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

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
        // Names must be non-empty and ids non-null; both are checked before anything is sent to
        // the server.
        ValidateUtil.validateNotEmpty(principalName, "Principal name");
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials {
                _service.deleteLocalPrincipal(principalName);
                // A Void command has nothing to return but null.
                return null;
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class,
                NoPermissionException.class);
    }

    @Override
    public PrincipalId createLocalPersonUser(final String userName, final PersonDetails userDetails, final char[] password)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException {
        ValidateUtil.validateNotEmpty(userName, "User name");
        // Only null is rejected; an empty array passes and is sent as an empty string.
        ValidateUtil.validateNotNull(password, "Password");
        return new VmomiClientCommand<PrincipalId>() {
            @Override
            public PrincipalId actionCommand() throws Exception {
                // The details are not checked here, so null goes to toVmodl as is; the char array
                // is turned into a String for the binding call.
                return VmodlTypeConversions.fromVmodl(_service.createLocalPersonUser(userName,
                        VmodlTypeConversions.toVmodl(userDetails), new String(password)));
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class,
                NoPermissionException.class);
    }

    @Override
    public PrincipalId createLocalGroup(final String groupName, final GroupDetails groupDetails)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException {
        ValidateUtil.validateNotEmpty(groupName, "Group name");
        return new VmomiClientCommand<PrincipalId>() {
            @Override
            public PrincipalId actionCommand() throws Exception {
                // The group details are not checked, so null goes to toVmodl as is.
                return VmodlTypeConversions.fromVmodl(_service.createLocalGroup(groupName, VmodlTypeConversions.toVmodl(groupDetails)));
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class,
                NoPermissionException.class);
    }

    @Override
    public boolean addUserToLocalGroup(final PrincipalId userId, final String groupName)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException {
        ValidateUtil.validateNotNull(userId, "User id");
        ValidateUtil.validateNotEmpty(groupName, "Group name");
        // The Boolean result is unboxed for the boolean return type, so a null from the server
        // throws NullPointerException.
        return new VmomiClientCommand<Boolean>() {
            @Override
            public Boolean actionCommand() throws Exception {
                return _service.addUserToLocalGroup(VmodlTypeConversions.toVmodl(userId), groupName);
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class,
                NoPermissionException.class);
    }

    @Override
    public boolean removeFromLocalGroup(final PrincipalId principalId, final String groupName)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException {
        ValidateUtil.validateNotNull(principalId, "Principal id");
        ValidateUtil.validateNotEmpty(groupName, "Group name");
        // The same unboxing applies: a null result throws NullPointerException.
        return new VmomiClientCommand<Boolean>() {
            @Override
            public Boolean actionCommand() throws Exception {
                return _service.removeFromLocalGroup(VmodlTypeConversions.toVmodl(principalId), groupName);
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class,
                NoPermissionException.class);
    }

    @Override
    public void resetLocalPersonUserPassword(final String userName, final char[] newPassword)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException {
        ValidateUtil.validateNotEmpty(userName, "User name");
        // Only null is rejected; an empty array passes and is sent as an empty string.
        ValidateUtil.validateNotNull(newPassword, "New password");
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws Exception {
                _service.resetLocalPersonUserPassword(userName, new String(newPassword));
                return null;
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class,
                NoPermissionException.class);
    }
}
