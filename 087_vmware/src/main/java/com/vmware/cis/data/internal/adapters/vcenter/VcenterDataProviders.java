package com.vmware.cis.data.internal.adapters.vcenter;

import com.vmware.cis.data.internal.adapters.federation.IdentifiableServiceInstance;
import com.vmware.cis.data.internal.adapters.federation.InstanceUuidResolver;
import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;
import com.vmware.cis.data.internal.adapters.vapi.VapiDataProviderConfig;
import com.vmware.cis.data.internal.adapters.vapi.impl.VapiDataProvider;
import com.vmware.cis.data.internal.adapters.vmomi.VmomiAuthenticator;
import com.vmware.cis.data.internal.adapters.vmomi.VmomiDataProviderConfig;
import com.vmware.cis.data.internal.adapters.vmomi.VmomiSession;
import com.vmware.cis.data.internal.adapters.vmomi.impl.VmomiDataProvider;
import com.vmware.cis.data.internal.provider.AuthenticationTokenSource;
import com.vmware.cis.data.internal.provider.CompositeDataProviderConnection;
import com.vmware.cis.data.internal.provider.profiler.OperationThresholdConfig;
import com.vmware.cis.data.internal.provider.profiler.ProfiledDataProvider;
import com.vmware.cis.data.internal.provider.schema.QuerySchemaCache;
import com.vmware.cis.data.provider.DataProvider;
import com.vmware.cis.data.provider.feature.FeatureStates;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connects the data providers of a federation of management servers: one provider per management
 * server endpoint, signed in through the authenticator the configuration gives for it.
 */
public final class VcenterDataProviders {

   private static final Logger _logger = LoggerFactory.getLogger(VcenterDataProviders.class);

   private VcenterDataProviders() {
   }

   public static Builder forEndpoints(ServiceEndpointsProvider endpoints,
         TokenProvider tokenProvider, FeatureStates featureStates) {
      return new Builder(endpoints, tokenProvider, featureStates);
   }

   /**
    * Collects the settings of the connection.
    */
   public static final class Builder {

      private final ServiceEndpointsProvider _endpoints;
      private final TokenProvider _tokenProvider;
      private final FeatureStates _featureStates;
      /**
       * Empty by default, so every API provider gets its endpoint's node id rather than a server
       * instance id until a map is given.
       */
      private Map<String, IdentifiableServiceInstance> _vpxdInstanceIdByNode =
            Collections.emptyMap();
      private VmomiDataProviderConfig _vmomiConfig;
      private VapiDataProviderConfig _vapiConfig;
      private OperationThresholdConfig _thresholds = OperationThresholdConfig.Builder.create().build();
      private QuerySchemaCache _schemaCache = new QuerySchemaCache();
      private ExecutorService _executor;
      private SsoDomain _localSsoDomain;
      private InstanceUuidResolver _instanceUuidResolver;

      private Builder(ServiceEndpointsProvider endpoints, TokenProvider tokenProvider,
            FeatureStates featureStates) {
         Validate.notNull(endpoints, "The endpoints are required.");
         _endpoints = endpoints;
         _tokenProvider = tokenProvider;
         _featureStates = featureStates;
      }

      public Builder withVpxdInstanceIdByNodeMap(Map<String, IdentifiableServiceInstance> map) {
         _vpxdInstanceIdByNode = map;
         return this;
      }

      public Builder withVmomiDataProviderConfig(VmomiDataProviderConfig config) {
         _vmomiConfig = config;
         return this;
      }

      public Builder withVapiDataProviderConfig(VapiDataProviderConfig config) {
         _vapiConfig = config;
         return this;
      }

      public Builder withProviderOperationThreshold(OperationThresholdConfig thresholds) {
         _thresholds = thresholds;
         return this;
      }

      public Builder withQuerySchemaCache(QuerySchemaCache schemaCache) {
         _schemaCache = schemaCache;
         return this;
      }

      public Builder withExecutor(ExecutorService executor) {
         _executor = executor;
         return this;
      }

      public Builder withLocalSsoDomain(SsoDomain localSsoDomain) {
         _localSsoDomain = localSsoDomain;
         return this;
      }

      public Builder withInstanceUuidResolver(InstanceUuidResolver resolver) {
         _instanceUuidResolver = resolver;
         return this;
      }

      /**
       * Signs in to every management server endpoint and makes its data provider. If one fails,
       * the sessions opened so far are closed.
       */
      public CompositeDataProviderConnection connect() {
         // Checked before any sign-in, so a missing configuration opens no session.
         Validate.notNull(_vmomiConfig, "The management server provider configuration is required.");
         List<DataProvider> providers = new ArrayList<>();
         List<AutoCloseable> sessions = new ArrayList<>();
         try {
            for (ServiceEndpointInfo endpoint : _endpoints.getVpxdEndpoints()) {
               VmomiSession session = login(endpoint);
               // The logout is recorded right after sign-in and before the provider is made, so a
               // failure while making the provider still ends the session.
               sessions.add(session::logout);
               providers.add(ProfiledDataProvider.create(
                     new VmomiDataProvider(endpoint, _vmomiConfig, session)));
            }
            // API providers are made only when an API configuration is given, and only for the
            // workload management endpoints.
            if (_vapiConfig != null) {
               for (ServiceEndpointInfo endpoint : _endpoints.getWcpEndpoints()) {
                  addVapiProvider(providers, endpoint);
               }
            }
         } catch (RuntimeException e) {
            // Closes the sessions and providers made so far, then rethrows. Only runtime
            // exceptions are caught here.
            new CompositeDataProviderConnection(providers, sessions).close();
            throw e;
         }
         return new CompositeDataProviderConnection(providers, sessions);
      }

      /**
       * The data provider of an API service endpoint, its resources on the node's server; an
       * endpoint that serves no resource models is left out.
       */
      private void addVapiProvider(List<DataProvider> providers, ServiceEndpointInfo endpoint) {
         // The server is the management server instance on the same node. Without one, the
         // endpoint's node id is used instead.
         IdentifiableServiceInstance server = _vpxdInstanceIdByNode.get(endpoint.getNodeId());
         try {
            // A provider that cannot be made is logged and left out, so connect goes on without
            // it.
            providers.add(ProfiledDataProvider.create(new VapiDataProvider(endpoint,
                  server != null ? server.getServiceInstanceUuid() : endpoint.getNodeId(), _vapiConfig)));
         } catch (RuntimeException e) {
            _logger.warn("No resource models of {}: {}", endpoint.getUrl(), e.getMessage());
         }
      }

      private VmomiSession login(ServiceEndpointInfo endpoint) {
         VmomiAuthenticator authenticator =
               _vmomiConfig.getAuthenticatorFactory().getAuthenticator(endpoint);
         // A missing authenticator ends with an IllegalStateException, which connect answers by
         // closing the sessions opened so far.
         Validate.validState(authenticator != null,
               "No way to sign in to the management server at %s", endpoint.getUrl());
         long start = System.currentTimeMillis();
         // The endpoint's own sign-in domain comes first, and the local domain is the fallback.
         VmomiSession session = authenticator.login(new TokenSource(_tokenProvider,
               endpoint.getSsoDomain() != null ? endpoint.getSsoDomain() : _localSsoDomain));
         long duration = System.currentTimeMillis() - start;
         // A slow sign-in is only logged; it still succeeds.
         if (duration > _thresholds.getProviderLoginThreshold()) {
            _logger.warn("Sign-in to {} took {} ms", endpoint.getUrl(), duration);
         }
         return session;
      }
   }

   /**
    * The user's token for a sign-in domain, from the token provider.
    */
   private static final class TokenSource implements AuthenticationTokenSource {

      private final TokenProvider _tokenProvider;
      private final SsoDomain _ssoDomain;

      /**
       * Both may be null here. The check waits until a token is asked for.
       */
      TokenSource(TokenProvider tokenProvider, SsoDomain ssoDomain) {
         _tokenProvider = tokenProvider;
         _ssoDomain = ssoDomain;
      }

      @Override
      public SamlToken getAuthenticationToken() {
         return getToken().getToken();
      }

      @Override
      public PrivateKey getConfirmationKey() {
         // Null when the token carries no private key.
         return getToken().getPrivateKey().orElse(null);
      }

      /**
       * The token is fetched anew for every call, and nothing is cached. Any failure of the
       * provider becomes an IllegalStateException naming the domain.
       */
      private SamlTokenEx getToken() {
         Validate.validState(_tokenProvider != null && _ssoDomain != null,
               "No token provider or sign-in domain");
         try {
            return _tokenProvider.getSamlToken(_ssoDomain);
         } catch (Exception e) {
            throw new IllegalStateException("No token for " + _ssoDomain, e);
         }
      }
   }
}
