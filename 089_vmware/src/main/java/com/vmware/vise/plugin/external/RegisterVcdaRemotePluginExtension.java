/*
 * Registers the VCDA Presto plugin as a remote plugin extension in the Extension Manager, or
 * unregisters it, depending on whether the plugin's client URL passes a health check. init does
 * nothing in gateway mode; otherwise it starts a background thread that runs
 * processPluginRegistration. That method calls isHealthy, which sends an HTTP HEAD request through
 * a client from buildHttpClient, using the proxy and timeouts held in the fields. A 200 response
 * leads to registering the extension built by constructExtension, and any other outcome leads to
 * unregistering by key. All plugin identity values come from the nested PluginDetails constants.
 */
package com.vmware.vise.plugin.external;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.plugin.download.PluginHttpClientBuilder;
import com.vmware.vise.plugin.registration.VcExtension;
import com.vmware.vise.plugin.registration.VcExtensionRegistrar;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;

import java.net.URI;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.net.ssl.SSLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpHost;
import org.apache.http.HttpStatus;
import org.apache.http.auth.Credentials;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.CloseableHttpClient;

/**
 * Constructs and registers VCDA Presto plugin as a remote plugin extension to Extension Manager.
 */
public class RegisterVcdaRemotePluginExtension {

   private static final Log _logger = LogFactory.getLog(RegisterVcdaRemotePluginExtension.class);

   private final ConfigurationService _configurationService;

   private final VcExtensionRegistrar _vcExtensionRegistrar;

   /**
    * Proxy host taken from the vCenter configuration; when it is null, buildHttpClient sets no
    * proxy and the health check connects directly.
    */
   private final HttpHost _httpProxy;

   /**
    * Passed to the builder together with the proxy, and only used when _httpProxy is non-null.
    */
   private final Credentials _httpProxyCredentials;

   /**
    * This field and _socketReadTimeoutMs are the health-check client's connect limit and socket
    * read limit, both in milliseconds.
    */
   private final int _socketConnectionTimeoutMs;

   private final int _socketReadTimeoutMs;

   /**
    * Production constructor. It reads the proxy host and credentials from configuration once, at
    * construction, so later configuration changes do not reach this instance.
    */
   public RegisterVcdaRemotePluginExtension(final ConfigurationService configurationService,
                                            final VcExtensionRegistrar vcExtensionRegistrar,
                                            final int socketConnectionTimeoutMs,
                                            final int socketReadTimeoutMs) {
      this(configurationService,
            vcExtensionRegistrar,
            VcExtensionUtil.getHttpProxyServer(configurationService),
            VcExtensionUtil.getHttpProxyCredentials(configurationService),
            socketConnectionTimeoutMs,
            socketReadTimeoutMs);
   }

   /**
    * Lets tests supply the proxy host and credentials directly instead of reading them from
    * configuration.
    */
   @VisibleForTesting
   public RegisterVcdaRemotePluginExtension(final ConfigurationService configurationService,
                                            final VcExtensionRegistrar vcExtensionRegistrar,
                                            final HttpHost httpProxy,
                                            final Credentials httpProxyCredentials,
                                            final int socketConnectionTimeoutMs,
                                            final int socketReadTimeoutMs) {
      _configurationService = configurationService;
      _vcExtensionRegistrar = vcExtensionRegistrar;
      _httpProxy = httpProxy;
      _httpProxyCredentials = httpProxyCredentials;
      _socketConnectionTimeoutMs = socketConnectionTimeoutMs;
      _socketReadTimeoutMs = socketReadTimeoutMs;
   }

   /**
    * Registers the VMware Cloud Provider Services Plugin Ext when plugin server is up and running or unregisters
    * the VMware Cloud Provider Services Plugin Ext when plugin server is not healthy.
    */
   public void init() {
      // Gateway mode is off unless this property is set. In gateway mode neither registration nor
      // unregistration happens, and init returns without starting the thread.
      boolean runningOnGatewayServer = PropertyUtil.getBooleanProperty(_configurationService, "vmc.gateway.mode",
            false);

      if (runningOnGatewayServer) {
         _logger.info("Running on VMC Gateway, no VCDA Presto plugin client extension registration needed.");
         return;
      }

      // Spawn a new thread to prevent blocking the startup.
      new Thread(this::processPluginRegistration).start();
   }

   /**
    * Runs once for each init call, and exactly one of register or unregister is attempted. Every
    * exception, including a registrar failure, is logged and swallowed, so this code does not
    * retry a failed attempt.
    */
   @VisibleForTesting
   void processPluginRegistration() {
      try {
         if (isHealthy()) {
            _logger.info("The VCDA Presto plugin is healthy. Registering the plugin in the ExtensionManager.");

            final VcExtension vcExtension = new VcExtension();
            vcExtension.extension = constructExtension();

            // Registers a single VcExtension that wraps only the extension built here; the other
            // VcExtension fields keep their defaults.
            _vcExtensionRegistrar.registerExtensions(Collections.singletonList(vcExtension));
         } else {
            _logger.info("The VCDA Presto plugin is not healthy. Unregistering the plugin from the ExtensionManager.");

            // Uses the same key that constructExtension sets, so the extension this class
            // registers is the one removed.
            _vcExtensionRegistrar.unregisterExtensions(Collections.singletonList(PluginDetails.KEY));
         }
      } catch (Exception ex) {
         _logger.error("Failed to process VCDA Presto plugin extension.", ex);
      }
   }

   /**
    * Returns true only for a 200 response to the HEAD request, so a code such as 404 or 503 gives
    * false. Any exception, such as a proxy, TLS, timeout or DNS failure, is logged at warn level
    * and also gives false, which the caller treats as unhealthy and answers with unregistration.
    */
   private boolean isHealthy() {
      try {
         try (final CloseableHttpClient httpClient = buildHttpClient()) {
            // A HEAD request to the plugin's client URL serves as a health check
            final URI serverUri = URI.create(PluginDetails.CLIENT_URL);

            // Try-with-resources closes the response and then the client, before the outer catch
            // handles any failure.
            try (final CloseableHttpResponse httpResponse = httpClient.execute(new HttpHead(serverUri))) {
               return HttpStatus.SC_OK == httpResponse.getStatusLine().getStatusCode();
            }
         }
      } catch (Exception e) {
         _logger.warn("Could not retrieve VCDA Presto plugin server health status", e);
         return false;
      }
   }

   /**
    * Builds a fresh client for every health check. The builder is given the plugin's key, version
    * and VC namespace, which are the same values used for registration.
    */
   @VisibleForTesting
   CloseableHttpClient buildHttpClient() throws SSLException {
      final PluginHttpClientBuilder httpClientBuilder = new PluginHttpClientBuilder(
            new PluginPackageId(PluginDetails.KEY, PluginDetails.VERSION, PluginNamespace.VC));

      if (_httpProxy != null) {
         // Set proxy if vCenter is configured with one
         httpClientBuilder.httpProxy(_httpProxy, _httpProxyCredentials);
      }

      // The read timeout and connection timeout are both in milliseconds and are taken unchanged
      // from the constructor arguments.
      return httpClientBuilder.socketTimeout(_socketReadTimeoutMs)
                              .connectionTimeout(_socketConnectionTimeoutMs)
                              .build();
   }

   /**
    * Constructs minimal extension details required for quick broadcast/registration purposes.
    *
    * @return {@link Extension} containing basic information for the plugin.
    */
   private static Extension constructExtension() {
      // One Description object is shared by the extension, its server info and its client info, so
      // all three carry the same label and summary.
      final Extension extension = new Extension();
      extension.setKey(PluginDetails.KEY);
      extension.setVersion(PluginDetails.VERSION);
      extension.setCompany(PluginDetails.COMPANY);

      final Description description = new Description();
      description.setLabel(PluginDetails.LABEL);
      description.setSummary(PluginDetails.SUMMARY);

      extension.setDescription(description);

      // Declare server info for the remote plugin extension
      final Extension.ServerInfo serverInfo = new Extension.ServerInfo();
      // The server entry uses SERVER_URL, while the client entry below uses CLIENT_URL, which is
      // the same URL the health check probes.
      serverInfo.setUrl(PluginDetails.SERVER_URL);
      serverInfo.setDescription(description);
      serverInfo.setCompany(PluginDetails.COMPANY);
      serverInfo.setType(PluginDetails.SERVER_TYPE);
      serverInfo.setAdminEmail(new String[] { PluginDetails.SERVER_EMAIL });
      extension.setServer(new Extension.ServerInfo[] { serverInfo });

      // Declare client info
      final Extension.ClientInfo clientInfo = new Extension.ClientInfo();
      clientInfo.setVersion(PluginDetails.VERSION);
      clientInfo.setDescription(description);
      clientInfo.setCompany(PluginDetails.COMPANY);
      // This literal type value is the only client field not taken from PluginDetails.
      clientInfo.setType("vsphere-client-remote");
      clientInfo.setUrl(PluginDetails.CLIENT_URL);

      extension.setClient(new Extension.ClientInfo[] { clientInfo });

      // A new GregorianCalendar holds the current time, so the heartbeat is stamped with the
      // moment this extension is built, expressed in GMT.
      final GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
      // Update last heartbeat time
      extension.setLastHeartbeatTime(calendar);

      return extension;
   }

   /**
    * Identity values shared by constructExtension, buildHttpClient and the unregister call. KEY
    * must stay the same across them so that registration and unregistration address the same
    * extension.
    */
   static class PluginDetails {
      /**
       * The key is the enum constant's name, so renaming that constant changes the registered key.
       */
      static final String KEY = PluginConstants.VCDA_MARKETING_PRODUCT_ID.name();

      static final String VERSION = "1.0.0";

      static final String COMPANY = "VMware, Inc.";

      static final String LABEL = "VMware Cloud Provider Services Plugin";

      static final String SUMMARY = "VMware Cloud Provider Services";

      static final String SERVER_URL = "https://assets.contentstack.io:443";

      static final String SERVER_TYPE = "PRESTO_SERVER";

      static final String SERVER_EMAIL = "plugin-admin@example.com";

      static final String CLIENT_URL = "https://assets.contentstack.io/v3/assets/STACK_API_KEY" +
                                       "/ASSET_UID/plugin.zip";
   }

}
