package com.vmware.vise.util.net.ssl;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * SSL settings for outgoing connections; null protocol or cipher lists mean the platform defaults
 * apply.
 */
public interface SSLConfigurationProvider {
   String DEFAULT_PROTOCOL = "TLSv1.2";

   /**
    * Default hash used for certificate thumbprints; it applies unless configured otherwise.
    */
   String DEFAULT_CERTIFICATE_THUMBPRINT_DIGEST_ALGORITHM = "SHA-1";

   /**
    * Returns the name of the requested protocol, e.g. "TLSv1.2"
    * @see SSLContext#getInstance(String)
    */
   @Nonnull
   String getProtocol();

   /**
    * @see SSLSocket#getEnabledProtocols() and SSLSocket#setEnabledProtocols(String[])
    */
   @Nullable
   String[] getEnabledProtocols();

   /**
    * @see SSLSocket#getEnabledCipherSuites() and SSLSocket#setEnabledCipherSuites(String[])
    */
   @Nullable
   String[] getEnabledCipherSuites();

   /**
    * Returns the name of the algorithm that should be used by the finger-printing mechanism
    * for X509 certificates, as a standard MessageDigest algorithm name.
    */
   @Nonnull
   String getCertificateThumbprintDigestAlgorithm();
}
