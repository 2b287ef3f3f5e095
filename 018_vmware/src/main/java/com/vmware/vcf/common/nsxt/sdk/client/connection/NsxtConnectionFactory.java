/*
 * Spring service that builds NSX-T connections from a RemoteEndpoint's address, username and
 * password: vAPI manager connections, SSH-based CLI connections for appliance, controller and
 * edge, and raw REST connections. Each manager connection is created, its operators are
 * initialized, and then its shim is initialized against the configured base policy version. An SSL
 * failure in that last step triggers a certificate retrust and one retry. An Unauthorized failure
 * triggers a password rotation: the stored credential is found through the inventory and secure
 * credential services, a generated password is stored and sent to the manager, and a new
 * connection is built with it.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtManagerConfig;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.evo.sddc.common.certificateutil.CertificateRetrustService;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.SSHCommandUtil;
import com.vmware.evo.sddc.common.util.SslUtil;
import com.vmware.evo.sddc.security.tools.PasswordGenerator;
import com.vmware.vapi.client.exception.SslException;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vcf.common.fsm.plugins.nsxt.helpers.NsxtCommonOperations;
import com.vmware.vcf.common.nsxt.cli.client.NsxtCliApplianceConnection;
import com.vmware.vcf.common.nsxt.cli.client.NsxtCliControllerConnection;
import com.vmware.vcf.common.nsxt.cli.client.NsxtEdgeCliConnection;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.https.vapi.VapiHttpConfiguration;

import java.net.URI;
import java.security.cert.Certificate;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.slf4j.event.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClientResponseException;
import org.springframework.web.util.UriComponentsBuilder;

@Slf4j
@Service
public class NsxtConnectionFactory {

    /**
     * Read from the property shown, or false when it is unset. The single-argument
     * openManagerConnection passes this value on.
     */
    @Value("${nsxt.disable.certificate.validation:false}")
    protected boolean disableCertificateValidation;

    /**
     * The base version given to every initializeShim call in this class, or the literal default
     * shown when the property is unset.
     */
    @Value("${nsxt.base.version.policy:4.1.0.0.0-0}")
    protected String  nsxBaseVersionForPolicy;

    @Autowired
    protected SSHCommandUtil sshCommandUtil;

    @Autowired
    protected HttpClientFactory httpClientFactory;

    @Autowired
    protected VapiHttpConfiguration vapiHttpConfiguration;

    @Autowired
    private SslUtil sslUtil;

    @Autowired
    private NsxtCommonOperations nsxtCommonOperations;

    @Autowired
    protected FeatureRepository featureRepository;

    /**
     * These two services are optional beans and may be null. Only the Unauthorized rotation path
     * and getCredentialId use them, and any exception raised there is caught by that path's catch
     * (Exception), which rethrows the original Unauthorized.
     */
    @Autowired(required = false)
    protected InventoryServiceApi inventoryServiceApi;

    @Autowired(required = false)
    protected SecureCredentialServiceApi secureCredentialServiceApi;

    /**
     * Delegates with the configured property value.
     */
    public NsxtManagerConnection openManagerConnection(RemoteEndpoint nsxManager) {
        return openManagerConnection(nsxManager, disableCertificateValidation);
    }

    public NsxtManagerConnection openManagerConnection(RemoteEndpoint nsxManager, boolean disableCertificateValidation) {
        String fqdn = nsxManager.getAddress();

        String username = nsxManager.getUsername();
        String password = nsxManager.getPassword();
        // The connection keeps the credentials exactly as given. Operators are initialized before
        // the shim, and the same two steps are repeated whenever a new connection object is built
        // below.
        NsxtManagerConnection nsxtManagerConnection = new NsxtManagerConnection(fqdn, username, password, vapiHttpConfiguration);
        nsxtManagerConnection.apiConnection.initializeOperators();
        try {
            initializeShim(nsxtManagerConnection, nsxBaseVersionForPolicy);
        } catch (SslException sslException) {
            // On SSL failure the certificate bundle is fetched and retrusted, then the shim is
            // retried once. If the retrust fails, an error is logged and the SSL failure is
            // rethrown.
            CertificateRetrustService certificateRetrustUtil = new CertificateRetrustService();
            if (certificateRetrustUtil
                    .retrustWithTheServer(String.format("https://%s/certificate-management/certificate-bundle", fqdn))) {
                log.info("Successfully performed the retrust with the server: {}", fqdn);
                // A second SslException from this retry is not caught here and reaches the caller.
                initializeShim(nsxtManagerConnection, nsxBaseVersionForPolicy);
            } else {
                log.error("Failed to perform the retrust operation with the server: {}", fqdn);
                throw sslException;
            }

        } catch (Unauthorized e) {
            // Any exception inside the following try lands in catch (Exception), including the
            // Unauthorized thrown when no credential ID is found. That catch logs it and rethrows
            // the original Unauthorized, so callers see Unauthorized whenever the rotation does
            // not finish.
            log.error("Unable to connect to {}@{}", username, fqdn, e);
            try {
                // This is null when no NSX cluster matches the address, or no stored credential
                // matches the current username and password, and the rotation is then skipped.
                String credentialId = getCredentialId(nsxManager);
                if (credentialId == null) {
                    throw e;
                }

                String newPassword = PasswordGenerator.generatePassword(128, 32, 32, 32, 32, PasswordGenerator.KEYBOARD_SPECIAL_CHARS,
                        2);
                // The old password is sent together with the new one. Map.of rejects null values,
                // so a null username or password ends the rotation here with the original
                // Unauthorized.
                Map<String, String> payload = Map.of("username", username, "old_password", password, "new_password", newPassword);
                URI uri = UriComponentsBuilder.newInstance().scheme("https").host(fqdn).path("/api/v1/reverse-proxy/password-update").build().toUri();

                log.info("About to change the password of {} on {}", username, fqdn);

                // The new password is stored before the server is changed, so it is kept if the
                // server accepts the change. If the server answers with an error status, the
                // stored credential is set back to the old password.
                secureCredentialServiceApi.updateSystemCredential(newPassword, credentialId);
                log.info("Stored the new password of {}", username);

                ResponseEntity<String> response;
                try {
                    // A RestClientResponseException here means the server answered with an error
                    // status. The old password is stored back before the exception is rethrown,
                    // and the outer catch then turns it into the original Unauthorized.
                    response = httpClientFactory.createRestTemplate().getRestOperations(nsxManager.getAddress()).postForEntity(uri, payload, String.class);
                } catch (RestClientResponseException responseException) {
                    secureCredentialServiceApi.updateSystemCredential(password, credentialId);
                    throw responseException;
                }
                log.info("Changed the password of {} on {}. Status: {}, Body: {}", username, fqdn, response.getStatusCode(), response.getBody());

                // A new connection object is needed because the first one was built with the old
                // password.
                nsxtManagerConnection = new NsxtManagerConnection(fqdn, username, newPassword, vapiHttpConfiguration);
                nsxtManagerConnection.apiConnection.initializeOperators();
            } catch (Exception ex) {
                log.error("Unable to rotate the password of {}@{}", nsxManager.getUsername(), nsxManager.getAddress(), ex);
                throw e;
            }
            // The shim is retried once on the new connection. This call sits outside the rotation
            // try, so a failure here reaches the caller unchanged instead of becoming the original
            // Unauthorized.
            initializeShim(nsxtManagerConnection, nsxBaseVersionForPolicy);
        }

        // This is the original connection after a direct success or an SSL retry, or the rebuilt
        // one after a password rotation.
        return nsxtManagerConnection;
    }

    /**
     * Creates an instance of NsxtManagerConnection where we trust the first https cert for the supplied nsxt.
     * The leaf certificate sent by the nsxt server is used to initialize the NsxtManagerConnection and dynamic shim.
     * @param nsxManager endpoint of the nsx cluster to connect to
     * @return NsxtManagerConnection instance
     */
    public NsxtManagerConnection openManagerConnectionWithTrustOnFirstUse(RemoteEndpoint nsxManager) {
        log.debug("Getting certificate for {}", nsxManager.getAddress());
        Certificate[] certificateChain = sslUtil.getCertificateChain(nsxManager.getAddress(), false, 0, Level.TRACE);
        // Null and empty chains are rejected before indexing, so element 0 always exists.
        Objects.requireNonNull(certificateChain, "certificateChain");
        Validate.notEmpty(certificateChain);
        Certificate leafCertificate = certificateChain[0];

        NsxtManagerConnection nsxtManagerConnection = new NsxtManagerConnection(
                nsxManager.getAddress(),
                nsxManager.getUsername(),
                nsxManager.getPassword(),
                vapiHttpConfiguration,
                leafCertificate);

        nsxtManagerConnection.apiConnection.initializeOperators();
        // Unlike openManagerConnection, this method does not handle SSL or Unauthorized failures
        // from the shim, so they reach the caller.
        initializeShim(nsxtManagerConnection, nsxBaseVersionForPolicy);

        return nsxtManagerConnection;
    }

    /**
     * Gives all three manager-connection paths a single place where the base version reaches the
     * connection.
     */
    private void initializeShim(NsxtManagerConnection nsxtManagerConnection, String nsxBaseVersionForPolicy) {
        nsxtManagerConnection.apiConnection.initializeShim(nsxBaseVersionForPolicy);
    }

    /**
     * Each CLI opener builds a new connection object that shares the injected sshCommandUtil and
     * uses the endpoint's address and credentials.
     */
    public NsxtCliApplianceConnection openApplianceConnection(RemoteEndpoint nsxAppliance) {
        return new NsxtCliApplianceConnection(sshCommandUtil, nsxAppliance.getAddress(), nsxAppliance.getUsername(), nsxAppliance.getPassword());
    }

    public NsxtCliControllerConnection openControllerConnection(RemoteEndpoint nsxController) {
        return new NsxtCliControllerConnection(sshCommandUtil, nsxController.getAddress(), nsxController.getUsername(), nsxController.getPassword());
    }

    public NsxtEdgeCliConnection openEdgeCliConnection(RemoteEndpoint nsxtEdge) {
        return new NsxtEdgeCliConnection(sshCommandUtil, nsxtEdge.getAddress(), nsxtEdge.getUsername(), nsxtEdge.getPassword());
    }

    public NsxtRawRestApiConnection openRawRestApiConnection(RemoteEndpoint nsxtManager) {
        return new NsxtRawRestApiConnection(nsxtManager, httpClientFactory, nsxtCommonOperations);
    }

    public NsxtCommonOperations getNsxtCommonOperations() {
        return nsxtCommonOperations;
    }

    /**
     * Uses two lookups. First it finds the NSX cluster whose cluster FQDN, or any manager node
     * FQDN, equals the endpoint address ignoring case. It then takes that cluster's SDDC Manager
     * credentials for NSX-T Manager targets and keeps the one whose username and secret both equal
     * the endpoint's exactly. For example, an address matching a node FQDN in different letter
     * case still selects the cluster, but a credential whose secret differs from the password in
     * use does not match. findAny returns an arbitrary match when several exist.
     */
    private String getCredentialId(RemoteEndpoint endpoint) throws ApiException {
        String fqdn = endpoint.getAddress();
        String nsxId = inventoryServiceApi.getNsxtClusters(null)
                .stream()
                .filter(nsx -> fqdn.equalsIgnoreCase(nsx.getClusterFqdn())
                        || nsx.getNsxtClusterDetails().stream().map(NsxtManagerConfig::getFqdn).anyMatch(fqdn::equalsIgnoreCase))
                .map(NsxtCluster::getId)
                .findAny()
                .orElse(null);
        if (nsxId == null) {
            log.warn("Unable to find NSX {} in the inventory.", fqdn);
            return null;
        }

        String credentialId = secureCredentialServiceApi.getSystemServiceCredentials(null, Credential.ServiceTypeEnum.SDDC_MANAGER.getValue(), Credential.TargetTypeEnum.NSXT_MANAGER.getValue(), nsxId)
                .stream()
                .filter(credential -> endpoint.getUsername().equals(credential.getUsername()) && endpoint.getPassword().equals(credential.getSecret()))
                .map(Credential::getId)
                .findAny()
                .orElse(null);
        // A null result here, after the warning, makes the caller rethrow the original
        // Unauthorized.
        if (credentialId == null) {
            log.warn("Credential Not found: {}@{}", endpoint.getUsername(), fqdn);
        }

        return credentialId;
    }
}
