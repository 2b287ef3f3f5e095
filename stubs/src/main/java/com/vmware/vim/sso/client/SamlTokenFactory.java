// Stand-in for the sign-in client library: reads tokens and checks them against the token service's certificates.
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.InvalidTokenException;

import java.security.cert.X509Certificate;

public interface SamlTokenFactory {
    SamlToken parseToken(String tokenXml, X509Certificate[] trustedRootCertificates, long clockToleranceSec)
            throws InvalidTokenException;

    /** The same for a token already read as an XML element. */
    default SamlToken parseToken(org.w3c.dom.Element tokenElement, X509Certificate[] trustedRootCertificates,
            long clockToleranceSec) throws InvalidTokenException {
        try {
            java.io.StringWriter out = new java.io.StringWriter();
            javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(
                    new javax.xml.transform.dom.DOMSource(tokenElement), new javax.xml.transform.stream.StreamResult(out));
            return parseToken(out.toString(), trustedRootCertificates, clockToleranceSec);
        } catch (javax.xml.transform.TransformerException e) {
            throw new InvalidTokenException(e.getMessage(), e);
        }
    }
}
