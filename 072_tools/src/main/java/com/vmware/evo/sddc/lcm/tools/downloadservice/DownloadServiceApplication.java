/*
 * Starts the download service as a Spring Boot application. It exposes trust and key store manager
 * beans built from the JVM's standard SSL trust store system properties, and each setting falls
 * back to a default when its property is unset.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice;

import com.vmware.evo.sddc.lcm.tools.downloadservice.config.BcfksDynamicKeyStoreManager;
import com.vmware.evo.sddc.lcm.tools.downloadservice.config.BcfksDynamicTrustManager;

import javax.net.ssl.TrustManager;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Primary;

@SpringBootApplication
public class DownloadServiceApplication {

    /**
     * Falls back to the JDK's bundled cacerts when no trust store property is set, e.g. java.home
     * /opt/jre gives /opt/jre/lib/security/cacerts.
     */
    @Value("#{systemProperties['javax.net.ssl.trustStore'] ?: systemProperties['java.home'] + '/lib/security/cacerts'}")
    private String trustStoreLocation;

    @Value("#{systemProperties['javax.net.ssl.trustStorePassword'] ?: 'changeit'}")
    private String trustStorePassword;

    /**
     * JKS is the type assumed when javax.net.ssl.trustStoreType is unset.
     */
    @Value("#{systemProperties['javax.net.ssl.trustStoreType'] ?: 'JKS'}")
    private String trustStoreType;

    @Bean(name = "downloadServiceTrustManager")
    @Primary
    public TrustManager trustManager() {
        return new BcfksDynamicTrustManager(trustStoreLocation, trustStorePassword, trustStoreType);
    }

    @Bean(name = "downloadServiceKeyStoreManager")
    @Primary
    public BcfksDynamicKeyStoreManager keyStoreManager() {
        return new BcfksDynamicKeyStoreManager(trustStoreLocation, trustStorePassword, trustStoreType);
    }

    public static void main(String[] args) {
        SpringApplication.run(DownloadServiceApplication.class, args);
    }
}
