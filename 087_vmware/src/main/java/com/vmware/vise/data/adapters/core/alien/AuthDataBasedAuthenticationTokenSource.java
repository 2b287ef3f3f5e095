/*
 * Supplies a SAML token and its confirmation private key from one AuthData record. The record is
 * found once, at creation, by walking a collection of vCenter services and looking up each
 * service's search URL in an AuthData registry. After that, both getters read from that same
 * record.
 */
package com.vmware.vise.data.adapters.core.alien;

import com.vmware.cis.data.internal.provider.AuthenticationTokenSource;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.search.auth.AuthData;
import com.vmware.vise.search.auth.internal.AuthDataRegistryInternal;
import com.vmware.vise.search.transport.impl.QueryServiceUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.security.PrivateKey;
import java.util.Collection;

/**
 * {@link AuthenticationTokenSource} implementation based on {@link AuthData}.
 *
 */
final class AuthDataBasedAuthenticationTokenSource implements AuthenticationTokenSource {
   /**
    * Set at construction and never replaced. Both getters read the token and the key from this one
    * record.
    */
   private final AuthData _authData;

   /**
    * Create a new instance for the specified vCenter instances.
    *
    */
   static AuthenticationTokenSource forVcServices(final Collection<VcService> vcServices,
                                                  final AuthDataRegistryInternal authDataRegistry) {
      assert (vcServices != null);
      assert (authDataRegistry != null);

      // When no service matches, this throws IllegalArgumentException instead of returning null.
      // That includes an empty vcServices, so a created instance always has a record.
      AuthData authData = getAuthData(vcServices, authDataRegistry);

      return new AuthDataBasedAuthenticationTokenSource(authData);
   }

   /**
    * Create a new instance.
    */
   private AuthDataBasedAuthenticationTokenSource(AuthData authData) {
      assert (authData != null);

      _authData = authData;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public SamlToken getAuthenticationToken() {
      return (_authData.getToken());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public PrivateKey getConfirmationKey() {
      return (_authData.getPrivateKey());
   }

   /**
    * Returns the first non-null registry hit in iteration order and stops looking once one
    * matches. With several registered VCs, the order of the collection decides whose credentials
    * are used.
    */
   private static AuthData getAuthData(final Collection<VcService> services,
                                       final AuthDataRegistryInternal registry) {
      for (VcService service : services) {
         AuthData authData = getAuthData(service, registry);
         if (authData != null) {
            return authData;
         }
      }

      throw new IllegalArgumentException("Could not find AuthData for any of the VCs in: " + services);
   }

   private static AuthData getAuthData(final VcService service,
                                       final AuthDataRegistryInternal registry) {
      // The registry key is the search URL built from the service's inventory service endpoint and
      // the service itself. AuthData has to be registered under that exact string to be found.
      String endpoint = QueryServiceUtil.getSearchUrl(QueryServiceUtil.getInventoryServiceEndpoint(service), service);

      return registry.get(endpoint);
   }
}
