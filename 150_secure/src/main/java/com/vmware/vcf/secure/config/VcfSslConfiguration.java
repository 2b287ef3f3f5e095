/*
 * Spring configuration that reads TLS settings from application.properties and exposes them
 * through getters. It also publishes the hostname verifier, trust manager and keystore manager
 * beans. Cipher suites are not read from a property; getSslCipherSuites fetches them from
 * SecurityConfigurationService on every call. The trust manager and keystore manager use the same
 * store path and password.
 */
package com.vmware.vcf.secure.config;

import com.vmware.vcf.secure.truststore.DynamicKeyStoreManager;
import com.vmware.vcf.secure.truststore.DynamicTrustManager;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Slf4j
@PropertySource("classpath:application.properties")
@Configuration
public class VcfSslConfiguration {

   /**
    * Spring splits the comma-separated value into the array. With no property set, the result is
    * TLSv1.3, TLSv1.2 and TLSv1.1, in that order.
    */
   @Value("${vcf.security.ssl.protocols:TLSv1.3,TLSv1.2,TLSv1.1}")
   @Getter
   private String[] sslProtocols;

   /**
    * Uses the javax.net.ssl.trustStore system property when it is set. Otherwise it appends
    * /lib/security/cacerts to java.home, so /opt/jdk gives /opt/jdk/lib/security/cacerts.
    */
   @Value("#{systemProperties['javax.net.ssl.trustStore'] ?: systemProperties['java.home'].concat('/lib/security/cacerts')}")
   @Getter
   private String trustStoreLocation;

   @Value("${vcf.security.keystore.password:changeit}")
   @Getter
   private String trustStorePassword;

   @Value("${delay.duration:60}")
   @Getter
   private Integer delayDuration;

   @Value("${periodic.delay:60}")
   @Getter
   private Integer periodicDelay;

   @Autowired
   @Getter
   private SecurityConfigurationService securityConfiguration;

   public String[] getSslCipherSuites() {
      return securityConfiguration.getCipherSuites();
   }

   @Bean
   HostnameVerifier hostnameVerifier() {
      return new LazyHostnameVerifier(securityConfiguration);
   }

   @Bean
   TrustManager trustManager() {
      return new DynamicTrustManager(trustStoreLocation, trustStorePassword);
   }

   @Bean
   DynamicKeyStoreManager keyStoreManager() {
      return new DynamicKeyStoreManager(trustStoreLocation, trustStorePassword);
   }

   public KeyStore getKeyStore() {
      return keyStoreManager().getKeyStore();
   }
}
