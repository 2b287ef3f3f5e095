/*
 * Declares credential lookups for the managed components, most of them by hostname, along with
 * calls that store, update or delete depot user, VRSLCM API and service account credentials.
 * Callers get Credential objects for SSH, VIM or API access and DepotUserCred for depot accounts.
 * The depot reads and updates and the VRSLCM API user update declare CredentialStoreException.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory;

import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException;

public interface CredentialProvider {

    Credential getBackupCredential();

    Credential getVCenterVASSHCredential(final String hostname);

    Credential getPSCSSHCredential(final String hostname);

    Credential getVcPscVIMCredential(final String hostname);

    /**
     * This overload also takes a role string along with the hostname to narrow the lookup.
     */
    Credential getVcPscVIMCredential(final String hostname, final String role);

    Credential getEsxHostSSHCredential(final String hostname);

    Credential getEsxHostVIMCredential(final String hostname);

    Credential getNsxManagerCredential(final String hostname);

    Credential getNsxtClusterCredential(final String hostname);

    Credential getHcxManagerCredential(final String hostname);

    Credential getVcPscAdminSsoVIMCredential(final String hostname);

    /**
     * This lookup is keyed by depot type, not hostname, and callers must handle the declared
     * CredentialStoreException.
     */
    DepotUserCred getDepotUserCredential(DepotType depotType) throws CredentialStoreException;
    
    void updateDepotUser(DepotUserCred user) throws CredentialStoreException;
    
    /**
     * Unlike the depot read and update, this deletion declares no checked exception.
     */
    void deleteDepotUserCredential(final DepotType depotType);

    Credential getVraSSHCredential(final String hostname);

    void updateVrslcmApiUser(final String hostname, final String username, final String password) throws CredentialStoreException;

    Credential getVrslcmApiCredential(final String hostname);

    Credential getVrslcmSSHCredential(final String hostname);

    Credential getVraDefaultTenantCredentials(final String hostname);

    Credential getVraAdCredentials();

    Credential getSvcVrslcmVsphereCredentials();

    /**
     * This call takes the SSO domain along with the hostname, username and password, and it
     * declares no checked exception.
     */
    void saveSvcVrslcmVsphereCredentials(final String ssoDomain, final String hostname, final String username, final String password);

    Credential getVraApiCredentials(final String hostname);

    Credential getVropsApiCredentials(final String hostname);

    Credential getVropsSshCredentials(final String hostname);

    Credential getVrliApiCredentials(final String hostname);

    Credential getVrliSshCredentials(final String hostname);

    /**
     * The basic auth user and its password are set by two separate calls.
     */
    void setBasicAuthUser(final String adminUser);

    void setBasicAuthUserPassword(final String adminUserPassword);

    Credential getEdgeClusterAPICredential(final String hostname);

    Credential getProxyCredentials();
}
