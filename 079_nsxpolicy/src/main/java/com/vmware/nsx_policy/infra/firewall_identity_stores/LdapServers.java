package com.vmware.nsx_policy.infra.firewall_identity_stores;

import com.vmware.nsx_policy.model.DirectoryLdapServer;
import com.vmware.nsx_policy.model.DirectoryLdapServerListResults;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the LDAP servers of one firewall identity store. Every operation and every
 * optional setter is marked deprecated, so chained calls also raise warnings.
 */
public interface LdapServers extends Service, LdapServersTypes, CompletionStageService {

    /**
     * create returns nothing. Its required action argument is sent as a query parameter, and no
     * request body is sent.
     */
    public interface CreateInvocation extends Invocable<Void> {
        @Deprecated
        public CreateInvocation enforcementPointPath(
                String enforcementPointPath);
    }
    /**
     * Create or update a LdapServer for a directory type.
     *
     * @deprecated This interface is deprecated
     * @param firewallIdentityStoreId Firewall Identity Store ID (required)
     * @param ldapServerId LdapServer ID (required)
     * @param action  (required)
     */
    @Deprecated
    public CreateInvocation create(
            String firewallIdentityStoreId,
            String ldapServerId,
            String action);

    /**
     * delete returns nothing. Its only optional parameter is the enforcement point path.
     */
    public interface DeleteInvocation extends Invocable<Void> {
        @Deprecated
        public DeleteInvocation enforcementPointPath(
                String enforcementPointPath);
    }
    /**
     * Delete the LdapServer
     *
     * @deprecated This interface is deprecated
     * @param firewallIdentityStoreId Firewall Identity Store ID (required)
     * @param ldapServerId LdapServer ID (required)
     */
    @Deprecated
    public DeleteInvocation delete(
            String firewallIdentityStoreId,
            String ldapServerId);

    public interface GetInvocation extends Invocable<DirectoryLdapServer> {
        @Deprecated
        public GetInvocation enforcementPointPath(
                String enforcementPointPath);
    }
    /**
     * Return the specified LdapServer.
     *
     * @deprecated This interface is deprecated
     * @param firewallIdentityStoreId Firewall Identity Store ID (required)
     * @param ldapServerId LdapServer ID (required)
     */
    @Deprecated
    public GetInvocation get(
            String firewallIdentityStoreId,
            String ldapServerId);

    /**
     * Unlike Groups.list, this list has no filter value argument. Only the store ID is required.
     */
    public interface ListInvocation extends Invocable<DirectoryLdapServerListResults> {
        @Deprecated
        public ListInvocation cursor(
                String cursor);
        @Deprecated
        public ListInvocation enforcementPointPath(
                String enforcementPointPath);
        @Deprecated
        public ListInvocation includedFields(
                String includedFields);
        @Deprecated
        public ListInvocation pageSize(
                Long pageSize);
        @Deprecated
        public ListInvocation sortAscending(
                Boolean sortAscending);
        @Deprecated
        public ListInvocation sortBy(
                String sortBy);
    }
    /**
     * List the LdapServer
     *
     * @deprecated This interface is deprecated
     * @param firewallIdentityStoreId Firewall Identity Store ID (required)
     */
    @Deprecated
    public ListInvocation list(
            String firewallIdentityStoreId);

    /**
     * patch sends PATCH and update sends PUT. Both carry the DirectoryLdapServer as the request
     * body and return a DirectoryLdapServer.
     */
    public interface PatchInvocation extends Invocable<DirectoryLdapServer> {
        @Deprecated
        public PatchInvocation enforcementPointPath(
                String enforcementPointPath);
    }
    /**
     * Patch the LdapServer for a directory type.
     *
     * @deprecated This interface is deprecated
     * @param firewallIdentityStoreId Firewall Identity Store ID (required)
     * @param ldapServerId LdapServer ID (required)
     * @param directoryLdapServer  (required)
     */
    @Deprecated
    public PatchInvocation patch(
            String firewallIdentityStoreId,
            String ldapServerId,
            DirectoryLdapServer directoryLdapServer);

    public interface UpdateInvocation extends Invocable<DirectoryLdapServer> {
        @Deprecated
        public UpdateInvocation enforcementPointPath(
                String enforcementPointPath);
    }
    /**
     * Create or update a LdapServer for a directory type.
     *
     * @deprecated This interface is deprecated
     * @param firewallIdentityStoreId Firewall Identity Store ID (required)
     * @param ldapServerId LdapServer ID (required)
     * @param directoryLdapServer  (required)
     */
    @Deprecated
    public UpdateInvocation update(
            String firewallIdentityStoreId,
            String ldapServerId,
            DirectoryLdapServer directoryLdapServer);
}
