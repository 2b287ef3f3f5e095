package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.SslUtil;
import com.vmware.evo.sddc.security.tools.cert.CertificateUtil;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.UserPassSecurityContext;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class VcApplianceClientFactory {

    private final VapiClientFactory vapiClientFactory;

    private final FeatureRepository featureRepo;

    private final SslUtil sslUtil;

    @Autowired
    public VcApplianceClientFactory(VapiClientFactory vapiClientFactory,
            FeatureRepository featureRepo, SslUtil sslUtil) {
        this.vapiClientFactory = vapiClientFactory;
        this.featureRepo = featureRepo;
        this.sslUtil = sslUtil;
    }

    /**
     * Creates a vAPI client for vCenter with the endpoint's credentials.
     *
     * @param vcEndpoint The RemoteEndpoint object to use for creation.
     *
     * @return The appliance client.
     */
    public VcApplianceClient createVcApplianceClient(RemoteEndpoint vcEndpoint) {
        // Only the endpoint itself is checked here. Null credentials are passed straight to the
        // factory.
        Validate.notNull(vcEndpoint, "vcEndpoint address cannot be null.");

        ApiClient apiClient = vapiClientFactory.createJsonRpcClient(vcEndpoint.getAddress(),
                vcEndpoint.getUsername(), vcEndpoint.getPassword());
        return new VcApplianceClient(vcEndpoint, apiClient, featureRepo);
    }

    /**
     * Creates a vAPI client for vCenter that authenticates through an auth filter
     * with the endpoint's username and password.
     *
     * @param vcEndpoint            The RemoteEndpoint object to use for creation.
     *
     * @return The appliance client.
     */
    public VcApplianceClient createVcApplianceClientWithAuthFilter(RemoteEndpoint vcEndpoint) {
        Validate.notNull(vcEndpoint, "vcEndpoint address cannot be null.");
        // The address, username and password are checked up front because they are dereferenced
        // next. toCharArray would throw a bare NullPointerException on a null password.
        Validate.notBlank(vcEndpoint.getAddress(), "vcEndpoint address cannot be null.");
        Validate.notBlank(vcEndpoint.getUsername(), "vcEndpoint username cannot be null.");
        Validate.notBlank(vcEndpoint.getPassword(), "vcEndpoint password cannot be null.");
        UserPassSecurityContext userPassSecCtx = new UserPassSecurityContext(vcEndpoint.getUsername(),
                vcEndpoint.getPassword().toCharArray());

        // The future is already completed with fixed credentials, so every time the filter asks
        // for them it gets the same username and password.
        CompletableFuture<ExecutionContext.SecurityContext> userPassSupplier =
                CompletableFuture.supplyAsync(() -> userPassSecCtx);

        // The 30 * 60 * 1000L value is 1,800,000 ms, which is 30 minutes.
        ApiClient apiClient = vapiClientFactory.createJsonRpcClientWithAuthFilter(
                vcEndpoint.getAddress(), () -> userPassSupplier, 30 * 60 * 1000L);

        return new VcApplianceClient(vcEndpoint, apiClient, featureRepo);
    }

    /**
     * Same as {@link #createVcApplianceClient(RemoteEndpoint)}, but trusts the given certificate.
     *
     * @param vcEndpoint
     * @param certificate the certificates to use for creating the session. Only the first one will be used.
     *
     * @return The appliance client.
     */
    public VcApplianceClient createVcApplianceClientWithCertificates(RemoteEndpoint vcEndpoint,
            List<String> certificate) {

        Validate.notNull(vcEndpoint, "vCenter data cannot be null.");
        Validate.notEmpty(certificate, "certificate cannot be empty.");

        try {

            List<Certificate> certs = CertificateUtil.getCertificatesFromStrings(certificate);
            // Only the first parsed certificate is trusted, and the rest of the list is ignored.
            // If the strings parse to an empty list, this throws IndexOutOfBoundsException.
            Certificate certToTrust = certs.get(0);

            ApiClient apiClient = vapiClientFactory.createJsonRpcClientWithTrustOnFirstUse(
                    vcEndpoint.getAddress(), vcEndpoint.getUsername(), vcEndpoint.getPassword(),
                    certToTrust);

            return new VcApplianceClient(vcEndpoint, apiClient, featureRepo);

        } catch (CertificateException | IOException e) {
            // Parse failures are wrapped unchecked, so callers see IllegalStateException rather
            // than checked exceptions.
            throw new IllegalStateException("Failed to create vAPI client", e);
        }
    }

    /**
     * Creates a vAPI client for vCenter that trusts the target certificate on first use.
     *
     * @param vcEndpoint The RemoteEndpoint object to use for creation.
     *
     * @return The appliance client.
     * @throws NullPointerException           if any of the input parameters are null.
     * @throws IllegalArgumentException       if certificate chain is retrieved as empty
     */
    public VcApplianceClient createVcApplianceClientWithTrustOnFirstUse(RemoteEndpoint vcEndpoint) {
        Validate.notNull(vcEndpoint, "vcEndpoint cannot be null.");
        Validate.notBlank(vcEndpoint.getAddress(), "vcEndpoint address cannot be null.");
        Validate.notBlank(vcEndpoint.getUsername(), "vcEndpoint username cannot be null.");
        Validate.notBlank(vcEndpoint.getPassword(), "vcEndpoint password cannot be null.");

        log.debug("createVcApplianceClientWithTrustOnFirstUse with vc fqdn {}",
                vcEndpoint.getAddress());
        // The chain is fetched live from the endpoint. Whatever it presents at this moment becomes
        // the trusted certificate.
        Certificate[] certificateChain = sslUtil.getCertificateChain(vcEndpoint.getAddress(), false);
        Objects.requireNonNull(certificateChain, "certificateChain");
        // An empty chain throws IllegalArgumentException, and the null check above throws
        // NullPointerException. The leaf at index 0 is the one trusted.
        Validate.notEmpty(certificateChain);
        Certificate certToTrust = certificateChain[0];

        ApiClient apiClient = vapiClientFactory.createJsonRpcClientWithTrustOnFirstUse(
                vcEndpoint.getAddress(), vcEndpoint.getUsername(), vcEndpoint.getPassword(),
                certToTrust);
        return new VcApplianceClient(vcEndpoint, apiClient, featureRepo);
    }
}
