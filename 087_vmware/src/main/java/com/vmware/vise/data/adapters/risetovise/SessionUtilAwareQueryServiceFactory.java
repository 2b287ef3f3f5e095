/*
 * Hands out a QueryService whose provider finds or builds a DataProvider chain for the current
 * HTTP session on every query, and drops that chain when the session ends. The chain is kept in
 * session data under SESSION_KEY_DS2 as a memoizing Supplier, so concurrent first requests of one
 * session share a single instance. createDataProvider stacks, from outermost to innermost, the
 * format-tolerating and property-qualifying wrappers, the derived and predicate property providers
 * (each profiled), the bean property providers, and finally ViseDsBasedDataProvider, which calls
 * the VISE DataService. sessionEnded removes the stored supplier.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.internal.provider.ext.derived.DerivedPropertyProviderConnection;
import com.vmware.cis.data.internal.provider.ext.derived.DerivedPropertyRepository;
import com.vmware.cis.data.internal.provider.ext.predicate.PredicatePropertyProviderConnection;
import com.vmware.cis.data.internal.provider.ext.predicate.PredicatePropertyRepository;
import com.vmware.cis.data.internal.provider.profiler.ProfiledDataProvider;
import com.vmware.cis.data.internal.provider.property.PropertyProviders;
import com.vmware.cis.data.provider.DataProvider;
import com.vmware.cis.data.provider.registry.PropertyProviderLookup;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.data.adapters.common.DataAdapterConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates VMODL data service that manages the clients' sessions.
 */
public final class SessionUtilAwareQueryServiceFactory implements
      QueryServiceFactory, UserSessionListener {

   private static final Logger _logger =
      LoggerFactory.getLogger(SessionUtilAwareQueryServiceFactory.class);

   /**
    * Session data key under which the session's memoizing Supplier of DataProvider is stored; the
    * same key is used when storing it and when removing it.
    */
   private static final String SESSION_KEY_DS2 = "SESSION_KEY_DS2";

   private final DataService _viseDataService;
   private final ObjectReferenceService _referenceService;
   private final ExecutorService _executor;
   private final DataAdapterConfiguration _dataAdapterConfiguration;
   private final PropertyProviderLookup _propertyProviderLookup;

   public SessionUtilAwareQueryServiceFactory(
      DataService viseDataService,
      ObjectReferenceService referenceService,
      ExecutorService executor,
      DataAdapterConfiguration dataAdapterConfiguration,
      PropertyProviderLookup propertyProviderLookup) {
      // All collaborators are required, and every session's provider chain is built from these
      // same instances.
      Validate.notNull(viseDataService);
      Validate.notNull(referenceService);
      Validate.notNull(executor);
      Validate.notNull(dataAdapterConfiguration);
      Validate.notNull(propertyProviderLookup);

      _viseDataService = viseDataService;
      _referenceService = referenceService;
      _executor = executor;
      _dataAdapterConfiguration = dataAdapterConfiguration;
      _propertyProviderLookup = propertyProviderLookup;
   }

   /**
    * Each call builds a new QueryService, but none of them holds a provider of its own, because
    * the provider chain lives in the session data.
    */
   @Override
   public QueryService getQueryService() {
      // The constructed service looks up the DataProvider of the current
      // HTTP session on every query.
      QueryService queryService =
         QueryService.Builder.forProvider(new SessionAwareDataProvider()).build();
      return queryService;
   }

   /**
    * Nothing is built up front; the provider chain is created lazily on the session's first query.
    */
   public void sessionStarted(HttpSessionEvent event, Locale locale) {
      // Nothing to do
   }

   public void sessionEnded(HttpSessionEvent event) {
      // Drop the DataProvider stored for the ended session.
      if (event == null) {
         return;
      }
      HttpSession session = event.getSession();
      if (session == null) {
         return;
      }
      // The removed value is used only to choose the log message; the session is identified in the
      // log by its identity hash.
      Object existing = SessionUtil.removeData(SESSION_KEY_DS2, session);
      if (existing != null) {
         _logger.info(
            "Clean up DS 2.0 for ended session: 0x{} clientId: {}",
            Integer.toHexString(System.identityHashCode(session)),
            SessionUtil.getHashedClientId(session));
      }
      else {
         _logger.info(
            "No DS 2.0 found for ended session: 0x{} clientId: {}",
            Integer.toHexString(System.identityHashCode(session)),
            SessionUtil.getHashedClientId(session));
      }
   }

   /**
    * Get or create a DataProvider for the current session.
    * The DataProvider is stored in the session data and removed when the
    * session ends.
    */
   private DataProvider getDataProviderForCurrentSession() {
      final HttpSession session = SessionUtil.getHttpSession();
      // The client id read here is the key passed to setDataIfAbsent, and it is also passed on to
      // createDataProvider.
      final String clientId = SessionUtil.getClientId(session);

      Supplier<DataProvider> supplier =
         new Supplier<DataProvider>() {
            @Override
            public DataProvider get() {
               return createDataProvider(session, clientId);
            }
         };

      // With memoize, get() runs createDataProvider at most once per supplier, and making the
      // supplier itself is cheap, so a supplier that is not the one stored below is dropped
      // without ever having built a chain.
      supplier = Suppliers.memoize(supplier);
      // When setDataIfAbsent returns a non-null supplier, one was already stored for the session
      // and it replaces the local one, so every caller uses the stored supplier; the cast is
      // unchecked.
      Supplier<DataProvider> existing =
         (Supplier<DataProvider>) SessionUtil.setDataIfAbsent(
            SESSION_KEY_DS2, supplier, clientId);
      if (existing != null) {
         supplier = existing;
      }

      // Several threads may get here at the beginning of a session. Only one
      // memoizing supplier is kept in the session, so the DataProvider is
      // created once and shared by all of them.
      DataProvider dataProvider = supplier.get();

      return dataProvider;
   }

   private DataProvider createDataProvider(HttpSession session, String clientId) {
      assert session != null;
      assert clientId != null;
      _logger.info(
         "Wire DS 2.0 for session: 0x{} clientId: {}",
         Integer.toHexString(System.identityHashCode(session)),
         SessionUtil.getHashedClientId(clientId));
      // Property provider beans are fetched each time a session chain is built, and their classes
      // feed both the predicate and derived repositories.
      Collection<?> propertyProviders = _propertyProviderLookup.get();
      Collection<Class<?>> propertyProviderModels = toModels(propertyProviders);
      // The threshold is passed only to the bean property providers built by
      // PropertyProviders.forBeans.
      long operationThreshold =
         _dataAdapterConfiguration.getRiseAdapterOperationThreshold();
      ViseDsBasedDataProvider viseDsBasedProvider =
         new ViseDsBasedDataProvider(_viseDataService, _referenceService);
      PredicatePropertyRepository predicatePropertyRepository =
         new PredicatePropertyRepository(propertyProviderModels);
      DerivedPropertyRepository derivedPropertyRepository =
         new DerivedPropertyRepository(propertyProviderModels);
      // Stack, from top to bottom: derived, predicate and bean property
      // providers above the VISE DS based provider.
      DataProvider withPropertyProviders =
         derivedProvider(
            predicateProvider(
               propertyProvider(
                  viseDsBasedProvider,
                  _executor,
                  operationThreshold,
                  propertyProviders),
               predicatePropertyRepository),
            derivedPropertyRepository);

      // Qualification sits inside the format-tolerating wrapper and above every property provider,
      // so queries reaching the providers below it use qualified property names.
      DataProvider dataProvider =
         new ViseDsPropertyFormatToleratingDataProvider(
            new PropertyQualifyingDataProvider(
               withPropertyProviders));
      return dataProvider;
   }

   private static DataProvider propertyProvider(
         DataProvider provider,
         ExecutorService executor,
         long operationThreshold,
         Collection<?> beans) {
      return PropertyProviders.forBeans(beans, provider, executor, operationThreshold);
   }

   private static DataProvider derivedProvider(
         DataProvider provider,
         DerivedPropertyRepository repository) {
      // Both extension layers are wrapped with ProfiledDataProvider.create; the bean layer is
      // built without that wrapper.
      return ProfiledDataProvider.create(new DerivedPropertyProviderConnection(
            provider, repository));
   }

   private static DataProvider predicateProvider(
         DataProvider provider,
         PredicatePropertyRepository repository) {
      return ProfiledDataProvider.create(new PredicatePropertyProviderConnection(
            provider, repository));
   }

   private static Collection<Class<?>> toModels(Collection<?> propertyProviders) {
      // An empty bean collection yields an empty list; otherwise there is one class per bean, in
      // iteration order, with duplicates kept.
      if (propertyProviders.isEmpty()) {
         return Collections.emptyList();
      }

      List<Class<?>> propertyProviderBeans =
         new ArrayList<Class<?>>(propertyProviders.size());
      for (Object propertyProvider : propertyProviders) {
         propertyProviderBeans.add(propertyProvider.getClass());
      }
      return propertyProviderBeans;
   }

   /**
    * Delegates calls to correct DataProvider.
    */
   private final class SessionAwareDataProvider implements DataProvider {

      @Override
      public ResultSet executeQuery(Query query) {
         assert query != null;

         // The provider is resolved again on every query and not kept in this object, so one
         // QueryService serves whichever session SessionUtil reports as current.
         DataProvider dataProvider =
            SessionUtilAwareQueryServiceFactory.this.getDataProviderForCurrentSession();
         return dataProvider.executeQuery(query);
      }

      @Override
      public QuerySchema getSchema() {
         // No schema is exposed through the session-aware provider.
         throw new UnsupportedOperationException("Not implemented");
      }

   }

}
