/*
 * Holds the gateway's internal settings in an immutable object: service locator pool size,
 * keep-alive period and connect/read timeouts; SSO token lifetime, eager foreign token acquisition
 * and VMODL version id; and the servlet diagnostic page flag. of(Properties) reads each setting
 * through PropertyUtil with a fixed default, then passes every value through Builder so the setter
 * checks apply. newBuilder gives callers a Builder whose fields start at the same defaults. The
 * two timeouts are the exception: they stay null in the builder until build() fills them in.
 */
package com.vmware.vcenter.apigw.config;

import com.vmware.vcenter.apigw.util.PropertyUtil;
import com.vmware.vcenter.apigw.util.Timeout;

import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * This POJO holds the internal API Gateway configuration that is not intended for public visibility.
 */
public final class InternalConfiguration {
    /**
     * These defaults are shared by of(), the Builder field initializers and build(), so changing
     * one changes every construction path.
     */
    private static final int SVC_LOC__DEFAULT_MAX_CONNECTIONS = 30;
    private static final long SVC_LOC__DEFAULT_KEEP_ALIVE_PERIOD_MS = 25_000L; // 25 seconds
    private static final long SVC_LOC__DEFAULT_CONNECT_TIMEOUT_MS = 10_000L; // 10 seconds
    private static final long SVC_LOC__DEFAULT_READ_TIMEOUT_MS = 30_000L; // 30 seconds

    /**
     * TimeUnit converts 8 hours to 8 * 3600 = 28800 seconds.
     */
    private static final long SSO__DEFAULT_TOKEN_LIFETIME_SECS = TimeUnit.HOURS.toSeconds(8L);
    private static final boolean SSO__DEFAULT_EAGER_FOREIGN_TOKEN_ACQ = true;
    /**
     * The Builder field starts at this value without going through the blank check in
     * ssoVmodlVersionId, so it must stay non-blank itself.
     */
    private static final String SSO__DEFAULT_VMODL_VERSION_ID = "version3_5";
    private static final boolean APIGW_SERVLET__DEFAULT_DIAGNOSTIC_PAGE_ENABLED = false;

    /**
     * All fields are final and assigned once in the constructor; the getters return them
     * unchanged.
     */
    private final int _serviceLocatorMaxConnections;
    private final long _serviceLocatorConnectionKeepAlivePeriodMs;
    private final Timeout _serviceLocatorConnectTimeout;
    private final Timeout _serviceLocatorReadTimeout;

    private final long _defaultSsoTokenLifetimeSecs;
    private final boolean _eagerForeignTokenAcquisition;
    private final @Nonnull String _ssoVmodlVersionId;
    private final boolean _apiGwDiagnosticPageEnabled;

    /**
     * Private and unchecked; only Builder.build calls it, so the setters and build's null-timeout
     * defaults are what guarantee valid arguments here.
     */
    private InternalConfiguration(final @Nonnegative int serviceLocatorMaxConnections,
                                  final long serviceLocatorConnectionKeepAlivePeriodMs,
                                  final @Nonnull Timeout serviceLocatorConnectTimeout,
                                  final @Nonnull Timeout serviceLocatorReadTimeout,
                                  final long defaultSsoTokenLifetimeSecs,
                                  final boolean eagerForeignTokenAcquisition,
                                  final @Nonnull String ssoVmodlVersionId,
                                  final boolean apiGwDiagnosticPageEnabled) {
        _serviceLocatorMaxConnections = serviceLocatorMaxConnections;
        _serviceLocatorConnectionKeepAlivePeriodMs = serviceLocatorConnectionKeepAlivePeriodMs;
        _serviceLocatorConnectTimeout = serviceLocatorConnectTimeout;
        _serviceLocatorReadTimeout = serviceLocatorReadTimeout;
        _defaultSsoTokenLifetimeSecs = defaultSsoTokenLifetimeSecs;
        _eagerForeignTokenAcquisition = eagerForeignTokenAcquisition;
        _ssoVmodlVersionId = ssoVmodlVersionId;
        _apiGwDiagnosticPageEnabled = apiGwDiagnosticPageEnabled;
    }

    /**
     * Each key is looked up with its own default, so an empty Properties yields the same values as
     * newBuilder().build(). A configured maxConnections or token lifetime of 0 or less, or a blank
     * version id, makes the matching Builder setter throw IllegalArgumentException. The keep-alive
     * period is passed through unchecked.
     */
    public static @Nonnull InternalConfiguration of(final @Nonnull Properties internalProperties) {
        // Fails fast with NullPointerException rather than deeper inside PropertyUtil.
        Validate.notNull(internalProperties);
        final int svcLocatorMaxConnections = PropertyUtil.getIntProperty(
                internalProperties, "serviceLocator.maxConnections", SVC_LOC__DEFAULT_MAX_CONNECTIONS);
        final long svcLocatorKeepAlivePeriodMs = PropertyUtil.getLongProperty(
                internalProperties, "serviceLocator.connectionKeepAlivePeriod", SVC_LOC__DEFAULT_KEEP_ALIVE_PERIOD_MS);
        // The raw millisecond value is wrapped right away, so the builder receives non-null
        // timeouts and build() never applies its own timeout defaults on this path.
        final Timeout svcLocatorConnectTimeout = Timeout.of(PropertyUtil.getLongProperty(
                internalProperties, "serviceLocator.connectTimeout", SVC_LOC__DEFAULT_CONNECT_TIMEOUT_MS));
        final Timeout svcLocatorReadTimeout = Timeout.of(PropertyUtil.getLongProperty(
                internalProperties, "serviceLocator.readTimeout", SVC_LOC__DEFAULT_READ_TIMEOUT_MS));
        final long defaultSsoTokenLifetimeSecs = PropertyUtil.getLongProperty(
                internalProperties, "sso.defaultSsoTokenLifetime", SSO__DEFAULT_TOKEN_LIFETIME_SECS);
        final boolean eagerForeignTokenAcquisition = PropertyUtil.getBooleanProperty(
                internalProperties, "sso.eagerForeignTokenAcquisition", SSO__DEFAULT_EAGER_FOREIGN_TOKEN_ACQ);
        final String ssoVmodlVersionId = PropertyUtil.getStringProperty(
                internalProperties, "sso.vmodlVersionId", SSO__DEFAULT_VMODL_VERSION_ID);
        final boolean apiGwDiagnosticPageEnabled = PropertyUtil.getBooleanProperty(
                internalProperties, "servlet.diagnosticPage.enabled", APIGW_SERVLET__DEFAULT_DIAGNOSTIC_PAGE_ENABLED);
        // Going through Builder rather than the private constructor is what runs the range and
        // blank checks on the parsed values.
        return new Builder()
                .serviceLocatorMaxConnections(svcLocatorMaxConnections)
                .serviceLocatorConnectionKeepAliveTimePeriodMs(svcLocatorKeepAlivePeriodMs)
                .serviceLocatorConnectTimeout(svcLocatorConnectTimeout)
                .serviceLocatorReadTimeout(svcLocatorReadTimeout)
                .defaultSsoTokenLifetimeSecs(defaultSsoTokenLifetimeSecs)
                .eagerForeignTokenAcquisition(eagerForeignTokenAcquisition)
                .ssoVmodlVersionId(ssoVmodlVersionId)
                .apiGwServletDiagnosticPageEnabled(apiGwDiagnosticPageEnabled)
                .build();
    }

    public @Nonnegative int getServiceLocatorMaxConnections() {
        return _serviceLocatorMaxConnections;
    }

    public long getServiceLocatorConnectionKeepAliveTimePeriodMs() {
        return _serviceLocatorConnectionKeepAlivePeriodMs;
    }

    public @Nonnull Timeout getServiceLocatorConnectTimeout() {
        return _serviceLocatorConnectTimeout;
    }

    public @Nonnull Timeout getServiceLocatorReadTimeout() {
        return _serviceLocatorReadTimeout;
    }

    public long getDefaultSsoTokenLifetimeSecs() {
        return _defaultSsoTokenLifetimeSecs;
    }

    public boolean isEagerForeignTokenAcquisition() {
        return _eagerForeignTokenAcquisition;
    }

    public @Nonnull String getSsoVmodlVersionId() {
        return _ssoVmodlVersionId;
    }

    public boolean isApiGwDiagnosticPageEnabled() {
        return _apiGwDiagnosticPageEnabled;
    }

    public static @Nonnull Builder newBuilder() {
        return new Builder();
    }

    /**
     * The setters and build() write plain fields without synchronization, so each instance should
     * be used by one thread. build() can be called more than once, and each call creates a new
     * configuration from the current field values.
     */
    @NotThreadSafe
    public static class Builder {
        // default values
        private int _serviceLocatorMaxConnections = SVC_LOC__DEFAULT_MAX_CONNECTIONS;
        private long _serviceLocatorConnectionKeepAlivePeriodMs = SVC_LOC__DEFAULT_KEEP_ALIVE_PERIOD_MS;
        /**
         * Null means "not set"; build() replaces it with a Timeout made from the default
         * milliseconds.
         */
        private @Nullable Timeout _serviceLocatorConnectTimeout;
        private @Nullable Timeout _serviceLocatorReadTimeout;
        private long _defaultSsoTokenLifetimeSecs = SSO__DEFAULT_TOKEN_LIFETIME_SECS;
        private boolean _eagerForeignTokenAcquisition = SSO__DEFAULT_EAGER_FOREIGN_TOKEN_ACQ;
        private @Nonnull String _ssoVmodlVersionId = SSO__DEFAULT_VMODL_VERSION_ID;
        private boolean _apiGwServletDiagnosticPageEnabled = APIGW_SERVLET__DEFAULT_DIAGNOSTIC_PAGE_ENABLED;

        /**
         * The check is strictly positive: 0 and negatives throw IllegalArgumentException with the
         * message below, and 1 is the smallest accepted value.
         */
        public @Nonnull Builder serviceLocatorMaxConnections(final @Nonnegative int maxConnections) {
            Validate.isTrue(maxConnections > 0, "The service locator max connections must be a positive number");
            _serviceLocatorMaxConnections = maxConnections;
            return this;
        }

        /**
         * There is no range check, so zero or negative periods are stored as given.
         */
        public @Nonnull Builder serviceLocatorConnectionKeepAliveTimePeriodMs(final long periodMs) {
            _serviceLocatorConnectionKeepAlivePeriodMs = periodMs;
            return this;
        }

        /**
         * Null is rejected here, so a null timeout can reach build() only if this setter was never
         * called.
         */
        public @Nonnull Builder serviceLocatorConnectTimeout(final @Nonnull Timeout timeout) {
            Validate.notNull(timeout);
            _serviceLocatorConnectTimeout = timeout;
            return this;
        }

        public @Nonnull Builder serviceLocatorReadTimeout(final @Nonnull Timeout timeout) {
            Validate.notNull(timeout);
            _serviceLocatorReadTimeout = timeout;
            return this;
        }

        /**
         * Values of 0 or less throw IllegalArgumentException with no message; for example, 3600 is
         * accepted and 0 is not.
         */
        public @Nonnull Builder defaultSsoTokenLifetimeSecs(final @Nonnegative long tokenLifetimeSecs) {
            Validate.isTrue(tokenLifetimeSecs > 0L);
            _defaultSsoTokenLifetimeSecs = tokenLifetimeSecs;
            return this;
        }

        public @Nonnull Builder eagerForeignTokenAcquisition(final boolean eagerAcq) {
            _eagerForeignTokenAcquisition = eagerAcq;
            return this;
        }

        /**
         * isNotBlank is false for null, "" and whitespace-only strings such as "  ", and any of
         * these throws IllegalArgumentException.
         */
        public @Nonnull Builder ssoVmodlVersionId(final @Nonnull String vmodlVersionId) {
            Validate.isTrue(StringUtils.isNotBlank(vmodlVersionId));
            _ssoVmodlVersionId = vmodlVersionId;
            return this;
        }

        public @Nonnull Builder apiGwServletDiagnosticPageEnabled(final boolean enabled) {
            _apiGwServletDiagnosticPageEnabled = enabled;
            return this;
        }

        /**
         * The defaults are written back into the builder's own fields, so a second build() reuses
         * the same Timeout instances instead of creating new ones.
         */
        public @Nonnull InternalConfiguration build() {
            if (_serviceLocatorConnectTimeout == null) {
                _serviceLocatorConnectTimeout = Timeout.of(SVC_LOC__DEFAULT_CONNECT_TIMEOUT_MS);
            }
            if (_serviceLocatorReadTimeout == null) {
                _serviceLocatorReadTimeout = Timeout.of(SVC_LOC__DEFAULT_READ_TIMEOUT_MS);
            }
            // Argument order must match the constructor's parameter list exactly. Several
            // parameters share the types long and boolean, so swapping two of them would still
            // compile.
            return new InternalConfiguration(_serviceLocatorMaxConnections,
                                             _serviceLocatorConnectionKeepAlivePeriodMs,
                                             _serviceLocatorConnectTimeout,
                                             _serviceLocatorReadTimeout,
                                             _defaultSsoTokenLifetimeSecs,
                                             _eagerForeignTokenAcquisition,
                                             _ssoVmodlVersionId,
                                             _apiGwServletDiagnosticPageEnabled);
        }
    }
}
