package com.vmware.nsx_policy.infra.identity_firewall_stores;

import com.vmware.nsx_policy.model.IdentityFirewallStoreLdapServer;
import com.vmware.nsx_policy.model.IdentityFirewallStoreLdapServerListResults;
import com.vmware.vapi.bindings.Invocable;

/**
 * Information specific to LDAP Server in Identity Firewall Store.
 */
public interface LdapServers extends com.vmware.vapi.bindings.Service, LdapServersTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Optional query settings for one page of results. Pass the cursor from the previous page's
     * result to fetch the next page, and sortAscending only takes effect when sortBy is set.
     */
    public interface ListInvocation extends Invocable<IdentityFirewallStoreLdapServerListResults> {

        /**
         * Opaque cursor to be used for getting next page of records (supplied by current
         * result page).
         */
        public ListInvocation cursor(String cursor);

        /**
         * URI path of the enforcement point.
         */
        public ListInvocation enforcementPointPath(String enforcementPointPath);

        /**
         * Attributes to include in the API response.
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page.
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * Boolean value to indicate ascending/descending sort order when sort_by is set
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         */
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Completes with no value. enforcementPointPath is the only optional setting.
     */
    public interface DeleteInvocation extends Invocable<Void> {

        /**
         * URI path of the enforcement point.
         */
        public DeleteInvocation enforcementPointPath(String enforcementPointPath);
    }

    /**
     * Patch of an LDAP server completes with the server model, whereas patch of an event log
     * server completes with Void.
     */
    public interface PatchInvocation extends Invocable<IdentityFirewallStoreLdapServer> {

    	/**
    	 * URI path of the enforcement point.
    	 */
    	public PatchInvocation enforcementPointPath(String enforcementPointPath);
    }

    /**
     * Like patch, it completes with the updated LDAP server model.
     */
    public interface UpdateInvocation extends Invocable<IdentityFirewallStoreLdapServer> {

        /**
         * URI path of the enforcement point.
         */
        public UpdateInvocation enforcementPointPath(String enforcementPointPath);
    }

    /**
     * The server ID is supplied to get itself. Only the enforcement point path can be added before
     * invoke.
     */
    public interface GetInvocation extends Invocable<IdentityFirewallStoreLdapServer> {

        /**
         * URI path of the enforcement point.
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);
    }

    /**
     * List all LDAP Servers under Identity Firewall Store.
     *
     * @param identityFirewallStoreId Identity Firewall Store ID (required)
     */
    public ListInvocation list(String identityFirewallStoreId);

    /**
     * Delete LDAP Server.
     *
     * @param identityFirewallStoreId Identity Firewall Store ID (required)
     * @param ldapServerId Ldap Server ID (required)
     */
    public DeleteInvocation delete(String identityFirewallStoreId, String ldapServerId);

    /**
     * Update attributes specific to Identity Firewall Store LDAP Server.
     *
     * @param identityFirewallStoreId Identity Firewall Store ID (required)
     * @param ldapServerId Ldap Server ID (required)
     * @param identityFirewallStoreLdapServer (required)
     */
    public PatchInvocation patch(String identityFirewallStoreId, String ldapServerId, IdentityFirewallStoreLdapServer identityFirewallStoreLdapServer);

    /**
     * Update Identity Firewall Store LDAP Server.
     *
     * @param identityFirewallStoreId Identity Firewall Store ID (required)
     * @param ldapServerId Ldap Server ID (required)
     * @param identityFirewallStoreLdapServer (required)
     */
    public UpdateInvocation update(String identityFirewallStoreId, String ldapServerId, IdentityFirewallStoreLdapServer identityFirewallStoreLdapServer);

    /**
     * Read Identity Firewall Store LDAP Server.
     *
     * @param identityFirewallStoreId Identity Firewall Store ID (required)
     * @param ldapServerId Ldap Server ID (required)
     */
    public GetInvocation get(String identityFirewallStoreId, String ldapServerId);
}
