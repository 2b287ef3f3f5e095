package com.vmware.vim.sso.admin.client.vmomi;

import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.net.URI;
import java.security.KeyStore;

/**
 * Where the sign-in service's administration endpoint is, which interface version to speak and how
 * to trust its certificate.
 */
public final class VmomiClientConfiguration {

    /** The interface versions of the administration endpoint. */
    public enum Version {
        /**
         * Constants are declared in ascending numeric order of their names; inserting one out of
         * that order changes ordinal() and compareTo between existing constants.
         */
        Version1, Version1_5, Version2, Version2_5, Version3, Version3_1, Version3_2, Version3_5, Version3_7
    }

    /** How the server's certificate is trusted: a thumbprint check and/or a trust store. */
    public static final class SslConfiguration {
        private final ThumbprintVerifier thumbprintVerifier;
        private final KeyStore trustStore;
        private final String trustStorePass;

        /**
         * No argument is checked here; any of them may be null.
         */
        public SslConfiguration(ThumbprintVerifier thumbprintVerifier, KeyStore trustStore, String trustStorePass) {
            this.thumbprintVerifier = thumbprintVerifier;
            this.trustStore = trustStore;
            this.trustStorePass = trustStorePass;
        }

        public ThumbprintVerifier getThumbprintVerifier() {
            return thumbprintVerifier;
        }

        public KeyStore getTrustStore() {
            return trustStore;
        }

        public String getTrustStorePass() {
            return trustStorePass;
        }
    }

    public static final class Builder {
        private final URI serverUri;
        private final Version version;
        private SslConfiguration sslConfig;

        public Builder(URI serverUri, Version version) {
            // Both are checked at construction, so every configuration built has a URI and a
            // version, while the SSL configuration may stay null.
            ValidateUtil.validateNotNull(serverUri, "Server URI");
            ValidateUtil.validateNotNull(version, "Version");
            this.serverUri = serverUri;
            this.version = version;
        }

        public Builder setSslConfiguration(SslConfiguration sslConfig) {
            this.sslConfig = sslConfig;
            return this;
        }

        /**
         * Each call builds a new configuration; a later setSslConfiguration call does not change
         * ones already created.
         */
        public VmomiClientConfiguration createConfig() {
            return new VmomiClientConfiguration(serverUri, version, sslConfig);
        }
    }

    private final URI serverUri;
    private final Version version;
    private final SslConfiguration sslConfig;

    /**
     * Instances come only from the builder.
     */
    private VmomiClientConfiguration(URI serverUri, Version version, SslConfiguration sslConfig) {
        this.serverUri = serverUri;
        this.version = version;
        this.sslConfig = sslConfig;
    }

    public URI getServerUri() {
        return serverUri;
    }

    public Version getVersion() {
        return version;
    }

    public SslConfiguration getSslConfig() {
        return sslConfig;
    }
}
