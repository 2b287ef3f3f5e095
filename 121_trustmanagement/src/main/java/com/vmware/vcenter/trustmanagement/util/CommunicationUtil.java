package com.vmware.vcenter.trustmanagement.util;

import com.vmware.vcenter.certificate_management.X509CertChain;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Remote endpoints are reached through the local sidecar, which connects to the remote host with
 * the certificate authorities of a named certificate store; and certificates of a chain.
 */
public class CommunicationUtil {
    private static final Log log = LogFactory.getLog(CommunicationUtil.class);

    /** The sidecar's store of the node's trusted roots. */
    public static final String EXTERNAL_VECS_CA = "external-vecs";
    private static final String DYNAMIC_SIDECAR_URL_FORMAT = "http://localhost:1080/%s/http1/%s/%d/%s";
    private static final Pattern PEM = Pattern.compile("-----BEGIN CERTIFICATE-----(.+?)-----END CERTIFICATE-----",
            Pattern.DOTALL);

    /** The sidecar URL of a remote host, port and path, verified with the given store's authorities. */
    public static String formatDynamicSidecarUrl(String host, int port, String path, String caName) {
        // Only one leading slash is removed, so the path does not start with a second slash after
        // the port's. A path of // keeps one slash.
        String normPath = path.replaceFirst("^/", "");
        return String.format(DYNAMIC_SIDECAR_URL_FORMAT, caName, host, port, normPath);
    }

    public static URL getLocalhostUrl(URL remoteEndpoint) throws MalformedURLException {
        return getLocalhostUrl(remoteEndpoint, EXTERNAL_VECS_CA);
    }

    /** An https endpoint as a sidecar URL keeping host, port, path and query; an http URL stays as it is. */
    public static URL getLocalhostUrl(URL remoteEndpoint, String caName) throws MalformedURLException {
        // Plain http goes to the remote host as given, not through the sidecar.
        if ("http".equalsIgnoreCase(remoteEndpoint.getProtocol())) {
            return remoteEndpoint;
        }
        String path = remoteEndpoint.getPath();
        // The query rides inside the path text. The fragment is not carried over.
        if (remoteEndpoint.getQuery() != null) {
            path += "?" + remoteEndpoint.getQuery();
        }
        // With no explicit port the scheme's default is used, 443 for https.
        int port = remoteEndpoint.getPort() == -1 ? remoteEndpoint.getDefaultPort() : remoteEndpoint.getPort();
        return new URL(formatDynamicSidecarUrl(remoteEndpoint.getHost(), port, path, caName));
    }

    /** The valid certificates of a chain; entries that cannot be read or are out of their validity are left out. */
    public static List<X509Certificate> getCertsFromChain(X509CertChain chain) {
        // A null chain gives an immutable empty list. A chain with no usable certificate gives an
        // empty mutable one.
        if (chain == null) {
            return Collections.emptyList();
        }
        List<X509Certificate> certs = new ArrayList<>();
        for (String pem : chain.getCertChain()) {
            Matcher m = PEM.matcher(pem);
            // Only the first certificate of each entry is read.
            if (!m.find()) {
                log.warn("PEM text did not contain a certificate between begin and end tags: " + pem);
                continue;
            }
            try {
                // Line breaks and spaces in the base64 body are stripped first, since the basic
                // decoder rejects them.
                byte[] der = Base64.getDecoder().decode(m.group(1).replaceAll("\\s+", "").getBytes(StandardCharsets.UTF_8));
                X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(der));
                // Expired or not yet valid certificates throw here and are left out, like
                // unreadable ones.
                cert.checkValidity();
                certs.add(cert);
            } catch (Exception e) {
                log.error("Not able to generate X509Certificate from pem string: " + e.getLocalizedMessage(), e);
            }
        }
        return certs;
    }
}
