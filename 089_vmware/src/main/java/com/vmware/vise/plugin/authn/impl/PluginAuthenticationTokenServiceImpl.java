/*
 * Exchanges the session user's SAML token for other tokens through the vCenter Token Exchange
 * Service, one for each TES policy in the plugin's manifest. It takes the caller's SAML token from
 * the local SSO domain by client id. It then checks that the plugin instance is registered with at
 * least one VC and reads the TES policies for the instance's package. For each non-null policy it
 * builds an exchange request and sends it through the API gateway of the first registered VC. Each
 * result becomes a token that keeps the policy's type and audience.
 */
package com.vmware.vise.plugin.authn.impl;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.tokenservice.TokenExchange;
import com.vmware.vcenter.tokenservice.TokenExchangeTypes;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.impl.plugin.PluginManifestConfigurationManager;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.plugin.authn.PluginAuthenticationToken;
import com.vmware.vise.plugin.authn.PluginAuthenticationTokenService;
import com.vmware.vise.plugin.manifest.model.sso.TesPolicy;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Default {@link PluginAuthenticationTokenService} implementation.
 *
 * Issues tokens for the {@link TesPolicy} entries in the plugin's manifest
 * through the vCenter TES.
 */
public class PluginAuthenticationTokenServiceImpl implements PluginAuthenticationTokenService {

   private static final Log _logger =
      LogFactory.getLog(PluginAuthenticationTokenServiceImpl.class);

   private final TokenExchange _tokenExchangeService;
   private final RemotePluginRegistry _pluginRegistry;
   private final PluginManifestConfigurationManager _pluginManifestConfigurationManager;

   public PluginAuthenticationTokenServiceImpl(
      final TokenExchange tes,
      final RemotePluginRegistry remotePluginRegistry,
      final PluginManifestConfigurationManager pluginManifestConfigurationManager) {
      _tokenExchangeService = tes;
      _pluginRegistry = remotePluginRegistry;
      _pluginManifestConfigurationManager = pluginManifestConfigurationManager;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<PluginAuthenticationToken> getTesAuthenticationTokens(RemotePluginInstance instance,
                                                                     String clientId) {
      // A null instance or client id is rejected here, before any session or registry lookup.
      Validate.notNull(instance);
      Validate.notNull(clientId);

      final SamlTokenEx ssoTokenEx =
         AuthSessionUtil.getSsoTokenEx(SsoDomainHelper.getLocal(), clientId);
      if (ssoTokenEx == null) {
         // Only a hash of the client id is logged, and the caller gets an IllegalArgumentException
         // instead of an empty list.
         _logger.warn("No SAML token stored for user with clientId " + SessionUtil.getHashedClientId(clientId));
         throw new IllegalArgumentException("Can't get TES auth tokens due to an invalid user.");
      }
      // Find the VCs the plugin instance is registered with; the first one is
      // used for the token exchange.
      final Map<VcInfo, Set<RemotePluginServerInfo>> perVc =
         _pluginRegistry.getGlobalPluginServersPerVc(instance);
      // Registration is checked before the manifest is read, so an unregistered instance fails
      // even if its manifest declares no policies.
      if (perVc.isEmpty()) {
         throw new IllegalStateException("Plugin instance is not registered with any VC " + instance);
      }

      final TesPolicy[] policies =
         _pluginManifestConfigurationManager.tesPolicies(instance.getPackageRef());
      // A null policy array yields an empty list. An empty array gives the same result because the
      // loop below adds nothing.
      if (policies == null) {
         return Collections.emptyList();
      }

      List<PluginAuthenticationToken> result = new ArrayList<>();
      for (TesPolicy policy : policies) {
         // Null entries are skipped, so the result can hold fewer tokens than the array has
         // entries.
         if (policy != null) {
            String tokenType = policy.tokenType.getTypeIdentifier();
            TokenExchangeTypes.ExchangeSpec spec = new TokenExchangeTypes.ExchangeSpec();
            spec.setRequestedTokenType(tokenType);
            spec.setGrantType("urn:ietf:params:oauth:grant-type:token-exchange");
            // The subject token is the SAML token's XML turned into bytes with the platform
            // default charset and then Base64-encoded.
            spec.setSubjectToken(new String(Base64.encodeBase64(ssoTokenEx.getToken().toXml().getBytes())));
            spec.setSubjectTokenType("urn:ietf:params:oauth:token-type:saml2");
            spec.setAudience(policy.audience);
            // The VC picked is whichever key the map's iteration returns first. The map is not
            // changed inside the loop, so every policy uses the same VC.
            final String vcGuid = perVc.keySet().iterator().next().guid;
            // An exception from the exchange leaves this method, and any tokens already collected
            // for earlier policies are lost.
            TokenExchangeTypes.Info tokenResult =
               _tokenExchangeService.exchange(spec, PluginServiceUtil.newApiGwInvocationConfig(vcGuid));
            final PluginAuthenticationToken token =
               new PluginAuthenticationToken(policy.tokenType, policy.audience, tokenResult.getAccessToken());

            result.add(token);

         }
      }

      return result;
   }


}
