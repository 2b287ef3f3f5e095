/*
 * Builds SSLConfigurationProvider values either through chained setters or from configuration
 * properties. The constructor seeds the protocol and thumbprint algorithm from the interface
 * defaults, while the enabled protocols and cipher suites stay null until set. Each setter
 * validates its argument and returns the builder, and build hands the current fields to
 * SSLConfigurationProviderImpl. buildFromConfigurationService applies only the non-blank ssl.*
 * properties, and the nested FactoryBean exposes that result to Spring.
 */
package com.vmware.vise.util.net.ssl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.net.ssl.impl.SSLConfigurationProviderImpl;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.FactoryBean;

public class SSLConfigurationProviderBuilder {
   private String _protocol;
   private String[] _enabledProtocols;
   private String[] _enabledCipherSuites;
   private String _certificateThumbprintDigestAlgorithm;

   /**
    * Created when the class is initialised from a fresh builder, so it carries the default
    * protocol and digest algorithm and null protocol and cipher arrays.
    */
   public static final SSLConfigurationProvider LEGACY_SSL_CONFIGURATION_PROVIDER
      = new SSLConfigurationProviderBuilder().build();

   private static final String PROP_NAME_PROTOCOL = "ssl.protocol";
   private static final String PROP_NAME_ENABLED_PROTOCOLS = "ssl.enabledProtocols";
   private static final String PROP_NAME_ENABLED_CIPHER_SUITES = "ssl.enabledCipherSuites";
   private static final String PROP_NAME_CERTIFICATE_THUMBPRINT_DIGEST_ALGORITHM
      = "ssl.thumbprintDigestAlgorithm";

   public SSLConfigurationProviderBuilder() {
      _protocol = SSLConfigurationProvider.DEFAULT_PROTOCOL;
      _certificateThumbprintDigestAlgorithm = SSLConfigurationProvider.DEFAULT_CERTIFICATE_THUMBPRINT_DIGEST_ALGORITHM;
   }

   public SSLConfigurationProviderBuilder protocol(@Nonnull String protocol) {
      Validate.notBlank(protocol);
      _protocol = protocol;
      return this;
   }

   public SSLConfigurationProviderBuilder enabledProtocols(@Nonnull String commaSeparatedProtocols) {
      Validate.notNull(commaSeparatedProtocols, "commaSeparatedProtocols is null");
      // The split keeps surrounding spaces and drops trailing empty pieces. For example, "TLSv1.1,
      // TLSv1.2" yields "TLSv1.1" and " TLSv1.2" with its leading space, "," yields an empty array
      // that is accepted, and "a,,b" yields an empty middle piece that the array overload rejects.
      String[] protocols = commaSeparatedProtocols.split(",");
      return enabledProtocols(protocols);
   }

   public SSLConfigurationProviderBuilder enabledProtocols(@Nonnull String[] protocols) {
      // expect the array to contain non-blank Strings
      Validate.isTrue((ArrayUtils.isEmpty(protocols) || StringUtils.isNoneBlank(protocols)));
      // The builder keeps the caller's array itself, so later changes to that array show up in
      // subsequent builds.
      _enabledProtocols = protocols;
      return this;
   }

   public SSLConfigurationProviderBuilder enabledCipherSuites(@Nonnull String commaSeparatedCiphers) {
      Validate.notNull(commaSeparatedCiphers, "commaSeparatedCiphers is null");
      String[] ciphers = commaSeparatedCiphers.split(",");
      return enabledCipherSuites(ciphers);
   }

   /**
    * Same rule as enabledProtocols: a null or empty array is accepted, and otherwise any blank
    * element throws an IllegalArgumentException.
    */
   public SSLConfigurationProviderBuilder enabledCipherSuites(@Nonnull String[] ciphers) {
      // expect the array to contain non-blank Strings
      Validate.isTrue((ArrayUtils.isEmpty(ciphers) || StringUtils.isNoneBlank(ciphers)));
      _enabledCipherSuites = ciphers;
      return this;
   }

   public SSLConfigurationProviderBuilder certificateThumbprintDigestAlgorithm(@Nonnull String thumbprintDigestAlgorithm) {
      Validate.notBlank(thumbprintDigestAlgorithm);
      _certificateThumbprintDigestAlgorithm = thumbprintDigestAlgorithm;
      return this;
   }

   /**
    * Can be called repeatedly, and each call creates a new provider from whatever the fields hold
    * at that moment.
    */
   public SSLConfigurationProvider build() {
      return new SSLConfigurationProviderImpl(_protocol, _enabledProtocols, _enabledCipherSuites,
                                              _certificateThumbprintDigestAlgorithm);
   }

   public static SSLConfigurationProvider buildFromConfigurationService(@Nonnull ConfigurationService configService) {
      Validate.notNull(configService);

      String protocol = configService.getProperty(PROP_NAME_PROTOCOL); // nullable
      String enabledProtocols = configService.getProperty(PROP_NAME_ENABLED_PROTOCOLS); // nullable
      String enabledCipherSuites = configService.getProperty(PROP_NAME_ENABLED_CIPHER_SUITES); // nullable

      String thumbprintDigestAlgorithm
         = configService.getProperty(PROP_NAME_CERTIFICATE_THUMBPRINT_DIGEST_ALGORITHM); // nullable

      SSLConfigurationProviderBuilder builder = new SSLConfigurationProviderBuilder();

      // The blank checks matter because the setters reject blank values, so a missing or blank
      // property keeps the default instead of throwing. A non-blank but malformed list such as
      // "TLSv1.2,,TLSv1.3" still throws.
      if (StringUtils.isNotBlank(protocol)) {
         builder.protocol(protocol);
      }
      if (StringUtils.isNotBlank(enabledProtocols)) {
         builder.enabledProtocols(enabledProtocols);
      }
      if (StringUtils.isNotBlank(enabledCipherSuites)) {
         builder.enabledCipherSuites(enabledCipherSuites);
      }
      if (StringUtils.isNotBlank(thumbprintDigestAlgorithm)) {
         builder.certificateThumbprintDigestAlgorithm(thumbprintDigestAlgorithm);
      }
      return builder.build();
   }

   @VisibleForTesting
   static class SSLConfigurationProviderFactoryBean implements FactoryBean<SSLConfigurationProvider> {
      private final ConfigurationService _configService;

      public SSLConfigurationProviderFactoryBean(ConfigurationService configService) {
         Validate.notNull(configService);
         _configService = configService;
      }

      //------------- FactoryBean<SSLConfigurationProvider> implementation start -------------
      @Override
      public SSLConfigurationProvider getObject() throws Exception {
         // Each call reads the configuration again and builds a new provider; isSingleton
         // returning true lets Spring keep the first result.
         return buildFromConfigurationService(_configService);
      }

      @Override
      public Class<?> getObjectType() {
         return SSLConfigurationProvider.class;
      }

      @Override
      public boolean isSingleton() {
         return true;
      }
      //------------- FactoryBean<SSLConfigurationProvider> implementation end -------------
   }

}
