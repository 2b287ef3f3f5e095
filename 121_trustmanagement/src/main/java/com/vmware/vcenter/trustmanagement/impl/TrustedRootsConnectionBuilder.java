package com.vmware.vcenter.trustmanagement.impl;

import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.certificate_management.vcenter.TrustedRootChainsTypes;
import com.vmware.vcenter.trustmanagement.util.CommunicationUtil;
import com.vmware.vcenter.trustmanagement.vapi.util.VapiClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Opens connections that trust the trusted root chains of the certificate management service:
 * an https connection gets a trust manager reloaded with those roots on each call.
 */
public class TrustedRootsConnectionBuilder {
    private static final Log log = LogFactory.getLog(TrustedRootsConnectionBuilder.class);

    protected final AtomicReference<CertsTrustManager> certsTrustManager = new AtomicReference<>();
    protected final VapiClient vapiClient;

    public TrustedRootsConnectionBuilder(VapiClient vapiClient) {
        this.vapiClient = vapiClient;
    }

    public HttpURLConnection getConnection(URL url) throws IOException, CertificateException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection instanceof HttpsURLConnection) {
            certsTrustManager.compareAndSet(null, new CertsTrustManager());
            List<X509Certificate> trustedRoots;
            try {
                trustedRoots = getTrustedRootCerts();
            } catch (Exception e) {
                log.error("Failed to get trusted root certificates from Certificate Management API", e);
                throw new CertificateException("Could not retrieve trusted root certificates from Certificate Management API", e);
            }
            certsTrustManager.get().reloadNewCerts(trustedRoots);
            try {
                SSLContext sslCtx = SSLContext.getInstance("TLS");
                sslCtx.init(null, new TrustManager[] {certsTrustManager.get()}, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslCtx.getSocketFactory());
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
                throw new RuntimeException("Error initializing SSLContext", e);
            }
        }
        return connection;
    }

    protected List<X509Certificate> getTrustedRootCerts() throws Exception {
        List<X509Certificate> trustedRootCerts = new ArrayList<>();
        for (TrustedRootChainsTypes.Summary summary : vapiClient.doCmsListTrustedRoots()) {
            X509CertChain chain = vapiClient.doCmsGetTrustedRoot(summary.getChain()).getCertChain();
            trustedRootCerts.addAll(CommunicationUtil.getCertsFromChain(chain));
        }
        return trustedRootCerts;
    }
}
