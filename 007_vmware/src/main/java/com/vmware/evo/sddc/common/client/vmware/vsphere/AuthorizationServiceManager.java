package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.cis.authorization.client.AuthorizationServiceClient;
import com.vmware.cis.authorization.client.exception.AuthorizationClientException;
import com.vmware.evo.sddc.common.client.vmware.CustomVlsiHttpConfigurationCompiler;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.version.internal.version2;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AccessControlImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.PrincipalImpl;
import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.NoSuchElementException;

import lombok.extern.slf4j.Slf4j;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

@Slf4j
public class AuthorizationServiceManager implements AutoCloseable {
   /**
    * Assigned only at the end of the constructor; close() checks it for null before shutting it
    * down.
    */
   private AuthorizationServiceClient client;

   @Override
   public void close() throws IOException {
      if (client != null) {
         try {
            client.shutDown();
         } catch (Exception e) {
            // Any failure from shutDown is wrapped in IOException so it fits the close()
            // signature.
            throw new IOException(e);
         }
      }
   }

   /**
    * Builds the HTTP client from the given socket factory, logs in, then creates the authorization
    * client; a failed login is rethrown as IllegalStateException, so no manager is built.
    */
   AuthorizationServiceManager(final String address, final String username, final String password, final SSLConnectionSocketFactory sslConnectionSocketFactory) {

      final HttpConfiguration httpConfiguration = new HttpConfigurationImpl();

      final HttpClientConfiguration httpClientConfiguration = new HttpClientConfigurationImpl();
      httpClientConfiguration.setHttpConfiguration(httpConfiguration);
      httpClientConfiguration.setHttpConfigurationCompiler(new CustomVlsiHttpConfigurationCompiler(sslConnectionSocketFactory));

      // The configuration returns no authentication strategy because login is done explicitly on
      // the provider client below.
      final ClientFactory.Configuration configuration = new ClientFactory.Configuration() {
         @Override
         public Class<?> getVersion() {
            return version2.class;
         }

         @Override
         public HttpClientConfiguration getClientConfig() {
            return httpClientConfiguration;
         }

         @Override
         public AuthenticationStrategy getAuthenticationStrategy() {
            return null;
         }
      };
      final String invSvcUrl = String.format("https://%s/invsvc", address);
      final String authUser = formatVcUserName(username);

      final ProviderClient providerClient = new ProviderClientFactoryImpl()
            .createClient(URI.create(invSvcUrl), configuration);
      log.debug("Attempting to log provider client to {} with username {}", invSvcUrl, authUser);

      // Login must come before newAuthorizationServiceClient, since that client is created from
      // the logged-in provider client.
      try {
         providerClient.getAuthenticationManager().login(authUser, password);
      } catch (final ClientException e) {
         throw new IllegalStateException("Login to " + invSvcUrl + " failed for user " + authUser, e);
      }

      client = providerClient.newAuthorizationServiceClient(false);
      log.debug("Authorization service client created");
   }

   private String formatVcUserName(final String vcUserName) {
      if (vcUserName.indexOf('@') > 0) {
         final String[] parts = vcUserName.split("@");
         return String.format("%s\\%s", parts[1], parts[0]);
      } else {
         return vcUserName;
      }
   }

   public void setRoleToUser(final String userName, final String roleName) throws AuthorizationClientException {
      log.debug(String.format("Assigning user role %s to user %s", roleName, userName));

      // The access-control entry takes an array of role IDs, so the single resolved ID is wrapped
      // in a one-element array.
      final long roleId[] = { getRoleIdByName(roleName) };
      // Same call as setRoleToGroup, except that the second PrincipalImpl argument is false here.
      client.addGlobalAccessControlList(
            Collections.singletonList(new AccessControlImpl(new PrincipalImpl(userName, false), roleId, true, 0)));

   }

   /**
    * Fetches the role list twice: once to log every name, and once to search it. The match ignores
    * case and the first match wins. An unknown name throws NoSuchElementException rather than
    * returning a sentinel ID.
    */
   private long getRoleIdByName(final String roleName) throws AuthorizationClientException {
      final StringBuilder roles = new StringBuilder();
      client.getRoles().forEach(role -> roles.append(role.getName()).append(" "));
      log.debug("Roles found: " + roles);

      for (final Role role : client.getRoles()) {
         if (role.getName().equalsIgnoreCase(roleName)) {
            return role.getId();
         }
      }
      throw new NoSuchElementException("Could not find ID for role with name: " + roleName);
   }

   public void setRoleToGroup(final String grpName, final String roleName) throws AuthorizationClientException {
      log.debug("Assigning user role {} to group {}", roleName, grpName);
      final long roleId[] = { getRoleIdByName(roleName) };
      // Here the second PrincipalImpl argument is true, which is the only difference from
      // setRoleToUser.
      client.addGlobalAccessControlList(
            Collections.singletonList(new AccessControlImpl(new PrincipalImpl(grpName, true), roleId, true, 0)));
   }
}
