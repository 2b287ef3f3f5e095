package com.vmware.evo.sddc.common.client.vmware.pbm;

import com.vmware.evo.sddc.common.client.vmware.AbstractVimManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactoryForApache4;
import com.vmware.vcf.secure.truststore.DynamicTrustManager;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

/**
 * Factory for creating PBM managers
 */
@Component
@Slf4j
public class PbmManagerFactory extends AbstractVimManagerFactory {

    /**
     * Passed into every PbmManagerBase so each manager can reach vCenter through the same factory.
     */
    private final VcManagerFactory vcManagerFactory;

    /**
     * Default constructor for autowired dependencies
     * @param vcManagerFactory A valid vcManagerFactory
     * @param sslSocketFactoryFactory An http connection socket factory wrapper
     */
    public PbmManagerFactory(
            final VcManagerFactory vcManagerFactory,
            final SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory) {

        super(sslSocketFactoryFactory);
        this.vcManagerFactory = vcManagerFactory;
    }

    public PbmManagerBase createPbmManager(String vcAddress, String vcUser, String vcPassword) {
        // Blank input is rejected here, before any connection object is built, with a message
        // naming the bad field.
        Validate.notBlank(vcAddress, "vCenter address cannot be blank.");
        Validate.notBlank(vcUser, "vCenter username cannot be blank.");
        Validate.notBlank(vcPassword, "vCenter password cannot be blank.");
        // Uses the socket factory from the base class, so the default trust settings apply to this
        // connection.
        return new PbmManagerBase(
                vcAddress, vcUser, vcPassword, vcManagerFactory, getSSLConnectionSocketFactory());
    }

    /**
     * Get a PbmManager that uses a custom trust store file and password.
     *
     * @param vcAddress     The address of the vCenter Server to connect to.
     * @param vcUser        The username to authenticate with the VC.
     * @param vcPassword    The password to authenticate with the VC.
     * @param trustStorePath The file path to the custom trust store.
     * @param trustStorePassword The password to the truststore
     * @return A PbmManager to interact with the specified vCenter Server.
     */
    public PbmManagerBase createPbmManagerWithCustomTrustStore(
            String vcAddress,
            String vcUser,
            String vcPassword,
            String trustStorePath,
            String trustStorePassword) {

        // Only the vCenter values are checked; the trust store path and password go on to
        // DynamicTrustManager unvalidated.
        Validate.notBlank(vcAddress, "vCenter address cannot be blank.");
        Validate.notBlank(vcUser, "vCenter username cannot be blank.");
        Validate.notBlank(vcPassword, "vCenter password cannot be blank.");

        // Certificates are checked against the given trust store rather than the default one.
        DynamicTrustManager dynamicTrustManager = new DynamicTrustManager(
                trustStorePath,
                trustStorePassword);

        // The trust store path and password are handed on as well, so the manager keeps them
        // alongside the custom socket factory.
        return new PbmManagerBase(
                vcAddress,
                vcUser,
                vcPassword,
                vcManagerFactory,
                trustStorePath,
                trustStorePassword,
                getSSLConnectionSocketFactoryWithCustomTrustmanager(dynamicTrustManager));
    }
}
