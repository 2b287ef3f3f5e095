/*
 * Provisions OAuth2 clients and access tokens on an auth broker, one tenant at a time. Each public
 * operation wraps its work in a RequestRunner, whose execute method first re-resolves the local
 * host and the active broker host, swaps the shared TenantInitializer references when a host
 * changes, initializes the tenant there, and only then runs the request-specific doRequest. Broker
 * calls authenticate with a master access token built from the initializer's master credentials.
 * Client-credential clients are cached in memory per ruleset key and persisted in a settings-store
 * namespace, so they survive restarts. User-group push tokens additionally rotate through two
 * metadata slots, and the older token is revoked when a third one is issued.
 */
package com.vmware.vcenter.trustmanagement.authbroker;

import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.vmware.af.VmAfClient;
import com.vmware.vcenter.identity.FederationType;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.trustmanagement.impl.InvalidArgumentException;
import com.vmware.vcenter.trustmanagement.impl.TrustUtil;
import com.vmware.vcenter.trustmanagement.impl.VcIdentityProviders;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.stream.Collectors;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Access to broker operations.
 */
public class BrokerAccess {

   private static final Log log = LogFactory.getLog(BrokerAccess.class);

   /**
    * One shared secure generator, used only when generating client secrets.
    */
   private static final SecureRandom SECURE_RANDOM = new SecureRandom();

   /**
    * Tenant used by createClient and updateClient when the spec names no tenant type.
    */
   private static final String DEFAULT_TENANT = "customer";
   private static final String CLIENT_CRED_IDP_GRANT_TYPES = "client_credentials";
   private static final String CLIENT_CRED_IDP_SCOPE = "openid admin";
   private static final String OIDC_LOGIN_IDP_GRANT_TYPES = "password refresh_token client_credentials";
   private static final String AUTH_CODE_GRANT_TYPE = "authorization_code";
   private static final String OIDC_LOGIN_IDP_SCOPE = "email profile user openid group";
   private static final long DEFAULT_ACCESS_TOKEN_TTL = 8 * 60; // 8 hours (in minutes)
   /**
    * 2 × 365 = 730 days, which is 730 × 1440 = 1,051,200 minutes; createOAuthClient applies it
    * only to clients whose rulesets are exactly {USERGROUP_PUSH}.
    */
   private static final long USERGROUP_ACCESS_TOKEN_TTL = TimeUnit.DAYS.toMinutes(2 * 365); // 2 years (in minutes)
   /**
    * 24 × 60 = 1440 minutes; TTLs here are all expressed in minutes.
    */
   private static final long DEFAULT_REFRESH_TOKEN_TTL = 1 * 24 * 60; // 1 day

   /**
    * The three key formats below take the ruleset client key, so client key k is stored as k_uuid,
    * k_client_id and k_client_secret in the ws1 namespace.
    */
   private static final String SETTINGS_STORE_UUID_KEY = "%s_uuid";
   private static final String SETTINGS_STORE_CLIENT_ID_KEY = "%s_client_id";
   private static final String SETTINGS_STORE_CLIENT_SECRET_KEY = "%s_client_secret";
   // keys in the usr_grp_push_token_data namespace
   // slot 1 holds the current token for user-group push
   static final String TOKEN_STORE_EXP_KEY = "%s_exp_slot_%d";
   /**
    * Formatted with the client ID and slot number, so client c in slot 1 gives c_iat_slot_1.
    */
   static final String TOKEN_STORE_IAT_KEY = "%s_iat_slot_%d";
   static final String TOKEN_STORE_JTI_KEY = "%s_jti_slot_%d";
   /**
    * Only one placeholder here because a revoke-on date is only ever recorded for slot 2.
    */
   static final String TOKEN_REVOKE_ON_KEY = "%s_revoke_on_slot_2";

   // entries having _slot_2 means that the entry corresponds to the old token which is to be revoked at a future date(context is user-group push)
   static final String TOKEN_DATE_FORMAT = "yyyy-MM-dd HH:mm";

   /**
    * Initializer for the currently active broker host; replaced by compare-and-set in
    * RequestRunner.execute whenever findBrokerHost returns a different host, and read by every
    * broker and settings-store helper.
    */
   private final AtomicReference<TenantInitializer> tenantInitializer = new AtomicReference<>(null);
   /**
    * Initializer for this machine's own host; it becomes the active one as well when the broker
    * host is local, so both references then point at the same object.
    */
   private final AtomicReference<TenantInitializer> tenantInitializerLocal = new AtomicReference<>(null);
   /**
    * In-memory cache of client credentials keyed by Ruleset.generateIdentifier(tenant, rulesets);
    * cleared whenever the active broker host changes, because cached clients belong to the old
    * host.
    */
   private final Map<String, OAuthClientRef> appCredentials = new ConcurrentHashMap<>();
   /**
    * One lock per cache key, so concurrent callers needing the same client do not both create it,
    * while different keys proceed in parallel.
    */
   private final ConcurrentHashMap<String, Lock> appCredentialLocks = new ConcurrentHashMap<>();

   /**
    * Client credentials plus the broker-assigned identifier of the OAuth app, which ruleset
    * association calls need instead of the client ID; a null identifier is rejected at
    * construction.
    */
   private static class OAuthClientRef extends OAuthClientCredentials {
      private final String uuid;
      private OAuthClientRef(String uuid, String clientId, String clientSecret) {
         super(clientId, clientSecret);
         if (uuid == null) {
            throw new IllegalArgumentException("Null UUID was specified");
         }
         this.uuid = uuid;
      }

      private String getUuid() {
         return uuid;
      }
   }

   /**
    * Template for every broker operation: execute prepares the local and active host initializers
    * and then delegates to doRequest; run lets the same object be scheduled as a periodic task.
    */
   private abstract class RequestRunner<S,T> implements Runnable {
      protected final String tenant;
      protected final boolean useLocal;

      protected RequestRunner(String tenant) {
         this(tenant, false);
      }
      protected RequestRunner(String tenant, boolean useLocal) {
         this.tenant = tenant;
         this.useLocal = useLocal;
      }

      /**
       * Used when scheduled (see initLocalTenants); a BrokerException is only logged, so a failed
       * periodic run does not stop later runs.
       */
      @Override
      public void run() {
         try {
            execute(getParam());
         } catch (BrokerException be) {
            log.warn(String.format("Request runner task for tenant %s completed with an exception", this.tenant), be);
         }
      }

      /**
       * Scheduled runs have no caller-supplied argument, so they execute with null unless a
       * subclass overrides this.
       */
      protected S getParam() {
         return null;
      }

      /**
       * Direct callers pass their own parameter here and receive the doRequest result, with any
       * BrokerException propagated rather than logged.
       */
      protected T execute(S param) throws BrokerException {
         // update local host initializer
         URI localHostUri = getNormalizedURI(getLocalHostURL());
         TenantInitializer localIniter = tenantInitializerLocal.get();
         // The local initializer is rebuilt only when missing or when the local host URI has
         // changed; if another thread wins the compare-and-set, that thread's initializer is kept.
         if (localIniter == null || !localHostUri.equals(localIniter.getHost())) {
            boolean updated = tenantInitializerLocal.compareAndSet(localIniter, new TenantInitializer(localHostUri));
            if (updated) {
               log.info(String.format("Created new tenant initialization data for local host %s", localHostUri));
            }
         }

         // update host initializer if necessary
         URI host = findBrokerHost();
         TenantInitializer initer = tenantInitializer.get();
         if (initer == null || !host.equals(initer.getHost())) {
            // When the broker is the local host, the existing local initializer is reused rather
            // than creating a second one for the same URI.
            boolean updated = tenantInitializer.compareAndSet(initer,
                  localHostUri.equals(host) ? tenantInitializerLocal.get() : new TenantInitializer(host));
            if (updated) {
               log.info(String.format("Updated tenant initialization data for new active broker host %s", host));
            }
            // Runs whenever a host change was seen, even if another thread performed the swap, so
            // cached credentials from the previous broker are never used against the new one.
            appCredentials.clear();
         }

         // make sure local host is initialized for tenant
         if (useLocal) {
            // Only requests constructed with useLocal, such as local revocation and the startup
            // tasks, require the tenant on the local host too.
            tenantInitializerLocal.get().init(tenant);
         }

         // make sure active broker host is initialized for tenant
         tenantInitializer.get().init(tenant);

         // execute the runner
         return doRequest(param);
      }

      /**
       * Runs after both initializers are ready for the tenant, so implementations may read
       * tenantInitializer.get() without a null check.
       */
      protected abstract T doRequest(S param) throws BrokerException;
   }

   /**
    * Routes by capability: any spec containing OAUTH2_LOGIN creates a new login client with a
    * freshly generated ID and secret, and every other spec goes through getToken, which reuses a
    * cached client for the same ruleset key.
    */
   public ProvidersTypes.Oauth2ClientInfo createClient(ProvidersTypes.Oauth2ClientCreateSpec createSpec) throws BrokerException {
      if (createSpec.getTenantType() != null && createSpec.getTenantType().isUnknown()) {
         throw new IllegalArgumentException(String.format("Unknown tenant type %s", createSpec.getTenantType()));
      }
      // Tenant names are the lowercased tenant type; with no type, DEFAULT_TENANT is used.
      String tenant = createSpec.getTenantType() != null ? createSpec.getTenantType().toString().toLowerCase() : DEFAULT_TENANT;

      Set<ProvidersTypes.Capability> capabilities = createSpec.getCapabilities();
      if (capabilities.contains(ProvidersTypes.Capability.OAUTH2_LOGIN)) {
         return createOidcLoginIdp(tenant, capabilities, createSpec.getRedirectUris(), createSpec.getPostLogoutRedirectUris());
      } else {
         return getToken(tenant, capabilities);
      }
   }

   /**
    * Builds the app description before the runner starts, then creates it on the active broker and
    * associates its rulesets; each call creates a new client, nothing is cached or persisted here.
    */
   public ProvidersTypes.Oauth2ClientInfo createOidcLoginIdp(String tenant,
                                                              Set<ProvidersTypes.Capability> capabilities,
                                                              List<URI> redirectUris, List<URI> postLogoutRedirectUris) throws BrokerException {
      // The generated client ID also serves as the rememberAs value.
      String clientId = generateIdpClientId();
      OAuthApp.Builder oAuthAppBuilder = new OAuthApp.Builder(clientId)
            .secret(generateIdpSecret())
            .rememberAs(clientId)
            .scope(OIDC_LOGIN_IDP_SCOPE)
            .accessTokenTTL(DEFAULT_ACCESS_TOKEN_TTL)
            .refreshTokenTTL(DEFAULT_REFRESH_TOKEN_TTL);

      String grantTypes = OIDC_LOGIN_IDP_GRANT_TYPES;

      // Example: with redirect URIs the grant types become "authorization_code password
      // refresh_token client_credentials"; without them the authorization code grant is absent and
      // no redirect URI is set.
      if (redirectUris != null && !redirectUris.isEmpty()) {
         // authorization code grant is only added when redirect URIs are given
         grantTypes = String.format("%s %s",AUTH_CODE_GRANT_TYPE, grantTypes);
         String redirectUrisStr = toCommaSeparated(redirectUris);
         oAuthAppBuilder.redirectUri(redirectUrisStr);
      }
      oAuthAppBuilder.authGrantTypes(grantTypes);
      // Logout redirect URIs are set independently of the redirect URIs and are joined the same
      // way, with ", ".
      if (postLogoutRedirectUris != null && !postLogoutRedirectUris.isEmpty()) {
         String logoutUrisStr = toCommaSeparated(postLogoutRedirectUris);
         oAuthAppBuilder.postLogoutRedirectUri(logoutUrisStr);
      }
      OAuthApp oAuthApp = oAuthAppBuilder.build();
      RequestRunner<OAuthApp, ProvidersTypes.Oauth2ClientInfo> runner = new RequestRunner<OAuthApp, ProvidersTypes.Oauth2ClientInfo>(tenant) {
         @Override
         protected ProvidersTypes.Oauth2ClientInfo doRequest(OAuthApp param) throws BrokerException {
            Set<Ruleset> rulesets = Ruleset.fromCapabilities(capabilities);
            log.info(String.format("Creating OAuth2 Login client with client ID %s in tenant %s", param.getClientId(), this.tenant));
            // The client must exist before association, because associateRulesets needs the
            // broker-assigned identifier it returns.
            OAuthClientRef clientRef = createOAuthClient(this.tenant, param);
            log.info(String.format("Associating OAuth2 Login client ID %s with rulesets %s in tenant %s", param.getClientId(), rulesets, this.tenant));
            associateRulesets(this.tenant, clientRef.getUuid(), rulesets);

            ProvidersTypes.Oauth2ClientSecret secret = new ProvidersTypes.Oauth2ClientSecret.Builder(clientRef.getClientId(), clientRef.getClientSecret()).build();
            // Reports the active broker host as read after execute has settled it, so the caller
            // learns which broker issued the client.
            List<URI> brokerHosts = Collections.singletonList(tenantInitializer.get().getHost());
            return new ProvidersTypes.Oauth2ClientInfo.Builder(brokerHosts).setOauth2ClientSecret(secret).build();
         }
      };
      return runner.execute(oAuthApp);
   }

   /**
    * Returns a fresh client-credentials access token from a client reused per tenant and ruleset
    * set; for user-group push the client ID and secret are returned as well and the token is
    * recorded in the slot store.
    */
   public ProvidersTypes.Oauth2ClientInfo getToken(String tenant,
                                                   Set<ProvidersTypes.Capability> capabilities) throws BrokerException {
      RequestRunner<Set<ProvidersTypes.Capability>, ProvidersTypes.Oauth2ClientInfo> runner = new RequestRunner<Set<ProvidersTypes.Capability>, ProvidersTypes.Oauth2ClientInfo>(tenant) {
         @Override
         protected ProvidersTypes.Oauth2ClientInfo doRequest(Set<ProvidersTypes.Capability> param) throws BrokerException {
            Set<Ruleset> rulesets = Ruleset.fromCapabilities(param);
            log.info(String.format("Getting OAuth Client for tenant %s", this.tenant));
            // May create and persist a new client on first use for this ruleset key; see the
            // private getClientCredentials.
            OAuthClientCredentials creds = getClientCredentials(this.tenant, rulesets);
            log.info(String.format("Got OAuth Client for tenant %s : %s", this.tenant, creds));

            log.info(String.format("Getting access token from OAuth Client %s in tenant %s", creds, this.tenant));
            // Each call asks the broker for a new token, even when the client came from the cache.
            String token = generateClientCredsToken(this.tenant, creds);

            ProvidersTypes.Oauth2BearerToken bearerToken = new ProvidersTypes.Oauth2BearerToken.Builder(token).build();
            List<URI> brokerHosts = Collections.singletonList(tenantInitializer.get().getHost());
            ProvidersTypes.Oauth2ClientInfo.Builder infoBuilder = new ProvidersTypes.Oauth2ClientInfo.Builder(brokerHosts).setOauth2BearerToken(bearerToken);
            // return creds only for user group push
            if (rulesets.contains(Ruleset.USERGROUP_PUSH)) {
               // Only user-group push callers receive the client secret together with the token.
               ProvidersTypes.Oauth2ClientSecret secret = new ProvidersTypes.Oauth2ClientSecret.Builder(creds.getClientId(), creds.getClientSecret()).build();
               infoBuilder.setOauth2ClientSecret(secret);
               // update settings store with jti, iat and exp in the token slots
               storeTokenMetadata(this.tenant, creds, token);
            }
            return infoBuilder.build();
         }
      };
      return runner.execute(capabilities);
   }

   /**
    * Revokes through the active broker host only.
    */
   public void revokeToken(String tenant, String jtiClaim) throws BrokerException {
      revokeToken(tenant, jtiClaim, false);
   }

   /**
    * With revokeLocal the runner also initializes the tenant on the local host, and
    * revokeTokenHelper then sends the revocation there instead of to the active broker.
    */
   public void revokeToken(String tenant, String jtiClaim, boolean revokeLocal) throws BrokerException {
      RequestRunner<String, Void> runner = new RequestRunner<String, Void>(tenant, revokeLocal) {
         @Override
         protected Void doRequest(String param) throws BrokerException {
            revokeTokenHelper(this.tenant, param, this.useLocal);
            return null;
         }
      };

      runner.execute(jtiClaim);
   }

   /**
    * Validation happens before any broker call: an unknown tenant type or capabilities lacking
    * OAUTH2_LOGIN are rejected, and a spec with nothing to change returns without contacting the
    * broker.
    */
   public void updateClient(String clientId, ProvidersTypes.Oauth2ClientUpdateSpec updateSpec) throws BrokerException {
      if (updateSpec.getTenantType() != null && updateSpec.getTenantType().isUnknown()) {
         throw new IllegalArgumentException(String.format("Unknown tenant type %s", updateSpec.getTenantType()));
      }

      // Capabilities are optional, but when present they must include OAUTH2_LOGIN, because only
      // login clients are updated here.
      if (updateSpec.getCapabilities() != null && !updateSpec.getCapabilities().contains(ProvidersTypes.Capability.OAUTH2_LOGIN)) {
         throw new IllegalArgumentException(String.format("The specified capabilities must include %s", ProvidersTypes.Capability.OAUTH2_LOGIN));
      }

      if (updateSpec.getRedirectUris() == null && updateSpec.getPostLogoutRedirectUris() == null && updateSpec.getCapabilities() == null) {
         log.info(String.format("No data specified to update client ID %s", clientId));
         return;
      }

      String tenant = updateSpec.getTenantType() != null ? updateSpec.getTenantType().toString().toLowerCase() : DEFAULT_TENANT;
      RequestRunner<ProvidersTypes.Oauth2ClientUpdateSpec, Void> runner = new RequestRunner<ProvidersTypes.Oauth2ClientUpdateSpec, Void>(tenant) {
         @Override
         protected Void doRequest(ProvidersTypes.Oauth2ClientUpdateSpec param) throws BrokerException {
            // The client is looked up by its client ID on the active broker; a missing client is
            // reported as a BrokerException.
            OAuthApp existingApp = getOAuthClient(this.tenant, clientId);
            if (existingApp == null) {
               throw new BrokerException(String.format("Could not find OAuth Client with specified client ID '%s'", clientId));
            }

            if (param.getCapabilities() != null) {
               Set<Ruleset> existingRulesets = getRulesetAssociations(this.tenant, existingApp.getId());
               // Capabilities cannot change rulesets; they are only checked against the existing
               // associations, and only predefined rulesets are compared, since only those are
               // read back from the broker.
               Set<Ruleset> specifiedRulesets = Ruleset.fromCapabilities(param.getCapabilities()).stream()
                     .filter(r -> r.isPredefined()).collect(Collectors.toSet());
               if (!specifiedRulesets.equals(existingRulesets)) {
                  throw new IllegalArgumentException(String.format("The specified capabilities (%s) do not match " +
                        "the current rulesets for OAuth Client %s (%s)", param.getCapabilities(), clientId, existingRulesets));
               }
            }

            if (param.getRedirectUris() != null || param.getPostLogoutRedirectUris() != null) {
               // The builder starts from the existing app's JSON so fields the spec does not
               // mention are kept.
               OAuthApp.Builder appBuilder = new OAuthApp.Builder(existingApp.toJSONObject());
               if (param.getRedirectUris() != null) {
                  // New URIs are appended, not substituted: an existing value "x" with new URIs
                  // [y, z] becomes "x, y, z"; duplicates are not removed.
                  appBuilder.redirectUri(toCommaSeparated(existingApp.getRedirectUri(), param.getRedirectUris()));
               }
               if (param.getPostLogoutRedirectUris() != null) {
                  appBuilder.postLogoutRedirectUri(toCommaSeparated(existingApp.getPostLogoutRedirectUri(), param.getPostLogoutRedirectUris()));
               }
               // Only issued when at least one URI list was given; a capabilities-only spec merely
               // validates.
               updateOAuthClient(this.tenant, appBuilder.build());
            }

            return null;
         }
      };
      runner.execute(updateSpec);
   }

   /**
    * Runs only when the local host URI is a local host; failing to resolve it logs a warning and
    * skips initialization.
    */
   public void initLocalTenants() {
      // get the local host and check it's a local host
      try {
         URI localHostUri = getNormalizedURI(getLocalHostURL());
         if (!TrustUtil.isLocalhost(localHostUri.getHost())) {
            log.info(String.format("Host %s is not a local host and cannot be initialized locally", localHostUri));
            return;
         }
      } catch (Exception be) {
         log.warn("Could not determine if host is local", be);
         return;
      }

      // Schedule an initialization task for every tenant type
      ProvidersTypes.TenantType[] allTenantTypes = ProvidersTypes.TenantType.values();
      // One thread per tenant type, because each tenant gets its own repeating task.
      ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(allTenantTypes.length);
      Map<String, Future<?>> initTasks = new HashMap<>(allTenantTypes.length);
      // Guards initTasks, which is shared between the scheduling loop, the tasks themselves and
      // the shutdown task.
      Object taskMapLock = new Object();

      log.info(String.format("Scheduling tasks to initialize tenants: %s", allTenantTypes));
      for (ProvidersTypes.TenantType tenantType : allTenantTypes) {
         String tenant = tenantType.toString().toLowerCase();
         // On success the task cancels its own future, so each tenant stops retrying after the
         // first successful initialization; while initialization fails, run logs the
         // BrokerException and the task repeats every 30 seconds.
         RequestRunner<Void, Void> runner = new RequestRunner<Void, Void>(tenant, true) {
            @Override
            protected Void doRequest(Void param) {
               log.info(String.format("Completed local host initialization task for tenant %s", this.tenant));
               // Holding this lock while scheduling means a task that starts immediately, at delay
               // 0, waits until its future has been put in the map and can find it to cancel.
               synchronized (taskMapLock) {
                  Future<?> future = initTasks.get(this.tenant);
                  if (future != null) {
                     future.cancel(false);
                  }
               }
               return null;
            }
         };

         synchronized (taskMapLock) {
            Future<?> future = scheduler.scheduleAtFixedRate(runner, 0, 30, TimeUnit.SECONDS);
            initTasks.put(tenant, future);
         }
      }

      // Schedule a task to cancel init tasks and shutdown the scheduler after 5mins
      ScheduledExecutorService shutdownScheduler = Executors.newSingleThreadScheduledExecutor();
      // After five minutes, tasks that never succeeded are cancelled and the scheduler is shut
      // down, giving running tasks 30 seconds before a forced shutdownNow.
      shutdownScheduler.schedule(() -> {
         log.info("Stopping any currently running tenant initialization tasks ...");
         synchronized (taskMapLock) {
            for (Map.Entry<String, Future<?>> taskEntry : initTasks.entrySet()) {
               Future<?> future = taskEntry.getValue();
               if (future != null && !future.isDone()) {
                  log.info(String.format("Canceling '%s' tenant initialization task", taskEntry.getKey()));
                  future.cancel(false);
               }
            }
         }

         scheduler.shutdown();
         try {
            if (!scheduler.awaitTermination(30, TimeUnit.SECONDS)) {
               log.info("Thread timed out waiting for task shutdown");
               scheduler.shutdownNow();
            }
         } catch (InterruptedException ie) {
            log.info(String.format("Thread interrupted while waiting for task shutdown: %s", ie.getLocalizedMessage()));
            scheduler.shutdownNow();
         }
      }, 5, TimeUnit.MINUTES);

      // Lets the single delayed shutdown task still run while refusing new tasks, so this
      // executor's thread ends after it.
      shutdownScheduler.shutdown();
   }

   private void revokeTokenHelper(String tenant, String jtiClaim, boolean revokeLocal) throws BrokerException {
      // Picks the local or active initializer; its host, port and master credentials all come from
      // that same initializer.
      TenantInitializer tenantIniter = revokeLocal ? tenantInitializerLocal.get() : tenantInitializer.get();
      BrokerClient brokerClient = new BrokerClient(tenantIniter.getHost().getHost(), tenantIniter.getHost().getPort(), tenant);
      OAuthClientCredentials masterCreds = tenantIniter.getMasterCredentials();
      // A new master access token is generated for each revocation.
      String accessToken = brokerClient.generateMasterAccessToken(masterCreds.getClientId(), masterCreds.getClientSecret());
      brokerClient.revokeToken(tenant, accessToken, jtiClaim);
      log.info(String.format("Successfully revoked token with JTI %s", jtiClaim));
   }


   /**
    * Rotates user-group push token metadata for one client: the new token goes to slot 1, the
    * previous slot-1 token moves to slot 2 with a revoke-on date, and any token already in slot 2
    * is revoked first. Example for client c: the first call fills slot 1; the second moves the
    * first token's jti to c_jti_slot_2; the third revokes the first token and moves the second
    * into slot 2.
    */
   private void storeTokenMetadata(String tenant, OAuthClientCredentials creds, String token)
         throws BrokerException {
      log.info("storeTokenAndMetadata called for " + token.substring(token.length() - 4));
      String clientId = creds.getClientId();
      SignedJWT sjwt;
      try {
         // Both the parse and the claim extraction failures are wrapped in BrokerException, so the
         // caller's getToken fails after the token was already issued.
         sjwt = SignedJWT.parse(token);
      } catch (ParseException ex) {
         throw new BrokerException("error parsing user group push token", ex);
      }
      JWTClaimsSet claimSet;
      try {
         claimSet = sjwt.getJWTClaimsSet();
      } catch (ParseException ex) {
         throw new BrokerException("error extracting claims from user group push token", ex);
      }

      //fetch the iat and exp from new token claim set
      DateFormat dateFormat = new SimpleDateFormat(TOKEN_DATE_FORMAT);
      String tokenJTIClaim = (String) claimSet.getClaim("jti");
      // iat and exp are stored at minute precision in the JVM's default time zone, as
      // SimpleDateFormat uses it.
      String tokenIATClaim = dateFormat.format((Date) claimSet.getClaim("iat"));
      String tokenEXPClaim = dateFormat.format((Date) claimSet.getClaim("exp"));

      //fetch data from the settings store
      String tokenStoreNameSpace = String.format("%s_%s", "usr_grp_push_token_data", tenant);
      // The namespace is per tenant, for example usr_grp_push_token_data_customer, and entries for
      // several clients may share it.
      Map<String, String> tokenStoreMap = fetchItemsFromSettingsStore(tokenStoreNameSpace);

      String s1_iat_key = String.format(TOKEN_STORE_IAT_KEY, clientId, 1);
      String s1_exp_key = String.format(TOKEN_STORE_EXP_KEY, clientId, 1);
      String s1_jti_key = String.format(TOKEN_STORE_JTI_KEY, clientId, 1);
      String s2_jti_key = String.format(TOKEN_STORE_JTI_KEY, clientId, 2);
      // Only the jti and the revoke-on date are kept for slot 2; slot 1's iat and exp keys are
      // overwritten and not copied over.
      String s2_revoke_on_key = String.format(TOKEN_REVOKE_ON_KEY, clientId);

      //if slot_2 data is present , revoke that token
      if (tokenStoreMap.get(s2_jti_key) != null) {
         log.info("Revoking token in slot 2");
         // Revocation must precede the move below, or the old slot-2 jti would be overwritten and
         // never revoked; this call starts a separate RequestRunner against the active broker, and
         // if it fails nothing is persisted.
         revokeToken(tenant, tokenStoreMap.get(s2_jti_key));
      }

      //if data in slot 1 is present , move it to slot 2
      if (tokenStoreMap.get(s1_jti_key) != null) {
         log.info("moving slot1 token to  slot 2");
         tokenStoreMap.put(s2_jti_key, tokenStoreMap.get(s1_jti_key));
         // The revoke-on date is one week ahead; see getTokenRevokeDate.
         tokenStoreMap.put(s2_revoke_on_key, getTokenRevokeDate());
      }

      // finally save data to slot 1.
      tokenStoreMap.put(s1_iat_key, tokenIATClaim);
      tokenStoreMap.put(s1_exp_key, tokenEXPClaim);
      tokenStoreMap.put(s1_jti_key, tokenJTIClaim);

      // Writes back the whole map read above, including other clients' entries in the namespace.
      persistItemsToSettingsStore(tokenStoreNameSpace, tokenStoreMap);

   }

   // fetch current date and time, add one week to it and return that
   private String getTokenRevokeDate() {
      // Uses the system default zone and the same minute-precision pattern as the stored iat and
      // exp values.
      LocalDateTime time = LocalDateTime.now();
      time = time.plusDays(7);
      final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(TOKEN_DATE_FORMAT);
      return time.format(formatter);
   }


   /**
    * Joins items' toString values with ", "; an empty collection gives the empty string.
    */
   private static <T> String toCommaSeparated(Collection<T> items) {
      return items.stream()
            .map(Object::toString)
            .collect(Collectors.joining(", "));
   }

   /**
    * Returns base unchanged when items is empty (even if base is null), returns only the new items
    * when base is null or empty, and otherwise appends them after base.
    */
   private static <T> String toCommaSeparated(String base, Collection<T> items) {
      String toAppend = toCommaSeparated(items);
      if (toAppend.isEmpty()) {
         return base;
      }

      return base == null || base.isEmpty() ? toAppend : String.join(", ", base, toAppend);
   }

   private static String generateIdpClientId() {
      // Client IDs are 36 letters and digits.
      return RandomStringUtils.randomAlphanumeric(36);
   }

   private static String generateIdpSecret() {
      // 24 characters; start and end of 0 with letters and numbers both enabled select from the
      // full alphanumeric range, drawn from SECURE_RANDOM.
      return RandomStringUtils.random(24, 0, 0, true, true, null, SECURE_RANDOM);
   }

   /**
    * Discover the host to use for performing broker operations.
    *
    * @return local host URI if no matching indirect federation IDP, otherwise URI of a matching indirect federation IDP
    * @throws BrokerException if the host URI could not be determined
    */
   public URI findBrokerHost() throws BrokerException {
      VcIdentityProviders idpAccess = new VcIdentityProviders();
      URL hostUrl = null;
      ProvidersTypes.TenantType[] tenantTypes = ProvidersTypes.TenantType.values();
      try {
         // Listing failures fall back to the local host instead of failing the request.
         List<ProvidersTypes.Summary> idps = idpAccess.list(false);

         // A provider qualifies when its OIDC discovery path contains any tenant type name,
         // compared case-insensitively, and it uses indirect federation; the break leaves only the
         // tenant loop, so a later qualifying provider replaces an earlier one.
         for (ProvidersTypes.Summary summary : idps) {
            if (summary.getOidc() != null && summary.getOidc().getDiscoveryEndpoint() != null) {
               URI discoveryUri = summary.getOidc().getDiscoveryEndpoint();
               if (discoveryUri.getPath() != null) {
                  for (ProvidersTypes.TenantType tenant : tenantTypes) {
                     if (discoveryUri.getPath().toLowerCase().contains(tenant.toString().toLowerCase())
                           && summary.getFederationType() == FederationType.INDIRECT_FEDERATION) {
                        log.info(String.format("Using host from discovery endpoint matching tenant '%s': %s", tenant, discoveryUri));
                        try {
                           // A discovery URI that cannot become a URL is logged, and matching
                           // continues with the next tenant type.
                           hostUrl = discoveryUri.toURL();
                           break;
                        } catch (MalformedURLException murle) {
                           log.info(String.format("Could not parse discovery URI into a URL: %s, exception = %s", discoveryUri, murle.getLocalizedMessage()));
                        }
                     }
                  }
               }
            }
         }
      } catch (InvalidArgumentException iae) {
         log.info(String.format("Could not list current identity providers: %s", iae.getLocalizedMessage()));
      }

      if (hostUrl == null) {
         hostUrl = getLocalHostURL();
      }

      // Only scheme, host and port are kept, so hosts compare equal regardless of discovery path.
      return getNormalizedURI(hostUrl);
   }

   private URI getNormalizedURI(URL url) throws BrokerException {
      // An explicit port is kept; a missing one (-1) becomes the protocol default, so an https URL
      // without a port yields port 443.
      int port = (url.getPort() == -1 ? url.getDefaultPort() : url.getPort());
      try {
         return new URI(url.getProtocol(), /*user*/null, url.getHost(), port, /*path*/null, /*query*/ null, /*fragment*/null);
      } catch (URISyntaxException urise) {
         throw new BrokerException(String.format("Failed to create URI from host URL %s", url), urise);
      }
   }

   private URL getLocalHostURL() throws BrokerException {
      VmAfClient afClient = new VmAfClient("localhost");
      String dcName = afClient.getDomainController();
      int rhttpport = afClient.getRHTTPProxyPort();
      log.info(String.format("Using host for local system: %s:%s", dcName, rhttpport));

      try {
         URL hostUrl = new URL(String.format("https://%s:%s", dcName, rhttpport));
         return hostUrl;
      } catch (MalformedURLException murle) {
         throw new BrokerException(String.format("Failed to create URL from DC name %s and rhttp proxy port %d", dcName, rhttpport), murle);
      }
   }

   /**
    * Resolves client credentials in three tiers: the in-memory cache, then the ws1 settings-store
    * namespace, then creation of a new broker client that is persisted for later. Rulesets are
    * associated each time a client enters the cache, which also covers clients loaded from the
    * store after a host change.
    */
   private OAuthClientCredentials getClientCredentials(String tenant, Set<Ruleset> rulesets) throws BrokerException {
      String clientKey = Ruleset.generateIdentifier(tenant, rulesets);
      log.info(String.format("Getting client credentials for key %s", clientKey));
      OAuthClientCredentials clientCreds = appCredentials.get(clientKey);
      if (clientCreds == null) {
         // Second lookup under the per-key lock: a thread that waited while another created the
         // client finds it in the cache instead of creating a duplicate.
         Lock lock = TenantInitializer.getLockForKey(clientKey, appCredentialLocks);
         lock.lock();
         try {
            clientCreds = appCredentials.get(clientKey);
            if (clientCreds == null) {
               log.info(String.format("Client %s for tenant %s not present in map", clientKey, tenant));
               // A store read failure is treated like a missing entry, which leads to creating a
               // new client.
               OAuthClientRef clientRef = fetchOAuthClientDetails(clientKey);
               if (clientRef == null) {
                  log.warn(String.format("Client %s for tenant %s not present in HVC Settings Store", clientKey, tenant));
                  // Persisting right after creation lets other processes and later restarts reuse
                  // this client instead of creating another.
                  clientRef = createOAuthClient(tenant, rulesets);
                  persistOAuthClientDetails(clientKey, clientRef);
               } else {
                  log.info(String.format("Client %s for tenant %s present in HVC Settings Store", clientKey, tenant));
               }
               associateRulesets(tenant, clientRef.getUuid(), rulesets);
               clientCreds = clientRef;
               // Cached only after association succeeds, so a failure leaves no cache entry and
               // the next call retries.
               appCredentials.put(clientKey, clientRef);
            }
         } finally {
            lock.unlock();
         }
      } else {
         log.info(String.format("Client %s for tenant %s present in map", clientKey, tenant));
      }
      return clientCreds;
   }


   /**
    * Returns only the client ID and secret for a single capability, without issuing a token;
    * OAUTH2_LOGIN is rejected because login clients are created through createOidcLoginIdp
    * instead.
    */
   public ProvidersTypes.Oauth2ClientInfo getClientCredentials(String tenant, ProvidersTypes.Capability capability) throws BrokerException {
      if (ProvidersTypes.Capability.OAUTH2_LOGIN.equals(capability)) {
         throw new IllegalArgumentException(String.format("OAuth2 client credentials cannot be obtained for capability %s", capability));
      }
      RequestRunner<ProvidersTypes.Capability, ProvidersTypes.Oauth2ClientInfo> runner = new RequestRunner<ProvidersTypes.Capability, ProvidersTypes.Oauth2ClientInfo>(tenant) {
         @Override
         protected ProvidersTypes.Oauth2ClientInfo doRequest(ProvidersTypes.Capability param) throws BrokerException {
            Ruleset ruleset = Ruleset.fromCapability(param);
            log.info(String.format("Getting OAuth Client for capability %s in tenant %s", param, this.tenant));
            // Shares the cache and store with getToken; a single-ruleset key matches getToken's
            // key only when that call resolved to the same one ruleset.
            OAuthClientCredentials creds = getClientCredentials(this.tenant, Collections.singleton(ruleset));
            log.info(String.format("Got OAuth Client for tenant %s : %s", this.tenant, creds));

            ProvidersTypes.Oauth2ClientSecret secret = new ProvidersTypes.Oauth2ClientSecret.Builder(creds.getClientId(), creds.getClientSecret()).build();
            List<URI> brokerHosts = Collections.singletonList(tenantInitializer.get().getHost());
            return new ProvidersTypes.Oauth2ClientInfo.Builder(brokerHosts).setOauth2ClientSecret(secret).build();
         }
      };

      return runner.execute(capability);
   }

   private OAuthClientRef createOAuthClient(String tenant, Set<Ruleset> rulesets) throws BrokerException {
      String clientId = generateIdpClientId();

      // The long TTL applies only when user-group push is the sole ruleset; any other combination,
      // including push plus another ruleset, gets 480 minutes.
      long accessTokenTTL = rulesets.contains(Ruleset.USERGROUP_PUSH) && rulesets.size() == 1 ? USERGROUP_ACCESS_TOKEN_TTL : DEFAULT_ACCESS_TOKEN_TTL;
      OAuthApp oAuthApp = new OAuthApp.Builder(clientId)
            .secret(generateIdpSecret())
            .rememberAs(clientId)
            .authGrantTypes(CLIENT_CRED_IDP_GRANT_TYPES)
            .scope(CLIENT_CRED_IDP_SCOPE)
            .accessTokenTTL(accessTokenTTL)
            .refreshTokenTTL(DEFAULT_REFRESH_TOKEN_TTL)
            .build();

      return createOAuthClient(tenant, oAuthApp);
   }

   private OAuthClientRef createOAuthClient(String tenant, OAuthApp oAuthApp) throws BrokerException {
      URI host = tenantInitializer.get().getHost();
      BrokerClient brokerClient = new BrokerClient(host.getHost(), host.getPort(), tenant);
      // Every broker helper below repeats this pattern: host and master credentials come from the
      // active initializer, and a new master token is generated per call.
      OAuthClientCredentials masterCreds = tenantInitializer.get().getMasterCredentials();
      String accessToken = brokerClient.generateMasterAccessToken(masterCreds.getClientId(), masterCreds.getClientSecret());
      OAuthApp createdApp = brokerClient.createOAuth2Client(accessToken, oAuthApp);
      // The app returned by the broker supplies the identifier and secret, so the values stored
      // are the ones the broker accepted.
      return new OAuthClientRef(createdApp.getId(), createdApp.getClientId(), createdApp.getSecret());
   }

   private OAuthApp getOAuthClient(String tenant, String clientId) throws BrokerException {
      URI host = tenantInitializer.get().getHost();
      BrokerClient brokerClient = new BrokerClient(host.getHost(), host.getPort(), tenant);
      OAuthClientCredentials masterCreds = tenantInitializer.get().getMasterCredentials();
      String accessToken = brokerClient.generateMasterAccessToken(masterCreds.getClientId(), masterCreds.getClientSecret());

      // Returns whatever the broker client returns for an unknown ID; updateClient treats null as
      // not found.
      return brokerClient.getOAuth2Client(accessToken, clientId);
   }


   private OAuthApp updateOAuthClient(String tenant, OAuthApp oAuthApp) throws BrokerException {
      URI host = tenantInitializer.get().getHost();
      BrokerClient brokerClient = new BrokerClient(host.getHost(), host.getPort(), tenant);
      OAuthClientCredentials masterCreds = tenantInitializer.get().getMasterCredentials();
      String accessToken = brokerClient.generateMasterAccessToken(masterCreds.getClientId(), masterCreds.getClientSecret());

      return brokerClient.updateOAuth2Client(accessToken, oAuthApp);
   }

   private void associateRulesets(String tenant, String clientUuid, Set<Ruleset> rulesets) throws BrokerException {
      // Non-predefined rulesets are dropped; if none remain, the broker is not contacted at all.
      Set<Ruleset> filteredRulesets = rulesets.stream().filter(Ruleset::isPredefined).collect(Collectors.toSet());
      if (filteredRulesets.isEmpty()) {
         // no predefined rulesets to update
         return;
      }
      URI host = tenantInitializer.get().getHost();
      BrokerClient brokerClient = new BrokerClient(host.getHost(), host.getPort(), tenant);

      OAuthClientCredentials masterCreds = tenantInitializer.get().getMasterCredentials();
      String accessToken = brokerClient.generateMasterAccessToken(masterCreds.getClientId(), masterCreds.getClientSecret());


      for (Ruleset ruleset : filteredRulesets) {
         // Checked first, so repeated calls for a client loaded from the store do not create
         // duplicate associations.
         if (!brokerClient.isRulesetOAuthClientAssociated(accessToken, ruleset.getId(), clientUuid)) {
            log.info(String.format("Associating ruleset %s (%s) with OAuth Client %s", ruleset.getName(), ruleset.getId(), clientUuid));
            brokerClient.createRulesetOAuthClientAssociation(accessToken, ruleset.getId(), clientUuid);
         }
      }
   }

   private Set<Ruleset> getRulesetAssociations(String tenant, String clientUuid) throws BrokerException {
      URI host = tenantInitializer.get().getHost();
      BrokerClient brokerClient = new BrokerClient(host.getHost(), host.getPort(), tenant);

      OAuthClientCredentials masterCreds = tenantInitializer.get().getMasterCredentials();
      String accessToken = brokerClient.generateMasterAccessToken(masterCreds.getClientId(), masterCreds.getClientSecret());

      Set<Ruleset> associatedRulesets = EnumSet.noneOf(Ruleset.class);
      // One association query per predefined ruleset, all with the same master token.
      for (Ruleset ruleset : Ruleset.values()) {
         if (ruleset.isPredefined() && brokerClient.isRulesetOAuthClientAssociated(accessToken, ruleset.getId(), clientUuid)) {
            associatedRulesets.add(ruleset);
         }
      }

      return associatedRulesets;
   }

   private String generateClientCredsToken(String tenant, OAuthClientCredentials clientCreds) throws BrokerException {
      URI host = tenantInitializer.get().getHost();
      BrokerClient brokerClient = new BrokerClient(host.getHost(), host.getPort(), tenant);
      // Unlike the other helpers, the token is requested with the client's own credentials, not
      // the master ones.
      return brokerClient.generateClientCredentialsToken(clientCreds.getClientId(), clientCreds.getClientSecret());
   }

   private OAuthClientRef fetchOAuthClientDetails(String clientKey) {
      Map<String, String> ws1Items = new HashMap<>();
      try {
         // On failure the map stays empty, so this method returns null instead of throwing.
         ws1Items = fetchItemsFromSettingsStore("ws1");
      } catch (BrokerException be) {
         log.warn(String.format("Could not retrieve client key %s from settings store: %s", clientKey, be.getLocalizedMessage()));
      }

      String clientUuidKey = String.format(SETTINGS_STORE_UUID_KEY, clientKey);
      String clientIdKey = String.format(SETTINGS_STORE_CLIENT_ID_KEY, clientKey);
      String clientSecretKey = String.format(SETTINGS_STORE_CLIENT_SECRET_KEY, clientKey);
      String clientUuidFromStore = ws1Items.get(clientUuidKey);
      // All three entries must be present; a partial record returns null and causes a new client
      // to be created.
      if (clientUuidFromStore == null) {
         return null;
      }
      String clientIdFromStore = ws1Items.get(clientIdKey);
      if (clientIdFromStore == null) {
         return null;
      }

      String clientSecretFromStore = ws1Items.get(clientSecretKey);
      if (clientSecretFromStore == null) {
         return null;
      }

      return new OAuthClientRef(clientUuidFromStore, clientIdFromStore, clientSecretFromStore);
   }

   private void persistOAuthClientDetails(String clientKey, OAuthClientRef oAuthRef) throws BrokerException {
      Map<String, String> persistMap = new HashMap<>();
      String clientUuidKey = String.format(SETTINGS_STORE_UUID_KEY, clientKey);
      String clientIdKey = String.format(SETTINGS_STORE_CLIENT_ID_KEY, clientKey);
      String clientSecretKey = String.format(SETTINGS_STORE_CLIENT_SECRET_KEY, clientKey);
      persistMap.put(clientUuidKey, oAuthRef.getUuid());
      persistMap.put(clientIdKey, oAuthRef.getClientId());
      persistMap.put(clientSecretKey, oAuthRef.getClientSecret());
      // Persist the data to the Settings Store
      log.info(String.format("Persisting in Settings Store client key %s", clientKey));
      // All three keys are written in one call to the ws1 namespace, the same one
      // fetchOAuthClientDetails reads.
      persistItemsToSettingsStore("ws1", persistMap);
      log.info(String.format("Done persisting client key %s in settings store", clientKey));
   }

   /**
    * Reads through the active broker's initializer, so the store used follows the active host; any
    * failure is logged and rethrown as BrokerException.
    */
   private Map<String, String> fetchItemsFromSettingsStore(String namespace) throws BrokerException {
      try {
         return tenantInitializer.get().getVapiClient().doHVCSettingsGetItems(namespace);
      } catch (Exception ex) {
         String msg = String.format("Failed to read items from settings store namespace %s", namespace);
         log.error(msg, ex);
         throw new BrokerException(msg, ex);
      }
   }

   /**
    * Any failure is logged with the keys, not the values, and rethrown as BrokerException.
    */
   private void persistItemsToSettingsStore(String namespace, Map<String, String> items) throws BrokerException {
      try {
         tenantInitializer.get().getVapiClient().doHVCSettingsStoreItems(namespace, items);
      } catch (Exception ex) {
         String msg = String.format("Failed to persist the following keys to namespace %s in the settings store: %s", namespace, items.keySet());
         log.error(msg, ex);
         throw new BrokerException(msg, ex);
      }
   }
}
