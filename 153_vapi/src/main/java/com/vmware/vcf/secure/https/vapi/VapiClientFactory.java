/*
 * Builds vAPI ApiClient instances for remote endpoints, all using the HTTP and TLS settings from
 * VapiHttpConfiguration. The NSX REST client attaches basic credentials to requests. The JSON-RPC
 * clients either log in once and switch to a session-id security context, or leave authentication
 * to a DynamicAuthnFilter fed by the caller's supplier. The ESXi client trades a username and
 * password for an OAuth access token. Every client path checks the URL host with validateForFQDN
 * before connecting, and calls are awaited synchronously. When a vCenter login is rejected, the
 * password-based JSON-RPC client can rotate the password through the inventory and credential
 * services and retry.
 */
package com.vmware.vcf.secure.https.vapi;

import com.vmware.cis.Session;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.esx.authentication.Token;
import com.vmware.esx.authentication.TokenTypes;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.DomainUtil;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.cis.authn.ProtocolFactory;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.client.ApiClients;
import com.vmware.vapi.client.Configuration;
import com.vmware.vapi.client.util.DynamicAuthnFilter;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.ExecutionContext.SecurityContext;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.ZonedDateTimeConverterFactory;
import com.vmware.vapi.internal.bindings.convert.UniTypeConverter;
import com.vmware.vapi.internal.bindings.convert.impl.DefaultConverterFactory;
import com.vmware.vapi.internal.bindings.convert.impl.JavaClassStructConverter;
import com.vmware.vapi.internal.protocol.client.rest.authn.BasicAuthenticationAppender;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolConnection;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vcenter.svcaccountmgmt.Password;
import com.vmware.vcenter.svcaccountmgmt.PasswordTypes;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;

import java.net.URI;
import java.security.cert.Certificate;
import java.time.LocalDateTime;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VapiClientFactory {

   private static final Logger log = LoggerFactory.getLogger(VapiClientFactory.class);

   /**
    * Supplies the HTTP settings for every client built here; each call to its httpConfiguration
    * methods builds a fresh configuration object.
    */
   final VapiHttpConfiguration vapiHttpConfiguration;

   /**
    * Both services are optional beans, and only the password-rotation path of the password-based
    * JsonRpcApiClient constructor uses them; the other clients never touch them.
    */
   @Autowired(required = false)
   InventoryServiceApi inventoryServiceApi;
   @Autowired(required = false)
   SecureCredentialServiceApi secureCredentialServiceApi;

   public VapiClientFactory(final VapiHttpConfiguration vapiHttpConfiguration) {
      this.vapiHttpConfiguration = vapiHttpConfiguration;
   }


   /**
    * Builds a REST client whose stub configuration carries a username/password security context,
    * with BasicAuthenticationAppender registered as the request authenticator; the URL is used as
    * given, with no scheme or /api suffix added.
    */
   public ApiClient createNsxTRestApiClient(final String url, final String username, final String password) {
      log.info("Creating API client for {}", url);
      validateForFQDN(url);
      StubConfiguration stubConfig = new StubConfiguration();
      ExecutionContext.SecurityContext securityContext = SecurityContextFactory.createUserPassSecurityContext(username, password.toCharArray());
      stubConfig.setSecurityContext(securityContext);

      Configuration.Builder configBuilder = new Configuration.Builder();

      // The REST client reads these entries by key, so the strings must match the names it
      // expects.
      configBuilder.register("http.client.config", vapiHttpConfiguration.httpConfiguration());
      configBuilder.register("vapi.stub.config", stubConfig);
      configBuilder.register("rest.request.authenticator", new BasicAuthenticationAppender());
      Configuration config = configBuilder.build();

      ApiClient apiClient = ApiClients.newRestClient(url, config);
      return apiClient;
   }

   /**
    * Opens a session immediately with the given credentials; the returned client then
    * authenticates every stub with that session id, and a rejected login may trigger password
    * rotation.
    */
   public ApiClient createJsonRpcClient(final String url, final String username, final String password) {
      return new JsonRpcApiClient(url, username, password);
   }

   /**
    * Trusts only the given certificate for this connection instead of the shared trust store, and
    * never attempts password rotation on a failed login.
    */
   public ApiClient createJsonRpcClientWithTrustOnFirstUse(final String url, final String username,
         final String password, Certificate certificate) {
      return new JsonRpcApiClient(url, username, password, certificate);
   }

   /**
    * No login happens here; the supplier and timeout go to a DynamicAuthnFilter, and the returned
    * client holds no session of its own.
    */
   public ApiClient createJsonRpcClientWithAuthFilter(
         final String url, final Supplier<CompletionStage<ExecutionContext.SecurityContext>> securityContextSupplier,
         final long sessionTimeoutMillis) {
      return new JsonRpcApiClientWithAuthFilter(url, securityContextSupplier, sessionTimeoutMillis);
   }

   /**
    * Same as the overload above, but the HTTP configuration also sets the maximum connection
    * count.
    */
   public ApiClient createJsonRpcClientWithAuthFilter(
         final String url, final Supplier<CompletionStage<ExecutionContext.SecurityContext>> securityContextSupplier,
         final long sessionTimeoutMillis, final int maxConnections) {
      return new JsonRpcApiClientWithAuthFilter(url, securityContextSupplier, sessionTimeoutMillis, maxConnections);
   }

   /**
    * The constructor fetches a token immediately, so bad credentials or an unreachable host fail
    * here as a RuntimeException from invoke.
    */
   public ApiClient createEsxiApiClient(final String url, final String username, final String password) {
      validateForFQDN(url);
      return new EsxiApiClient(url, username, password);
   }

   /**
    * Client that owns one vAPI session: the constructor logs in and stores the session id in
    * stubConfiguration, every stub shares that configuration, and close deletes the session and
    * disconnects.
    */
   class JsonRpcApiClient implements ApiClient {

      private final StubFactory stubFactory;
      private final StubConfiguration stubConfiguration;
      private final ProtocolConnection protocolCon;
      private final String userName;
      /**
       * userName and sessionOpenTime are kept only for the log lines in close.
       */
      private final LocalDateTime sessionOpenTime;

      JsonRpcApiClient(final String fqdn, final String username, final String password) {
         String endpoint = ensureFullUrl(fqdn);
         validateForFQDN(endpoint);
         stubConfiguration = new StubConfiguration();
         stubConfiguration.setSecurityContext(
               SecurityContextFactory.createUserPassSecurityContext(username, password.toCharArray()));

         ProtocolFactory factory = new ProtocolFactory();
         protocolCon = factory.getHttpConnection(endpoint, null,
               vapiHttpConfiguration.httpConfiguration());
         stubFactory = new StubFactory(protocolCon.getApiProvider(), getTypeConverter());

         Session sessionService = stubFactory.createStub(Session.class, stubConfiguration);
         log.trace("Creating new session on {} for {}", fqdn, username);
         char[] sessionId;
         try {
            // Blocks until the session call completes; a failure arrives as an ExecutionException
            // wrapping the error.
            sessionId = sessionService.create().invoke().get();
         } catch (ExecutionException e) {
            log.error("Unable to create a session for {} on {}", username, fqdn, e);
            // Only an Unauthenticated cause leads to password rotation; any other failure releases
            // the connection and aborts construction.
            if (!(e.getCause() instanceof Unauthenticated)) {
               protocolCon.disconnect();
               throw new RuntimeException("Unable to create session", e);
            }
            try {
               String credentialId = getCredentialId(endpoint, username, password);
               // Rotation goes ahead only when the given username and password exactly match a
               // stored credential; otherwise e is rethrown here, and the catch below logs it,
               // disconnects and wraps it.
               if (credentialId == null) {
                  throw e;
               }
               // The Password stub is built from the same configuration, so it authenticates with
               // the rejected username and password context.
               Password passwordApi = stubFactory.createStub(Password.class, stubConfiguration);

               PasswordTypes.ChangeSpec changeSpec = new PasswordTypes.ChangeSpec();
               changeSpec.setAccountName(new DomainUtil().getUsernameWithoutDomain(username));
               changeSpec.setOldPassword(password.toCharArray());
               log.info("About to change the password of {} on {}", username, fqdn);
               // The new password is read from the change call's result; the spec sets none.
               String newPassword = new String(passwordApi.change(changeSpec).invoke().get().getNewPassword());

               log.info("Changed the password of {} on {}. Storing it.", username, fqdn);
               // The password is stored before the retry, so the credential store already holds
               // the new password even if the next login fails.
               secureCredentialServiceApi.updateSystemCredential(newPassword, credentialId);
               log.info("Stored the new password of {}", username);
               // The shared stubConfiguration switches to the new password, and a fresh Session
               // stub is built from it for the retry.
               stubConfiguration.setSecurityContext(
                     SecurityContextFactory.createUserPassSecurityContext(username, newPassword.toCharArray()));
               sessionService = stubFactory.createStub(Session.class, stubConfiguration);
               log.info("Trying to obtain the session again for {} on {}", username, fqdn);
               sessionId = sessionService.create().invoke().get();
               log.info("Successfully obtained the session for {} on {}", username, fqdn);
            } catch (Exception ex) {
               log.error("Unable to rotate the password of {} on {}", username, fqdn, ex);
               protocolCon.disconnect();
               throw new RuntimeException(e);
            }
         } catch (InterruptedException e) {
            log.info("Interrupted. ", e);
            // Restores the interrupt flag so callers can still see the interruption after the
            // wrapped exception propagates.
            Thread.currentThread().interrupt();
            protocolCon.disconnect();
            throw new RuntimeException(e);
         }
         this.userName = username;
         this.sessionOpenTime = LocalDateTime.now();
         // From here on, every stub built from stubConfiguration authenticates with the session id
         // instead of the password.
         SecurityContext vlcmSecurityContext = SecurityContextFactory.createSessionSecurityContext(sessionId);
         stubConfiguration.setSecurityContext(vlcmSecurityContext);
      }

      private String getCredentialId(final String endpoint, final String username, final String password)
            throws ApiException {
         final String fqdn = URI.create(endpoint).getHost();
         String vcId = inventoryServiceApi.getVcenters(null).stream()
               .filter(vc -> fqdn.equalsIgnoreCase(vc.getHostName()))
               .map(Vcenter::getId)
               .findAny().orElse(null);
         if (vcId == null) {
            log.warn("Unable to find vCenter {} in the inventory.", fqdn);
            return null;
         }
         String credentialId = secureCredentialServiceApi.getSystemServiceCredentials(
                     null, Credential.ServiceTypeEnum.SDDC_MANAGER.getValue(),
                     Credential.TargetTypeEnum.VCENTER.getValue(), vcId)
               .stream()
               .filter(credential -> username.equals(credential.getUsername()) && password.equals(credential.getSecret()))
               .map(Credential::getId)
               .findAny().orElse(null);
         if (credentialId == null) {
            log.warn("{}: Credential Not found: {}", fqdn, username);
         }
         return credentialId;
      }

      /**
       * Same session flow as the other constructor, but with a trust store holding only the given
       * certificate; any login failure disconnects and rethrows without attempting rotation.
       */
      JsonRpcApiClient(final String fqdn, final String username, final String password,
            final Certificate certificate) {
         String endpoint = ensureFullUrl(fqdn);
         validateForFQDN(endpoint);
         stubConfiguration = new StubConfiguration();
         SecurityContext securityContext = SecurityContextFactory
               .createUserPassSecurityContext(username, password.toCharArray());
         stubConfiguration.setSecurityContext(securityContext);

         ProtocolFactory factory = new ProtocolFactory();
         protocolCon = factory.getHttpConnection(endpoint, null,
               vapiHttpConfiguration.httpConfigurationCustomTrust(certificate));
         stubFactory = new StubFactory(protocolCon.getApiProvider());

         Session sessionService = stubFactory.createStub(Session.class, stubConfiguration);
         log.info("Creating new session on {} for {} with custom trust", fqdn, username);
         char[] sessionId;
         try {
            // invoke turns both ExecutionException and InterruptedException into a
            // RuntimeException, so this single catch covers every failure of the call.
            sessionId = invoke(sessionService.create());
         } catch (RuntimeException e) {
            protocolCon.disconnect();
            throw e;
         }
         this.userName = username;
         this.sessionOpenTime = LocalDateTime.now();
         SecurityContext vlcmSecurityContext = SecurityContextFactory.createSessionSecurityContext(sessionId);
         stubConfiguration.setSecurityContext(vlcmSecurityContext);
      }

      @Override
      public <T extends Service> T createStub(final Class<T> aClass) {
         return createStub(aClass, stubConfiguration);
      }

      @Override
      public <T extends Service> T createStub(final Class<T> aClass,
            final StubConfigurationBase stubConfigurationBase) {
         return stubFactory.createStub(aClass, stubConfiguration);
      }

      @Override
      public void close() {
         // Deletes the session on the server and waits for the call before the connection is released.
         Session sessionService = stubFactory.createStub(Session.class, stubConfiguration);
         try {
            invoke(sessionService.delete());
            log.info("Closed session for user {} created on {}", this.userName, this.sessionOpenTime);
         } catch (RuntimeException e) {
            log.warn("Unable to close session for user {} created on {}", this.userName, this.sessionOpenTime);
         } finally {
            protocolCon.disconnect();
         }

      }
   }

   /**
    * Client that never logs in itself: authentication is left to the DynamicAuthnFilter wrapped
    * around the connection's provider, and stubConfiguration gets no security context.
    */
   class JsonRpcApiClientWithAuthFilter implements ApiClient {
      private final StubFactory stubFactory;
      private final ProtocolConnection protocolCon;
      private final StubConfiguration stubConfiguration;

      JsonRpcApiClientWithAuthFilter(
            final String fqdn, final Supplier<CompletionStage<SecurityContext>> securityContextSupplier,
            final long sessionTimeoutMillis) {
         String endpoint = ensureFullUrl(fqdn);
         validateForFQDN(endpoint);
         stubConfiguration = new StubConfiguration();

         ProtocolFactory factory = new ProtocolFactory();
         protocolCon = factory.getHttpConnection(endpoint, null,
               vapiHttpConfiguration.httpConfiguration());
         // Stubs are created on top of the filter rather than directly on the connection's
         // provider.
         DynamicAuthnFilter dynamicApiProvider = new DynamicAuthnFilter(protocolCon.getApiProvider(), securityContextSupplier,
               sessionTimeoutMillis);
         stubFactory = new StubFactory(dynamicApiProvider, getTypeConverter());
      }

      JsonRpcApiClientWithAuthFilter(final String fqdn,
            final Supplier<CompletionStage<SecurityContext>> securityContextSupplier, final long sessionTimeoutMillis,
            final int maxConnections) {

         String endpoint = ensureFullUrl(fqdn);
         validateForFQDN(endpoint);
         stubConfiguration = new StubConfiguration();

         ProtocolFactory factory = new ProtocolFactory();
         protocolCon = factory.getHttpConnection(endpoint, null,
               vapiHttpConfiguration.httpConfiguration(maxConnections));

         DynamicAuthnFilter dynamicApiProvider = new DynamicAuthnFilter(protocolCon.getApiProvider(), securityContextSupplier,
               sessionTimeoutMillis);

         stubFactory = new StubFactory(dynamicApiProvider, getTypeConverter());
      }

      @Override
      public <T extends Service> T createStub(final Class<T> aClass) {
         return createStub(aClass, stubConfiguration);
      }

      @Override
      public <T extends Service> T createStub(final Class<T> aClass,
            final StubConfigurationBase stubConfigurationBase) {
         return stubFactory.createStub(aClass, stubConfiguration);
      }

      /**
       * Releases the protocol connection; this client does not own a session.
       */
      @Override
      public void close() {
         protocolCon.disconnect();
      }
   }

   /**
    * Client for ESXi endpoints that replaces its username/password context with an OAuth context
    * carrying a freshly issued access token.
    */
   class EsxiApiClient implements ApiClient {
      private final StubFactory stubFactory;
      /**
       * Not final because createStubFactory assigns it as a side effect during construction.
       */
      private ProtocolConnection protocolCon;
      private final StubConfiguration stubConfiguration;

      EsxiApiClient(final String url, final String username, final String password) {
         // The URL is passed without ensureFullUrl, so it must already include its scheme and
         // path.
         this.stubFactory = createStubFactory(url, vapiHttpConfiguration.httpConfiguration());
         // Get a session token
         stubConfiguration = new StubConfiguration();
         stubConfiguration.setSecurityContext(
               SecurityContextFactory.createUserPassSecurityContext(username, password.toCharArray()));
         Token tokenService = stubFactory.createStub(Token.class, stubConfiguration);
         // The token call authenticates with the username and password set just above; that
         // context is then replaced, so later stubs send only the access token.
         TokenTypes.TokenInfo rootTokenInfo = invoke(tokenService.create());

         stubConfiguration.setSecurityContext(
               SecurityContextFactory.createOAuthSecurityContext(rootTokenInfo.getAccessToken()));
      }

      /**
       * Stores the new connection in protocolCon before returning; close relies on it to
       * disconnect.
       */
      private StubFactory createStubFactory(final String url, final HttpConfiguration httpConfiguration) {
         ProtocolFactory factory = new ProtocolFactory();
         protocolCon = factory.getHttpConnection(url, null, httpConfiguration);

         return new StubFactory(protocolCon.getApiProvider(), getTypeConverter());
      }

      @Override
      public <T extends Service> T createStub(Class<T> aClass) {
         return stubFactory.createStub(aClass, stubConfiguration);
      }

      @Override
      public <T extends Service> T createStub(Class<T> aClass, StubConfigurationBase stubConfigurationBase) {
         return stubFactory.createStub(aClass, stubConfiguration);
      }

      @Override
      public void close() {
         protocolCon.disconnect();
      }
   }

   /**
    * Builds a RemoteEndpoint from the URL's host and discards it, so the call matters only for
    * what that constructor checks or throws.
    */
   private static void validateForFQDN(final String url) {
      new RemoteEndpoint(VcfRestTemplateWrapper.buildUri(url).getHost(), null, null);
   }

   private static String ensureFullUrl(String endpoint) {
      if (!endpoint.startsWith("http")) {
         endpoint = "https://" + endpoint;
      }
      if (!endpoint.endsWith("api")) {
         endpoint = endpoint.concat("/api");
      }
      return endpoint;
   }

   /**
    * Blocks on the call's future and returns its value. Both checked failures are logged and
    * rethrown as a RuntimeException whose message embeds the original exception text; for
    * InterruptedException the interrupt flag is restored first.
    */
   private <T> T invoke(Invocable<T> invocable) {
      T result;
      try {
         result = invocable.invoke().get();
      } catch (InterruptedException | ExecutionException e) {
         log.error("Exception occurred during vAPI invocation", e);
         if (e instanceof InterruptedException) {
            Thread.currentThread().interrupt();
         }
         throw new RuntimeException("Exception occurred during vAPI invocation: " + e);
      }

      return result;
   }

   /**
    * Keeps the default conversions with ZonedDateTime support, but swaps the struct converter for
    * a JavaClassStructConverter over StructValue and Structure; a new instance is built on every
    * call.
    */
   private TypeConverter getTypeConverter() {
      return new TypeConverterImpl(
            new ZonedDateTimeConverterFactory(new DefaultConverterFactory()) {
               @Override
               public UniTypeConverter<StructValue, StructType> getStructConverter() {
                  return new JavaClassStructConverter(StructValue.class, Structure.class, true);
               }
            });
   }
}
