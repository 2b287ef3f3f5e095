package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.aaa.Roles;
import com.vmware.nsx_policy.model.NewRole;
import com.vmware.nsx_policy.model.RoleWithFeatures;
import com.vmware.vapi.std.errors.NotFound;

import lombok.extern.slf4j.Slf4j;

/**
 * Provides operations for cloning and updating user roles on NSX-T.
 */
@Slf4j
public class UserRoleCloneAndUpdateOperations extends AbstractNsxtManagerOperations {

    private final Roles rolesStub;

    /**
     * Constructs {@link UserRoleCloneAndUpdateOperations} and
     * initializes roles stub using the given {@link ApiConnection}.
     *
     * @param apiConnection The API connection to use.
     */
    public UserRoleCloneAndUpdateOperations(ApiConnection apiConnection) {
        super(apiConnection);
        this.rolesStub = apiConnection.getApiClient().createStub(Roles.class);
    }

    /**
     * Clones an existing role by its name and updates its properties.
     *
     * @param role The name of the role to clone.
     * @param roleId The new ID for the cloned role.
     * @param roleName The new name for the cloned role.
     * @param roleDescription The new description for the cloned role.
     * @return The newly created role.
     */
    public NewRole cloneRoleByRoleName(String role, String roleId, String roleName, String roleDescription) {
        NewRole cloneRole = new NewRole();
        cloneRole.setNewRoleId(roleId);
        cloneRole.setNewRoleName(roleName);
        cloneRole.setNewRoleDescription(roleDescription);

        // The source role is given by its name; the ID, name and description of the copy come from
        // the caller.
        return ComplexHelpers.invoke(this.rolesStub.clone(role, cloneRole));
    }

    /**
     * Updates an existing role.
     *
     * @param role The ID of the role to update.
     * @param roleWithFeatures The object containing the new properties of the role.
     */
    public void updateRoleWithFeatures(String role, RoleWithFeatures roleWithFeatures) {
        ComplexHelpers.invoke(this.rolesStub.update(role, roleWithFeatures));
    }

    /**
     * Gets a role with its features.
     *
     * @param role The ID of the role to get.
     * @return The role with its features, or null if the role does not exist.
     */
    public RoleWithFeatures getRoleWithFeatures(String role) {
        try {
            // Only NotFound becomes null; every other error from invoke propagates to the caller.
            return ComplexHelpers.invoke(this.rolesStub.get(role));
        } catch (NotFound e) {
            log.debug("Role '{}' not found in NSX Policy API", role);
            return null;
        }
    }
}
