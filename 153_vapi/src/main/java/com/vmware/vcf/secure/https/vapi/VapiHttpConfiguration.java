/*
 * Builds vAPI HttpConfiguration objects that combine connect and socket timeouts from properties
 * with cipher suites and protocols from VcfSslConfiguration. The three public builders differ only
 * in trust and pool size. The plain and maxConnections variants use the shared cached key store
 * when enabled, while the custom-trust variant trusts just one supplied certificate. Every call
 * builds new configuration and SSL objects rather than reusing earlier ones.
 */
package com.vmware.vcf.secure.https.vapi;

import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vcf.secure.config.VcfSslConfiguration;

import java.security.KeyStore;
import java.security.cert.Certificate;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class VapiHttpConfiguration {

   private static final Logger log = LoggerFactory.getLogger(VapiHttpConfiguration.class);

   final VcfSslConfiguration vcfSslConfiguration;

   /**
    * Defaults apply when a property is missing; the socket value goes to setSoTimeout and the
    * connection value to setConnectTimeout in every builder below.
    */
   @Value("${vcf.http.client.vapi.socket.timeout:240000}")
   private Integer vapiSocketTimeout;
   @Value("${vcf.http.client.vapi.connection.timeout:120000}")
   private Integer vapiConnectionTimeout;
   /**
    * When false, no trust store is set on the builder, so the default-trust variants keep whatever
    * the SSL builder uses by default.
    */
   @Value("${vcf.http.client.vapi.cache.keystore:true}")
   private boolean useCachedKeyStore;

   public VapiHttpConfiguration(final VcfSslConfiguration vcfSslConfiguration) {
      this.vcfSslConfiguration = vcfSslConfiguration;
   }

   private HttpConfiguration.SslConfiguration sslConfiguration() {
      HttpConfiguration.SslConfiguration.Builder sslConfigurationBuilder =
            new HttpConfiguration.SslConfiguration.Builder();
      sslConfigurationBuilder.setEnabledCipherSuites(vcfSslConfiguration.getSslCipherSuites());
      sslConfigurationBuilder.setEnabledProtocols(vcfSslConfiguration.getSslProtocols());
      if (useCachedKeyStore) {
         log.trace("Using truststore from dynamic truststore");
         sslConfigurationBuilder.setTrustStore(vcfSslConfiguration.getKeyStore());
      }
      return sslConfigurationBuilder.getConfig();
   }

   @SneakyThrows
   private HttpConfiguration.SslConfiguration sslConfiguration(final Certificate trustedCertificate) {
      HttpConfiguration.SslConfiguration.Builder sslConfigurationBuilder =
            new HttpConfiguration.SslConfiguration.Builder();
      KeyStore ks = KeyStore.getInstance("JKS");
      // Loading with a null stream initializes an empty key store; setCertificateEntry throws on
      // one that was never loaded.
      ks.load(null, null);
      ks.setCertificateEntry("TempAlias", trustedCertificate);
      sslConfigurationBuilder.setTrustStore(ks);
      sslConfigurationBuilder.setEnabledCipherSuites(vcfSslConfiguration.getSslCipherSuites());
      sslConfigurationBuilder.setEnabledProtocols(vcfSslConfiguration.getSslProtocols());
      return sslConfigurationBuilder.getConfig();
   }

   public HttpConfiguration httpConfiguration() {
      return new HttpConfiguration.Builder().setSslConfiguration(sslConfiguration())
            .setConnectTimeout(vapiConnectionTimeout)
            .setSoTimeout(vapiSocketTimeout)
            .getConfig();
   }

   /**
    * Same as httpConfiguration() but also sets the maximum connection count.
    */
   public HttpConfiguration httpConfiguration(final int maxConnections) {
      return new HttpConfiguration.Builder().setSslConfiguration(sslConfiguration())
            .setConnectTimeout(vapiConnectionTimeout)
            .setSoTimeout(vapiSocketTimeout)
            .setMaxConnections(maxConnections)
            .getConfig();
   }

   public HttpConfiguration httpConfigurationCustomTrust(final Certificate certificate) {
      return new HttpConfiguration.Builder().setSslConfiguration(sslConfiguration(certificate))
            .setConnectTimeout(vapiConnectionTimeout)
            .setSoTimeout(vapiSocketTimeout)
            .getConfig();
   }
}
