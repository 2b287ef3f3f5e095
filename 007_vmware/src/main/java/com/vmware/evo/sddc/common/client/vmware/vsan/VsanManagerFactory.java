package com.vmware.evo.sddc.common.client.vmware.vsan;

import com.vmware.evo.sddc.common.client.vmware.AbstractVimManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.ClientConfiguration;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutor;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutorFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.SslUtil;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactoryForApache4;
import com.vmware.vcf.secure.ssh.KeySpec;
import com.vmware.vcf.secure.truststore.DynamicTrustManager;
import com.vmware.vcf.secure.truststore.ListOfCertificatesTrustManager;
import com.vmware.vcf.secure.truststore.SingleCertTrustManager;

import java.security.cert.Certificate;
import java.util.List;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class VsanManagerFactory extends AbstractVimManagerFactory {
    final VcManagerFactory vcManagerFactory;
    final EsxCommandExecutorFactory esxCommandExecutorFactory;
    final SslUtil sslUtil;

    /**
     * Create a new instance of the VsanManagerFactory class.
     *
     * @param vcManagerFactory            the VcManagerFactory instance used to create the VcManager.
     * @param sslSocketFactoryFactory     - SSL factory for secure connections
     * @param esxCommandExecutorFactory   the EsxCommandExecutorFactory instance used to create the EsxCommandExecutor.
     * @param sslUtil                     - Utility class for working with SSL certificates and connections
     */
    public VsanManagerFactory(final VcManagerFactory vcManagerFactory,
                              final SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory,
                              final EsxCommandExecutorFactory esxCommandExecutorFactory,
                              final SslUtil sslUtil) {
        super(sslSocketFactoryFactory);
        this.vcManagerFactory = vcManagerFactory;
        this.esxCommandExecutorFactory = esxCommandExecutorFactory;
        this.sslUtil = sslUtil;
    }

    /**
     * Create a new instance of the VsanManager class.
     *
     * @param remoteEndpoint the host to connect to.
     * @return a new instance of the VsanManager.
     */
    public VsanManagerBase createVsanManager(RemoteEndpoint remoteEndpoint) {
        // The trust store and known hosts arguments are null, so the default socket factory is
        // used.
        return createVsanManager(
                remoteEndpoint.getAddress(),
                remoteEndpoint.getUsername(),
                remoteEndpoint.getPassword(),
                null, null, null, null);
    }

    public VsanManagerBase createVsanManager(RemoteEndpoint remoteEndpoint, ClientConfiguration clientConfiguration) {
        return createVsanManager(
                remoteEndpoint.getAddress(),
                remoteEndpoint.getUsername(),
                remoteEndpoint.getPassword(),
                null, null, null, null, clientConfiguration);
    }

    /**
     * Create a new instance of the VsanManager class.
     *
     * @param address  the host to connect to.
     * @param username the username to use for authentication.
     * @param password the password to use for authentication.
     * @return a new instance of the VsanManager.
     */
    public VsanManagerBase createVsanManager(String address, String username, String password) {
        return createVsanManager(address, username, password, null, null, null);
    }

    public VsanManagerBase createVsanManager(String address, String username, String password, Class<?> vsanBindingVersion) {
        return createVsanManager(address, username, password, null, null, null, vsanBindingVersion);
    }

    /**
     * This method creates an instance of the VsanManagerBase that trusts the first certificate
     * presented by the host.
     *
     * @param address  hostname or ip address of the host
     * @param username username for authentication
     * @param password password for authentication
     * @return instance of {@link VsanManagerBase}
     */

    public VsanManagerBase createVsanManagerWithTrustOnFirstUse(
            String address,
            String username,
            String password) {
        log.debug("Getting certificate for {}", address);
        // The first certificate in the chain, the leaf, is pinned without validation; an empty
        // chain fails before any connection is made.
        Certificate[] certificateChain = sslUtil.getCertificateChain(address, false);
        Objects.requireNonNull(certificateChain, "certificateChain");
        Validate.notEmpty(certificateChain);
        Certificate certToTrust = certificateChain[0];
        SingleCertTrustManager singleCertTrustManager = new SingleCertTrustManager(certToTrust);
        SSLConnectionSocketFactory sslConnectionSocketFactory =
                getSSLConnectionSocketFactoryWithCustomTrustmanager(singleCertTrustManager);

        RemoteEndpoint remoteEndpoint = RemoteEndpoint.builder()
                .address(address)
                .username(username)
                .password(password)
                .build();
        // The vCenter manager gets its own trust-on-first-use setup, separate from the certificate
        // pinned here for vSAN.
        VcManagerBase vcManagerBase = vcManagerFactory.createVcManagerWithTrustOnFirstUse(remoteEndpoint);
        return createVsanManagerWithSslFactory(vcManagerBase, remoteEndpoint, sslConnectionSocketFactory);
    }

    public VsanManagerBase createVsanManager(List<KeySpec> keySpecs, String address, String username, String password, String trustStorePath, String trustStorePassword) {
        // Port 443 is fixed for every overload that takes no port.
        return createVsanManager(address,
                443,
                username,
                password,
                keySpecs,
                trustStorePath,
                trustStorePassword);
    }

    /**
     * Create a new instance of the VsanManager class.
     *
     * @param address         the host to connect to.
     * @param username        the username to use for authentication.
     * @param password        the password to use for authentication.
     * @param knownHostsPath  the path to the known hosts file for host verification.
     * @param trustStorePath  the path to the trust store.
     * @param basePassword    the password for the trust store.
     * @return a new instance of the VsanManager.
     */
    public VsanManagerBase createVsanManager(String address, String username,
                                             String password,
                                             String knownHostsPath,
                                             String trustStorePath,
                                             String basePassword) {
        return createVsanManager(address,
                443,
                username,
                password,
                knownHostsPath,
                trustStorePath,
                basePassword);
    }

    public VsanManagerBase createVsanManager(String address, String username,
                                             String password,
                                             String knownHostsPath,
                                             String trustStorePath,
                                             String basePassword,
                                             Class<?> vsanBindingVersion) {
        return createVsanManager(address,
                443,
                username,
                password,
                knownHostsPath,
                trustStorePath,
                basePassword,
                vsanBindingVersion);
    }

    public VsanManagerBase createVsanManager(String address, String username,
                                             String password,
                                             String knownHostsPath,
                                             String trustStorePath,
                                             String basePassword,
                                             Class<?> vsanBindingVersion,
                                             ClientConfiguration clientConfiguration) {
        return createVsanManager(address,
                443,
                username,
                password,
                knownHostsPath,
                trustStorePath,
                basePassword,
                vsanBindingVersion,
                clientConfiguration);
    }

    /**
     * Create a new instance of the VsanManager class.
     *
     * @param address         the host to connect to.
     * @param port            the port to connect to.
     * @param username        the username to use for authentication.
     * @param password        the password to use for authentication.
     * @param keySpecs        the list of SSH keys to use for authentication.
     * @param trustStorePath  the path to the trust store.
     * @param basePassword        the password for the trust store.
     * @return a new instance of the VsanManager.
     */
    public VsanManagerBase createVsanManager(
            String address,
            int port,
            String username,
            String password,
            List<KeySpec> keySpecs,
            String trustStorePath,
            String basePassword) {
        // Blank address, username or password throws IllegalArgumentException before any socket
        // factory or connection is created.
        validateInput(address, username, password);

        // A custom trust store is used only when both path and password are non-blank; otherwise
        // the base class default factory applies.
        SSLConnectionSocketFactory sslConnectionSocketFactory = getSslConnectionSocketFactory(trustStorePath, basePassword);

        return new VsanManagerBase(address,
                port,
                username,
                password,
                trustStorePath,
                basePassword,
                vcManagerFactory,
                esxCommandExecutorFactory,
                sslConnectionSocketFactory,
                keySpecs);
    }

    /**
     * Create a new instance of the VsanManager class.
     *
     * @param address         the host to connect to.
     * @param port            the port to connect to.
     * @param username        the username to use for authentication.
     * @param password        the password to use for authentication.
     * @param knownHostsPath  the path to the known hosts file for host verification.
     * @param trustStorePath  the path to the trust store.
     * @param basePassword        the password for the trust store.
     * @return a new instance of the VsanManager.
     */
    public VsanManagerBase createVsanManager(
            String address,
            int port,
            String username,
            String password,
            String knownHostsPath,
            String trustStorePath,
            String basePassword) {
        validateInput(address, username, password);

        SSLConnectionSocketFactory sslConnectionSocketFactory = getSslConnectionSocketFactory(trustStorePath, basePassword);

        return new VsanManagerBase(address,
                port,
                username,
                password,
                trustStorePath,
                basePassword,
                vcManagerFactory,
                esxCommandExecutorFactory,
                sslConnectionSocketFactory,
                knownHostsPath);
    }

    public VsanManagerBase createVsanManager(
            String address,
            int port,
            String username,
            String password,
            String knownHostsPath,
            String trustStorePath,
            String basePassword,
            Class<?> vsanBindingVersion) {
        validateInput(address, username, password);

        SSLConnectionSocketFactory sslConnectionSocketFactory = getSslConnectionSocketFactory(trustStorePath, basePassword);

        return new VsanManagerBase(address,
                port,
                username,
                password,
                trustStorePath,
                basePassword,
                vcManagerFactory,
                esxCommandExecutorFactory,
                sslConnectionSocketFactory,
                knownHostsPath,
                vsanBindingVersion);
    }

    public VsanManagerBase createVsanManager(
            String address,
            int port,
            String username,
            String password,
            String knownHostsPath,
            String trustStorePath,
            String basePassword,
            Class<?> vsanBindingVersion,
            ClientConfiguration clientConfiguration) {
        validateInput(address, username, password);

        SSLConnectionSocketFactory sslConnectionSocketFactory = getSslConnectionSocketFactory(trustStorePath, basePassword);

        return new VsanManagerBase(address,
                port,
                username,
                password,
                trustStorePath,
                basePassword,
                vcManagerFactory,
                esxCommandExecutorFactory,
                sslConnectionSocketFactory,
                knownHostsPath,
                vsanBindingVersion,
                clientConfiguration);
    }

    public VsanManagerBase createVsanManagerWithSslFactory(
            VcManagerBase vcManager,
            RemoteEndpoint host,
            SSLConnectionSocketFactory sslConnectionSocketFactory) {
        // The ESX executor is built from the endpoint, while the vCenter connection comes from the
        // given manager.
        EsxCommandExecutor executor = esxCommandExecutorFactory.createEsxCommandExecutor(host);
        return new VsanManagerBase(vcManager,
                443,
                executor,
                sslConnectionSocketFactory);
    }

    public VsanManagerBase createVsanManager(VcManagerBase vcManager, RemoteEndpoint host) {
        Validate.notNull(vcManager, "vcManager must not be null");
        // Null arguments force the default socket factory, since no trust store is given.
        return createVsanManagerWithSslFactory(vcManager, host,
                getSslConnectionSocketFactory(null, null));
    }

    public VsanManagerBase createVsanManagerWithExplicitClients(
            VcManagerBase vcManager,
            EsxCommandExecutor executor,
            List<Certificate> certificates) {
        Validate.notNull(vcManager, "vcManager must not be null");
        Validate.notNull(executor, "executor must not be null");

        // An empty or null certificate list falls back to the default factory, not to a trust
        // manager that trusts nothing.
        SSLConnectionSocketFactory sslConnectionSocketFactory = getSslConnectionSocketFactory(certificates);
        return new VsanManagerBase(vcManager,
                443,
                executor,
                sslConnectionSocketFactory);
    }

    public VsanManagerBase createVsanManagerWithExternalCerts(
            String address,
            String username,
            String password,
            List<KeySpec> keySpecs,
            List<Certificate> certificates) {
        validateInput(address, username, password);

        SSLConnectionSocketFactory sslConnectionSocketFactory = getSslConnectionSocketFactory(certificates);

        return new VsanManagerBase(address,
                443,
                username,
                password,
                certificates,
                vcManagerFactory,
                esxCommandExecutorFactory,
                sslConnectionSocketFactory,
                keySpecs);
    }

    private SSLConnectionSocketFactory getSslConnectionSocketFactory(final String trustStorePath,
                                                                     final String basePassword) {
        SSLConnectionSocketFactory sslConnectionSocketFactory;
        // isNoneBlank needs both values; a path without a password is treated the same as no trust
        // store at all.
        if (StringUtils.isNoneBlank(trustStorePath, basePassword)) {
            DynamicTrustManager dynamicTrustManager = new DynamicTrustManager(trustStorePath, basePassword);
            sslConnectionSocketFactory = getSSLConnectionSocketFactoryWithCustomTrustmanager(dynamicTrustManager);
        } else {
            sslConnectionSocketFactory = getSSLConnectionSocketFactory();
        }
        return sslConnectionSocketFactory;
    }

    private SSLConnectionSocketFactory getSslConnectionSocketFactory(List<Certificate> certificates) {
        SSLConnectionSocketFactory sslConnectionSocketFactory;
        // The certificate list is handed as given to the trust manager; an empty list means the
        // default factory.
        if (CollectionUtils.isNotEmpty(certificates)) {
            ListOfCertificatesTrustManager dynamicTrustManager = new ListOfCertificatesTrustManager(certificates);
            sslConnectionSocketFactory = getSSLConnectionSocketFactoryWithCustomTrustmanager(dynamicTrustManager);
        } else {
            sslConnectionSocketFactory = getSSLConnectionSocketFactory();
        }
        return sslConnectionSocketFactory;
    }

    /**
     * Only presence is checked; the address format and the credentials are not validated here.
     */
    private void validateInput(final String address, final String username, final String password) {
        Validate.notBlank(address, "vSAN address cannot be blank.");
        Validate.notBlank(username, "vSAN username cannot be blank.");
        Validate.notBlank(password, "vSAN password cannot be blank.");
    }
}
