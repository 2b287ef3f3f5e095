/*
 * Pairs a vCenter manager with an EAM client that rides on the vCenter login. The constructor logs
 * into vCenter through the factory, takes that session's ID and opens an EamClient on the EAM SDK
 * URL with it. When the configuration asks for auth renewal, a RenewAuthRetryCallback is placed
 * into the configuration before the EamClient is built, which lets the EamClient constructor link
 * itself to the callback. Shutdown closes the vCenter manager, then the EAM client. getAgencies
 * reads agency references from the EsxAgentManager and wraps each one in a stub.
 */
package com.vmware.evo.sddc.common.client.vmware.eam;

import com.vmware.evo.sddc.common.client.vmware.ClientConfiguration;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.EsxAgentManager;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

@Slf4j
public class EamManagerBase implements Closeable {
    private static final String EAM_PATH = "https://%s:%d/eam/sdk";
    private final EamClient eamClient;
    private final VcManagerBase vcManagerBase;

    protected EamManagerBase(String address, String vcUser, String vcPassword, int port, VcManagerFactory vcManagerFactory, SSLConnectionSocketFactory sslConnectionSocketFactory) {
        this(address, vcUser, vcPassword, port, vcManagerFactory, null, null, sslConnectionSocketFactory, null);
    }
    protected EamManagerBase(String address, String vcUser, String vcPassword, int port, VcManagerFactory vcManagerFactory, SSLConnectionSocketFactory sslConnectionSocketFactory, ClientConfiguration clientConfiguration) {
        this(address, vcUser, vcPassword, port, vcManagerFactory, null, null, sslConnectionSocketFactory, clientConfiguration);
    }

    EamManagerBase(
            final String address, final String vcUser, final String vcPassword, final int port,
            VcManagerFactory vcManagerFactory, String trustStorePath, String trustStorePassword,
            SSLConnectionSocketFactory sslConnectionSocketFactory, ClientConfiguration clientConfiguration) {

        // A custom trust store is used as soon as either the path or the password is non-null.
        // Only when both are null is the default vCenter manager created.
        vcManagerBase = (trustStorePath == null && trustStorePassword == null) ? vcManagerFactory.createVcManager(address, vcUser, vcPassword)
                : vcManagerFactory.createVcManagerWithCustomTrustStore(address, vcUser, vcPassword, trustStorePath, trustStorePassword);
        // The vCenter session ID becomes the EAM session cookie, so the EAM client shares the
        // vCenter login.
        String vcSessionCookie = vcManagerBase.getClient().getBinding().getSession().getId();
        String eamUri = String.format(EAM_PATH, address, port);

        // Must run before the EamClient is constructed, because its constructor reads the retry
        // callback from this same configuration.
        if (clientConfiguration != null && clientConfiguration.isRenewAuth()) {
            RequestRetryCallback callback = new RenewAuthRetryCallback(vcUser,vcPassword, clientConfiguration.getSessionRefreshTime(), vcManagerBase.getClient());
            clientConfiguration.setRequestRetryCallback(callback);
        }

        try {
            if (clientConfiguration != null) {
                this.eamClient = new EamClient(eamUri, sslConnectionSocketFactory, vcSessionCookie, clientConfiguration);
            } else {
                this.eamClient = new EamClient(eamUri, sslConnectionSocketFactory, vcSessionCookie);
            }
        } catch (Exception e) {
            // Closes the already opened vCenter manager so its session does not outlive the failed
            // construction. The error is rethrown unchecked with the endpoint URI.
            vcManagerBase.close();
            throw new RuntimeException(String.format(
                    "Can't create EamClient instance for endpoint %s", eamUri), e);
        }
    }


    /**
     * Creates an instance with no connections, leaving both fields null.
     */
    protected EamManagerBase() {
        this.eamClient = null;
        this.vcManagerBase = null;
    }

    public void shutdown() {
        if (this.vcManagerBase != null) {
            this.vcManagerBase.close();
        }
        this.eamClient.shutdown();
    }

    public <T extends ManagedObject> T createStub(
            final Class<T> clazz, final ManagedObjectReference moRef) {
        return this.eamClient.createStub(clazz, moRef);
    }

    @Override
    public void close() {
        shutdown();
    }

    /**
     * Get all existing agencies for connected EAM
     *
     * @return List of all agencies for connected vc.
     */
    public List<Agency> getAgencies() {
        // Both the type and the value are the simple class name, so the reference targets the
        // EsxAgentManager object whose ID is "EsxAgentManager".
        ManagedObjectReference eamRef =
                new ManagedObjectReference(EsxAgentManager.class.getSimpleName(), EsxAgentManager.class.getSimpleName());

        EsxAgentManager esxAgentManager =
                eamClient.getClient().createStub(EsxAgentManager.class, eamRef);

        ManagedObjectReference[] agencyMors = esxAgentManager.getAgency();
        List<Agency> agencies = new ArrayList<>();
        // A null or empty reference array yields an empty list, never null.
        if (ArrayUtils.isNotEmpty(agencyMors)) {
            for (ManagedObjectReference agencyMor : agencyMors) {
                agencies.add(eamClient.getClient().createStub(Agency.class, agencyMor));
            }
        }
        return agencies;
    }
}
