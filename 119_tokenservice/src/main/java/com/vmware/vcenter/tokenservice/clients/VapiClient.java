/*
 * Gives the token service typed calls to several vAPI services: token exchange, identity providers
 * and their key sets, foreign security principals, and trusted root certificate chains. Each
 * service type gets its own VapiClientConnection, built in the constructor but connected only on
 * first use. Every public method wraps one stub call in an anonymous StubInvocation and passes it
 * to that connection's invokeStub. invokeStub does the connecting, the stub test, the reconnect
 * and the retry, so none of those steps appear here. cleanupClients force-closes the connections.
 */
package com.vmware.vcenter.tokenservice.clients;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.SidecarServiceEndpoint;
import com.vmware.vcenter.certificate_management.vcenter.TrustedRootChains;
import com.vmware.vcenter.certificate_management.vcenter.TrustedRootChainsTypes;
import com.vmware.vcenter.identity.ForeignSecurityPrincipals;
import com.vmware.vcenter.identity.ForeignSecurityPrincipalsTypes;
import com.vmware.vcenter.identity.Providers;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.identity.provider.KeySet;
import com.vmware.vcenter.identity.provider.KeySetTypes;
import com.vmware.vcenter.tokenservice.TokenExchange;
import com.vmware.vcenter.tokenservice.TokenExchangeTypes;
import com.vmware.vcenter.tokenservice.providers.KeyStoreProvider;
import com.vmware.vcenter.tokenservice.providers.SolutionUserHokTokenProvider;

import java.util.List;
import java.util.Set;

public class VapiClient {
   private final static IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(VapiClient.class);

   /**
    * One connection per stub type, each with its own stub, validity flag and read-write lock, so a
    * failure and reconnect on one service does not block calls to another.
    */
   private final VapiClientConnection<TokenExchange> tokenExchangeClient;
   private final VapiClientConnection<Providers> providersClient;
   private final VapiClientConnection<ForeignSecurityPrincipals> fspClient;
   private final VapiClientConnection<TrustedRootChains> trustedRootChainsClient;
   private final VapiClientConnection<KeySet> keySetClient;

   /**
    * Both providers are shared by every connection and are used only when a connection is created
    * or rebuilt; the asserts check them only when assertions are enabled.
    */
   public VapiClient(KeyStoreProvider keyStoreProvider, SolutionUserHokTokenProvider solutionUserHokTokenProvider)
   {
      assert(keyStoreProvider != null);
      assert(solutionUserHokTokenProvider != null);

      this.tokenExchangeClient = new VapiClientConnection<TokenExchange>(
            TokenExchange.class, SidecarServiceEndpoint.TOKENSERVICE_ENDPOINT,
            keyStoreProvider, solutionUserHokTokenProvider);
      // Providers, KeySet and ForeignSecurityPrincipals all target the trust management endpoint
      // but still open separate connections.
      this.providersClient = new VapiClientConnection<Providers>(
            Providers.class, SidecarServiceEndpoint.TRUSTMANAGEMENT_ENDPOINT,
            keyStoreProvider, solutionUserHokTokenProvider);
      this.keySetClient = new VapiClientConnection<KeySet>(
            KeySet.class, SidecarServiceEndpoint.TRUSTMANAGEMENT_ENDPOINT,
            keyStoreProvider, solutionUserHokTokenProvider);
      this.fspClient = new VapiClientConnection<ForeignSecurityPrincipals>(
            ForeignSecurityPrincipals.class, SidecarServiceEndpoint.TRUSTMANAGEMENT_ENDPOINT,
            keyStoreProvider, solutionUserHokTokenProvider);
      // Trusted root chains come from the certificate management endpoint.
      this.trustedRootChainsClient = new VapiClientConnection<TrustedRootChains>(
            TrustedRootChains.class, SidecarServiceEndpoint.CERTMANAGEMENT_ENDPOINT,
            keyStoreProvider, solutionUserHokTokenProvider);
   }

   /**
    * Sends the exchange spec to the token exchange service. invokeStub may run the callback again
    * after a failed attempt, so one call can send the same spec up to three times.
    */
   public TokenExchangeTypes.Info doTokenExchange(final TokenExchangeTypes.ExchangeSpec spec) throws Exception {
      return tokenExchangeClient.invokeStub(new VapiClientConnection.StubInvocation<TokenExchange, TokenExchangeTypes.Info>() {
         @Override
         public TokenExchangeTypes.Info invoke(TokenExchange stub) throws Exception {
            return stub.exchange(spec);
         }
      });
   }

   /**
    * Lists the configured identity providers as summaries.
    */
   public List<ProvidersTypes.Summary> doProvidersList() throws Exception {
      return providersClient.invokeStub(new VapiClientConnection.StubInvocation<Providers, List<ProvidersTypes.Summary>>() {
         @Override
         public List<ProvidersTypes.Summary> invoke(Providers stub) throws Exception {
            return stub.list();
         }
      });
   }

   /**
    * Fetches the full record for one provider id. An error from the service makes invokeStub
    * retest, rebuild the connection and retry before the exception reaches the caller.
    */
   public ProvidersTypes.Info doProvidersGet(final String providerId) throws Exception {
      return providersClient.invokeStub(new VapiClientConnection.StubInvocation<Providers, ProvidersTypes.Info>() {
         @Override
         public ProvidersTypes.Info invoke(Providers stub) throws Exception {
            return stub.get(providerId);
         }
      });
   }

   /**
    * Reads the key set of the given provider through the separate KeySet connection, not through
    * providersClient.
    */
   public KeySetTypes.Info doKeySetGet(final String providerId) throws Exception {
     return keySetClient.invokeStub(new VapiClientConnection.StubInvocation<KeySet, KeySetTypes.Info>() {
        @Override
        public KeySetTypes.Info invoke(KeySet stub) throws Exception {
           return stub.get(providerId);
        }
     });
  }

   /**
    * Creates an OAuth2 client for a provider from the given spec. As with every call here, a
    * failed attempt is repeated, so the service can receive the create more than once.
    */
   public ProvidersTypes.Oauth2ClientInfo doProvidersCreateClient(final ProvidersTypes.Oauth2ClientCreateSpec clientSpec) throws Exception {
      return providersClient.invokeStub(new VapiClientConnection.StubInvocation<Providers, ProvidersTypes.Oauth2ClientInfo>() {
         @Override
         public ProvidersTypes.Oauth2ClientInfo invoke(Providers stub) throws Exception {
            return stub.createClient(clientSpec);
         }
      });
   }

   /**
    * Creates a foreign security principal under fspId; the callback returns null only to fit the
    * Void result type.
    */
   public void doFspCreate(final String fspId, final ForeignSecurityPrincipalsTypes.CreateSpec spec) throws Exception {
      fspClient.invokeStub(new VapiClientConnection.StubInvocation<ForeignSecurityPrincipals, Void>() {
         @Override
         public Void invoke(ForeignSecurityPrincipals stub) throws Exception {
            stub.create(fspId, spec);
            return null;
         }
      });
   }

   public ForeignSecurityPrincipalsTypes.Info doFspGet(final String fspId) throws Exception {
      return fspClient.invokeStub(new VapiClientConnection.StubInvocation<ForeignSecurityPrincipals, ForeignSecurityPrincipalsTypes.Info>() {
         @Override
         public ForeignSecurityPrincipalsTypes.Info invoke(ForeignSecurityPrincipals stub) throws Exception {
            // This binding's get returns an invocation object rather than the value, so the result
            // comes from invoke() followed by get().
            return stub.get(fspId).invoke().get();
         }
      });
   }

   public Set<String> doFspListDomains() throws Exception {
      return fspClient.invokeStub(new VapiClientConnection.StubInvocation<ForeignSecurityPrincipals, Set<String>>() {
            @Override
            public Set<String> invoke(ForeignSecurityPrincipals stub) throws Exception {
               // Returns the set of domain names from the principals service, using the same
               // invoke().get() pattern.
               return stub.listDomains().invoke().get();
            }
      });
   }

   /**
    * Lists trusted root chain summaries from certificate management.
    */
   public List<TrustedRootChainsTypes.Summary> doCmsListTrustedRoots() throws Exception {
      return trustedRootChainsClient.invokeStub(new VapiClientConnection.StubInvocation<TrustedRootChains, List<TrustedRootChainsTypes.Summary>>() {
         @Override
         public List<TrustedRootChainsTypes.Summary> invoke(TrustedRootChains stub) throws Exception {
            return stub.list();
         }
      });
   }

   /**
    * Fetches one trusted root chain by its id.
    */
   public TrustedRootChainsTypes.Info doCmsGetTrustedRoot(final String chainId) throws Exception {
      return trustedRootChainsClient.invokeStub(new VapiClientConnection.StubInvocation<TrustedRootChains, TrustedRootChainsTypes.Info>() {
         @Override
         public TrustedRootChainsTypes.Info invoke(TrustedRootChains stub) throws Exception {
            return stub.get(chainId);
         }
      });
   }

   /**
    * Force-closes the token exchange, providers, principals and trusted-root connections, each
    * inside its own try so an exception from one is logged and the rest still close. With force,
    * closing skips the write lock.
    */
   public void cleanupClients() {
      try { tokenExchangeClient.close(true); } catch (Exception e) { log.warn("Error while closing Token Exchange Vapi client", e); }
      try { providersClient.close(true); } catch (Exception e) { log.warn("Error while closing Providers Vapi client", e); }
      try { fspClient.close(true); } catch (Exception e) { log.warn("Error while closing ForeignSecurityPrincipals Vapi client", e); }
      try { trustedRootChainsClient.close(true); } catch (Exception e) { log.warn("Error while closing TrustedRootChains Vapi client", e); }
   }
}
