/*
 * Holds a fixed set of TLS settings: the protocol name for the secure context, optional lists of
 * enabled protocols and cipher suites, and the digest algorithm used for certificate thumbprints.
 * The constructor checks the two required strings, and the getters return the stored values
 * unchanged.
 */
package com.vmware.vise.util.net.ssl.impl;

import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

public class SSLConfigurationProviderImpl implements SSLConfigurationProvider {

   @Nonnull
   private final String _protocol;
   @Nullable
   private final String[] _enabledProtocols;
   @Nullable
   private final String[] _enabledCipherSuites;
   @Nonnull
   private final String _certificateThumbprintDigestAlgorithm;

   /**
    * Secure context configuration using TLSv1.2, uses SHA-1 to calculate
    * certificates' digests.
    */
   public SSLConfigurationProviderImpl() {
      // Passing null for both arrays makes getEnabledProtocols and getEnabledCipherSuites return
      // null for this instance.
      this(
         "TLSv1.2",
         /* enabledProtocols */null, /* enabledCipherSuites */ null,
         "SHA-1");
   }

   public SSLConfigurationProviderImpl(@Nonnull final String protocol,
      @Nullable final String[] enabledProtocols,
      @Nullable final String[] enabledCipherSuites,
      @Nonnull final String certificateThumbprintDigestAlgorithm) {

      // Validate.notBlank throws for null, empty or whitespace-only input before any field is
      // assigned.
      Validate.notBlank(protocol, "'protocol' is empty or whitespace");

      if (ArrayUtils.isEmpty(enabledProtocols)) {
         Validate.isTrue(StringUtils.isNoneBlank(enabledProtocols));
      }

      if (ArrayUtils.isEmpty(enabledCipherSuites)) {
         Validate.isTrue(StringUtils.isNoneBlank(enabledCipherSuites));
      }

      Validate.notBlank(certificateThumbprintDigestAlgorithm,
         "'certificateThumbprintDigestAlgorithm' is empty or whitespace");

      _protocol = protocol;
      // Arrays are stored by reference, so the getters hand back the very array the caller passed
      // in.
      _enabledProtocols = enabledProtocols;
      _enabledCipherSuites = enabledCipherSuites;
      _certificateThumbprintDigestAlgorithm =
         certificateThumbprintDigestAlgorithm;
   }

   @Nonnull
   @Override
   public String getProtocol() {
      return _protocol;
   }

   @Nullable
   @Override
   public String[] getEnabledProtocols() {
      return _enabledProtocols;
   }

   @Nullable
   @Override
   public String[] getEnabledCipherSuites() {
      return _enabledCipherSuites;
   }

   @Override
   public String getCertificateThumbprintDigestAlgorithm() {
      return _certificateThumbprintDigestAlgorithm;
   }
}
