package com.vmware.vise.data.adapters.core.alien;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.config.ServiceConfiguration;
import com.vmware.cis.data.internal.adapters.federation.IdentifiableServiceInstance;
import com.vmware.cis.data.internal.adapters.federation.VersionAnalyzer;
import com.vmware.cis.data.internal.adapters.lookup.ServiceLocator;
import com.vmware.cis.data.internal.provider.AuthenticationTokenSource;
import com.vmware.cis.data.internal.provider.util.QueryCommandUtil;
import com.vmware.cis.data.provider.feature.FeatureStates;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.QueryServiceConnection;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistryListener;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.collections4.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateful wrapper around {@link QueryService}. The wrapper adds support
 * for querying alien inventories through external VLSI sources with reversed
 * federation. Reversed federation is federated search based on federated
 * inventories where data providers are mounted on the client rather than on
 * the master VC.
 *
 * This wrapper contains series API-s for handling alien VCs and many-to-many
 * pointers between linked VC groups and VLSI data providers. VLSI data
 * providers rather than VC-s are registered/unregistered. This is because
 * they provide specific transport and wiring, so they can be target of
 * optimization. If alien VCs support queries in similar manner as the
 * local VC data provider (either LD or QS) - both are JAX-WS SOAP services and
 * understand the same/ set of VMODL packages -, those VCs share the same
 * data provider and the same client-side connection (or connection pool).
 *
 * <p>In addition to registration API-s, this class provides API for
 * constraint and result processing. Constraints may "address" alien VCs,
 * so a latter constraint processing is used to determine the target of
 * query requests. Similarly, results of external queries do not target the
 * local master VC, so before processing them they are decorated so that
 * further processing down the line is possible.</p>
 *
 * <p>All requests are still addressed to a single instance of this interface.
 * The job of this wrapper is to route requests properly and to manage
 * life cycle of VLSI data providers and related resources.</p>
 *
 * <p><b>TODO:</b> Consider integration with {@link QueryServiceProvider}
 * and possibly passing extra parameter to {@link #executeQuery(Query, QueryContext)}
 * that identifies concrete query service.</p>
 */
public final class AlienVcAwareQueryService implements CoreQueryService,
      AutoCloseable, LinkedVcGroupRegistryListener {

   private static final Logger _logger =
         LoggerFactory.getLogger(AlienVcAwareQueryService.class);

   private final QueryServiceConnectionPolicy _connectionPolicy;
   private final QueryServiceConnection _localQueryService;
   private final ConcurrentMap<LinkedVcGroup, AlienQueryServiceInfo> _alienQueryServiceByVcGroup;
   private final FeatureStates _featureStates;
   private final ServiceConfiguration _serviceConfiguration;

   /**
    * Creates the service and registers it as a registry listener before walking the existing
    * groups, so groups added in between also reach onGroupEvent. The putIfAbsent in
    * onAddAlienVcGroup absorbs a group that arrives by both paths. Startup groups are never
    * treated as alien.
    */
   public static AlienVcAwareQueryService withAlienVcSupport(
         QueryServiceConnectionPolicy connectionPolicy,
         QueryServiceConnection localQueryService,
         String clientId,
         FeatureStates featureStates,
         ServiceConfiguration serviceConfiguration) {
      assert connectionPolicy != null;
      assert localQueryService != null;
      assert clientId != null;
      assert featureStates != null;
      assert serviceConfiguration != null;

      final AlienVcAwareQueryService queryService =
            new AlienVcAwareQueryService(connectionPolicy, localQueryService, featureStates, serviceConfiguration);
      final LinkedVcGroupRegistry vcRegistry = VimSessionUtil.getLinkedVcGroupRegistryByClientId(clientId);
      vcRegistry.addLinkedVcGroupRegistryListener(queryService);
      for (LinkedVcGroup vcGroup : vcRegistry.getLinkedVcGroups()) {
         if (!isStartupGroup(vcGroup, vcRegistry)) {
            queryService.onAddAlienVcGroup(vcGroup);
         }
      }
      return queryService;
   }

   private AlienVcAwareQueryService(
         QueryServiceConnectionPolicy connectionPolicy,
         QueryServiceConnection localQueryService,
         FeatureStates featureStates,
         ServiceConfiguration serviceConfiguration) {
      assert connectionPolicy != null;
      assert localQueryService != null;
      assert featureStates != null;
      assert serviceConfiguration != null;
      _connectionPolicy = connectionPolicy;
      _localQueryService = localQueryService;
      _alienQueryServiceByVcGroup =
            new ConcurrentHashMap<LinkedVcGroup, AlienQueryServiceInfo>();
      _featureStates = featureStates;
      _serviceConfiguration = serviceConfiguration;
   }

   @Override
   public ResultSet executeQuery(Query query, QueryContext queryContext) {
      assert query != null;
      assert queryContext != null;

      final QueryService queryService = chooseQueryService(query, queryContext);
      // The query runs on whichever service chooseQueryService picks, either the local one or a
      // single alien one, and never on several.
      return QueryCommandUtil.toCommand(queryService, query).fetch();
   }

   @Override
   public QuerySchema getSchema() {
      // return schema from the local DS
      return _localQueryService.getQueryService().getSchema();
   }

   @Override
   public void close() throws Exception {
      // Each connection is closed individually with errors swallowed, so one failing close does
      // not stop the rest.
      silentlyClose(_localQueryService);
      for (AlienQueryServiceInfo alien : _alienQueryServiceByVcGroup.values()) {
         silentlyClose(alien.queryService);
      }
   }

   // LinkedVcGroupRegistryListener

   @Override
   public void onGroupEvent(Event event) {
      assert event != null;
      if (Event.GroupOp.add.equals(event.operation)) {
         if (isStartupGroupEvent(event)) {
            _logger.info("Skipping startup LinkedVcGroup responsible for " +
               "VC GUIDs {}. Startup groups are not considered alien.",
               getVcGuids(event.group.getVcServices()));
         } else {
            onAddAlienVcGroup(event.group);
         }
      } else if (Event.GroupOp.remove.equals(event.operation)) {
         onRemoveAlienVcGroup(event.group);
      }
   }

   /*
    * Unsupported VcServices in the VCs group are filtered out; a group
    * with no supported VcService is ignored.
    */
   private void onAddAlienVcGroup(LinkedVcGroup vcGroup) {
      assert vcGroup != null;

      logAlienLinkedVcGroup(vcGroup);

      final Collection<VcService> vcServices = onlySupported(vcGroup.getVcServices());
      if (vcServices.isEmpty()) {
         _logger.info("Ignore LinkedVcGroup with no supported VCs: {}",
               getVcGuids(vcGroup.getVcServices()));
         return;
      }

      final AlienQueryServiceInfo alien = createAlienQueryService(vcServices);
      // putIfAbsent keeps the first registration for a group. A duplicate's freshly opened
      // connection is closed right away, so it does not leak.
      final AlienQueryServiceInfo existing =
            _alienQueryServiceByVcGroup.putIfAbsent(vcGroup, alien);
      if (existing != null) {
         _logger.warn("Tried to register multiple times the same LinkedVcGroup {}",
               vcGroup);
         silentlyClose(alien.queryService);
      } else {
         _logger.info("Registered alien LinkedVcGroup responsible for VC GUIDs {}",
               alien.vcGuids);
      }
   }

   private void onRemoveAlienVcGroup(LinkedVcGroup vcGroup) {
      assert vcGroup != null;

      // Removing a group that was never registered, or was ignored as unsupported, does nothing.
      final AlienQueryServiceInfo alien = _alienQueryServiceByVcGroup.remove(vcGroup);
      if (alien != null) {
         _logger.info("Unregistered alien LinkedVcGroup responsible for VC GUIDs {}",
               alien.vcGuids);
         silentlyClose(alien.queryService);
      }
   }

   private QueryService chooseQueryService(Query query, QueryContext queryContext) {
      assert query != null;
      assert queryContext != null;

      // Fast path: with no alien groups, the constraint tree is not walked at all.
      if (_alienQueryServiceByVcGroup.isEmpty()) {
         _logger.trace("No alien VCs registered. Executing query on local DataService.");
         return _localQueryService.getQueryService();
      }

      final QuerySpec viseQuery = queryContext.getViseQuery();
      final Set<String> vcGuids = new HashSet<String>();
      fillVcGuidsFromConstraint(viseQuery.resourceSpec.constraint, vcGuids);
      // A query with no object-identity constraint targets no VC, so it stays local.
      if (vcGuids.isEmpty()) {
         _logger.debug("Query targets no specific VC GUIDs. Executing " +
               "query on local DataService.");
         return _localQueryService.getQueryService();
      }

      _logger.debug("Query targets VC GUIDs {}", vcGuids);
      for (AlienQueryServiceInfo alien : _alienQueryServiceByVcGroup.values()) {
         // An alien group is chosen only if it covers every targeted GUID. For example, the GUIDs
         // {A, B} spread across two groups match neither group, and the query falls back to local.
         // When several groups qualify, the first one the map's iteration yields wins.
         if (alien.vcGuids.containsAll(vcGuids)) {
            _logger.debug("Executing query on alien DataService responsible " +
               "for VC GUIDs {}", alien.vcGuids);
            return alien.queryService.getQueryService();
         }
      }

      _logger.debug("Did not find alien DataService for VC GUIDs {}. " +
            "Executing query on local DataService.", vcGuids);
      return _localQueryService.getQueryService();
   }

   // visible constraint hierarchy
   // NB! very basic implementation
   private static void fillVcGuidsFromConstraint(Constraint c, Set<String> vcGuids) {
      assert vcGuids != null;
      if (c == null) {
         return;
      }
      if (c instanceof ObjectIdentityConstraint) {
         final ObjectIdentityConstraint oc = (ObjectIdentityConstraint) c;
         if (oc.target instanceof ManagedObjectReference) {
            final ManagedObjectReference mor =
                  (ManagedObjectReference) oc.target;
            // A reference with a null server GUID adds null to the set, and no alien group will
            // usually contain that.
            vcGuids.add(mor.getServerGuid());
         }
         // TODO maybe check ExtensibleManagedObjectReference?
      } else if (c instanceof CompositeConstraint) {
         final CompositeConstraint cc = (CompositeConstraint) c;
         for (Constraint nestedConstraint : cc.nestedConstraints) {
            fillVcGuidsFromConstraint(nestedConstraint, vcGuids);
         }
      } else if (c instanceof RelationalConstraint) {
         final RelationalConstraint rc = (RelationalConstraint) c;
         fillVcGuidsFromConstraint(rc.constraintOnRelatedObject, vcGuids);
      }
   }

   // logging

   private void logAlienLinkedVcGroup(LinkedVcGroup vcGroup) {
      if (!_logger.isInfoEnabled()) {
         return; // avoid unnecessary work
      }
      final Collection<VcService> vcServices = vcGroup.getVcServices();
      _logger.info("Discovered alien LinkedVcGroup with {} VC services",
                   vcServices.size());
      for (VcService vcService : vcServices) {
         // TODO consider using toString on VcService or similar
         _logger.info("Discovered alien VcService [url='{}', guid='{}', version='{}'] " +
                      "with service endpoints: {}",
                      vcService.getServiceUrl(),
                      vcService.getServiceGuid(),
                      vcService.getServiceVersion(),
                      Arrays.toString(vcService.getServiceEndPoints()));
      }
   }

   // creation

   private AlienQueryServiceInfo createAlienQueryService(
         Collection<VcService> vcServices) {
      assert vcServices != null;
      assert !vcServices.isEmpty();

      final ServiceLocator locator =
            new LinkedVcGroupBasedServiceLocator(vcServices, _featureStates, _serviceConfiguration);
      final AuthenticationTokenSource authn =
            DummyAuthenticationTokenSource.INSTANCE;
      final Map<String, IdentifiableServiceInstance> vpxdSvcByNodeIdMap =
            buildVpxdInstanceIdByNodeIdMap(vcServices);
      final QueryServiceConnection connection =
            _connectionPolicy.getConnection(locator, authn, vpxdSvcByNodeIdMap);
      final Set<String> vcGuids = getVcGuids(vcServices);
      return new AlienQueryServiceInfo(connection, vcGuids);
   }

   /**
    * Keys the instance descriptors by node id. A duplicate node id keeps only the last VcService.
    */
   private static Map<String, IdentifiableServiceInstance> buildVpxdInstanceIdByNodeIdMap(
		   final Collection<VcService> vcServices) {
      final Map<String, IdentifiableServiceInstance> map =
            new HashedMap<String, IdentifiableServiceInstance>();
      for (VcService vc : vcServices) {
         final String nodeId = vc.getNodeId();
         final String vcGuid = vc.getServiceGuid();
         // The version and build are captured once here, at registration time, and are not re-read
         // later.
         final AboutInfo vcAboutInfo = vc.getServiceInstanceContent().getAbout();
         final String vcVersion = vcAboutInfo.getVersion();
         final String vcBuild = vcAboutInfo.getBuild();

         final IdentifiableServiceInstance isi =
               new IdentifiableServiceInstance()
               {
                  @Override
                  public String getServiceInstanceUuid() {
                     return vcGuid;
                  }

                  @Override
                  public String getVersion() {
                     return vcVersion;
                  }

                  @Override
                  public String getBuild() {
                     return vcBuild;
                  }
               };

         map.put(nodeId, isi);
      }
      return map;
   }

   // utility

   private static Set<String> getVcGuids(Collection<VcService> vcServices) {
      assert vcServices != null;

      final Set<String> vcGuids = new HashSet<String>(vcServices.size());
      for (VcService vcService : vcServices) {
         vcGuids.add(vcService.getServiceGuid());
      }
      return vcGuids;
   }

   private static boolean isStartupGroupEvent(Event vcGroupEvent) {
      assert vcGroupEvent != null;

      final LinkedVcGroupRegistry vcRegistry =
            VimSessionUtil.getLinkedVcGroupRegistryByClientId(vcGroupEvent.clientId);
      return isStartupGroup(vcGroupEvent.group, vcRegistry);
   }

   /**
    * Identity comparison is used: a group is a startup group only if it is the same object the
    * registry lists, not merely an equal one.
    */
   private static boolean isStartupGroup(LinkedVcGroup group, LinkedVcGroupRegistry vcRegistry) {
      assert group != null;
      assert vcRegistry != null;

      for (LinkedVcGroup vcGroup : vcRegistry.getUtils().getStartupLinkedVcGroups()) {
         if (group == vcGroup) {
            return true;
         }
      }
      return false;
   }

   private static void silentlyClose(QueryServiceConnection connection) {
      assert connection != null;

      try {
         connection.close();
      } catch (Exception ex) {
         _logger.debug("Error while closing query service", ex);
      }
   }

   /**
    * Services older than the "rise" version are dropped here. The log message notes that the
    * InventoryService adapter is used for them instead.
    */
   private static Collection<VcService> onlySupported(Collection<VcService> vcServices) {
      assert vcServices != null;

      final List<VcService> supported = new ArrayList<VcService>(vcServices.size());
      for (VcService vcService : vcServices) {
         final String version = vcService.getServiceVersion();
         if (VersionAnalyzer.isVersionBeforeRise(version)) {
             _logger.info("Will use InventoryService adapter for legacy alien VcService [url='{}', guid='{}', version='{}']",
                          vcService.getServiceUrl(),
                          vcService.getServiceGuid(),
                          vcService.getServiceVersion());
            continue;
         }
         supported.add(vcService);
      }
      return supported;
   }

   // inner types

   private static final class AlienQueryServiceInfo {
      final QueryServiceConnection queryService;
      final Set<String> vcGuids;

      AlienQueryServiceInfo(QueryServiceConnection queryService, Set<String> vcGuids) {
         this.queryService = queryService;
         this.vcGuids = vcGuids;
      }
   }

   /**
    * Not used -- any usage results in {@code UnsupportedOperationException}
    * runtime exception.
    */
   private static final class DummyAuthenticationTokenSource implements
         AuthenticationTokenSource {
      public static final DummyAuthenticationTokenSource INSTANCE =
            new DummyAuthenticationTokenSource();

      @Override
      public SamlToken getAuthenticationToken() {
         throw newException();
      }

      @Override
      public PrivateKey getConfirmationKey() {
         throw newException();
      }

      private static RuntimeException newException() {
         return new UnsupportedOperationException
               (AuthenticationTokenSource.class.getSimpleName() +
                     " operations are not supproted");
      }
   }

   /**
    * The policy supplies the connection for an alien group. The returned connection is owned by
    * AlienVcAwareQueryService, which closes it on removal, on duplicate registration or in
    * close().
    */
   public interface QueryServiceConnectionPolicy {

      /**
       * Returns an open connection to the specific query service instance.
       * The calling code is responsible for closing this instance.
       *
       * @return an open connection to a data service
       */
      public QueryServiceConnection getConnection(
            ServiceLocator locator,
            AuthenticationTokenSource authenticationTokenSource,
            Map<String, IdentifiableServiceInstance> vpxdServiceByNodeId);

   }
}
