/*
 * Spring component that builds EsxCommandExecutor objects. TLS trust comes from a trust store path
 * and password, else from a certificate list, else from the default socket factory. A known-hosts
 * file, if given, replaces the SSH key specs. It builds a VLSI HTTP client configuration with
 * timeouts and a retry limit, then the three-argument overload bundles the key specs, SSH retry
 * settings and optional service APIs into the executor's Configuration.
 */
package com.vmware.evo.sddc.common.client.vmware.esx;

import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.evo.sddc.common.client.vmware.CustomVlsiHttpConfigurationCompiler;
import com.vmware.evo.sddc.common.hostservices.Host;
import com.vmware.evo.sddc.common.plugin.model.MachineSshEntity;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.evo.sddc.common.util.SshKeyManagementService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactoryForApache4;
import com.vmware.vcf.secure.ssh.KeySpec;
import com.vmware.vcf.secure.ssh.SshExecuterFactory;
import com.vmware.vcf.secure.truststore.DynamicTrustManager;
import com.vmware.vcf.secure.truststore.ListOfCertificatesTrustManager;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.TrustManager;

import lombok.NoArgsConstructor;
import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@NoArgsConstructor(force = true)
@Slf4j
public class EsxCommandExecutorFactory {

    /**
     * Final fields are set by the Lombok required-args constructor; the forced no-args constructor
     * leaves them null.
     */
    @Autowired private final SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory;

    @Autowired private final SshExecuterFactory sshExecuterFactory;

    @Autowired private final FeatureRepository featureRepo;

    @Autowired private final SshKeyManagementService sshKeyManagementService;

    /**
     * Optional bean: stays null when absent and is passed on as null.
     */
    @Autowired(required = false)
    private InventoryServiceApi inventoryServiceApi;

    @Autowired(required = false)
    private SecureCredentialServiceApi secureCredentialServiceApi;

    /**
     * Seconds, default 10, converted to 10000 ms below.
     */
    @Value("${esxCommandExecutor.connectionTimeout:10}")
    private int connectionTimeout;

    /**
     * Seconds, default 300, converted to 300000 ms below.
     */
    @Value("${esxCommandExecutor.readTimeout:300}")
    private int readTimeout;

    /**
     * Passed unchanged to HttpConfiguration.setRetryLimit.
     */
    @Value("${esxCommandExecutor.retryLimit:1}")
    private int retryLimit;

    /**
     * This and the delay below are handed unchanged to the executor's Configuration.
     */
    @Value("${esxCommandExecutor.sshRetryCount:3}")
    private int sshRetryCount;

    @Value("${esxCommandExecutor.sshRetryDelayInSeconds:30}")
    private int sshRetryDelayInSeconds;

    public EsxCommandExecutor createEsxCommandExecutor(RemoteEndpoint esxiHost) {
        // Uses default trust, no known-hosts file and no key specs.
        return createEsxCommandExecutor(esxiHost, (String) null, null, null, null, null);
    }

    public EsxCommandExecutor createEsxCommandExecutor(RemoteEndpoint esxiHost, String networkAddress) {
        return createEsxCommandExecutor(esxiHost, (String) null, null, null, null, null);
    }

    public EsxCommandExecutor createEsxCommandExecutor(RemoteEndpoint esxiHost, String trustStore,
                                                       String trustStorePassword, String knownHostsFile) {
        // Trust comes from the store only if both path and password are non-blank.
        return createEsxCommandExecutor(esxiHost, trustStore, trustStorePassword, null, knownHostsFile, null);
    }

    public EsxCommandExecutor createEsxCommandExecutor(RemoteEndpoint esxiHost, List<Certificate> certificates,
                                                       String knownHostsFile) {
        // The certificates are used only if non-empty; otherwise default trust applies.
        return createEsxCommandExecutor(esxiHost, (String) null, null, certificates, knownHostsFile, null);
    }

    public EsxCommandExecutor createEsxCommandExecutorWithCustomCertAndKey(RemoteEndpoint esxiHost,
                                                                           List<Certificate> certificates,
                                                                           List<KeySpec> keySpecs) {
        // With no known-hosts file given, the supplied key specs reach the executor unchanged.
        return createEsxCommandExecutor(esxiHost, (String) null, null, certificates, null, keySpecs);
    }

    @SneakyThrows
    public EsxCommandExecutor createEsxCommandExecutor(RemoteEndpoint esxiHost, String pathToTrustStore,
                                                       String trustStorePassword, List<Certificate> certificates,
                                                       String hostKnowsFile, List<KeySpec> keySpecs) {
        // Validates the endpoint before any trust or HTTP setup is built.
        PluginUtils.checkRemoteEndpoint(esxiHost, "ESXi host");

        TrustManager trustManager = null;
        // isNoneBlank needs both values, and the store takes precedence; e.g. a path with a blank
        // password falls through to the certificate check.
        if (StringUtils.isNoneBlank(pathToTrustStore, trustStorePassword)) {
            trustManager = new DynamicTrustManager(pathToTrustStore, trustStorePassword);
        } else if (CollectionUtils.isNotEmpty(certificates)) {
            trustManager = new ListOfCertificatesTrustManager(certificates);
        }

        // A null trust manager means neither source applied, so the factory's default socket
        // factory is used.
        final SSLConnectionSocketFactory sslConnectionSocketFactory = trustManager == null ?
                sslSocketFactoryFactory.createSslConnectionSocketFactory() : sslSocketFactoryFactory
                .createSslConnectionSocketFactoryWithCustomTrustManager(trustManager);
        if (StringUtils.isNotBlank(hostKnowsFile)) {
            // Key specs read from the file replace any passed in by the caller.
            keySpecs = sshKeyManagementService.getHostKeysFromKnownHostFile(hostKnowsFile);
        }

        HttpConfiguration httpConfiguration = HttpConfiguration.Factory.newInstance();
        // timeouts are configured in seconds, convert into ms
        httpConfiguration.setConnectTimeoutMs(connectionTimeout * 1000);
        httpConfiguration.setTimeoutMs(readTimeout * 1000);
        httpConfiguration.setRetryLimit(retryLimit);
        HttpClientConfiguration configuration = HttpClientConfiguration.Factory.newInstance();
        configuration.setHttpConfiguration(httpConfiguration);
        // The compiler carries the chosen socket factory, so the selected trust applies to the
        // executor's HTTP connections.
        configuration.setHttpConfigurationCompiler(
                new CustomVlsiHttpConfigurationCompiler(sslConnectionSocketFactory));

        return createEsxCommandExecutor(esxiHost, configuration, keySpecs);
    }

    /**
     * Takes a ready HTTP configuration and skips all trust and timeout setup; keySpecs may be
     * null.
     */
    public EsxCommandExecutor createEsxCommandExecutor(RemoteEndpoint esxiHost, HttpClientConfiguration httpClientConfiguration,
                                                       List<KeySpec> keySpecs) {
        EsxCommandExecutor.Configuration configuration = EsxCommandExecutor.Configuration.builder()
                .keySpecs(keySpecs)
                .sshRetryCount(sshRetryCount)
                .sshRetryDelayInSeconds(sshRetryDelayInSeconds)
                .inventoryServiceApi(inventoryServiceApi)
                .secureCredentialServiceApi(secureCredentialServiceApi)
                .build();

        return new EsxCommandExecutor(esxiHost, httpClientConfiguration, sshExecuterFactory, configuration);
    }

    public EsxCommandExecutor createEsxCommandExecutor(Host host) {
        // Copies only address, username and password, so the executor gets default trust and no
        // key specs.
        RemoteEndpoint esxiHost = RemoteEndpoint.builder()
                .address(host.getAddress())
                .username(host.getUsername())
                .password(host.getPassword())
                .build();

        return createEsxCommandExecutor(esxiHost);
    }

    public EsxCommandExecutor createEsxCommandExecutor(MachineSshEntity entity) {
        // Same mapping as the Host overload, applied to an SSH entity.
        RemoteEndpoint esxiHost = RemoteEndpoint.builder()
                .address(entity.getAddress())
                .username(entity.getUsername())
                .password(entity.getPassword())
                .build();

        return createEsxCommandExecutor(esxiHost);
    }
}
