/*
 * Builds VMOMI clients for the SSO admin service endpoint and reads that service's content. The
 * public createSsoAdminClient overloads resolve the vmodl version class from the endpoint's
 * version id. The private overload takes the HTTP configuration from a shared provider using the
 * endpoint's trust store, and optionally lets a site-affinity provider choose the server. The
 * resulting client is wrapped in a ProxyingClient that can make clients of other vmodl versions
 * through a factory. getSsoAdminServiceContent takes such a client and calls the admin service
 * instance through a stub. Loading the class registers the BouncyCastle FIPS security provider,
 * and a private helper writes a certificate to a file in binary or PEM form.
 */
package com.vmware.vise.vim.security.sso.impl;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoServiceEndpoint;
import com.vmware.vcenter.apigw.api.sso.SsoServiceEndpointType;
import com.vmware.vim.binding.sso.admin.ServiceContent;
import com.vmware.vim.binding.sso.admin.ServiceInstance;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.client.util.codec.Base64;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vise.vim.commons.vmomi.ClientWithSharedHttpConfig;
import com.vmware.vise.vim.commons.vmomi.HttpConfigurationProvider;
import com.vmware.vise.vim.commons.vmomi.OpIdAwareClientFactory;
import com.vmware.vise.vim.commons.vmomi.VmomiClientHelper;
import com.vmware.vise.vim.connections.SiteAffinityServerEndpointProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.Certificate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider;

final class SsoUtilInternal {

   private static final Log _logger = LogFactory.getLog(SsoUtilInternal.class);

   /**
    * Config ID used both to request the HTTP configuration and to wrap every client, so all SSO
    * admin clients share one configuration entry in the provider.
    */
   private static final String SSO_ADMIN_CLIENT_HTTP_CONFIG_ID = "#ssoAdminClientHttpConfigId#";

   /**
    * Handed to ProxyingClient as the base version, next to the requested version.
    */
   private static final Class<?> BASE_VMODL_VERSION = version3_1.class;

   static {
      // Runs once at class initialization; Security.addProvider appends the provider to the
      // JVM-wide list and does nothing if a provider with the same name is already installed.
      Security.addProvider(new BouncyCastleFipsProvider());
   }

   private static Client createSsoAdminClient(
         SsoServiceEndpoint ssoAdminSvcEndpoint,
         RequestRetryCallback requestRetryCallback,
         Class<?> version,
         @Nonnull final HttpConfigurationProvider httpConfigProvider,
         final boolean useSiteAffinity)
      throws URISyntaxException
   {
      Validate.notNull(httpConfigProvider, "httpConfigProvider is null");
      // Validate.isTrue throws IllegalArgumentException when the endpoint is not of type
      // ADMIN_SVC.
      Validate.isTrue(ssoAdminSvcEndpoint.getSsoServiceEndpointType() == SsoServiceEndpointType.ADMIN_SVC);
      final URI adminUri = ssoAdminSvcEndpoint.getUri();
      KeyStore keyStore = ssoAdminSvcEndpoint.getTrustStore();
      HttpConfiguration httpConfig = httpConfigProvider.getHttpConfig(
            SSO_ADMIN_CLIENT_HTTP_CONFIG_ID, keyStore, null);
      HttpClientConfiguration httpClientConfig = HttpClientConfiguration.Factory.newInstance();
      SsoDomain ssoDomain = ssoAdminSvcEndpoint.getSsoDomain();
      httpClientConfig.setHttpConfiguration(httpConfig);

      // A retry callback is set only when one is given; the two-argument overload passes null, so
      // its clients get none.
      if (requestRetryCallback != null) {
         httpClientConfig.setRequestRetryCallback(requestRetryCallback);
      }

      final URI vmomiClientUri;
      // With site affinity the client gets no fixed URI and the
      // SiteAffinityServerEndpointProvider, built from the domain and admin URI, supplies the
      // server; otherwise the admin URI is used directly.
      if (useSiteAffinity) {
         vmomiClientUri = null;
         SiteAffinityServerEndpointProvider serverEndpointProvider =
               new SiteAffinityServerEndpointProvider(ssoDomain, adminUri);
         httpClientConfig.setServerEndpointProvider(serverEndpointProvider);
      } else {
         vmomiClientUri = adminUri;
      }

      // Reference captured by the anonymous factory, so every client it creates shares this
      // configuration, including any retry callback or endpoint provider.
      final HttpClientConfiguration httpClientConfigFinal = httpClientConfig;

      // Wraps the client for the requested vmodl version in a ProxyingClient,
      // which creates clients of other vmodl versions through the factory.
      Client client = createSsoAdminVmomiClient(vmomiClientUri, version, httpClientConfig, httpConfigProvider);

      Client proxyingClient = new ProxyingClient(client,
              version, BASE_VMODL_VERSION,
              new ProxyingClient.VmomiClientFactory() {
          @Override
          public Client createClient(Class<?> vmodlVersion) {
              // Clients made by the factory use the same URI (null under site affinity) and
              // configuration, and differ only in vmodl version.
              return createSsoAdminVmomiClient(vmomiClientUri, vmodlVersion, httpClientConfigFinal, httpConfigProvider);
          }
      }, false, null, -1, null);

      return proxyingClient;
   }

   private static Client createSsoAdminVmomiClient(@Nullable URI endpoint,
                                                   @Nonnull Class<?> vmodlVersion,
                                                   @Nonnull HttpClientConfiguration httpClientConfig,
                                                   @Nonnull HttpConfigurationProvider httpConfigProvider) {
      // Every client, the first one and those made by the factory, is wrapped with the same
      // provider and config ID.
      Client client = OpIdAwareClientFactory.createClient(endpoint, vmodlVersion, httpClientConfig);
      ClientWithSharedHttpConfig clientWithSharedHttpConfig =
              new ClientWithSharedHttpConfig(client, httpConfigProvider, SSO_ADMIN_CLIENT_HTTP_CONFIG_ID);
      return clientWithSharedHttpConfig;
   }


   public static Client createSsoAdminClient(
         SsoServiceEndpoint ssoAdminSvcEndpoint,
         RequestRetryCallback requestRetryCallback,
         HttpConfigurationProvider httpConfigProvider,
         boolean useSiteAffinity)
      throws URISyntaxException
   {
      // Finds the "sso" version matching the endpoint's version id in the global vmodl context and
      // uses its class as the requested version.
      VmodlContext vmodlContext = VmodlContext.getContext();
      Class<?> vmodlVersion = vmodlContext.getVmodlVersionMap().findVersion(
          "sso",
          ssoAdminSvcEndpoint.getVmodlVersionId()).getVersionClass();
      return createSsoAdminClient(
            ssoAdminSvcEndpoint,
            requestRetryCallback,
            vmodlVersion,
            httpConfigProvider,
            useSiteAffinity);
   }

   public static Client createSsoAdminClient(
         SsoServiceEndpoint ssoAdminSvcEndpoint,
         HttpConfigurationProvider httpConfigProvider)
      throws URISyntaxException
   {
      // Convenience form with no retry callback and no site affinity.
      return createSsoAdminClient(ssoAdminSvcEndpoint, null, httpConfigProvider, false);
   }

   public static ServiceContent getSsoAdminServiceContent(Client ssoAdminClient)
   throws InvalidCredentials, ServiceFault
   {
      // A null client is rejected with IllegalArgumentException before any type lookup or remote
      // call.
      if (ssoAdminClient == null) {
         throw new IllegalArgumentException("ssoAdminClient");
      }

      // Uses the well-known SSO admin service instance managed object reference.
      VmodlType type =
            VmodlTypeMap.Factory.getTypeMap().getVmodlType(ServiceInstance.class);
      ManagedObjectReference mor = new ManagedObjectReference(type.getWsdlName(), "SsoAdminServiceInstance");
      // The stub is built with this class's class loader.
      ServiceInstance inst = VmomiClientHelper.createStub(
            ssoAdminClient,
            ServiceInstance.class,
            mor,
            SsoUtilInternal.class.getClassLoader());
      // A remote call; InvalidCredentials and ServiceFault thrown by it propagate to the caller.
      return inst.retrieveServiceContent();
   }

  /**
   * Export a certificate to a file.
   *
   * @param cert certificate to export
   * @param file file to output
   * @param binary true => binary, false => PEM
   */
  private static void export(Certificate cert, File file, boolean binary) {
     // Both streams start as null so the finally block closes only those that were opened.
     FileOutputStream os = null;
     Writer wr = null;
     try {
        // getEncoded returns the encoded certificate bytes; binary mode writes them unchanged.
        byte[] buf = cert.getEncoded();
        os = new FileOutputStream(file);
        if (binary) {
           os.write(buf);
        } else {
           // PEM mode writes the Base64 text of the same bytes between the BEGIN and END lines,
           // encoded as UTF-8.
           wr = new OutputStreamWriter(os, Charset.forName("UTF-8"));
           wr.write("-----BEGIN CERTIFICATE-----\n");
           wr.write(Base64.encodeBase64String(buf));
           wr.write("\n-----END CERTIFICATE-----\n");
           // Pushes the writer's buffered characters into the file stream before the finally block
           // closes it.
           wr.flush();
        }
     } catch (Exception e) {
        // Any failure, in encoding or I/O, is logged and swallowed, so the caller sees no error
        // and the file may be empty or partial.
        _logger.error("Error when exporting the certificate", e);
     } finally {
        // The writer is closed before the stream it wraps; closeQuietly ignores null arguments and
        // errors on close.
        IOUtils.closeQuietly(wr);
        IOUtils.closeQuietly(os);
     }
  }
}
