/*
 * Provides canned credentials for the mockinventory profile without any credential store. The
 * vCenter SSH and VIM, SSO admin, NSX-T cluster and HCX lookups return a fixed admin user name and
 * password. The backup, PSC, ESXi, NSX manager, depot, vRA SSH and tenant, and vRSLCM user and
 * credential methods throw NotImplementedException. The vRA API and AD, vROps, vRLI, vRSLCM
 * vSphere and proxy lookups return null. The setters and the save method do nothing, and the edge
 * cluster lookup returns an empty Credential. No id or depot argument is ever read.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import org.apache.commons.lang3.NotImplementedException;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("mockinventory")
@Component
public class CredentialProviderMock implements CredentialProvider {

    @Override
    public Credential getBackupCredential() {
        throw new NotImplementedException("getBackupCredential not implemented");
    }

    @Override
    @SuppressFBWarnings(value = "HARD_CODE_PASSWORD", justification = "For testing purpose only.")
    public Credential getVCenterVASSHCredential(String vCenterId) {
        // A new Credential is built on each call, so a caller that changes the returned object
        // does not affect later calls.
        Credential vcSshCred = new Credential();
        vcSshCred.setUserName("admin");
        vcSshCred.setPassword("secret");
        return vcSshCred;
    }

    @Override
    public Credential getPSCSSHCredential(String pscId) {
        // Callers that reach this in the mock profile fail with NotImplementedException; there is
        // no fallback.
        throw new NotImplementedException("getBackupVmCredential not implemented");
    }

    @Override
    @SuppressFBWarnings(value = "HARD_CODE_PASSWORD", justification = "For testing purpose only.")
    public Credential getVcPscVIMCredential(String vcenterId) {
        Credential vcVimCred = new Credential();
        vcVimCred.setUserName("admin");
        vcVimCred.setPassword("secret");
        return vcVimCred;
    }

    @Override
    @SuppressFBWarnings(value = "HARD_CODE_PASSWORD", justification = "For testing purpose only.")
    public Credential getVcPscAdminSsoVIMCredential(String vcenterId) {
        Credential vcVimCred = new Credential();
        vcVimCred.setUserName("admin");
        vcVimCred.setPassword("secret");
        return vcVimCred;
    }


    @Override
    public Credential getVcPscVIMCredential(String vcenterId, String pscId) {
        // Ignores pscId and returns the same credential as the one-argument lookup.
        return getVcPscVIMCredential(vcenterId);
    }

    @Override
    public Credential getEsxHostSSHCredential(String esxHostId) {
        throw new NotImplementedException("getBackupVmCredential not implemented");
    }

    @Override
    public Credential getEsxHostVIMCredential(String esxHostId) {
        throw new NotImplementedException("getBackupVmCredential not implemented");
    }

    @Override
    public Credential getNsxManagerCredential(String nsxManagerId) {
        throw new NotImplementedException("getBackupVmCredential not implemented");
    }

    @Override
    @SuppressFBWarnings(value = "HARD_CODE_PASSWORD", justification = "For testing purpose only.")
    public Credential getNsxtClusterCredential(final String nsxtClusterId) {
        Credential nsxtCred = new Credential();
        nsxtCred.setUserName("admin");
        nsxtCred.setPassword("secret");
        return nsxtCred;
    }

    @Override
    public Credential getHcxManagerCredential(final String hcxManagerId) {
        Credential hcxCred = new Credential();
        hcxCred.setUserName("admin");
        hcxCred.setPassword("secret");
        return hcxCred;
    }

    @Override
    public synchronized DepotUserCred getDepotUserCredential(final DepotType depotType) {
        throw new NotImplementedException("getDepotUserCredential not implemented");
    }

    @Override
    public synchronized void updateDepotUser(final DepotUserCred userCred) {
        throw new NotImplementedException("updateDepotUser not implemented");
    }

    @Override
    public void deleteDepotUserCredential(final DepotType depotType) {
        throw new NotImplementedException("deleteDepotUserCredential not implemented");
    }

    @Override
    public Credential getVraSSHCredential(String vraId) {
        throw new NotImplementedException("getVraSSHCredential not implemented");
    }

    @Override
    public void updateVrslcmApiUser(String vrslcmId, String username, String password)
            throws CredentialStoreException {
        throw new NotImplementedException("updateVrslcmApiUser not implemented");
    }

    @Override
    public Credential getVrslcmApiCredential(String vrslcmId) {
        throw new NotImplementedException("getVrslcmApiCredential not implemented");

    }

    @Override
    public Credential getVrslcmSSHCredential(String vrslcmId) {
        throw new NotImplementedException("getVrslcmApiCredential not implemented");
    }

    @Override
    public Credential getVraDefaultTenantCredentials(String vraId) {
        throw new NotImplementedException("getVraDefaultTenantCredentials not implemented");
    }

	@Override
	public Credential getVraApiCredentials(String vraId) {
		// Returns null rather than throwing, so callers in this profile must handle a missing
		// credential.
		return null;
	}

    @Override
    public Credential getVraAdCredentials() {
        return null;
    }

    @Override
    public Credential getSvcVrslcmVsphereCredentials() {
        return null;
    }

    @Override
    public void saveSvcVrslcmVsphereCredentials(String vrslcmId, String username, String password, String vcenterId) {
        //not used
    }

    @Override
    public Credential getVropsApiCredentials(String vropsId) {
        return null;
    }

    @Override
    public Credential getVropsSshCredentials(String vropsId) {
        return null;
    }

    @Override
    public Credential getVrliApiCredentials(String vrliId) {
        return null;
    }

    @Override
    public Credential getVrliSshCredentials(String vrliId) {
        return null;
    }

    @Override
    public void setBasicAuthUser(String basicAuthUser) {
        //not used
    }

    @Override
    public void setBasicAuthUserPassword(String basicAuthUserPassword) {
        //not used
    }

    @Override
    public Credential getEdgeClusterAPICredential(String resourceId) {
        // Non-null but with no fields set, unlike the null returned by the other stubs.
        return new Credential();
    }

    @Override
    public Credential getProxyCredentials() {
        return null;
    }
}
