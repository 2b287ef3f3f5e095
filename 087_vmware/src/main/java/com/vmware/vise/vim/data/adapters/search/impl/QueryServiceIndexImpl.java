/*
 * Maintains, for each client session, the query services used for search and the extension-to-VC
 * registrations, both kept as session data under the key constants below. sessionStarted creates a
 * fresh map from linked VC group to QueryService and a fresh extension multimap, installs the
 * pre-Rise VC filter, subscribes to the group registry and registers every group it already holds.
 * Later registry events add or remove groups through onGroupEvent, and sessionEnded unsubscribes
 * and unregisters all groups, disposing their query services. Lookup methods read the session maps
 * while holding the lock object named by QUERY_SERVICE_INDEX_SYNC.
 */
package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.cis.data.internal.adapters.federation.VersionAnalyzer;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.search.transport.QueryService;
import com.vmware.vise.search.transport.QueryServiceFactory;
import com.vmware.vise.search.transport.QueryServiceIndex;
import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VcSessionListener;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistryListener;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceDirectory;
import com.vmware.vise.vim.commons.vmomi.vc.VcAwareSharedHttpConfigPool;
import com.vmware.vise.vim.security.sso.SsoService;

import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.collections4.MultiValuedMap;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class QueryServiceIndexImpl implements
      QueryServiceIndex, LinkedVcGroupRegistryListener, UserSessionListener, VcServiceDirectory {

   private static final Log _logger = LogFactory.getLog(QueryServiceIndexImpl.class);

   /**
    * Session data key for the multimap from extension GUID to the VC service GUIDs it was
    * registered against.
    */
   private static final String EXTENSION_VC_SERVICE_MAP = "extensionVcServiceMap";
   /**
    * Name handed to SessionUtil to obtain the per-client lock object that guards the session maps
    * and the filter.
    */
   private static final String QUERY_SERVICE_INDEX_SYNC = "queryServiceIndexSync";
   static final String QUERY_SERVICE_BY_VC_GROUP_MAP = "queryServiceByVcGroupMap";
   static final String QUERY_SERVICE_VC_FILTER = "queryServiceVcFilter";
   /**
    * Fallback used when a session has no filter stored: accepts every VC service and leaves groups
    * unchanged.
    */
   static final VcFilter ACCEPT_ALL_VC_FILTER = new AcceptAllVcFilter();
   /**
    * Filter that sessionStarted stores for each session; it keeps only VC services whose version
    * VersionAnalyzer reports as before Rise.
    */
   static final VcFilter RISE_VC_FILTER = new PreRiseVcFilter();

   private final QueryServiceFactory _queryServiceFactory;
   private final VcAwareSharedHttpConfigPool _sharedHttpConfigPool;
   private final SsoService _ssoService;

   /**
    * The SSO service may be null; createQueryService then passes a null private key to the
    * factory.
    */
   public QueryServiceIndexImpl(QueryServiceFactory queryServiceFactory,
                              VcAwareSharedHttpConfigPool sharedHttpConfigPool,
                              SsoService ssoService) {
      _queryServiceFactory = queryServiceFactory;
      _sharedHttpConfigPool = sharedHttpConfigPool;
      _ssoService = ssoService;
   }

   /**
    * Walks the startup linked groups of the current session's registry and returns their query
    * services in that order; groups that were filtered down to no VC services, or failed to
    * register, have no entry and are skipped, so the result may be empty.
    */
   @Override
   public List<QueryService> getDefaultQueryServices() {
      List<QueryService> result = new LinkedList<>();
      LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistry();

      synchronized (SessionUtil.getSyncObject(QUERY_SERVICE_INDEX_SYNC, null)) {
         for (LinkedVcGroup group : registry.getUtils().getStartupLinkedVcGroups()) {
            Map<LinkedVcGroup, QueryService> queryMap = getQueryMap();
            QueryService queryService = queryMap.get(group);
            if (queryService != null) {
               result.add(queryService);
            }
         }
      }

      return result;
   }

   /**
    * The GUID is treated as an extension GUID when it has at least one registered VC, otherwise as
    * a VC service UUID. Each VC GUID is resolved to its linked group; collecting groups in a set
    * means two VCs of one group yield that group's query service once. The lock is held only while
    * reading the session maps, not during the registry lookups.
    */
   @Override
   public List<QueryService> getQueryServices(String serviceGuid) {
      List<QueryService> result = new LinkedList<>();
      LinkedVcGroupRegistry vcRegistry = VimSessionUtil.getLinkedVcGroupRegistry();
      Set<LinkedVcGroup> linkedVcGroups = new HashSet<>();
      Object syncObject = SessionUtil.getSyncObject(QUERY_SERVICE_INDEX_SYNC, null);
      boolean isExtension;
      Iterator<String> vcGuidsIterator = null;

      synchronized (syncObject) {
         Collection<String> vcGuids = getExtensionMap().get(serviceGuid);
         isExtension = vcGuids != null && vcGuids.size() > 0;
         if (isExtension) {
            vcGuidsIterator = vcGuids.iterator();
         }
      }

      if (isExtension) {
         while (vcGuidsIterator.hasNext()) {
            String vcGuid = vcGuidsIterator.next();
            LinkedVcGroup group = vcRegistry.getLinkedGroupByServiceUuid(vcGuid);
            if (group != null) {
               linkedVcGroups.add(group);
            }
         }
      } else {
         LinkedVcGroup group = vcRegistry.getLinkedGroupByServiceUuid(serviceGuid);
         if (group != null) {
            linkedVcGroups.add(group);
         }
      }

      synchronized (syncObject) {
         for (LinkedVcGroup group : linkedVcGroups) {
            QueryService queryService = getQueryMap().get(group);
            if (queryService != null) {
               result.add(queryService);
            }
         }
      }

      return result;
   }

   /**
    * For an extension with registered VCs, returns a new set of those VC GUIDs; otherwise looks
    * the GUID up as a VC service and returns that service's own GUID, or an empty set when no
    * service matches.
    */
   public Set<String> findVcGuidsByServiceGuid(String serviceGuid) {
      boolean isExtension;
      Iterator<String> vcGuidsIterator = null;

      synchronized (SessionUtil.getSyncObject(QUERY_SERVICE_INDEX_SYNC, null)) {
         Collection<String> vcGuids = getExtensionMap().get(serviceGuid);
         isExtension = vcGuids != null && vcGuids.size() > 0;
         if (isExtension) {
            vcGuidsIterator = vcGuids.iterator();
         }
      }

      if (isExtension) {
         Set<String> vcGuids = new HashSet<>();
         while (vcGuidsIterator.hasNext()) {
            String vcGuid = vcGuidsIterator.next();
            vcGuids.add(vcGuid);
         }
         return vcGuids;
      } else {
         VcService vcService = VimSessionUtil.getService(serviceGuid);
         if (vcService == null) {
            return Collections.emptySet();
         }
         String guid = vcService.getServiceGuid();
         return Collections.singleton(guid);
      }
   }

   /**
    * Operations other than add and remove are ignored.
    */
   public void onGroupEvent(LinkedVcGroupRegistryListener.Event event) {
      switch (event.operation) {
         case add:
            registerLinkedVcGroup(event.group, event.clientId);
            break;
         case remove:
            unregisterLinkedVcGroup(event.group, event.clientId);
            break;
      }
   }

   /**
    * The mapping is recorded only if the session's filter accepts the VC; under the pre-Rise
    * filter a VC that is unknown (null service) or at Rise or later is dropped silently.
    */
   public void registerExtension(String extensionGuid, String vcGuid) {
      synchronized (SessionUtil.getSyncObject(QUERY_SERVICE_INDEX_SYNC, null)) {
         VcService vcService = VimSessionUtil.getService(vcGuid);
         if (getVcFilter().accept(vcService)) {
            getExtensionMap().put(extensionGuid, vcGuid);
         }
      }
   }

   /**
    * Without a client id the session maps cannot be found, so the event is only logged. The
    * listener is removed before groups are unregistered, so no registry event can register a group
    * while teardown runs.
    */
   public void sessionEnded(HttpSessionEvent event)
         throws Exception {
      HttpSession session = event.getSession();
      String clientId = SessionUtil.getClientId(session);
      if (clientId == null) {
         _logger.warn("There's no clientId in session "
                    + SessionUtil.getHashedSessionId(session));
         return;
      }
      synchronized (SessionUtil.getSyncObjectByClientId(QUERY_SERVICE_INDEX_SYNC, clientId)) {
         String sessionInfo = SessionUtil.getSessionInfo(session);
         _logger.info("Processing sessionEnded event for " +  sessionInfo);

         LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistryByClientId(clientId);
         registry.removeLinkedVcGroupRegistryListener(this);

         LinkedVcGroup[] linkedGroups = registry.getLinkedVcGroups();
         // Each group is unregistered on its own, and a failure is logged so the remaining groups
         // are still cleaned up and their query services disposed.
         for (LinkedVcGroup group : linkedGroups) {
            String classSimpleName = group.getClass().getSimpleName();
            VcService startUpVcService = group.getStartUpVcService();
            String url = startUpVcService != null ? startUpVcService.getServiceUrl() : "???";
            try {
               _logger.info("Unregistering " + classSimpleName + " " + url);
               this.unregisterLinkedVcGroup(group, clientId);
            } catch (Exception e) {
               _logger.error("Failed to unregister "
                           + classSimpleName + " "
                           + url, e);
            }
         }
      }
   }

   /**
    * Replaces any earlier session maps with new empty ones. The maps and filter must be stored
    * before the listener is added, because an add event reaches registerLinkedVcGroup, which reads
    * them by client id.
    */
   public void sessionStarted(HttpSessionEvent event, Locale locale)
         throws Exception {
      HttpSession session = event.getSession();
      String clientId = SessionUtil.getClientId(session);
      LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistryByClientId(clientId);

      Object syncObject = SessionUtil.getSyncObjectByClientId(QUERY_SERVICE_INDEX_SYNC, clientId);
      synchronized (syncObject) {
         String sessionInfo = null;
         // Session info is built only when debug logging is on and is reused for the closing
         // message.
         if (_logger.isDebugEnabled()) {
            sessionInfo = SessionUtil.getSessionInfo(session);
            _logger.debug("Search adapter session init start: " + sessionInfo);
         }

         Map<LinkedVcGroup, QueryService> queryServiceMap =
            new HashMap<LinkedVcGroup, QueryService>();
         SessionUtil.setData(QUERY_SERVICE_BY_VC_GROUP_MAP , queryServiceMap, clientId);

         Map<String, List<String>> vcGuidsByExtensionGuid = new HashMap<>();
         SessionUtil.setData(EXTENSION_VC_SERVICE_MAP,
                             new CopyOnWriteArrayListValuedMap<String, String>(
                                vcGuidsByExtensionGuid),
                             clientId);

         // Every session uses the pre-Rise filter, so ACCEPT_ALL_VC_FILTER is reached only when no
         // filter is stored.
         SessionUtil.setData(QUERY_SERVICE_VC_FILTER, RISE_VC_FILTER, clientId);
         registry.addLinkedVcGroupRegistryListener(this);

         LinkedVcGroup[] linkedGroups = registry.getLinkedVcGroups();
         for (LinkedVcGroup group : linkedGroups) {
            try {
               // A group that fails here gets no query service, and later lookups skip it.
               this.registerLinkedVcGroup(group, clientId);
            } catch (Exception e) {
               VcService vcService = group.getStartUpVcService();
               String url = vcService != null ? vcService.getServiceUrl() : "???";
               _logger.error("Failed to register linked VC group " + url
                           + " into the"
                           + " Search adapter."
                           + " Its Inventory Services will not participate in queries.", e);
            }
         }

         if (_logger.isDebugEnabled()) {
            if (sessionInfo == null) {
               sessionInfo = SessionUtil.getSessionInfo(session);
            }
            _logger.debug("Search adapter session init complete: " + sessionInfo);
         }
      }
   }

   /**
    * Removes every VC mapping of the extension at once.
    */
   public void unregisterExtension(String extensionGuid) {
      synchronized (SessionUtil.getSyncObject(QUERY_SERVICE_INDEX_SYNC, null)) {
         getExtensionMap().remove(extensionGuid);
      }
   }

   /**
    * Removes just the one extension-to-VC pair; other VCs of the extension stay registered.
    */
   public void unregisterExtension(String extensionGuid, String vcGuid) {
      synchronized (SessionUtil.getSyncObject(QUERY_SERVICE_INDEX_SYNC, null)) {
         getExtensionMap().removeMapping(extensionGuid, vcGuid);
      }
   }

   /**
    * Takes the lock by client id, since registry events carry the client id of the session they
    * belong to.
    */
   private void registerLinkedVcGroup(LinkedVcGroup group, String clientId) {
      synchronized (SessionUtil.getSyncObjectByClientId(QUERY_SERVICE_INDEX_SYNC, clientId)) {
         registerLinkedVcGroupForQuerying(group, clientId);
      }
   }

   /**
    * Adds the linked VC group to the index.
    */
   private void registerLinkedVcGroupForQuerying(LinkedVcGroup group, String clientId) {

      // Registering the same group twice is a no-op, because an existing entry returns early.
      Map<LinkedVcGroup, QueryService> queryMap = getQueryMap(clientId);
      if (queryMap.containsKey(group)) {
         return;
      }

      // filter the "unsupported" vcServices
      LinkedVcGroup filteredGroup = getVcFilter(clientId).filter(group);

      final Collection<VcService> vcServices = filteredGroup.getVcServices();
      if ((vcServices == null) || vcServices.isEmpty()) {
         return;
      }
      QueryService qs = createQueryService(filteredGroup);
      // The key is the original registry group, not the filtered view, so lookups by registry
      // groups and removal in unregisterLinkedVcGroup find it.
      queryMap.put(group, qs);
   }

   private QueryService createQueryService(LinkedVcGroup vcGroup) {
      // The holder-of-key private key comes from the SSO service; without one the factory receives
      // null.
      PrivateKey clientPrivateKey = _ssoService != null ?
            _ssoService.getHokPrivateKey() : null; 
      QueryService qs = _queryServiceFactory.newQueryService(
            vcGroup, _sharedHttpConfigPool, clientPrivateKey);
      return qs;
   }

   /**
    * Removes the group's query service and then drops every extension mapping that points at one
    * of the group's VC services. The multimap is first inverted into VC GUID to extension GUIDs so
    * each VC can be looked up directly, and removal happens only after the entries have been read.
    * For example, with E mapped to VCs A and B and a group holding A, the inverted map gives A to
    * [E], and removing (E, A) leaves E mapped to B only.
    */
   private void unregisterLinkedVcGroup(LinkedVcGroup group, String clientId) {

      QueryService queryService = null;
      synchronized (SessionUtil.getSyncObjectByClientId(QUERY_SERVICE_INDEX_SYNC, clientId)) {

         queryService = getQueryMap(clientId).remove(group);
         // Extension cleanup runs only when the group had a query service, so a group never
         // registered leaves the multimap untouched.
         if (queryService != null) {
            // clean the extension map
            MultiValuedMap extensionVcMap = getExtensionMap(clientId);
            ArrayListValuedHashMap map = new ArrayListValuedHashMap();
            for (Object entry : extensionVcMap.entries()) {
               map.put(((Map.Entry) entry).getValue(), ((Map.Entry) entry).getKey());
            }
            for (VcService service : group.getVcServices()) {
               Collection<String> vcExtensions = map.get(service.getServiceGuid());
               if (vcExtensions == null) {
                  continue;
               }
               for (String extensionGuid : vcExtensions) {
                  extensionVcMap.removeMapping(extensionGuid, service.getServiceGuid());
               }
            }
         }
      }
      // Dispose runs after the lock is released, so disposing a query service never holds the
      // session lock.
      if (queryService != null) {
         queryService.dispose();
      }
   }

   /**
    * Reads the map of the session SessionUtil resolves for a null HttpSession; the client-id
    * overloads below address a session by its client id instead.
    */
   private MultiValuedMap getExtensionMap() {
      return (MultiValuedMap)SessionUtil.getData(EXTENSION_VC_SERVICE_MAP, (HttpSession) null);
   }

   private Map<LinkedVcGroup, QueryService> getQueryMap() {
      return (Map<LinkedVcGroup, QueryService>) SessionUtil.getData(QUERY_SERVICE_BY_VC_GROUP_MAP,
                                                                    (HttpSession)null);
   }

   private MultiValuedMap getExtensionMap(String clientId) {
      return (MultiValuedMap)SessionUtil.getData(EXTENSION_VC_SERVICE_MAP, clientId);
   }

   private Map<LinkedVcGroup, QueryService> getQueryMap(String clientId) {
      return (Map<LinkedVcGroup, QueryService>)SessionUtil.getData(QUERY_SERVICE_BY_VC_GROUP_MAP,
                                                                   clientId);
   }

   /**
    * Returns the session's stored filter, or accept-all when none is stored.
    */
   private VcFilter getVcFilter() {
      VcFilter adapter =
            (VcFilter) SessionUtil.getData(QUERY_SERVICE_VC_FILTER, (HttpSession) null);
      if (adapter != null) {
         return adapter;
      }
      return ACCEPT_ALL_VC_FILTER;
   }

   private VcFilter getVcFilter(String clientId) {
      VcFilter adapter = (VcFilter) SessionUtil.getData(QUERY_SERVICE_VC_FILTER, clientId);
      if (adapter != null) {
         return adapter;
      }
      return ACCEPT_ALL_VC_FILTER;
   }

   /**
    * A null service never qualifies; otherwise the answer comes from the version check alone.
    */
   private static boolean hasQueryService(VcService vcService) {
      if (vcService == null) {
         return false;
      }
      return VersionAnalyzer.isVersionBeforeRise(vcService.getServiceVersion());
   }

   /**
    * Returns a new list holding the qualifying services in their original iteration order.
    */
   private static Collection<VcService> vcServicesWithQueryService(
         Collection<VcService> vcServices) {
      assert(vcServices != null);

      final List<VcService> filtered = new ArrayList<>(vcServices.size());
      for (VcService vcService : vcServices) {
         if (hasQueryService(vcService)) {
            filtered.add(vcService);
         }
      }
      return filtered;
   }

   /**
    * VC filter
    */
   interface VcFilter {
      boolean accept(VcService vcService);
      LinkedVcGroup filter(LinkedVcGroup vcGroup);
   }

   static final class AcceptAllVcFilter implements VcFilter {
      @Override
      public boolean accept(VcService vcService) {
         return true;
      }

      @Override
      public LinkedVcGroup filter(LinkedVcGroup vcGroup) {
         return vcGroup;
      }
   }

   static final class PreRiseVcFilter implements VcFilter {
      @Override
      public boolean accept(VcService vcService) {
         return hasQueryService(vcService);
      }

      @Override
      public LinkedVcGroup filter(LinkedVcGroup vcGroup) {
         return new PreRiseLinkedVcGroup(vcGroup);
      }
   }

   /**
    * Read-only view of a linked group that exposes only its pre-Rise VC services and a startup
    * service chosen among them. Only getVcServices and getStartUpVcService return values; every
    * other method throws IllegalStateException.
    */
   private static final class PreRiseLinkedVcGroup implements LinkedVcGroup {

      private final LinkedVcGroup _vcGroup;
      private final Collection<VcService> _vcServicesWithQueryService;
      private final VcService _startupVcService;

      PreRiseLinkedVcGroup(LinkedVcGroup vcGroup) {
         assert(vcGroup != null);

         _vcGroup = vcGroup;

         // The qualifying services are copied once at construction into a new list wrapped as
         // unmodifiable, so later changes to the wrapped group's services do not show here.
         _vcServicesWithQueryService = Collections.unmodifiableCollection(
               vcServicesWithQueryService(vcGroup.getVcServices()));

         // A null startup service stays null; a qualifying one is kept; otherwise the first
         // qualifying service replaces it, or null when none qualify. For example, a startup VC at
         // Rise in a group whose qualifying list is [Y] gives Y as the startup service.
         final VcService startupVcService = _vcGroup.getStartUpVcService();
         if (startupVcService == null) {
            _startupVcService = startupVcService;
         } else if (hasQueryService(startupVcService)) {
            _startupVcService = startupVcService;
         } else if (!_vcServicesWithQueryService.isEmpty()) {
            _startupVcService = _vcServicesWithQueryService.iterator().next();
         } else {
            _startupVcService = null;
         }
      }

      public void login() throws Exception {
         throw new IllegalStateException("Not implemented");
      }

      public boolean supportsLoginByToken() {
         throw new IllegalStateException("Not implemented");
      }

      public void logout() {
         throw new IllegalStateException("Not implemented");
      }

      @Override
      public Collection<VcService> getVcServices() {
         return _vcServicesWithQueryService;
      }

      @Override
      public VcService getVcService(String serviceGuid) {
         throw new IllegalStateException("Not implemented");
      }

      public ManagedObject getManagedObject(ManagedObjectReference mor) throws Exception {
         throw new IllegalStateException("Not implemented");
      }

      @Override
      public VcService getStartUpVcService() {
         return _startupVcService;
      }

      @Override
      public ServiceEndpointEx[] getServiceEndPoints() {
         throw new IllegalStateException("Not implemented");
      }

      public ServiceEndpointEx getServiceEndpoint(String serviceUuid,
                                                  ServiceDirectory.ServiceProtocol protocol) {
         throw new IllegalStateException("Not implemented");
      }

      public void addVcSessionListener(VcSessionListener listener) {
         throw new IllegalStateException("Not implemented");
      }

      public boolean removeVcSessionListener(VcSessionListener listener) {
         throw new IllegalStateException("Not implemented");
      }
   }
}
