package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.evo.sddc.common.client.vmware.AbstractVimManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.ClientConfiguration;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.evo.sddc.common.util.SslUtil;
import com.vmware.evo.sddc.security.tools.cert.CertificateUtil;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactoryForApache4;
import com.vmware.vcf.secure.truststore.DynamicTrustManager;
import com.vmware.vcf.secure.truststore.ListOfCertificatesTrustManager;
import com.vmware.vcf.secure.truststore.SingleCertTrustManager;
import com.vmware.vim.binding.vim.version.internal.versions;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Create instances of {@link VcManagerBase}.
 */
@Slf4j
@Component
public class VcManagerFactory extends AbstractVimManagerFactory {

  /**
   * Optional bean; stays null when the context has no InventoryServiceApi, and that null is passed
   * into VcManagerBaseConfiguration.
   */
  @Autowired(required = false)
  private InventoryServiceApi inventoryServiceApi;

  /**
   * Optional bean; stays null when absent, and that null is passed into
   * VcManagerBaseConfiguration.
   */
  @Autowired(required = false)
  private SecureCredentialServiceApi secureCredentialServiceApi;

  private final SslUtil sslUtil;

  @Autowired
  public VcManagerFactory(final SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory,
      final SslUtil sslUtil) {
    // The socket factory provider goes to the base class, which supplies the default and custom
    // trust manager SSL socket factories used by every create method.
    super(sslSocketFactoryFactory);
    this.sslUtil = sslUtil;
  }

  /**
   * Creates a vCenter manager on port 443 using the default SSL socket factory.
   *
   * @param vcFqdn vCenter Server fully qualified domain name
   * @param vcUser vCenter Username
   * @param vcPassword vCenter Password
   */
  public VcManagerBase createVcManager(final String vcFqdn, final String vcUser,
      final String vcPassword) {
    Validate.notBlank(vcFqdn, "vCenter address cannot be blank.");
    Validate.notBlank(vcUser, "vCenter username cannot be blank.");
    Validate.notBlank(vcPassword, "vCenter password cannot be blank.");

    return getVcManagerBase(vcFqdn, vcUser, vcPassword, getSSLConnectionSocketFactory(),
        new VcManagerBaseConfiguration(inventoryServiceApi, secureCredentialServiceApi));
  }

  /**
   * Creates a vCenter manager on port 443 using the default SSL socket factory.
   *
   * @param vcFqdn vCenter Server fully qualified domain name
   * @param vcUser vCenter Username
   * @param vcPassword vCenter Password
   * @param clientConfiguration the VimClient configuration parameters.
   */
  public VcManagerBase createVcManager(final String vcFqdn, final String vcUser,
      final String vcPassword, final ClientConfiguration clientConfiguration) {
    Validate.notBlank(vcFqdn, "vCenter address cannot be blank.");
    Validate.notBlank(vcUser, "vCenter username cannot be blank.");
    Validate.notBlank(vcPassword, "vCenter password cannot be blank.");
    Validate.notNull(clientConfiguration, "vCenter client configuration cannot be null");

    return getVcManagerBase(vcFqdn, vcUser, vcPassword, getSSLConnectionSocketFactory(),
        new VcManagerBaseConfiguration(inventoryServiceApi, secureCredentialServiceApi),
        clientConfiguration);
  }

  /**
  * @param vcFqdn              vCenter Server fully qualified domain name
  * @param vcUser              vCenter Username
  * @param vcPassword          vCenter Password
  * @param retries             Number of times to retry a transaction against the vCenter server
  * @param retryIntervalSeconds Seconds to pause before retrying a transaction
   * @return VcManagerBase
   */
  public VcManagerBase createVcManager(final String vcFqdn, final String vcUser, final String vcPassword,
      int retries, int retryIntervalSeconds) {
    // Port 443 and the LTS VIM version are fixed here; only the retry count and interval vary.
    return new VcManagerBase(vcFqdn, 443, vcUser, vcPassword, getSSLConnectionSocketFactory(),
        new VcManagerBaseConfiguration(inventoryServiceApi, secureCredentialServiceApi), versions.VIM_VERSION_LTS,
        retries, retryIntervalSeconds, null);
  }

  public VcManagerBase createVcManagerWithOptionalCustomTrustStore(
      final VcManagerFactory.VcManagerParam vcManagerParam) {
    Validate.notNull(vcManagerParam, "vcManagerParam cannot be blank.");
    // When the flag is false, customTrustStoreCerts is ignored and the default socket factory on
    // port 443 is used.
    if (vcManagerParam.isUseCutomTrustStore) {
      // The certificate list is only required when the custom trust store path is taken.
      Validate.notNull(vcManagerParam.customTrustStoreCerts, "custom TrustStore certs cannot be null.");
      return createVcManagerWithCustomTrustStore(vcManagerParam.vcFqdn, vcManagerParam.vcUser,
          vcManagerParam.vcPassword, vcManagerParam.customTrustStoreCerts);
    } else {
      return createVcManager(vcManagerParam.vcFqdn, vcManagerParam.vcUser, vcManagerParam.vcPassword);
    }
  }

  /**
   * @param version the VIM version to use for the client
   * @param vcFqdn vCenter Server fully qualified domain name
   * @param vcUser vCenter Username
   * @param vcPassword vCenter Password
   */
  public VcManagerBase createVcManager(final Class<?> version, final String vcFqdn,
      final String vcUser,
      final String vcPassword) {
    Validate.notNull(version, "vCenter client version cannot be blank.");
    Validate.notBlank(vcFqdn, "vCenter address cannot be blank.");
    Validate.notBlank(vcUser, "vCenter username cannot be blank.");
    Validate.notBlank(vcPassword, "vCenter password cannot be blank.");

    // Uses the no-argument VcManagerBaseConfiguration, so the inventory and credential services
    // are not passed to this manager even when they are present.
    return getVcManagerBase(vcFqdn, vcUser, vcPassword, getSSLConnectionSocketFactory(),
        new VcManagerBaseConfiguration(), version);
  }

  /**
   * @param vcFqdn vCenter Server fully qualified domain name
   * @param port vCenter port to access
   * @param vcUser vCenter Username
   * @param vcPassword vCenter Password
   */
  public VcManagerBase createVcManager(final String vcFqdn, final int port, final String vcUser,
      final String vcPassword) {
    Validate.notBlank(vcFqdn, "vCenter address cannot be blank.");
    Validate.notBlank(vcUser, "vCenter username cannot be blank.");
    Validate.notBlank(vcPassword, "vCenter password cannot be blank.");

    // Uses the no-argument VcManagerBaseConfiguration, so the inventory and credential services
    // are not passed even when they are present.
    return getVcManagerBase(vcFqdn, port, vcUser, vcPassword, getSSLConnectionSocketFactory(),
        new VcManagerBaseConfiguration());
  }

  /**
   * @param vcFqdn vCenter Server fully qualified domain name
   * @param vcUser vCenter Username
   * @param vcPassword vCenter Password
   * @param vcManagerBaseConfiguration the VcManagerBaseConfiguration instance
   */
  public VcManagerBase createVcManager(final String vcFqdn, final String vcUser,
      final String vcPassword,
      final VcManagerBaseConfiguration vcManagerBaseConfiguration) {
    Validate.notBlank(vcFqdn, "vCenter address cannot be blank.");
    Validate.notBlank(vcUser, "vCenter username cannot be blank.");
    Validate.notBlank(vcPassword, "vCenter password cannot be blank.");

    // The caller supplies the configuration, so whether inventory and credential services are set
    // is up to the caller.
    return getVcManagerBase(vcFqdn, vcUser, vcPassword, getSSLConnectionSocketFactory(),
        vcManagerBaseConfiguration);
  }

  /**
   * @param remoteEndpoint the dto with the vCenter connect data
   */
  public VcManagerBase createVcManager(final RemoteEndpoint remoteEndpoint) {
    final String name = "RemoteEndpoint vCenter endpoint ";
    // These checks run before delegating; the String overload then validates the same three values
    // again.
    PluginUtils.checkNullParam(remoteEndpoint, name);
    PluginUtils.checkBlankParam(remoteEndpoint.getUsername(), name + " username");
    PluginUtils.checkBlankParam(remoteEndpoint.getAddress(), name + " address");
    PluginUtils.checkBlankParam(remoteEndpoint.getPassword(), name + " password");
    // Port is always 443 on this path; any port set on the endpoint is not used.
    return createVcManager(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(),
        remoteEndpoint.getPassword());
  }

  /**
   * @param remoteEndpoint the dto with the vCenter connect data
   * @param clientConfiguration the VimClient configuration parameters.
   */
  public VcManagerBase createVcManager(final RemoteEndpoint remoteEndpoint,
      final ClientConfiguration clientConfiguration) {
    final String name = "RemoteEndpoint vCenter endpoint ";
    PluginUtils.checkNullParam(remoteEndpoint, name);
    PluginUtils.checkBlankParam(remoteEndpoint.getUsername(), name + " username");
    PluginUtils.checkBlankParam(remoteEndpoint.getAddress(), name + " address");
    PluginUtils.checkBlankParam(remoteEndpoint.getPassword(), name + " password");
    // Same checks as the single-argument overload; the null check on clientConfiguration happens
    // in the delegate.
    return createVcManager(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(),
        remoteEndpoint.getPassword(), clientConfiguration);
  }

  /**
   * @param remoteEndpoint the dto with the vCenter connect data
   * @param vcManagerBaseConfiguration the VcManagerBaseConfiguration instance
   */
  public VcManagerBase createVcManager(final RemoteEndpoint remoteEndpoint,
      final VcManagerBaseConfiguration vcManagerBaseConfiguration) {
    final String name = "RemoteEndpoint vCenter endpoint ";
    PluginUtils.checkNullParam(remoteEndpoint, name);
    PluginUtils.checkBlankParam(remoteEndpoint.getUsername(), name + " username");
    PluginUtils.checkBlankParam(remoteEndpoint.getAddress(), name + " address");
    PluginUtils.checkBlankParam(remoteEndpoint.getPassword(), name + " password");
    // Port is always 443 on this path; the endpoint's port is not used.
    return createVcManager(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(),
        remoteEndpoint.getPassword(), vcManagerBaseConfiguration);
  }

  /**
   * @param remoteEndpoint the dto with the vCenter connect data
   * @param trustStorePath Path to truststore
   * @param trustStorePassword password for truststore
   */
  public VcManagerBase createVcManagerWithCustomTrustStore(final RemoteEndpoint remoteEndpoint,
      final String trustStorePath, final String trustStorePassword) {
    // The endpoint is checked here; the String overload then applies its own blank checks before
    // building the trust manager.
    PluginUtils.checkRemoteEndpoint(remoteEndpoint, "vCenter");
    return createVcManagerWithCustomTrustStore(remoteEndpoint.getAddress(),
        remoteEndpoint.getUsername(), remoteEndpoint.getPassword(),
        trustStorePath, trustStorePassword);
  }

  /**
   * Overload for passing client version
   * @param remoteEndpoint the dto with the vCenter connect data
   * @param trustStorePath Path to truststore
   * @param trustStorePassword password for truststore
   * @param version client version to generate vcmanager object
   */
  public VcManagerBase createVcManagerWithCustomTrustStore(final RemoteEndpoint remoteEndpoint,
      final String trustStorePath, final String trustStorePassword, final Class<?> version) {
    PluginUtils.checkRemoteEndpoint(remoteEndpoint, "vCenter");
    return createVcManagerWithCustomTrustStore(remoteEndpoint.getAddress(),
        remoteEndpoint.getUsername(),
        remoteEndpoint.getPassword(), trustStorePath, trustStorePassword, version);
  }

  /**
   * Overload for specifying retry count and retry interval
   *
   * @param remoteEndpoint       the dto with the vCenter connect data
   * @param trustStorePath       Path to truststore
   * @param trustStorePassword   password for truststore
   * @param retries              Number of times to retry a transaction against the vCenter server
   * @param retryIntervalSeconds Seconds to pause before retrying a transaction
   */
  public VcManagerBase createVcManagerWithCustomTrustStore(final RemoteEndpoint remoteEndpoint,
                                                           final String trustStorePath,
                                                           final String trustStorePassword,
                                                           final int retries, final int retryIntervalSeconds) {
    PluginUtils.checkRemoteEndpoint(remoteEndpoint, "vCenter");
    return createVcManagerWithCustomTrustStore(remoteEndpoint.getAddress(),
            remoteEndpoint.getUsername(),
            remoteEndpoint.getPassword(), trustStorePath, trustStorePassword, retries, retryIntervalSeconds
    );
  }

  /**
   * This will create a vCenter manager with a custom trust manager that will check for server
   * certificate validity against the truststore located at path.
   *
   * @param vcFqdn vCenter Server fully qualified domain name
   * @param vcUser vCenter Username
   * @param vcPassword vCenter Password
   * @param trustStorePath Path to truststore
   * @param trustStorePassword password for truststore
   * @param retries Number of times to retry a transaction against the vCenter server
   * @param retryIntervalSeconds Seconds to pause before retrying a transaction
   */
  public VcManagerBase createVcManagerWithCustomTrustStore(final String vcFqdn,
      final String vcUser, final String vcPassword, final String trustStorePath,
      final String trustStorePassword, final int retries, final int retryIntervalSeconds) {
    Validate.notBlank(vcFqdn, "vCenter address cannot be blank.");
    Validate.notBlank(vcUser, "vCenter username cannot be blank.");
    Validate.notBlank(vcPassword, "vCenter password cannot be blank.");

    log.debug(
        "Invoking createVcManagerWithCustomTrustStore with VC FQDN {}, VC user {}, truststore path "
            + "{}",
        vcFqdn, vcUser, trustStorePath);

    // A new trust manager is built on every call from the given path and password; nothing is
    // shared between managers.
    final DynamicTrustManager dynamicTrustManager = new DynamicTrustManager(trustStorePath,
        trustStorePassword);

    // Uses the no-argument VcManagerBaseConfiguration, so the inventory and credential services
    // are not passed on this path.
    return getVcManagerBase(vcFqdn, vcUser, vcPassword,
        getSSLConnectionSocketFactoryWithCustomTrustmanager(dynamicTrustManager),
        new VcManagerBaseConfiguration(), retries, retryIntervalSeconds);
  }

  /**
   * This will create a vCenter manager with a custom trust manager that will check for server
   * certificate validity against the truststore located at path.
   * Overload for accepting client version for vcmanager instance creation.
   *
   * @param vcFqdn             vCenter Server fully qualified domain name
   * @param vcUser             vCenter Username
   * @param vcPassword         vCenter Password
   * @param trustStorePath     Path to truststore
   * @param trustStorePassword password for truststore
   * @param version            client version to generate vcmanager object
   */
  public VcManagerBase createVcManagerWithCustomTrustStore(final String vcFqdn,
      final String vcUser, final String vcPassword, final String trustStorePath,
      final String trustStorePassword, final Class<?> version) {
    Validate.notBlank(vcFqdn, "vCenter address cannot be blank.");
    Validate.notBlank(vcUser, "vCenter username cannot be blank.");
    Validate.notBlank(vcPassword, "vCenter password cannot be blank.");

    log.debug(
        "Invoking createVcManagerWithCustomTrustStore with VC FQDN {}, VC user {}, truststore path "
            + "{}",
        vcFqdn, vcUser, trustStorePath);

    final DynamicTrustManager dynamicTrustManager = new DynamicTrustManager(trustStorePath,
        trustStorePassword);

    // The version class chosen by the caller replaces the LTS default; port stays 443.
    return getVcManagerBase(vcFqdn, vcUser, vcPassword,
        getSSLConnectionSocketFactoryWithCustomTrustmanager(dynamicTrustManager),
        new VcManagerBaseConfiguration(), version);
  }

  /**
   * This will create a vCenter manager with a custom trust manager that will check for server
   * certificate validity against the truststore located at path.
   *
   * @param vcFqdn vCenter Server fully qualified domain name
   * @param vcUser vCenter Username
   * @param vcPassword vCenter Password
   * @param trustStorePath Path to truststore
   * @param trustStorePassword password for truststore
   */
  public VcManagerBase createVcManagerWithCustomTrustStore(final String vcFqdn,
      final String vcUser, final String vcPassword, final String trustStorePath,
      final String trustStorePassword) {
    Validate.notBlank(vcFqdn, "vCenter address cannot be blank.");
    Validate.notBlank(vcUser, "vCenter username cannot be blank.");
    Validate.notBlank(vcPassword, "vCenter password cannot be blank.");

    log.debug(
        "Invoking createVcManagerWithCustomTrustStore with VC FQDN {}, VC user {}, truststore path "
            + "{}",
        vcFqdn, vcUser, trustStorePath);

    final DynamicTrustManager dynamicTrustManager = new DynamicTrustManager(trustStorePath,
        trustStorePassword);

    // Uses the no-argument VcManagerBaseConfiguration, unlike the port overload further down,
    // which passes both services.
    return getVcManagerBase(vcFqdn, vcUser, vcPassword,
        getSSLConnectionSocketFactoryWithCustomTrustmanager(dynamicTrustManager),
        new VcManagerBaseConfiguration());
  }

  /**
   * @param vcFqdn vCenter Server fully qualified domain name
   * @param vcUser vCenter Username
   * @param vcPassword vCenter Password
   * @param certificates certificates to be trusted
   */
  public VcManagerBase createVcManagerWithCustomTrustStore(final String vcFqdn,
      final String vcUser, final String vcPassword, final List<Certificate> certificates) {
    Validate.notBlank(vcFqdn, "vCenter address cannot be blank.");
    Validate.notBlank(vcUser, "vCenter username cannot be blank.");
    Validate.notBlank(vcPassword, "vCenter password cannot be blank.");

    log.debug("Invoking createVcManagerWithCustomTrustStore List with VC FQDN {}, VC user {}",
        vcFqdn, vcUser);

    // Server certificates are checked against the supplied list rather than a truststore file.
    final ListOfCertificatesTrustManager listOfCertificatesTrustManager =
        new ListOfCertificatesTrustManager(certificates);

    return getVcManagerBase(vcFqdn, vcUser, vcPassword,
        getSSLConnectionSocketFactoryWithCustomTrustmanager(listOfCertificatesTrustManager),
        new VcManagerBaseConfiguration(inventoryServiceApi, secureCredentialServiceApi));
  }

  /**
   * @param vcFqdn vCenter Server fully qualified domain name
   * @param port vCenter port to access
   * @param vcUser vCenter Username
   * @param vcPassword vCenter Password
   * @param certificates certificates to be trusted
   */
  public VcManagerBase createVcManagerWithCustomTrustStore(final String vcFqdn, final int port,
      final String vcUser, final String vcPassword, final List<Certificate> certificates) {
    Validate.notBlank(vcFqdn, "vCenter address cannot be blank.");
    Validate.notBlank(vcUser, "vCenter username cannot be blank.");
    Validate.notBlank(vcPassword, "vCenter password cannot be blank.");

    log.debug("Invoking createVcManagerWithCustomTrustStore List with VC FQDN {}, VC user {}",
        vcFqdn, vcUser);

    final ListOfCertificatesTrustManager listOfCertificatesTrustManager =
        new ListOfCertificatesTrustManager(certificates);

    // Same as the overload above except that the caller's port replaces 443.
    return getVcManagerBase(vcFqdn, port, vcUser, vcPassword,
        getSSLConnectionSocketFactoryWithCustomTrustmanager(listOfCertificatesTrustManager),
        new VcManagerBaseConfiguration(inventoryServiceApi, secureCredentialServiceApi));
  }

  /**
   * Only the endpoint itself is null-checked here; address, username and password reach
   * VcManagerBase as given, and the port comes from the endpoint rather than being fixed at 443.
   */
  public VcManagerBase createVcManagerWithCustomTrustStore(final RemoteEndpoint remoteEndpoint,
      final List<String> certificates) {
    final String name = "vCenter data";
    PluginUtils.checkNullParam(remoteEndpoint, name);

    log.debug("Invoking create VcManagerWithCustomTrustStore List with VC FQDN {}, VC user {}",
        remoteEndpoint.getAddress(), remoteEndpoint.getUsername());

    try {
      // Each string is parsed into a certificate; a malformed entry raises CertificateException or
      // IOException, both handled below.
      final List<Certificate> certs = CertificateUtil.getCertificatesFromStrings(certificates);

      final ListOfCertificatesTrustManager listOfCertificatesTrustManager =
          new ListOfCertificatesTrustManager(certs);

      // A negative port means none was set, so fall back to 443.
      return getVcManagerBase(remoteEndpoint.getAddress(),
          (remoteEndpoint.getPort() >= 0) ? remoteEndpoint.getPort() : 443,
          remoteEndpoint.getUsername(), remoteEndpoint.getPassword(),
          getSSLConnectionSocketFactoryWithCustomTrustmanager(listOfCertificatesTrustManager),
          new VcManagerBaseConfiguration(inventoryServiceApi, secureCredentialServiceApi));
    } catch (CertificateException | IOException e) {
      // The checked parse and read failures are rethrown unchecked so callers need no throws
      // clause; the original exception is kept as the cause.
      throw new IllegalStateException(e);
    }
  }

  /**
   * @param vcFqdn vCenter Server fully qualified domain name
   * @param port vCenter port to access
   * @param vcUser vCenter Username
   * @param vcPassword vCenter Password
   * @param trustStorePath Path to truststore
   * @param trustStorePassword password for truststore
   */
  public VcManagerBase createVcManagerWithCustomTrustStore(final String vcFqdn, final int port,
      final String vcUser, final String vcPassword, final String trustStorePath,
      final String trustStorePassword) {
    Validate.notBlank(vcFqdn, "vCenter address cannot be blank.");
    Validate.notBlank(vcUser, "vCenter username cannot be blank.");
    Validate.notBlank(vcPassword, "vCenter password cannot be blank.");

    log.debug(
        "Invoking createVcManagerWithCustomTrustStore with VC FQDN {}, VC user {}, truststore path "
            + "{}",
        vcFqdn, vcUser, trustStorePath);

    final DynamicTrustManager dynamicTrustManager = new DynamicTrustManager(trustStorePath,
        trustStorePassword);

    // Unlike the overloads without a port, this one passes the inventory and credential services
    // into the configuration.
    return getVcManagerBase(vcFqdn, port, vcUser, vcPassword,
        getSSLConnectionSocketFactoryWithCustomTrustmanager(dynamicTrustManager),
        new VcManagerBaseConfiguration(inventoryServiceApi, secureCredentialServiceApi));
  }

  /**
   * Delegates with the endpoint's address, username and password; the endpoint's port is not used
   * and the connection goes to 443.
   */
  public VcManagerBase createVcManagerWithTrustOnFirstUse(final RemoteEndpoint remoteEndpoint) {
    return createVcManagerWithTrustOnFirstUse(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(),
        remoteEndpoint.getPassword());
  }

  /**
   * Trusts the leaf certificate the server presents on first contact.
   *
   * @param vcFqdn vCenter Server fully qualified domain name
   * @param vcUser vCenter Username
   * @param vcPassword vCenter Password
   */
  public VcManagerBase createVcManagerWithTrustOnFirstUse(final String vcFqdn, final String vcUser,
      final String vcPassword) {
    Validate.notBlank(vcFqdn, "vCenter address cannot be blank.");
    Validate.notBlank(vcUser, "vCenter username cannot be blank.");
    Validate.notBlank(vcPassword, "vCenter password cannot be blank.");

    log.debug("Invoking createVcManagerWithTrustOnFirstUse with VC FQDN {} and VC user {}", vcFqdn,
        vcUser);
    log.debug("Getting certificate for {}", vcFqdn);
    // The chain is fetched over its own connection before any client exists, so whatever
    // certificate the host presents at this moment becomes the one trusted for the session.
    final Certificate[] certificateChain = sslUtil.getCertificateChain(vcFqdn, false);
    // A null chain fails here with a message naming it; an empty chain fails on the next line with
    // IllegalArgumentException, so index 0 below always exists.
    Objects.requireNonNull(certificateChain, "certificateChain");
    Validate.notEmpty(certificateChain);

    // Only the first element, the server's own certificate in TLS chain order, is trusted;
    // intermediates and the root in the rest of the chain are not used.
    final Certificate certToTrust = certificateChain[0];
    final SingleCertTrustManager singleCertTrustManager = new SingleCertTrustManager(certToTrust);

    return getVcManagerBase(vcFqdn, vcUser, vcPassword,
        getSSLConnectionSocketFactoryWithCustomTrustmanager(singleCertTrustManager),
        new VcManagerBaseConfiguration(inventoryServiceApi, secureCredentialServiceApi));
  }

  @Builder
  @Data
  @NoArgsConstructor
  @AllArgsConstructor
  public static class VcManagerParam {

    String vcFqdn;
    String vcUser;
    String vcPassword;
    /**
     * Field name is used as is by the builder and the Lombok accessors, so renaming it changes the
     * generated API.
     */
    boolean isUseCutomTrustStore;
    List<Certificate> customTrustStoreCerts;
  }

  /**
   * Every private helper except the last fixes the port at 443; only the port overload uses a
   * caller-supplied value.
   */
  private VcManagerBase getVcManagerBase(final String vcFqdn, final String vcUser,
      final String vcPassword,
      final SSLConnectionSocketFactory sslConnectionSocketFactory,
      final VcManagerBaseConfiguration vcManagerBaseConfiguration) {
    return new VcManagerBase(vcFqdn, 443, vcUser, vcPassword, sslConnectionSocketFactory,
        vcManagerBaseConfiguration);
  }

  private VcManagerBase getVcManagerBase(final String vcFqdn, final String vcUser,
      final String vcPassword,
      final SSLConnectionSocketFactory sslConnectionSocketFactory,
      final VcManagerBaseConfiguration vcManagerBaseConfiguration,
      final int retries, final int retryIntervalSeconds) {
    // The retry overload also fixes the LTS VIM version, so a caller cannot combine custom retries
    // with another version here.
    return new VcManagerBase(vcFqdn, 443, vcUser, vcPassword, sslConnectionSocketFactory,
        vcManagerBaseConfiguration, versions.VIM_VERSION_LTS, retries, retryIntervalSeconds, null);
  }

  private VcManagerBase getVcManagerBase(final String vcFqdn, final String vcUser,
      final String vcPassword,
      final SSLConnectionSocketFactory sslConnectionSocketFactory,
      final VcManagerBaseConfiguration vcManagerBaseConfiguration,
      final ClientConfiguration clientConfiguration) {
    return new VcManagerBase(vcFqdn, 443, vcUser, vcPassword, sslConnectionSocketFactory,
        vcManagerBaseConfiguration, clientConfiguration);
  }

  private VcManagerBase getVcManagerBase(final String vcFqdn, final String vcUser,
      final String vcPassword,
      final SSLConnectionSocketFactory sslConnectionSocketFactory,
      final VcManagerBaseConfiguration vcManagerBaseConfiguration, final Class<?> version) {
    // The version class is passed through unchanged in place of the LTS default.
    return new VcManagerBase(vcFqdn, 443, vcUser, vcPassword, sslConnectionSocketFactory,
        vcManagerBaseConfiguration, version);
  }

  private VcManagerBase getVcManagerBase(final String vcFqdn, final int port, final String vcUser,
      final String vcPassword,
      final SSLConnectionSocketFactory sslConnectionSocketFactory,
      final VcManagerBaseConfiguration vcManagerBaseConfiguration) {
    return new VcManagerBase(vcFqdn, port, vcUser, vcPassword, sslConnectionSocketFactory,
        vcManagerBaseConfiguration);
  }
}
