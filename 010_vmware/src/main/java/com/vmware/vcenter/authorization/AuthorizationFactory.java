package com.vmware.vcenter.authorization;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;
import com.vmware.vcenter.authorization.privilege_checks.PrivilegeChecksFactory;
import com.vmware.vcenter.authorization.vt_containers.VtContainersFactory;

/**
 * Stub factory for the services and subpackages in the vcenter.authorization
 * package.
 */
public class AuthorizationFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private AuthorizationFactory() {
    }

    /**
     * Creates object instance for the package
     */
    public static AuthorizationFactory getFactory(
        StubCreator stubCreator, StubConfiguration stubConfig) {
        // There are no null checks: nulls are stored as given and only fail once a stub is
        // requested.
        AuthorizationFactory factory = new AuthorizationFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns the stub for
     * {@link com.vmware.vcenter.authorization.Permissions}.
     */
    public Permissions permissionsService() {
        // Like every service getter here, this creates a fresh stub per call from the current
        // creator and configuration. A null creator fails at this point.
        return (Permissions) stubCreator.createStub(Permissions.class, stubConfig);
    }

    /**
     * Returns the stub for
     * {@link com.vmware.vcenter.authorization.PrivilegeChecks}.
     */
    public PrivilegeChecks privilegeChecksService() {
        return (PrivilegeChecks) stubCreator.createStub(PrivilegeChecks.class, stubConfig);
    }

    /**
     * Returns the stub for
     * {@link com.vmware.vcenter.authorization.Privileges}.
     */
    public Privileges privilegesService() {
        return (Privileges) stubCreator.createStub(Privileges.class, stubConfig);
    }

    /**
     * Returns the stub for
     * {@link com.vmware.vcenter.authorization.RolePrincipalMappings}.
     */
    public RolePrincipalMappings rolePrincipalMappingsService() {
        return (RolePrincipalMappings) stubCreator.createStub(RolePrincipalMappings.class, stubConfig);
    }

    /**
     * Returns the stub for
     * {@link com.vmware.vcenter.authorization.Roles}.
     */
    public Roles rolesService() {
        return (Roles) stubCreator.createStub(Roles.class, stubConfig);
    }

    /**
     * Returns the stub for
     * {@link com.vmware.vcenter.authorization.VtContainers}.
     */
    public VtContainers vtContainersService() {
        return (VtContainers) stubCreator.createStub(VtContainers.class, stubConfig);
    }

    /**
     * Returns the stub factory for the
     * {@link com.vmware.vcenter.authorization.privilege_checks} package.
     */
    public PrivilegeChecksFactory privilegeChecks() {
        // Each call builds a new subpackage factory holding the current references. A later
        // updateStubConfiguration on this factory does not reach factories already returned.
        return PrivilegeChecksFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the stub factory for the
     * {@link com.vmware.vcenter.authorization.vt_containers} package.
     */
    public VtContainersFactory vtContainers() {
        // As with privilegeChecks(), the returned factory is independent of this one once created.
        return VtContainersFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Updates stub configuration to be used by services in the package.
     * Nothing changes when both the creator and the configuration are the
     * same instances as before.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The comparison is by identity. Passing the same two instances is a no-op; anything else
        // replaces both fields.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
