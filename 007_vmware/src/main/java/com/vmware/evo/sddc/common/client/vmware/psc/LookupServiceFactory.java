package com.vmware.evo.sddc.common.client.vmware.psc;

import com.vmware.evo.sddc.common.client.vmware.AbstractVimManagerFactory;
import com.vmware.evo.sddc.common.util.SslUtil;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactoryForApache4;
import com.vmware.vcf.secure.truststore.SingleCertTrustManager;

import java.security.cert.Certificate;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Factory to create service client instances for the VC Lookup Service
 */
@Component
@Slf4j
public class LookupServiceFactory extends AbstractVimManagerFactory {

    /**
     * Used only by the trust-on-first-use path to fetch the certificate chain the endpoint
     * presents.
     */
    private final SslUtil sslUtil;
    /**
     * Framework-only constructor for managing dependencies required to
     * create a lookup service client.
     * @param sslSocketFactoryFactory Factory to create SSL connection sockets
     * @param sslUtil A valid utility to retrieve certs from target endpoints
     */
    @Autowired
    public LookupServiceFactory(
            final SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory,
            final SslUtil sslUtil) {
        super(sslSocketFactoryFactory);
        this.sslUtil = sslUtil;
    }

    /**
     * Creates a lookup service client instance configured to make R/O requests
     * to PSC in vSphere only environments.
     * @param pscAddress The address of the PSC node to connect to.
     * @return A lookup service client configured for vSphere only environment.
     */
    public LookupServiceClient newLookupServiceInstance(
            String pscAddress) {

        // Relies on the default trust settings, so connecting fails if the PSC certificate is not
        // already trusted.
        return new LookupServiceClient(pscAddress,
                getSSLConnectionSocketFactory());
    }

    /**
     * Creates a lookup service client instance configured to make R/O requests
     * to PSC in vSphere only environments with TOFU handling for exceptions
     * @param pscAddress The address of the PSC node to connect to.
     * @return A lookup service client configured for vSphere only environment.
     */
    public LookupServiceClient newLookupServiceInstanceWithTrustOnFirstUse(
            String pscAddress ) {
        log.debug("Getting certificate for {}", pscAddress);
        // The chain is read from the endpoint without checking it against any trust store, since
        // that is the point of first use.
        Certificate[] certificateChain =
                this.sslUtil.getCertificateChain(pscAddress, false);

        // An empty or null chain stops here, before certificateChain[0] is indexed.
        Validate.notEmpty(certificateChain);

        // Only the first certificate, the endpoint's own, is pinned; later connections through
        // this client accept just that certificate.
        SingleCertTrustManager singleCertTrustManager =
                new SingleCertTrustManager(certificateChain[0]);

        return new LookupServiceClient(pscAddress,
                getSSLConnectionSocketFactoryWithCustomTrustmanager(singleCertTrustManager));
    }
}
