// Stand-in for the sign-in service's admin client API: what the client's implementation offers.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;

public interface RoleManagement {

    /** A role of a user (sent to the service by its name). */
    enum Role {
        Administrator, RegularUser
    }

    /** A token service role of a user. */
    enum WSTrustRole {
    }

    /** An identity provider provisioning role of a user. */
    enum IDPProvisioningRole {
    }

    boolean hasAdministratorRole(PrincipalId userId) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

    boolean hasRegularUserRole(PrincipalId userId) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

    boolean setRole(PrincipalId userId, Role role) throws InvalidPrincipalException, NotAuthenticatedException, SystemException;

    boolean grantWSTrustRole(PrincipalId userId, WSTrustRole role) throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;

    boolean revokeWSTrustRole(PrincipalId userId, WSTrustRole role) throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;

    boolean grantIDPProvisioningRole(PrincipalId userId, IDPProvisioningRole role) throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;

    boolean revokeIDPProvisioningRole(PrincipalId userId, IDPProvisioningRole role) throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;
}
