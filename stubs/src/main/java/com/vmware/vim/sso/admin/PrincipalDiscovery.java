// Stand-in for the sign-in service's admin client API: searches of users and groups.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

import java.util.Set;

public interface PrincipalDiscovery {

    Set<Group> findGroupsInGroup(PrincipalId groupId, String searchString, int limit)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;

    /** The local person user of that id, or null. */
    PersonUser findPersonUser(PrincipalId userId) throws NotAuthenticatedException, NoPermissionException;

    /** The group of that id, or null. */
    Group findGroup(PrincipalId groupId) throws NotAuthenticatedException, NoPermissionException;
}
