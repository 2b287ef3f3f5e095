/*
 * Serves UI data requests through a per-user adapter over the Data Service Core, built lazily once
 * per HTTP session. A request passes getData, which checks the client id and SSO token, then takes
 * the session's context from a memoizing supplier stored as a session attribute. On first use that
 * supplier runs newDsSessionContextFor, which looks up the API gateway session and vCenter
 * endpoints, opens a query service connection, wraps it for alien vCenter support and interrupt
 * checks, reads the schema and builds the adapter chain. sessionEnded removes the supplier and
 * closes the connection, while the last seen schema and a one-time debug flag are shared by all
 * sessions of this instance.
 */
package com.vmware.vise.data.adapters.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.config.ServiceConfiguration;
import com.vmware.cis.data.internal.adapters.federation.IdentifiableServiceInstance;
import com.vmware.cis.data.internal.adapters.lookup.ServiceLocator;
import com.vmware.cis.data.internal.adapters.vapi.VapiApiProviderFactory;
import com.vmware.cis.data.internal.adapters.vcenter.FederatedVcenterServiceEndpoints;
import com.vmware.cis.data.internal.adapters.vcenter.ServiceEndpointsProvider;
import com.vmware.cis.data.internal.adapters.vmomi.impl.HttpConfigurationFactory;
import com.vmware.cis.data.internal.provider.AuthenticationTokenSource;
import com.vmware.cis.data.internal.provider.schema.QuerySchemaCache;
import com.vmware.cis.data.provider.feature.FeatureStates;
import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;
import com.vmware.vcenter.dsgw.lookup.VersionedVcenterServiceEndpointLookup;
import com.vmware.vcenter.dsgw.lookup.VersionedVcenterServiceEndpoints;
import com.vmware.vcenter.dsgw.session.ApiGwSession;
import com.vmware.vcenter.dsgw.session.ApiGwSessionLookup;
import com.vmware.vim.binding.dataservice.tagging.Tag;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vise.data.adapters.core.alien.AlienVcAwareQueryService;
import com.vmware.vise.data.adapters.core.mixfed.MixedFederationInventoryServiceTracker;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.internal.DynamicProviderAdapter;
import com.vmware.vise.security.session.UserSessionListener;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vapi.ResourceModelTypeProvider;
import com.vmware.vise.vim.data.adapters.common.DataAdapterConfiguration;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter to the Data Service Core within the vSphere-UI.
 */
public final class DataServiceCoreAdapter implements DynamicProviderAdapter, UserSessionListener {

   private static final Logger _logger = LoggerFactory
         .getLogger(DataServiceCoreAdapter.class);

   /**
    * Session attribute key under which the memoizing context supplier is stored;
    * getDsContextForClientId writes it and sessionEnded removes it, so both must use this same
    * key.
    */
   private static final String SESSION_KEY_DS2_CONTEXT = "SESSION_KEY_DS2_CONTEXT";

   private final ConfigurationService _configurationService;
   private final VersionedVcenterServiceEndpointLookup _vcenterEndpointLookup;
   private final ExecutorService _executor;
   private final DataAdapterConfiguration _dataAdapterConfiguration;
   private final ResourceModelTypeProvider _vapiTypeProvider;
   private final HttpConfigurationFactory _vlsiHttpConfigFactory;
   private final QuerySchemaCache _schemaCache;
   private final ApiGwSessionLookup _apiGwSessionLookup;
   private final FeatureStates _featureStates;
   private final ServiceConfiguration _serviceConfiguration;
   private final ApiProvider _apiGwApiProvider;
   /**
    * Passed unchanged to QueryServiceConnectionFactory for every connection this adapter opens,
    * including the ones made per service locator.
    */
   private final int _dataAdapterReadTimeout;
   /**
    * Flipped by compareAndSet, so the effective schema is debug-logged at most once per adapter
    * instance even when many sessions are created at the same time.
    */
   private final AtomicBoolean _schemaDumped = new AtomicBoolean(false);

   // cached DS Schema - used for checking whether the schema has changed.
   private volatile QuerySchema _dsSchema = null;


   static {
      // ensure that the Tagging Tag type is registered in the global VMODL1 context
      VmodlTypeMap globalVmodlTypeMap = VmodlTypeMap.Factory.getTypeMap();
      // The Tag class's wsdlName annotation value is the key looked up in the global type map; a
      // null result means the tagging bindings have not been loaded there yet.
      String tagWsdlName = Tag.class.getAnnotation(
            wsdlName.class).value();
      VmodlType tagVmodlType = globalVmodlTypeMap.getVmodlType(tagWsdlName);
      if (tagVmodlType == null) {
         ClassLoader originalLoader = Thread.currentThread().getContextClassLoader();
         try {
            // initContext runs with this class's own loader as the context class loader; the
            // finally block restores the caller's loader whether loading succeeds or throws.
            Thread.currentThread().setContextClassLoader(DataServiceCoreAdapter.class.getClassLoader());
            VmodlContext.initContext(new String[]{"com.vmware.vim.binding.dataservice"});
         } catch (RuntimeException e) {
            // An exception thrown from a static initializer makes class initialization fail with
            // ExceptionInInitializerError, so the adapter cannot be used at all without the
            // tagging bindings.
            throw new IllegalStateException(
                  "Could not load VMODL1 bindings for Tagging into the global VMODL1 context", e);
         } finally {
            Thread.currentThread().setContextClassLoader(originalLoader);
         }
      }
   }

   /**
    * Creates a new instance of {@link DataServiceCoreAdapter}.
    *
    * @param configurationService {@link ConfigurationService} of the client
    * @param vcenterEndpointLookup lookup of the vCenter service endpoints for an API GW session
    * @param executor {@link ExecutorService} used internally to handle Core request preparation,
    *       streaming Core response results, and post-processing Core results
    * @param dataAdapterConfiguration {@link DataAdapterConfiguration} service which can be used to
    *       read the service configuration
    * @param vapiTypeProvider resource model type provider in vAPI
    * @param vlsiHttpConfigFactory helper to get the http settings for establishing a connection
    *       from vlsi
    * @param schemaCache cache used by Data Service to store schemas
    * @param apiGwSessionLookup {@link ApiGwSessionLookup} used to look up {@link ApiGwSession}
    *       for a specific clientId
    * @param featureStates {@link FeatureStates} service from DS Core which is aware of the
    *       supported capabilities
    * @param serviceConfiguration {@link ServiceConfiguration} service from DS Core which stores
    *       the configuration
    * @param apiGwApiProvider {@link ApiProvider} used to connect to vAPI
    * @param dataAdapterReadTimeout data adapter read timeout
    */
   public DataServiceCoreAdapter(
         ConfigurationService configurationService,
         VersionedVcenterServiceEndpointLookup vcenterEndpointLookup,
         ExecutorService executor,
         DataAdapterConfiguration dataAdapterConfiguration,
         ResourceModelTypeProvider vapiTypeProvider,
         HttpConfigurationFactory vlsiHttpConfigFactory,
         QuerySchemaCache schemaCache,
         ApiGwSessionLookup apiGwSessionLookup,
         FeatureStates featureStates,
         ServiceConfiguration serviceConfiguration,
         ApiProvider apiGwApiProvider,
         int dataAdapterReadTimeout) {

      // Every collaborator except the int timeout is required; Validate.notNull throws
      // NullPointerException with the parameter name as message before any field is set.
      Validate.notNull(configurationService, "configurationService");
      Validate.notNull(vcenterEndpointLookup, "vcenterEndpointLookup");
      Validate.notNull(executor, "executor");
      Validate.notNull(dataAdapterConfiguration, "dataAdapterConfiguration");
      Validate.notNull(vapiTypeProvider, "vapiTypeProvider");
      Validate.notNull(vlsiHttpConfigFactory, "vlsiHttpConfigFactory");
      Validate.notNull(schemaCache, "schemaCache");
      Validate.notNull(apiGwSessionLookup, "apiGwSessionLookup");
      Validate.notNull(featureStates, "featureStates");
      Validate.notNull(serviceConfiguration, "serviceConfiguration");
      Validate.notNull(apiGwApiProvider, "apiGwApiProvider");

      _configurationService = configurationService;
      _vcenterEndpointLookup = vcenterEndpointLookup;
      _executor = executor;
      _dataAdapterConfiguration = dataAdapterConfiguration;
      _vapiTypeProvider = vapiTypeProvider;
      _vlsiHttpConfigFactory = vlsiHttpConfigFactory;
      _schemaCache = schemaCache;
      _apiGwSessionLookup = apiGwSessionLookup;
      _featureStates = featureStates;
      _serviceConfiguration = serviceConfiguration;
      _apiGwApiProvider = apiGwApiProvider;
      _dataAdapterReadTimeout = dataAdapterReadTimeout;
   }

   @Override
   public Response getData(RequestSpec request) throws Exception {
      // A null request is rejected before any session lookup or DS Core connection work happens.
      Validate.notNull(request);
      DynamicProviderAdapter adapter = getAdapterForCurrentSession();
      return adapter.getData(request);
   }

   /**
    * Gets an adapter to the Data Service Core for the current user's HttpSession
    * based on the clientId. On demand creates new session to the vCenter.
    *
    * @return a {@link DynamicProviderAdapter} that executes CIS queries over the
    *       Data Service Core of the current vCenter.
    *
    * @throws IllegalStateException in case the operation is not executed in valid
    *       UI session having a token.
    */
   private DynamicProviderAdapter getAdapterForCurrentSession() {
      // The client id comes from the current HTTP session and keys both the token check and the
      // per-session context, so the token check must pass before any context is created.
      HttpSession httpSession = SessionUtil.getHttpSession();
      String clientId = SessionUtil.getClientId(httpSession);

      requireTokenInSession(clientId);

      return getDsContextForClientId(clientId).adapter;
   }

   private DataServiceSessionContext getDsContextForClientId(final String clientId) {
      // A fresh memoizing supplier is built on every call but kept only if the session has none
      // yet. Failed creation is logged and rethrown; since memoize caches only a returned value, a
      // later call through the stored supplier tries to create the context again.
      Supplier<DataServiceSessionContext> dsContextSupplier = Suppliers.memoize(
            new Supplier<DataServiceSessionContext>() {
               @Override
               public DataServiceSessionContext get() {
                  _logger.info("Creating new DS Core session for clientId: {}", SessionUtil.getHashedClientId(clientId));
                  try {
                     return newDsSessionContextFor(clientId);
                  } catch (Exception e) {
                     _logger.error(
                           "Could not initialize DS Core session for clientId: {}", SessionUtil.getHashedClientId(clientId),
                           e);
                     throw e;
                  }
               }
            });

      // A non-null result means another call stored its supplier first; that one is used instead,
      // so every thread of the session shares a single context and a single connection.
      @SuppressWarnings("unchecked")
      Supplier<DataServiceSessionContext> existingContextSupplier = (Supplier<DataServiceSessionContext>) SessionUtil.setDataIfAbsent(
            SESSION_KEY_DS2_CONTEXT, dsContextSupplier, clientId);

      if (existingContextSupplier != null) {
         // the session attribute has been initialized concurrently and now there is a
         // thread-safe memoizing supplier for it
         dsContextSupplier = existingContextSupplier;
      }

      // the session context is created lazily on the first call of the memoizing supplier
      return dsContextSupplier.get();
   }

   private DataServiceSessionContext newDsSessionContextFor(final String clientId) {
      // Checked before any remote lookup so an interrupted request stops without opening a
      // connection.
      cancelIfInterrupted();
      final ApiGwSession session = _apiGwSessionLookup.getSession(clientId);
      VersionedVcenterServiceEndpoints versionedEndpoints = _vcenterEndpointLookup.getEndpoints(session);
      ServiceEndpointsProvider endpoints = versionedEndpoints.getEndpoints();
      // The token provider is tied to the API gateway session id and is reused below for both the
      // primary connection and any connection the policy opens later.
      final TokenProvider tokenProvider = AuthSessionUtil.getSsoTokenProvider(session.getId());
      Map<String, IdentifiableServiceInstance> vpxdInstanceIdByNode = versionedEndpoints.getVpxdInstanceIdByNodeId();
      final QueryServiceConnection connection = connectToDsCore(endpoints, tokenProvider, clientId, vpxdInstanceIdByNode, session.getLocale());
      // The policy lets AlienVcAwareQueryService open extra connections for other service
      // locators, each built with this session's token provider, client id and locale, alongside
      // the primary connection passed in.
      AlienVcAwareQueryService withAlienVcSupport = AlienVcAwareQueryService.withAlienVcSupport(new AlienVcAwareQueryService.QueryServiceConnectionPolicy() {
         @Override
         public QueryServiceConnection getConnection(ServiceLocator serviceLocator, AuthenticationTokenSource tokenSource, Map<String, IdentifiableServiceInstance> vpxdInstanceIdByNodeIdMap) {
            ServiceEndpointsProvider endpoints = FederatedVcenterServiceEndpoints.fromLocator(serviceLocator);
            return connectToDsCore(endpoints, tokenProvider, clientId, vpxdInstanceIdByNodeIdMap, session.getLocale());
         }

      }, connection, clientId, _featureStates, _serviceConfiguration);

      // Wrapping happens before the schema is read so that the schema call itself also honours
      // thread interruption.
      CoreQueryService queryService = extendWithViseTranslation(withAlienVcSupport);
      // Goes through getCurrentSchema, which keeps one shared schema instance across sessions
      // while it stays equal.
      QuerySchema dsSchema = getCurrentSchema(queryService);

      if (_logger.isDebugEnabled() && _schemaDumped.compareAndSet(false, true)) {
         _logger.debug("Effective schema of all registered DataProviders: {}", dsSchema);
      }

      // The rise-mode adapter runs the queries with the shared executor; the quick-search adapter
      // around it is what callers of getData reach, together with this session's mixed-federation
      // tracker.
      DynamicProviderAdapter dynamicAdapter = new QuickSearchDynamicProviderAdapter(new DataServiceRiseModeAdapter(
            queryService, dsSchema, _executor, clientId), MixedFederationInventoryServiceTracker.forSession(clientId));

      _logger.info( "Successfully created new DS Core session for clientId: {}, locale: {}",
                      SessionUtil.getHashedClientId(clientId), session.getLocale());

      // The wrapped alien-aware service is kept as the closeable connection so sessionEnded can
      // release it; the adapter itself is never closed.
      return new DataServiceSessionContext(dynamicAdapter, withAlienVcSupport);
   }


   @Override
   public void sessionStarted(HttpSessionEvent event, Locale locale) throws Exception {
      // the session attribute will be lazily initialized on first use.
      // nothing to do here.
   }

   /**
    * Null events or sessions are ignored, and a session that never asked for data has no supplier,
    * so the method returns without work in all three cases.
    */
   @Override
   public void sessionEnded(HttpSessionEvent event) throws Exception {
      if (event == null) {
         return;
      }

      HttpSession httpSession = event.getSession();
      if (httpSession == null) {
         return;
      }

      // Removing the attribute before closing means later lookups in this session cannot reach the
      // connection being closed.
      @SuppressWarnings("unchecked")
      Supplier<DataServiceSessionContext> dsContextSupplier =
            (Supplier<DataServiceSessionContext>) SessionUtil.removeData(SESSION_KEY_DS2_CONTEXT, httpSession);
      if (dsContextSupplier == null) {
         return;
      }

      // Resolving the supplier yields the context made on first use, whose connection is the one
      // to close.
      DataServiceSessionContext dsContext = dsContextSupplier.get();
      AutoCloseable dsConnection = dsContext.connection;

      if (dsConnection != null) {
         // The session is logged by its identity hash in hex and a hashed client id rather than
         // the raw id.
         _logger.info("Closing DS session for HttpSession 0x{} clientId: {}",
               Integer.toHexString(System.identityHashCode(httpSession)),
               SessionUtil.getHashedClientId(httpSession));
         // Close failures are only logged, so ending one session never throws into the session
         // listener chain.
         try {
            dsConnection.close();
         } catch (Exception e) {
            _logger.warn("Error while closing data provider session", e);
         }
      }
   }

   /**
    * Used both for the primary connection and for each locator-based connection. The vAPI provider
    * factory wraps the shared API gateway provider for this client id with the operation
    * threshold, and the login, logout and operation thresholds are read from the configuration on
    * every call.
    */
   private QueryServiceConnection connectToDsCore(ServiceEndpointsProvider endpoints, TokenProvider tokenProvider,
         String clientId, Map<String, IdentifiableServiceInstance> vpxdInstanceIdByNode, Locale locale) {
      VapiApiProviderFactory vapiApiProviderFactory = new VapiApiProviderFactory.Builder(_apiGwApiProvider, clientId)
            .withOperationThreshold(_dataAdapterConfiguration.getRiseAdapterOperationThreshold())
            .build();
      return QueryServiceConnectionFactory.getConnection(endpoints,
                                                                                      vpxdInstanceIdByNode,
                                                                                      _executor,
                                                                                      _vapiTypeProvider,
                                                                                      _vlsiHttpConfigFactory,
                                                                                      tokenProvider,
                                                                                      _schemaCache,
                                                                                      clientId,
                                                                                      _dataAdapterConfiguration.getRiseAdapterLoginThreshold(),
                                                                                      _dataAdapterConfiguration.getRiseAdapterLogoutThreshold(),
                                                                                      _dataAdapterConfiguration.getRiseAdapterOperationThreshold(),
                                                                                      _featureStates,
                                                                                      vapiApiProviderFactory,
                                                                                      locale,
                                                                                      _dataAdapterReadTimeout);
   }

   /**
    * Decorates the service so every schema read and query first checks the interrupt flag; results
    * and exceptions of the wrapped service pass through unchanged.
    */
   private CoreQueryService extendWithViseTranslation(final CoreQueryService coreQueryService) {
      return new CoreQueryService() {

         @Override
         public QuerySchema getSchema() {
            cancelIfInterrupted();
            return coreQueryService.getSchema();
         }

         @Override
         public ResultSet executeQuery(Query query, QueryContext queryContext) {
            cancelIfInterrupted();
            return coreQueryService.executeQuery(query, queryContext);
         }
      };
   }

   /**
    * The client id is checked first, so a missing id reports that case rather than a missing
    * token.
    */
   private void requireTokenInSession(String clientId) {
      if (clientId == null) {
         throw new IllegalStateException(
               "Data Service invoked a HttpSession without clientId, but a clientId is required.");
      } else if (AuthSessionUtil.getSsoTokenEx(SsoDomainHelper.getLocal(), clientId) == null) {
         throw new IllegalStateException(
               "Data Service invoked in a user's session lacking authentication token, but a token is required.");
      }
   }

   /**
    * Returns the stored instance when the new schema is equal and replaces it otherwise. Example:
    * the first session stores S1; a later session reading an equal S1' gets S1 back; one reading a
    * different S2 stores and returns S2.
    */
   private QuerySchema getCurrentSchema(CoreQueryService queryService) {
      QuerySchema storedSchema = _dsSchema;
      QuerySchema currentSchema = queryService.getSchema();

      // Read once into a local variable so the volatile field is not read again between the null
      // check and the comparison.
      if (storedSchema == null) {
         // first schema
         _dsSchema = currentSchema;
         return currentSchema;
      }
      if (currentSchema.equals(storedSchema)) {
         // no schema change
         return storedSchema;
      }

      _dsSchema = currentSchema;
      return currentSchema;
   }

   /**
    * isInterrupted leaves the flag set, so the caller's thread still sees the interruption after
    * the unchecked CancellationException propagates.
    */
   private static void cancelIfInterrupted() {
      if (Thread.currentThread().isInterrupted()) {
         throw new CancellationException(String.format(
               "Call to %s was cancelled.", DataServiceCoreAdapter.class.getSimpleName()));
      }
   }

   /**
    * Holds what one HTTP session needs: the adapter that serves its requests and the connection
    * that sessionEnded closes.
    */
   private static final class DataServiceSessionContext {
      final DynamicProviderAdapter adapter;

      final AutoCloseable connection;

      DataServiceSessionContext(
            /* WillNotClose */ DynamicProviderAdapter adapter, /* AutoClose */ AutoCloseable connection) {
         // Checked only when assertions are enabled; the connection is not checked here, and
         // sessionEnded tolerates it being null.
         assert adapter != null;

         this.adapter = adapter;
         this.connection = connection;
      }
   }
}
