/*
 * Builds SSO admin and group-check clients over VMOMI from one fixed VmomiClientConfiguration plus
 * a per-client ClientConfiguration. Both create methods funnel into createVmomiClient. It picks
 * the binding version class from the configured version and asks createHttpConfig for an HTTP
 * configuration that combines SSL settings and extra headers. It then hands everything to a
 * VlsiClientFactory. The two static methods are the only way to get an instance, and each checks
 * the VMOMI configuration for null first.
 */
package com.vmware.vim.sso.admin.client.vmomi;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.sso.version.version2_5;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.sso.version.version3_2;
import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vim.binding.sso.version.version3_7;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.GroupCheckClient;
import com.vmware.vim.sso.admin.client.GroupCheckClientFactory;
import com.vmware.vim.sso.admin.client.vmomi.impl.AdminClientImpl;
import com.vmware.vim.sso.admin.client.vmomi.impl.GroupCheckClientImpl;
import com.vmware.vim.sso.admin.client.vmomi.impl.VlsiClientFactory;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class VmomiClientFactory implements AdminClientFactory, GroupCheckClientFactory {

   /**
    * Names passed to validateNotNull to identify the checked argument in its error.
    */
   private static final String VMOMI_CONFIG_ERR_MSG = "VMOMI client configuration";
   private static final String CLIENT_CONFIG_ERR_MSG = "Client configuration";

   private final VlsiClientFactory _clientFactory;
   private final VmomiClientConfiguration _config;

   private VmomiClientFactory(VmomiClientConfiguration config) {
      _config = config;
      // Each factory instance owns its own VlsiClientFactory, used for every client it creates.
      _clientFactory = new VlsiClientFactory();
   }



   /**
    * @see com.vmware.vim.sso.admin.client.AdminClientFactory#createAdminClient()
    */
   @Override
   public AdminClient createAdminClient() throws SystemException {
      // Uses the no-argument ClientConfiguration: no authentication data, no extra headers, site
      // affinity on.
      return createAdminClient(new ClientConfiguration());
   }



   /**
    * @see com.vmware.vim.sso.admin.client.AdminClientFactory#createAdminClient(com.vmware.vim.sso.admin.client.ClientConfiguration)
    */
   @Override
   public AdminClient createAdminClient(ClientConfiguration config)
      throws SystemException
   {
      ValidateUtil.validateNotNull(config, CLIENT_CONFIG_ERR_MSG);
      // Auth data may be null here, giving an anonymous admin client; group-check clients below
      // reject that case.
      return new AdminClientImpl(createVmomiClient(config), config.getAuthData());
   }



   /**
    * @see com.vmware.vim.sso.admin.client.GroupCheckClientFactory#createGroupCheckClient(com.vmware.vim.sso.admin.client.ClientConfiguration)
    */
   @Override
   public GroupCheckClient createGroupCheckClient(ClientConfiguration config)
      throws SystemException
   {
      ValidateUtil.validateNotNull(config, CLIENT_CONFIG_ERR_MSG);
      ValidateUtil.validateNotNull(config.getAuthData(), "Authentication data");
      return new GroupCheckClientImpl(createVmomiClient(config), config.getAuthData());
   }



   private Client createVmomiClient(ClientConfiguration clientConfig) {
      VmomiClientConfiguration.SslConfiguration sslConfig = _config.getSslConfig();
      URI serverUri = _config.getServerUri();
      // This initial version1 is always overwritten by the chain below.
      Class<?> vmomiVersion = version1.class;

      VmomiClientConfiguration.Version version = _config.getVersion();

      if (version == VmomiClientConfiguration.Version.Version3_7) {
         vmomiVersion = version3_7.class;
      }
      else if (version == VmomiClientConfiguration.Version.Version3_5) {
         vmomiVersion = version3_5.class;
      }
      else if (version == VmomiClientConfiguration.Version.Version3_2) {
         vmomiVersion = version3_2.class;
      }
      else if (version == VmomiClientConfiguration.Version.Version3_1) {
         vmomiVersion = version3_1.class;
      }
      else if (version == VmomiClientConfiguration.Version.Version3) {
         vmomiVersion = version3.class;
      }
      else if (version == VmomiClientConfiguration.Version.Version2_5) {
         vmomiVersion = version2_5.class;
      }
      else if (version == VmomiClientConfiguration.Version.Version2) {
         vmomiVersion = version2.class;
      }
      else if (version == VmomiClientConfiguration.Version.Version1_5) {
         vmomiVersion = version1_5.class;
      }
      else {
         // Any version not matched above maps to version1. That includes Version1 and a null
         // version, since the checks use == and null does not throw.
         vmomiVersion = version1.class;
      }

      // Headers come from the per-client configuration, SSL settings from the factory-wide one.
      HttpConfiguration httpConfig = createHttpConfig(sslConfig, serverUri, clientConfig.getHttpHeaders());

      // A null HTTP configuration means neither SSL settings nor headers were given, so the
      // overload without one is used; site affinity is passed in both cases.
      return httpConfig != null
         ? _clientFactory.createClient(
            _config.getServerUri(),
            vmomiVersion,
            httpConfig,
            clientConfig.getUseSiteAffinity())
          : _clientFactory.createClient(_config.getServerUri(), vmomiVersion, clientConfig.getUseSiteAffinity());
   }



   private HttpConfiguration createHttpConfig(
      VmomiClientConfiguration.SslConfiguration sslConfig,
      URI serverUri,
      final Map<String, String> httpHeaders)
   {
      assert serverUri != null;

      // Returns null only when both headers and SSL config are null; an empty header map still
      // produces a configuration with a provider yielding no headers.
      if (httpHeaders != null || sslConfig != null) {
         HttpConfiguration httpConfig = new HttpConfigurationImpl();

         if (sslConfig != null) {
            // Each SSL setting is copied only when present, leaving the HttpConfigurationImpl
            // default otherwise.
            if (sslConfig.getThumbprintVerifier() != null) {
               httpConfig.setThumbprintVerifier(sslConfig.getThumbprintVerifier());
            }

            if (sslConfig.getTrustStore() != null) {
               httpConfig.setTrustStore(sslConfig.getTrustStore());
            }

            if (sslConfig.getTrustStorePass() != null) {
               // The trust store password goes through the key store configuration, not a setter
               // on httpConfig itself.
               httpConfig.getKeyStoreConfig().setTrustStorePassword(sslConfig.getTrustStorePass());
            }
         }

         if (httpHeaders != null) {
            httpConfig.setHeadersProvider(new HttpConfiguration.HeadersProvider() {

               @Override
               public Iterable<HttpConfiguration.Header> getHeaders() {
                  // The list is rebuilt from the map on every getHeaders call, so later changes to
                  // the caller's map are reflected; the map itself is never copied.
                  List<HttpConfiguration.Header> headers = new ArrayList<HttpConfiguration.Header>();
                  for (String key : httpHeaders.keySet()) {
                     String value = httpHeaders.get(key);
                     headers.add(new HttpConfigurationImpl.BasicHeader(key, value));
                  }
                  return headers;
               }
            });
         }

         // Plain HTTP endpoints need no SSL setup
         if ("http".equalsIgnoreCase(serverUri.getScheme())) {
            // The scheme check ignores case, so HTTP also matches. It only runs when a
            // configuration was built, so with no headers and no SSL settings nothing turns SSL
            // initialization off here.
            httpConfig.setInitializeSsl(false);
         }

         return httpConfig;
      }

      return null;
   }



   /**
    * The returned object also implements GroupCheckClientFactory, but is typed only as an admin
    * factory.
    */
   public static AdminClientFactory createAdminClientFactory(VmomiClientConfiguration config) {
      ValidateUtil.validateNotNull(config, VMOMI_CONFIG_ERR_MSG);
      return new VmomiClientFactory(config);
   }



   public static GroupCheckClientFactory createGroupCheckFactory(VmomiClientConfiguration config) {
      ValidateUtil.validateNotNull(config, VMOMI_CONFIG_ERR_MSG);
      return new VmomiClientFactory(config);
   }
}
