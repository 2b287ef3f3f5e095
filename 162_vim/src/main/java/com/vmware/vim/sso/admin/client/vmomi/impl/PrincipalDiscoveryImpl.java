package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Searches of users and groups over the administration interface.
 */
final class PrincipalDiscoveryImpl implements PrincipalDiscovery {

    private final PrincipalDiscoveryService _service;

    PrincipalDiscoveryImpl(PrincipalDiscoveryService service) {
        ValidateUtil.validateNotNull(service, "service");
        _service = service;
    }

    @Override
    public Set<Group> findGroupsInGroup(final PrincipalId groupId, final String searchString, final int limit)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException {
        // The id is checked before any remote call; searchString and limit go to the server
        // unchanged, a null search string included.
        ValidateUtil.validateNotNull(groupId, "Group id");
        // The classes passed to executeEnsuringDomainErrorIs match the throws clause; keep both in
        // step when either changes.
        return new VmomiClientCommand<Set<Group>>() {
            @Override
            public Set<Group> actionCommand() throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials {
                // Keeps the server's order and drops duplicate ids.
                Set<Group> groups = new LinkedHashSet<>();
                // The client's PrincipalId and the binding's PrincipalId are converted by name and
                // domain only.
                com.vmware.vim.binding.sso.PrincipalId[] ids =
                        _service.findGroupsInGroup(new com.vmware.vim.binding.sso.PrincipalId(groupId.getName(),
                                groupId.getDomain()), searchString, limit);
                // A null array from the server gives an empty set, not null.
                if (ids != null) {
                    for (com.vmware.vim.binding.sso.PrincipalId id : ids) {
                        groups.add(new Group(new PrincipalId(id.getName(), id.getDomain())));
                    }
                }
                return groups;
            }
        }.executeEnsuringDomainErrorIs(InvalidPrincipalException.class, NotAuthenticatedException.class,
                NoPermissionException.class);
    }

    @Override
    public PersonUser findPersonUser(final PrincipalId userId) throws NotAuthenticatedException, NoPermissionException {
        ValidateUtil.validateNotNull(userId, "User id");
        // This lookup declares no InvalidPrincipalException, so only the authentication and
        // permission errors are passed.
        return new VmomiClientCommand<PersonUser>() {
            @Override
            public PersonUser actionCommand() throws NotAuthenticated, NoPermission, InvalidCredentials {
                // The server result goes straight to fromVmodl, so a user that is not found yields
                // whatever fromVmodl returns for null.
                return VmodlTypeConversions.fromVmodl(_service.findPersonUser(VmodlTypeConversions.toVmodl(userId)));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class, NoPermissionException.class);
    }

    @Override
    public Group findGroup(final PrincipalId groupId) throws NotAuthenticatedException, NoPermissionException {
        ValidateUtil.validateNotNull(groupId, "Group id");
        return new VmomiClientCommand<Group>() {
            @Override
            public Group actionCommand() throws NotAuthenticated, NoPermission, InvalidCredentials {
                // As with users, a group that is not found yields whatever fromVmodl returns for
                // null.
                return VmodlTypeConversions.fromVmodl(_service.findGroup(VmodlTypeConversions.toVmodl(groupId)));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class, NoPermissionException.class);
    }
}
