// Stand-in for the sign-in service's admin client API: management of the local users and groups.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

public interface PrincipalManagement {

    void deleteLocalPrincipal(String principalName)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;

    PrincipalId createLocalPersonUser(String userName, PersonDetails userDetails, char[] password)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;

    PrincipalId createLocalGroup(String groupName, GroupDetails groupDetails)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;

    boolean addUserToLocalGroup(PrincipalId userId, String groupName)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;

    boolean removeFromLocalGroup(PrincipalId principalId, String groupName)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;

    void resetLocalPersonUserPassword(String userName, char[] newPassword)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;
}
