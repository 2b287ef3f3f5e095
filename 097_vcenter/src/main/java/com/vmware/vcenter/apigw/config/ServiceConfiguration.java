package com.vmware.vcenter.apigw.config;

import com.vmware.vcenter.apigw.net.ssl.SSLContextExSupplier;

import java.net.URI;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertStore;
import java.security.cert.X509Certificate;
import java.util.Optional;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A POJO that holds the set of configurations that this Provider needs to perform specific functionality.
 */
public interface ServiceConfiguration {

    /**
     * @return The Lookup Service location.
     */
    public @Nonnull URI getLookupServiceLocation();

    /**
     * @return The ID of this Service node.
     */
    public @Nonnull String getServiceNodeId();

    /**
     * @return This service's private key.
     */
    public @Nonnull PrivateKey getSolutionKey();

    /**
     * @return This service's certificate.
     */
    public @Nonnull X509Certificate getSolutionCertificate();

    /**
     * @return This service's SSL trust store.
     */
    public @Nonnull KeyStore getTrustStore();

    /**
     * @return The CRL cert store.
     */
    public @Nonnull Optional<CertStore> getCrlCertStore();

    /**
     * @return The set of TLS protocols that this Provider will use in its outgoing connections.
     */
    public @Nonnull String[] getEnabledProtocols();

    /**
     * @return The set of TLS cipher suites that this Provider will use in its outgoing connections.
     */
    public @Nonnull String[] getEnabledCipherSuites();

    /**
     * @return The default SSLContextEx supplier.
     */
    public @Nonnull SSLContextExSupplier getDefaultSslContextExSupplier();

    /**
     * @return The number of random bits to use in session IDs.
     */
    public @Nonnegative int getNumberOfRandomBitsInSessionIds();

    /**
     * @return true if the Provider must use sidecar for all outgoing connections.
     */
    public boolean isUseSidecarForOutgoingConnections();

    /**
     * @param propertyName the name of a property.
     * @return the property's value. Never null.
     */
    public @Nonnull String getProperty(final @Nonnull String propertyName);

    /**
     * @param propertyName the name of a property.
     * @param defaultValue the default value to apply if nothing is found.
     * @return the property's value or the default value if this property is not set.
     */
    public @Nullable String getProperty(final @Nonnull String propertyName,
                                        final @Nullable String defaultValue);

    /**
     * @return The internal API Gateway service configuration.
     */
    public @Nonnull InternalConfiguration getInternalConfiguration();

    /**
     * @return the mode in which this Provider was configured to run.
     */
    public @Nonnull Mode getMode();

    /**
     * @return The path to the base configuration directory.
     */
    public @Nonnull Path getBaseConfigurationDirectory();

    /**
     * Refreshes this configuration.
     */
    public void refresh();

    /**
     * This enumeration defines the set of API Gateway execution modes.
     */
    public enum Mode {
        /**
         * Normal and as intended mode.
         */
        PRODUCTION,
        /**
         * A mode in which fling code is allowed.
         */
        FLING,
        /**
         * A mode in which development code is allowed.
         */
        DEVELOPMENT;

        /**
         * Any value whose upper-cased form starts with "DEV" counts as development, e.g. "dev",
         * "Development" or "DEVX". Null, empty and every other value, including "FLING", map to
         * PRODUCTION, so FLING is never returned here.
         */
        public static @Nonnull Mode fromString(final @Nullable String mode) {
            // toUpperCase() uses the default locale, so the match can depend on the JVM's locale
            // settings.
            if (mode != null && mode.toUpperCase().startsWith("DEV")) {
                return DEVELOPMENT;
            }
            return PRODUCTION;
        }
    }
}
