package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.aaa.RoleBindings;
import com.vmware.nsx_policy.aaa.Roles;
import com.vmware.nsx_policy.model.Role;
import com.vmware.nsx_policy.model.RoleBinding;
import com.vmware.nsx_policy.model.RoleBindingListResult;
import com.vmware.nsx_policy.model.RolesForPath;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that provides operations for managing user role bindings in
 * a policy management system.
 */
public class UserRoleBindingOperations extends AbstractNsxtManagerOperations {

    private final RoleBindings roleBindings;

    private final Roles roles;

    /**
     * Constructs a new UserRoleBindingOperations for the given connection.
     *
     * @param apiConnection
     *    connection to the policy management system
     */
    public UserRoleBindingOperations(ApiConnection apiConnection) {
        super(apiConnection);
        this.roleBindings = apiConnection.getApiClient()
            .createStub(RoleBindings.class);
        this.roles = apiConnection.getApiClient()
            .createStub(Roles.class);
    }

    /**
     * Retrieves the list of roles.
     *
     * @return the list of roles
     */
    public List<Role> getRoles() {
        // Lists every role without filtering or paging, and returns only the results of the
        // response.
        return ComplexHelpers.invoke(this.roles.list()).getResults();
    }

    /**
     * Retrieves a role binding for a user given their username.
     *
     * @param username
     *    the username of the user
     * @return the role binding for the user
     */
    public RoleBindingListResult getRoleBindingByUsername(String username) {
        // Filters role bindings by name, so the result can contain several bindings, or none.
        return ComplexHelpers.invoke(this.roleBindings
            .list().name(username));
    }

    /**
     * Updates a user's role bindings. This has to be done as whole,
     * i.e. the user's role bindings are replaced. As such,
     * the existing role binding is used as the template for the update.
     *
     * @param existingRoleBinding
     *    the existing role binding
     * @param roleList
     *    the list of roles to assign to the user
     */
    public void updateRoleBindings(RoleBinding existingRoleBinding, List<String> roleList) {
        // Only name and type are copied from the existing binding; every other field is left unset
        // in the payload, which replaces the binding as a whole.
        RoleBinding roleBinding = new RoleBinding();
        roleBinding.setName(existingRoleBinding.getName());
        roleBinding.setType(existingRoleBinding.getType());
        roleBinding.setReadRolesForPaths(true);

        List<RolesForPath> rolesForPath = new ArrayList<>();
        List<Role> rolesList = new ArrayList<>();
        RolesForPath roleForPath = new RolesForPath();

        roleList.forEach(roleName -> {
            Role role = new Role();
            role.setRole(roleName);
            rolesList.add(role);
        });

        roleForPath.setRoles(rolesList);
        // Every new role is bound to the path of the first existing entry, and any other paths are
        // dropped; an empty rolesForPaths list throws IndexOutOfBoundsException.
        roleForPath.setPath(existingRoleBinding.getRolesForPaths().get(0).getPath());
        rolesForPath.add(roleForPath);

        roleBinding.setRolesForPaths(rolesForPath);

        // Updating role bindings for existing user
        ComplexHelpers.invoke(this.roleBindings.update(existingRoleBinding.getId(), roleBinding));
    }
}
