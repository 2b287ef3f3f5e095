package com.vmware.nsx_policy.infra.identity_firewall_stores;

/**
 * A class that provides access to the services in the namespace.
 *
 */
public class IdentityFirewallStoresFactory {

    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Private, so instances come only from getFactory with both fields set.
     */
    private IdentityFirewallStoresFactory() {
    }

    /**
     * Stores the arguments as given, without checks. A null creator only fails once a service or
     * sub-factory is requested.
     */
    public static IdentityFirewallStoresFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        IdentityFirewallStoresFactory instance = new IdentityFirewallStoresFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Return the stub for the
     * com.vmware.nsx_policy.infra.identity_firewall_stores.event_log_servers
     * interface
     *
     * @return Stub for the
     *         com.vmware.nsx_policy.infra.identity_firewall_stores.event_log_servers
     *         interface
     */
    public EventLogServers eventLogServersService() {
        // Each call asks the stub creator for a new stub. Stubs are not cached here, and a stub
        // keeps the configuration that was current when it was made.
        return (EventLogServers) stubCreator.createStub(EventLogServers.class, stubConfig);
    }

    /**
     * Return the stub for the
     * com.vmware.nsx_policy.infra.identity_firewall_stores.ldap_servers interface
     *
     * @return Stub for the
     *         com.vmware.nsx_policy.infra.identity_firewall_stores.ldap_servers
     *         interface
     */
    public LdapServers ldapServersService() {
        return (LdapServers) stubCreator.createStub(LdapServers.class, stubConfig);
    }

    /**
     * Return the stub for the
     * com.vmware.nsx_policy.infra.identity_firewall_stores.users interface
     *
     * @return Stub for the com.vmware.nsx_policy.infra.identity_firewall_stores.users
     *         interface
     */
    public Users usersService() {
        return (Users) stubCreator.createStub(Users.class, stubConfig);
    }

    /**
     * Return an factory instance for the
     * com.vmware.nsx_policy.infra.identity_firewall_stores.action
     * namespace to access the services under it.
     *
     * @return Factory instance for the
     *         com.vmware.nsx_policy.infra.identity_firewall_stores.action namespace
     */
    public com.vmware.nsx_policy.infra.identity_firewall_stores.action.ActionFactory action() {
        // The child factory gets the creator and configuration current at this call. A later
        // updateStubConfiguration on this factory does not reach child factories already returned.
        return com.vmware.nsx_policy.infra.identity_firewall_stores.action.ActionFactory.getFactory(stubCreator,
                stubConfig);
    }

    /**
     * Return an factory instance for the
     * com.vmware.nsx_policy.infra.identity_firewall_stores.groups
     * namespace to access the services under it.
     *
     * @return Factory instance for the
     *         com.vmware.nsx_policy.infra.identity_firewall_stores.groups namespace
     */
    public com.vmware.nsx_policy.infra.identity_firewall_stores.groups.GroupsFactory groups() {
        return com.vmware.nsx_policy.infra.identity_firewall_stores.groups.GroupsFactory.getFactory(stubCreator,
                stubConfig);
    }

    /**
     * Return an factory instance for the
     * com.vmware.nsx_policy.infra.identity_firewall_stores.users
     * namespace to access the services under it.
     *
     * @return Factory instance for the
     *         com.vmware.nsx_policy.infra.identity_firewall_stores.users namespace
     */
    public com.vmware.nsx_policy.infra.identity_firewall_stores.users.UsersFactory users() {
        // Named like usersService but returns the factory for the users namespace, not a Users
        // stub.
        return com.vmware.nsx_policy.infra.identity_firewall_stores.users.UsersFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update the existing stub creator and stub configuration
     *
     * @param stubCreator new stub creator to replace current one
     * @param stubConfig new stub configuration to replace current one
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator,
            com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Uses reference comparison, not equals. Skipping the assignment when both references are
        // unchanged gives the same result as assigning them.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        // Only stubs and factories requested after this point use the new values.
        this.stubConfig = stubConfig;
    }
}
