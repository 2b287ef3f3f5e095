package com.vmware.vcenter.trustmanagement.authbroker;

import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.settings.NamespacesTypes;
import com.vmware.vcenter.trustmanagement.impl.TrustUtil;
import com.vmware.vcenter.trustmanagement.providers.KeyStoreProviderImpl;
import com.vmware.vcenter.trustmanagement.util.CommunicationUtil;
import com.vmware.vcenter.trustmanagement.vapi.util.VapiClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import net.minidev.json.JSONObject;
import net.minidev.json.JSONValue;
import net.minidev.json.parser.ParseException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Initializes WS1B-side resources for VC and ensures they exist.
 * <p>
 * Instances are considered equal when they target the same host.
 */
class TenantInitializer {
   private static final Log log = LogFactory.getLog(TenantInitializer.class);

   private static final String MASTER_APP_CREDENTIALS_FILE = "/etc/vmware/ws1/masterapp-credentials.json";
   private static final String MASTER_APP_FILE_CLIENT_ID_KEY = "clientId";
   private static final String MASTER_APP_FILE_CLIENT_SECRET_KEY = "clientSecret";

   /**
    * Name of the (HVC Settings Store) namespace in which WS1B storage resides.
    */
   static final String WS1B_NAMESPACE_NAME = "ws1";
   /**
    * Description of the WS1B namespace.
    */
   private static final String WS1B_NAMESPACE_DESC = "Namespace for storing WS1 Broker Access metadata";
   /**
    * Read privilege to set for namespace.
    */
   private static final String WS1B_NAMESPACE_READ_PRIVILEGE = "VcIdentityProviders.Manage";
   /**
    * Write privilege to set for namespace.
    */
   private static final String WS1B_NAMESPACE_WRITE_PRIVILEGE = "VcIdentityProviders.Manage";
   /**
    * Whether to make the WS1B namespace "syncable" by the Trust Manager replication mechanism.
    */
   private static final boolean WS1B_NAMESPACE_SYNCABLE = false;
   /**
    * Key to be used for storing the master app client ID in the WS1B HVC Settings Store namespace.
    */
   private static final String WS1B_MASTER_CLIENT_ID_KEY = "master_client_id";
   /**
    * Key to be used for storing the master app client secret in the WS1B HVC Settings Store namespace.
    */
   private static final String WS1B_MASTER_CLIENT_SECRET_KEY = "master_client_secret";
   /**
    * The HVC Settings Store namespace (i.e. table) prefix for storing tokens
    */
   static final String TOKEN_STORE_NAMESPACE_PREFIX = "usr_grp_push_token_data";
   /**
    * Description of the WS1B token store namespace.
    */
   private static final String TOKEN_STORE_NAMESPACE_DESC = "Namespace for storing WS1 Broker User Group Push Tokens for tenant %s";
   /**
    * Read privilege to set for token store namespace.
    */
   private static final String TOKEN_STORE_NAMESPACE_READ_PRIVILEGE = "VcIdentityProviders.Manage";
   /**
    * Write privilege to set for token store namespace.
    */
   private static final String TOKEN_STORE_NAMESPACE_WRITE_PRIVILEGE = "VcIdentityProviders.Manage";
   /**
    * Whether to make the token store namespace "syncable" by the Trust Manager replication mechanism.
    */
   private static final boolean TOKEN_STORE_NAMESPACE_SYNCABLE = false;

   private final URI host; // broker host and port
   private final VapiClient vapiClient;
   private OAuthClientCredentials masterCredentials = null;
   private final Lock masterCredentialsLock = new ReentrantLock();
   private final Map<String, Boolean> tenantsInitialized = new ConcurrentHashMap<>();
   private final ConcurrentHashMap<String, Lock> tenantsInitializedLocks = new ConcurrentHashMap<>();

   TenantInitializer(URI host) {
      if (host.getHost() == null) {
         throw new IllegalArgumentException("Specified host name is null");
      }
      if (host.getPort() < 0) {
         throw new IllegalArgumentException("Specified host port is invalid: " + host.getPort());
      }
      this.host = host;
      String vapiEndpoint = CommunicationUtil.formatDynamicSidecarUrl(host.getHost(), host.getPort(), "", "external-vecs");
      vapiClient = new VapiClient(vapiEndpoint, new KeyStoreProviderImpl());
   }

   /**
    * Update the resources necessary for a tenant to function as expected.
    *
    * @param tenant tenant ID to initialize
    * @throws BrokerException if unable to initialize for any reason
    */
   void init(String tenant) throws BrokerException {
      try {
         ensureMasterCredentialsSet();
      } catch (BrokerException be) {
         log.info(String.format("Could not obtain master credentials. Checking broker availability. Original exception was: %s", be.getLocalizedMessage()));
         // Rethrows a distinct "unavailable" error in place of the credentials failure when the
         // broker itself is down; otherwise the original exception is thrown below.
         checkBrokerAvailability();
         throw be;
      }
      ensureTenantInitialized(tenant);
   }

   OAuthClientCredentials getMasterCredentials() {
      return masterCredentials;
   }

   URI getHost() {
      return host;
   }

   VapiClient getVapiClient() {
      return vapiClient;
   }

   /**
    * Ensure the master credentials have been set. If not, retrieve them (locally or remotely).
    *
    * @throws BrokerException if cannot get master credentials (e.g fail to read from store or host unavailable)
    */
   private void ensureMasterCredentialsSet() throws BrokerException {
      // Double-checked under masterCredentialsLock: the outer null test skips locking once set,
      // and the inner test stops a second thread that waited on the lock from reading the store
      // again. The field is not volatile, so only the locked path orders its publication.
      if (masterCredentials == null) {
         masterCredentialsLock.lock();
         try {
            if (masterCredentials == null) {
               masterCredentials = initializeMasterCredentials();
            }
         } catch (BrokerException ex) {
            // Could not find the credentials, trying to see if we have a credential file on disk
            // If not, trigger a resource init on the remote host
            if (!loadMasterAppCredentialsFromFile()) {
               invokeRemoteTenantInit();
            }

            // Retry reading the credentials from the store
            masterCredentials = initializeMasterCredentials();
         } finally {
            masterCredentialsLock.unlock();
         }
      }
   }

   /**
    * Initialize the master app credentials.
    * <p>
    * Retrieve the client ID and secret from the HVC Settings Store.
    *
    * @return the master app credentials read from the store
    * @throws BrokerException if the store cannot be read or the credentials are missing or empty
    */
   private OAuthClientCredentials initializeMasterCredentials() throws BrokerException {
      Map<String, String> ws1Items = null;
      try {
         ws1Items = vapiClient.doHVCSettingsGetItems(WS1B_NAMESPACE_NAME);
      } catch (Exception ex) {
         throw new BrokerException(String.format("Failed to read from HVC Settings Store namespace '%s'", WS1B_NAMESPACE_NAME), ex);
      }

      final String clientId = ws1Items.get(WS1B_MASTER_CLIENT_ID_KEY);
      final String clientSecret = ws1Items.get(WS1B_MASTER_CLIENT_SECRET_KEY);

      if (clientId == null || clientId.isEmpty() ||
         clientSecret == null || clientSecret.isEmpty()) {
         logAndThrow(String.format("Empty or missing values found for master app credentials in HVC Settings Store namespace '%s'", WS1B_NAMESPACE_NAME));
      }

      return new OAuthClientCredentials(clientId, clientSecret);
   }

   /**
    * Ensure that a tenant has been initialized. If not, then do so.
    *
    * @param tenant tenant to ensure is initialized
    * @throws BrokerException if initialization hits error, to be thrown at caller
    */
   private void ensureTenantInitialized(String tenant) throws BrokerException {
      // Fast path reads the concurrent map without the tenant lock. The locked recheck below keeps
      // a tenant from being initialized twice by threads holding the same tenant lock, and threads
      // working on different tenants can safely write to the map at the same time.
      if (!Boolean.TRUE.equals(tenantsInitialized.get(tenant))) {
         // One lock per tenant, so different tenants initialize in parallel and only callers for
         // the same tenant wait.
         Lock lock = getLockForKey(tenant, tenantsInitializedLocks);
         lock.lock();
         try {
            if (!Boolean.TRUE.equals(tenantsInitialized.get(tenant))) {
               initializeBrokerTenant(tenant);
               // initialize usr_grp_push_token_data namespace
               initializeTokenStoreNameSpace(tenant);

               // Mark tenant as initialized
               tenantsInitialized.put(tenant, Boolean.TRUE);
            }
         } finally {
            lock.unlock();
         }
      }
   }

   /**
    * Perform tenant initialization operations on the broker.
    * @throws BrokerException if initialization hits error, to be thrown at caller
    */
   private void initializeBrokerTenant(String tenant) throws BrokerException {
      BrokerClient brokerClient = new BrokerClient(host.getHost(), host.getPort(), tenant);
      // Every broker call below is authorized by this one master token; masterCredentials is
      // non-null here because init sets it first.
      final String accessToken = brokerClient.generateMasterAccessToken(masterCredentials.getClientId(), masterCredentials.getClientSecret());
      String rulesetId = brokerClient.getRulesetId(accessToken, Ruleset.FEDERATION_ACCESS);
      // Creates the ruleset only when lookup finds none, and associates it only when not yet
      // associated, so reruns after a partial failure do not duplicate them.
      if (rulesetId == null) {
         rulesetId = brokerClient.createRuleset(accessToken, Ruleset.FEDERATION_ACCESS);
      }
      boolean isAssociated = brokerClient.isRulesetResourceAssociated(accessToken, rulesetId);
      if (!isAssociated) {
         brokerClient.createRulesetResourceAssociation(accessToken, rulesetId);
      }
      // Called on every tenant initialization, including reruns.
      brokerClient.createJwtSigningKey(accessToken);
      brokerClient.createTenantInUserGroupService(accessToken);
   }

   /**
    * Load the master client id and secret from the local credentials file and store them in the HVC Settings Store.
    * <p>
    * The expected format of this file is:
    *    <pre>
    *       {
    *           "clientId":"CLIENT_ID_PLACEHOLDER",
    *           "clientSecret":"CLIENT_SECRET_PLACEHOLDER"
    *       }
    *    </pre>
    *
    * @return {@code false} if the broker host is not local, {@code true} otherwise (including when the file does not exist).
    * @throws BrokerException if unable to load file
    */
   private boolean loadMasterAppCredentialsFromFile() throws BrokerException {
      boolean isLocalhost = false;
      try {
         isLocalhost = TrustUtil.isLocalhost(host.getHost());
      } catch (Exception e) {
         logAndThrow(String.format("Could not determine if broker host (%s) is local", host.getHost()), e);
      }

      if (!isLocalhost) {
         log.info(String.format("WS1-B host (%s) is not local. Cannot load master app credentials from file.", host.getHost()));
         return false;
      }

      String clientID = null, clientSecret = null;
      File masterAppCredsFile = new File(MASTER_APP_CREDENTIALS_FILE);

      log.info("Checking for ws1b masterapp credentials file");
      // A FileNotFoundException is the expected case and returns true without touching the store.
      // A parse error, a non-object document or a missing value all throw, and the file is then
      // left on disk.
      try (FileInputStream inStream = new FileInputStream(masterAppCredsFile)) {
         Object parsedObj = JSONValue.parseWithException(inStream);
         if (!(parsedObj instanceof JSONObject)) {
            throw new BrokerException("Parsed data in file not in expected JSON format");
         }
         JSONObject credsJson = (JSONObject)parsedObj;
         clientID = credsJson.getAsString(MASTER_APP_FILE_CLIENT_ID_KEY);
         clientSecret = credsJson.getAsString(MASTER_APP_FILE_CLIENT_SECRET_KEY);
      } catch (FileNotFoundException ex) {
         log.info(String.format("%s file does not exist on disk", MASTER_APP_CREDENTIALS_FILE));
         // This is a likely occurrence, so don't let the caller assume the error case
         return true;
      } catch (ParseException ex) {
         logAndThrow(String.format("Unable to parse %s file", MASTER_APP_CREDENTIALS_FILE), ex);
      } catch (Exception ex) {
         logAndThrow(String.format("Unexpected error reading file %s", MASTER_APP_CREDENTIALS_FILE), ex);
      }

      if (clientID == null || clientID.isEmpty() || clientSecret == null || clientSecret.isEmpty()) {
         logAndThrow("Missing client ID or secret in masterapp credentials file");
      }

      // Store the master credentials in the HVC Settings Store
      storeMasterCredentials(clientID, clientSecret);

      // Remove the masterapp credentials file
      log.info(String.format("Deleting masterapp credentials file %s", MASTER_APP_CREDENTIALS_FILE));
      try {
         // Don't fail if can't delete this file
         if (!masterAppCredsFile.delete()) {
            log.warn(String.format("Failed to delete master app credentials file %s", MASTER_APP_CREDENTIALS_FILE));
         }
      } catch (SecurityException ex) {
         log.warn(String.format("Unable to delete master app credentials file %s due to security exception", MASTER_APP_CREDENTIALS_FILE), ex);
      }

      return true;
   }

   /**
    * Store the given master app credentials into the HVC Settings Store.
    *
    * @param clientID the clientID to be stored
    * @param clientSecret the clientSecret to be stored
    * @throws BrokerException if the central namespace doesn't exist in the HVC Settings Store namespace and it cannot
    *                         be created or if the client ID and secret cannot be stored
    */
   private void storeMasterCredentials(String clientID, String clientSecret) throws BrokerException {
      ensureWS1NameSpaceExists();

      Map<String, String> ws1Items = new HashMap<> ();
      ws1Items.put(WS1B_MASTER_CLIENT_ID_KEY, clientID);
      ws1Items.put(WS1B_MASTER_CLIENT_SECRET_KEY, clientSecret);

      log.info ("Storing master app credentials in HVC Settings Store");
      try {
         vapiClient.doHVCSettingsStoreItems(WS1B_NAMESPACE_NAME, ws1Items);
      } catch (Exception ex) {
         logAndThrow("Failed to store credentials in HVC Setings Store", ex);
      }
   }

   /**
    * Ensure that the namespace (i.e. table) storing WS1B data exists in the database key-value store.
    *
    * @throws BrokerException if the namespace does not exist in the store and it cannot be created
    */
   private void ensureWS1NameSpaceExists() throws BrokerException {
      NamespacesTypes.CreateSpec nsCreateSpec = new NamespacesTypes.CreateSpec();
      nsCreateSpec.setName(WS1B_NAMESPACE_NAME);
      nsCreateSpec.setDescription(WS1B_NAMESPACE_DESC);
      nsCreateSpec.setReadPrivilege(WS1B_NAMESPACE_READ_PRIVILEGE);
      nsCreateSpec.setWritePrivilege(WS1B_NAMESPACE_WRITE_PRIVILEGE);
      nsCreateSpec.setSyncable(WS1B_NAMESPACE_SYNCABLE);

      log.debug(String.format("Attempting to create WS1B namespace '%s'", WS1B_NAMESPACE_NAME));
      // Creation is attempted unconditionally; AlreadyExists is treated as success, making this
      // idempotent.
      try {
         vapiClient.doHVCSettingsCreateNameSpace(nsCreateSpec);
      } catch (AlreadyExists ae) {
         log.debug(String.format("%s namespace exists", WS1B_NAMESPACE_NAME));
      } catch (Exception ex) {
         logAndThrow(String.format("Failed to create WS1 namespace '%s'", WS1B_NAMESPACE_NAME), ex);
      }
   }

   /**
    * Initialize a tenant specific usr_grp_push_token_data namespace (i.e. hvc-settings table)
    *
    * @param tenant tenant to ensure is initialized
    * @throws BrokerException if initialization hits error, to be thrown at caller
    */
   private void initializeTokenStoreNameSpace(String tenant) throws BrokerException {
      NamespacesTypes.CreateSpec nsCreateSpec = new NamespacesTypes.CreateSpec();
      // Namespace name is the prefix, an underscore and the tenant, e.g. tenant "t1" gives
      // "usr_grp_push_token_data_t1".
      final String nameSpcaeName = String.format("%s_%s", TOKEN_STORE_NAMESPACE_PREFIX, tenant);
      nsCreateSpec.setName(nameSpcaeName);
      nsCreateSpec.setDescription(String.format(TOKEN_STORE_NAMESPACE_DESC, tenant));
      nsCreateSpec.setReadPrivilege(TOKEN_STORE_NAMESPACE_READ_PRIVILEGE);
      nsCreateSpec.setWritePrivilege(TOKEN_STORE_NAMESPACE_WRITE_PRIVILEGE);
      nsCreateSpec.setSyncable(TOKEN_STORE_NAMESPACE_SYNCABLE);

      log.info(String.format("creating User Group Push Token Data namespace %s'", nameSpcaeName));
      try {
         vapiClient.doHVCSettingsCreateNameSpace(nsCreateSpec);
      } catch (AlreadyExists ae) {
         log.debug(String.format("%s namespace exists", nameSpcaeName));
      } catch (Exception ex) {
         logAndThrow(String.format("Failed to create namespace '%s'", nameSpcaeName), ex);
      }
   }

   /**
    * Initiate a call to the remote host to trigger a Trust Manager resource initialization.
    */
   private void invokeRemoteTenantInit() throws BrokerException {
      // Requesting a VIEW_IDP client for a CUSTOMER tenant is used only as a trigger for the
      // remote host to run its own resource initialization; the created client is not kept.
      final ProvidersTypes.Capability testCap = ProvidersTypes.Capability.VIEW_IDP;
      final ProvidersTypes.TenantType testTenant = ProvidersTypes.TenantType.CUSTOMER;

      log.info(String.format("Attempting to initiate local '%s' tenant initialization on host %s by getting a '%s' token", testTenant, host.getHost(), testCap));
      ProvidersTypes.Oauth2ClientCreateSpec createSpec = new ProvidersTypes.Oauth2ClientCreateSpec.Builder(Collections.singleton(testCap))
         .setTenantType(testTenant)
         .build();
      try {
         vapiClient.doProvidersCreateClient(createSpec);
         log.info(String.format("Successfully obtained '%s' token from host %s", testCap, host.getHost()));
      } catch(Exception e) {
         logAndThrow(String.format("Failed to get '%s' token from host %s", testCap, host.getHost()), e);
      }
   }

   /**
    * Test whether the broker is available to respond to requests. A dummy token request is made; if the
    * broker reports that it is unavailable, that {@link BrokerException} is rethrown, any other
    * {@link BrokerException} is ignored.
    * <p>
    * This method is intended to be called from a state where the
    * master client ID/secret needed for performing operations on WS1B's resources have not been stored.
    *
    * @throws BrokerException if broker unavailable
    */
   private void checkBrokerAvailability() throws BrokerException {
      // An empty tenant and fixed placeholder credentials are used; the request is expected to
      // fail, and only the failure's message is examined.
      BrokerClient brokerClient = new BrokerClient(host.getHost(), host.getPort(), "");
      try {
         brokerClient.generateMasterAccessToken("clientId", "secret");
      } catch (BrokerException be) {
         // Exact match on the exception message; any other BrokerException, including
         // bad-credential rejection, means the broker answered and is ignored.
         if ("VMware Identity services unavailable".equals(be.getMessage())) {
            throw be;
         }
      }
   }

   /**
    * Obtain lock for key, assigning a new one if necessary.
    *
    * @param domainName domain name to get lock for
    * @param lockMap map of tenant names to locks for those tenant names
    * @return lock for domain names
    */
   static Lock getLockForKey(String domainName, ConcurrentHashMap<String, Lock> lockMap) {
      // Assign a new lock for the key, if one does not exist
      if (!lockMap.containsKey(domainName)) {
         lockMap.putIfAbsent(domainName, new ReentrantLock());
      }

      return lockMap.get(domainName);
   }

   private void logAndThrow(String message) throws BrokerException {
      log.error(message);
      throw new BrokerException (message);
   }

   private void logAndThrow(String message, Throwable t) throws BrokerException {
      log.error(message, t);
      throw new BrokerException (message, t);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      TenantInitializer that = (TenantInitializer) o;
      // Equality and hashCode use only the host URI, matching the class contract; cached
      // credentials and tenant state are ignored.
      return getHost().equals(that.getHost());
   }

   @Override
   public int hashCode() {
      return Objects.hash(getHost());
   }
}
