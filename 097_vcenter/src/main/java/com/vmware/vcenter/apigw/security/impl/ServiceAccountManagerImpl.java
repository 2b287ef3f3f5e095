/*
 * Supplies and maintains the credentials of a vCenter service account for the API gateway.
 * Credentials are read lazily from a properties file under the base configuration directory and
 * cached in a volatile field. They are written back to that file when new credentials are set. A
 * read-write lock keeps loads and saves in this process apart, and an OS file lock guards each
 * write. canUseServiceAccountOn combines the cached credentials with endpoint data from the
 * service locator, and changeServiceAccountPassword reaches the account-management service through
 * the routing table over vAPI.
 */
package com.vmware.vcenter.apigw.security.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vcenter.apigw.common.ApiGwCapability;
import com.vmware.vcenter.apigw.config.ConfigurationException;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.lookup.ApiGwServiceDescriptor;
import com.vmware.vcenter.apigw.lookup.ServiceDescriptor;
import com.vmware.vcenter.apigw.lookup.ServiceLocator;
import com.vmware.vcenter.apigw.route.RoutingDestination;
import com.vmware.vcenter.apigw.route.RoutingTableSupplier;
import com.vmware.vcenter.apigw.security.ServiceAccountCredentials;
import com.vmware.vcenter.apigw.security.ServiceAccountManager;
import com.vmware.vcenter.apigw.sso.SsoServiceEndpointInfo;
import com.vmware.vcenter.apigw.util.StringUtil;
import com.vmware.vcenter.apigw.util.Version;
import com.vmware.vcenter.apigw.vapi.ApiGwVapiClientFactory;
import com.vmware.vcenter.svcaccountmgmt.Password;
import com.vmware.vcenter.svcaccountmgmt.PasswordTypes;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.invoke.MethodHandles;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.util.Base64;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceAccountManagerImpl implements ServiceAccountManager {

    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup()
            .lookupClass());

    /** This configuration property tells whether service accounts are enabled in this environment. */
    @VisibleForTesting
    static final String PROP_NAME__ENABLE_SERVICE_ACCOUNTS = "apigw.security.svcAcct.enable";

    /**
     * The service-account credentials file, also called service-account properties file, can
     * contain a username and password for the service account. The path to the file is relative to
     * the vCenter base configuration directory.
     */
    @VisibleForTesting
    static final String SVC_ACCOUNT_PROPS_FILE_REL_PATH =
            "vsphere-ui/config/svc_account.properties";

    /**
     * The Java property name for the service-account's username property in the service account
     * properties file.
     */
    @VisibleForTesting
    static final String PROP_NAME__SVC_ACCOUNT_USERNAME = "username";

    /**
     * The Java property name for the service-account's password property in the service account
     * properties file.
     */
    @VisibleForTesting
    static final String PROP_NAME__SVC_ACCOUNT_PASSWORD = "password";

    /**
     * Compared against the VPXD service version found on the STS node; a VPXD whose version orders
     * before this one makes canUseServiceAccountOn return false.
     */
    private static final Version EARLIEST_VCSA_VERSION_WHICH_SUPPORTS_SERVICE_ACCOUNTS = new Version(
            "7.0");

    @Nonnull
    private final ServiceConfiguration _serviceConfiguration;

    @Nonnull
    private final ServiceLocator _serviceLocator;

    @Nonnull
    private final RoutingTableSupplier _routingTableSupplier;

    @Nonnull
    private final ApiGwVapiClientFactory _vapiClientFactory;

    /**
     * Caches the service account or if there is none, caches the absence of one. {@code null}
     * indicates that the credentials need to be loaded from the file.
     */
    @Nullable
    private volatile Optional<ServiceAccountCredentials> _svcAcctCredentials;

    /** NULL when the service-account file doesn't exist. */
    @Nullable
    private final Path _svcAcctCredentialsPropsFilePath;

    /**
     * This lock guards access to the service account's properties file so as to handle concurrency:
     * - gets: sharable lock - sets: exclusive lock
     */
    @Nonnull
    private final ReadWriteLock _svcAcctCredentialsFileLock;

    /** Obligatory for production but tests may disable it. */
    private volatile boolean _useFileLocking;

    /**
     * Creates a new instance.
     *
     * @param serviceConfiguration The service configuration.
     * @param serviceLocator For service endpoint discovery.
     * @param routingTableSupplier Needed to talk to Service Account Management.
     * @param vapiClientFactory Needed to talk to Service Account Management.
     */
    public ServiceAccountManagerImpl(@Nonnull ServiceConfiguration serviceConfiguration,
            @Nonnull ServiceLocator serviceLocator,
            @Nonnull RoutingTableSupplier routingTableSupplier,
            @Nonnull ApiGwVapiClientFactory vapiClientFactory) {

        // The lock and flag are set first, before the arguments are validated and before the file
        // lookup, which can throw a ConfigurationException when the path exists but is not a
        // regular file.
        _svcAcctCredentialsFileLock = new ReentrantReadWriteLock();
        _useFileLocking = true;

        _serviceConfiguration = Validate.notNull(serviceConfiguration);
        _serviceLocator = Validate.notNull(serviceLocator);
        _routingTableSupplier = Validate.notNull(routingTableSupplier);
        _vapiClientFactory = Validate.notNull(vapiClientFactory);

        _svcAcctCredentialsPropsFilePath =
                findSvcAccountPropsFilePath(_serviceConfiguration.getBaseConfigurationDirectory());
    }

    @Override
    public Optional<ServiceAccountCredentials> getServiceAccountCredentials()
            throws ConfigurationException {
        // Fast path without the lock: once a value is cached, even an empty one, no further file
        // access happens until refreshServiceAccountCredentials clears it.
        Optional<ServiceAccountCredentials> result = _svcAcctCredentials;
        if (result != null) {
            return result;
        }
        _svcAcctCredentialsFileLock.readLock()
                .lock();
        try {
            // Re-read under the read lock, because another thread may have loaded the value while
            // this one waited. The read lock is shared, so it only keeps loads from overlapping a
            // save.
            result = _svcAcctCredentials;
            if (result != null) {
                return result;
            }

            if (_svcAcctCredentialsPropsFilePath == null) {
                // This case is not cached, so every call while no file was found at construction
                // takes the read lock and returns empty again.
                return Optional.empty();
            }

            // An empty result from a disabled configuration or a missing file is cached too, so
            // enabling the feature later only takes effect after a refresh.
            result = getSvcAcctCredentials(_svcAcctCredentialsPropsFilePath);
            _svcAcctCredentials = result;
            return result;
        }
        finally {
            _svcAcctCredentialsFileLock.readLock()
                    .unlock();
        }
    }

    @Override
    public void setServiceAccountCredentials(@Nonnull ServiceAccountCredentials credentials)
            throws ConfigurationException {
        // The cache is updated before the file is written, so readers see the new credentials at
        // once; the save then takes the write lock itself.
        _svcAcctCredentials = Optional.of(credentials);
        saveServiceAccountCredentialsToFile(credentials,
                _svcAcctCredentialsPropsFilePath);
    }

    @Override
    public Optional<ServiceAccountCredentials> refreshServiceAccountCredentials()
            throws ConfigurationException {
        // Clearing the cache forces getServiceAccountCredentials to re-read both the enable
        // property and the file.
        _svcAcctCredentials = null;
        return getServiceAccountCredentials();
    }

    /**
     * Service accounts are used only when credentials exist, the STS has multi-token support, the
     * VPXD on the STS node is recent enough and every API gateway has the service-account
     * capability.
     */
    @Override
    public boolean canUseServiceAccountOn(@Nonnull SsoServiceEndpointInfo stsEndpoint) {

        if (!getServiceAccountCredentials().isPresent()) {
            _logger.trace("There are no service-account credentials");
            return false;
        }

        if (!stsEndpoint.hasMultiTokenSupport()) {
            _logger.warn("STS {} doesn't have multi-token support. Will not use service accounts in this environment.",
                    stsEndpoint.getUri());
            return false;
        }

        // Only the VPXD on the same node as the STS matters; the first match is checked and the
        // loop then stops.
        final String stsNodeId = stsEndpoint.getNodeId();

        boolean found = false;

        for (final ServiceDescriptor vpxdDescriptor : _serviceLocator.getVpxdEndpoints()) {
            if (!vpxdDescriptor.getNodeId()
                    .equals(stsNodeId)) {
                continue;
            }

            found = true;

            final Version vpxdVersion = new Version(vpxdDescriptor.getServiceVersion());

            if (vpxdVersion.compareTo(
                    EARLIEST_VCSA_VERSION_WHICH_SUPPORTS_SERVICE_ACCOUNTS) < 0) {
                _logger.warn(
                        "VPXD {} is version {} and doesn't support service accounts. Will not use service accounts for STS on that VC.",
                        vpxdDescriptor.getUri(), vpxdVersion);
                return false;
            }
            break;
        }

        if (!found) {
            _logger.warn("Can't find a VPXD on node {}. Assuming that the node doesn't"
                    + "support service accounts. Will not use service accounts for STS on that VC.",
                    stsNodeId);
            return false;
        }

        // Every listed gateway must report the capability; with no gateways listed, this check
        // passes.
        for (final ApiGwServiceDescriptor agwDescriptor : _serviceLocator
                .getApiGatewayEndpoints()) {
            if (!agwDescriptor.getCapabilities()
                    .contains(ApiGwCapability.SECURITY_SVC_ACCT)) {
                _logger.warn(
                        "API GW at {} doesn't have {} capability. Will not use service accounts in this environment.",
                        agwDescriptor.getUri(),
                        ApiGwCapability.SECURITY_SVC_ACCT.getStringValue());
                return false;
            }
        }

        _logger.debug("Service accounts are supported for STS {}", stsEndpoint.getUri());
        return true;
    }

    @Override
    @Nonnull
    public char[] changeServiceAccountPassword(@Nonnull String accountName,
            @Nonnull char[] oldPassword) {
        _logger.info("Changing the password of service account {}", accountName);

        final String selfNodeId = _serviceConfiguration.getServiceNodeId();
        // The route is looked up from this node's own id toward the password service of account
        // management; a null destination means no route is known.
        final RoutingDestination routingDest = _routingTableSupplier.get().route(selfNodeId,
                "com.vmware.vcenter.svcaccountmgmt.password");
        if (routingDest == null) {
            throw new IllegalStateException("Can't find routing destination to SvcAccountMgmt");
        }

        final ApiProvider vapiClient = _vapiClientFactory.createVapiClient(routingDest.getUri());
        final Password pwdStub = new StubFactory(vapiClient).createStub(Password.class);

        final PasswordTypes.ChangeSpec spec = new PasswordTypes.ChangeSpec();
        // The service expects the bare name. For example, "svc@domain" is sent as "svc".
        spec.setAccountName(stripDomainFromSvcAccountName(accountName));
        spec.setOldPassword(oldPassword);

        // join blocks until the remote call completes and rethrows its failure unchecked. The
        // returned password is not stored here; the cached and saved credentials change only
        // through setServiceAccountCredentials.
        final PasswordTypes.OutputSpec pwOutputSpec = pwdStub.change(spec).invoke().join();

        _logger.info("Changed the service account password");
        return pwOutputSpec.getNewPassword();
    }

    @Nullable
    private static Path findSvcAccountPropsFilePath(@Nonnull Path baseCfgDir) {
        final Path result = baseCfgDir.resolve(SVC_ACCOUNT_PROPS_FILE_REL_PATH);

        if (result == null) {
            throw new ConfigurationException(
                    "Can't determine the service-account credentials file due to inability to determine the file path");
        }

        // A missing file is a normal case and yields null, while an existing non-file entry such
        // as a directory is a configuration error.
        if (!Files.exists(result)) {
            return null;
        }

        if (!Files.isRegularFile(result)) {
            throw new ConfigurationException(
                    "The service-account credentials file must be a regular file: "
                            + result.toAbsolutePath()
                                    .toString());
        }

        return result;
    }

    @Nonnull
    @GuardedBy("_svcAcctCredentialsFileLock")
    private Optional<ServiceAccountCredentials> getSvcAcctCredentials(
            @Nonnull Path svcAcctPropsFilePath) throws ConfigurationException {

        // The enable flag defaults to false, so service accounts stay off unless the property is
        // set to a true value.
        final String enableSvcAcctStr = _serviceConfiguration.getProperty(
                PROP_NAME__ENABLE_SERVICE_ACCOUNTS, Boolean.FALSE.toString());

        if (StringUtil.parseBoolean(enableSvcAcctStr, false)) {
            return loadSvcAcctCredentialsFromFile(svcAcctPropsFilePath);
        } else {
            _logger.warn("Service Accounts are not enabled via service configuration");
            return Optional.empty();
        }
    }

    @Nonnull
    @GuardedBy("_svcAcctCredentialsFileLock")
    private Optional<ServiceAccountCredentials> loadSvcAcctCredentialsFromFile(
            @Nonnull Path svcAcctPropsFilePath) throws ConfigurationException {
        // Checked again because the file may have been removed after construction; the empty
        // result is then cached by the caller.
        if (!Files.isRegularFile(svcAcctPropsFilePath)) {
            _logger.warn("The service account properties file doesn't exist: {}",
                    svcAcctPropsFilePath.toAbsolutePath());
            return Optional.empty();
        }

        final Properties props = new Properties();
        try (final Reader rd = Files.newBufferedReader(svcAcctPropsFilePath)) {
            // The file is read as a standard Java properties file; a read failure becomes a
            // ConfigurationException with the path in its message.
            props.load(rd);
        } catch (final IOException e) {
            throw new ConfigurationException(
                    "Failed to read service account properties file "
                            + svcAcctPropsFilePath.toAbsolutePath(),
                    e);
        }

        final String accountUsername = props.getProperty(PROP_NAME__SVC_ACCOUNT_USERNAME);
        // A blank username or password is an error rather than "no account", so a partly written
        // file fails loudly instead of being cached as empty.
        if (StringUtils.isBlank(accountUsername)) {
            throw new ConfigurationException(
                    "Missing service account username in file "
                            + svcAcctPropsFilePath.toAbsolutePath());
        }

        final String pwEncoded = props.getProperty(PROP_NAME__SVC_ACCOUNT_PASSWORD);
        if (StringUtils.isBlank(pwEncoded)) {
            throw new ConfigurationException(
                    "Missing service account password in file "
                            + svcAcctPropsFilePath.toAbsolutePath());
        }
        // The password is stored as URL-safe Base64 of its UTF-8 bytes, the same form
        // saveServiceAccountCredentialsToFile writes. For example, "abc" is stored as "YWJj";
        // input that is not valid Base64 makes decode throw IllegalArgumentException.
        final String accountPassword =
                new String(Base64.getUrlDecoder()
                        .decode(pwEncoded),
                        StandardCharsets.UTF_8);

        return Optional.of(new ServiceAccountCredentials(accountUsername,
                accountPassword.toCharArray()));
    }

    private void saveServiceAccountCredentialsToFile(
            @Nonnull ServiceAccountCredentials newCredentials,
            @Nonnull Path svcAcctPropsFilePath) throws ConfigurationException {
        Validate.notNull(newCredentials);
        Validate.notNull(svcAcctPropsFilePath);

        // The exclusive in-process lock keeps getServiceAccountCredentials from reading the file
        // while it is truncated and rewritten.
        _svcAcctCredentialsFileLock.writeLock()
                .lock();
        try {
            final String pwEncoded = Base64.getUrlEncoder()
                    .encodeToString(
                            new String(newCredentials.getPassword()).getBytes(
                                    StandardCharsets.UTF_8));

            final Properties props = new Properties();
            props.setProperty(PROP_NAME__SVC_ACCOUNT_USERNAME, newCredentials.getAccountName());
            props.setProperty(PROP_NAME__SVC_ACCOUNT_PASSWORD, pwEncoded);

            // Opened with WRITE only, so the file must already exist; a missing file surfaces as
            // an IOException and is rethrown as a ConfigurationException.
            try (FileChannel fc = FileChannel.open(svcAcctPropsFilePath, StandardOpenOption.WRITE)) {
                if (_useFileLocking) {
                    // The OS lock excludes other processes that also lock the file, and it is
                    // released when the channel closes at the end of the try block.
                    fc.lock();
                }

                // Truncating first keeps leftovers of a longer previous content from trailing the
                // new properties.
                fc.truncate(0);
                try (OutputStream os = Channels.newOutputStream(fc)) {
                    // The current instant is written as the header comment line. Closing the
                    // stream also closes the channel, which the outer try-with-resources closes
                    // again.
                    props.store(os, Instant.now()
                            .toString());
                }
                if (_logger.isInfoEnabled()) {
                    _logger.info("Saved service-account credentials to file {}",
                            svcAcctPropsFilePath.toAbsolutePath());
                }
            } catch (final IOException e) {
                final String errMsg = "Failed to write to service account properties file "
                        + svcAcctPropsFilePath.toAbsolutePath();
                _logger.error(errMsg, e);
                throw new ConfigurationException(errMsg, e);
            }
        }
        finally {
            _svcAcctCredentialsFileLock.writeLock()
                    .unlock();
        }
    }

    @Nonnull
    private static String stripDomainFromSvcAccountName(@Nonnull String accountName) {
        final int domainSeparatorIndex = accountName.indexOf('@');
        // Zero is rejected as well as -1, so a name that starts with "@" or has no "@" throws. For
        // "a@b" the index is 1 and "a" is returned.
        if (domainSeparatorIndex <= 0) {
            throw new IllegalArgumentException(
                    "Can't find the domain in the service account name: " + accountName);
        }
        return accountName.substring(0, domainSeparatorIndex);
    }

    @VisibleForTesting
    void disableFileLocking() {
        _useFileLocking = false;
    }
}
