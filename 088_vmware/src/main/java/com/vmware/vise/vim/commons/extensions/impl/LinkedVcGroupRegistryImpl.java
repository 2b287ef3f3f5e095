package com.vmware.vise.vim.commons.extensions.impl;

import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistryListener;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistryListener.Event;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Keeps track of LinkedVcGroups in the system. The group data can be
 * retrieved and listeners can be registered. This class is thread safe.
 * 
 * This class may be used from different Java threads.
 */
public class LinkedVcGroupRegistryImpl implements LinkedVcGroupRegistry {
   private static final Log _logger =
                            LogFactory.getLog(LinkedVcGroupRegistryImpl.class);

   /**
    * Key under which every registered group is kept. It is never removed, so get(ALL_GROUPS_TAG)
    * is assumed non-null everywhere. A caller tag with this same name reads or modifies the full
    * set.
    */
   private static final String ALL_GROUPS_TAG = "ALL-GROUPS";

   /**
    * Sync object for all operations that modify or access the state in this
    * class.
    */
   private final Object _lock = new Object();

   /**
    * Holds the existing VC groups grouped by tag; ALL_GROUPS_TAG holds all of
    * them. This structure must be synchronized by _lock.
    */
   private final Map<String, Set<LinkedVcGroup>> _vcGroupsByTag =
                                      new HashMap<String, Set<LinkedVcGroup>>();

   /**
    * List of LinkedVcGroupRegistryListener. Accessed under _lock.
    */
   private final List<LinkedVcGroupRegistryListener> _listeners =
                                  new ArrayList<LinkedVcGroupRegistryListener>();

   /**
    * Maps the instance UUID of each service endpoint to the LinkedVcGroup
    * that contains it. Accessed under _lock.
    */
   private final Map<String, LinkedVcGroup> _vcGroupByServiceUuid =
                                    new HashMap<String, LinkedVcGroup>();

   // See the comments in setHttpSession()
   private List<LinkedVcGroupRegistryListener.Event> _pendingNotifications =
                         new ArrayList<LinkedVcGroupRegistryListener.Event>();

   /**
    * Null until setHttpSession runs. While null, notifyListeners queues events instead of
    * delivering them.
    */
   private HttpSession _session;


   /**
    * Seeds the all-groups set, which add, remove, addTag and getLinkedVcGroups dereference without
    * a null check.
    */
   public LinkedVcGroupRegistryImpl() {
      synchronized (_lock) {
         _vcGroupsByTag.put(ALL_GROUPS_TAG, new HashSet<LinkedVcGroup>());
      }
   }


   /**
    * Sets the user session. This must not be set more than once. It is an
    * error to call this again with another session, e.g. after a session
    * timeout.
    * 
    * @param session the user session
    */
   public void setHttpSession(HttpSession session)
   {
      if (session == null) {
         throw new IllegalArgumentException("session");
      }
      List<LinkedVcGroupRegistryListener.Event> pendingNotifications = null;
      List<LinkedVcGroupRegistryListener> listeners = null;

      // The session check and the set must happen under the same lock as notifyListeners' null
      // test. Otherwise an event could be queued after the queue has already been drained and
      // never be delivered.
      synchronized (_lock) {
         if (_session != null) {
            // This cannot be re-set. It is an error to call this again with
            // another session, e.g. after a session timeout.
            throw new IllegalArgumentException("Session is already set " +
                                               "for this LinkedVcGroupRegistry.");
         }
         _session = session;

         // In case some objects were added or removed before the HTTP session
         // object was received, we delayed notifications so that we didn't
         // have to set a null HTTP session in the event's data.
         if (_pendingNotifications == null) {
            // _pendingNotifications is nulled once it has been drained. Any later path that queues
            // must therefore see a non-null _session first.
            return;
         }
         // Copy and null the queue under the lock, then deliver outside it so listener callbacks
         // can't deadlock on _lock.
         pendingNotifications =
                      new ArrayList<LinkedVcGroupRegistryListener.Event>(_pendingNotifications);

         // Snapshot the listeners so they can be notified outside the lock.
         listeners = new ArrayList<LinkedVcGroupRegistryListener>(_listeners);
         // From here on notifyListeners never queues, because _session is already non-null.
         _pendingNotifications = null;
      }
      // Queued events are delivered to the listeners registered now, not to those that were
      // present when each event was created.
      for (Event event : pendingNotifications) {
         // now we can set the session
         event.session = _session;
         event.clientId = SessionUtil.getClientId(_session);
         // this must go after the event's session is set.
         notifyListeners(listeners, event);
      }
   }


   /**
    * Adds the passed-in linked VC group to the registry.
    *
    * This can trigger notifications to listeners.
    *
    * @throws IllegalArgumentException if group is null
    */
   public boolean addLinkedVcGroup(LinkedVcGroup group)
   {
      if (group == null) {
         throw new IllegalArgumentException("group");
      }
      HttpSession session = null;
      List<LinkedVcGroupRegistryListener> listeners = null;
      synchronized (_lock) {
         // A group that is already registered (by Set equality) yields false and no event is sent.
         if (!_vcGroupsByTag.get(ALL_GROUPS_TAG).add(group)) {
            return false;
         }
         // Each service UUID is mapped to the last group added with it.
         for (ServiceEndpointEx endpoint: group.getServiceEndPoints()) {
            // When two groups share an endpoint UUID, the later add wins. Removing either group
            // clears the mapping for that UUID.
            _vcGroupByServiceUuid.put(endpoint.instanceUuid, group);
         }

         // The snapshot lets listeners add or remove listeners during the callback without a
         // ConcurrentModificationException.
         listeners = new LinkedList<LinkedVcGroupRegistryListener>();
         listeners.addAll(_listeners);
         // Logging stays under the lock, so the logged group state matches what was registered.
         logEndpointsAndMismatches(group);
         session = _session;
      }
      // Listeners are notified outside _lock to prevent deadlocks. The
      // creator of this linked vc group object is not notified: we only
      // notify the listeners.
      notifyListeners(listeners, new Event(group, "", session, Event.GroupOp.add));

      return true;
   }


   /**
    * Logs the endpoints of a new group and warns about any endpoint whose VC GUID matches no
    * VcService of the group. It only logs and never throws for a mismatch.
    */
   private static void
           logEndpointsAndMismatches(LinkedVcGroup group)
   {
      ServiceEndpointEx[] endpoints = group.getServiceEndPoints();
      _logger.info("Added a linked VC group to registry. Endpoints: "
                   + VcServiceUtil.getInfoAboutEndpoints(endpoints));

      Collection<VcService> services = group.getVcServices();
      List<ServiceEndpointEx> badEndpoints = null;
      // This is a nested scan, endpoints × services, and it is expected to stay small.
      for (ServiceEndpointEx e: endpoints) {
         boolean hasVcService = false;
         String guid = e.getVcGuid();
         for (VcService s: services) {
            // objectsEqual tolerates a null GUID on either side.
            if (ObjectUtil.objectsEqual(guid, s.getServiceGuid())) {
               hasVcService = true;
               break;
            }
         }
         // The list is created lazily, so the warning is logged only when at least one endpoint is
         // unmatched.
         if (!hasVcService) {
            if (badEndpoints == null) {
               // with the expectation to find very few bad endpoints
               badEndpoints = new ArrayList<ServiceEndpointEx>(10);
            }
            badEndpoints.add(e);
         }
      }
      if (badEndpoints != null) {
         _logger.warn("Endpoints without a corresponding VcService: "
                      + VcServiceUtil.getInfoAboutEndpoints(badEndpoints));
      }
   }


   /**
    * See documentation in the interface
    */
   public void addLinkedVcGroupRegistryListener(LinkedVcGroupRegistryListener listener)
   {
      if (listener == null) {
         throw new IllegalArgumentException("listener");
      }
      synchronized (_lock) {
         _listeners.add(listener);
      }
   }


   /**
    * See documentation in the interface
    */
   public LinkedVcGroup[] getLinkedVcGroups()
   {
      LinkedVcGroup[] groups;
      synchronized (_lock) {
         // Returns a copy, so callers can't alter the registry through the returned array. If
         // nothing is registered, the array is empty.
         groups = _vcGroupsByTag.get(ALL_GROUPS_TAG).toArray(new LinkedVcGroup[0]);
      }
      return groups;
   }


   /**
    * See documentation in the interface
    */
   public LinkedVcGroup[] getLinkedVcGroupsByTag(String tag)
   {
      if (StringUtil.isNullOrEmpty(tag)) {
         throw new IllegalArgumentException("tag");
      }
      // For an unknown tag the result is an empty array, never null.
      LinkedVcGroup[] groups = new LinkedVcGroup[0];
      synchronized (_lock) {
         // A tag set can be empty but still present after removeTag or removeLinkedVcGroup,
         // because keys are never deleted.
         Set<LinkedVcGroup> array = _vcGroupsByTag.get(tag);
         if (array != null) {
            groups = array.toArray(groups);
         }
      }
      return groups;
   }


   /**
    * Removes the passed-in linked VC group from the registry.
    *
    * This can trigger notifications to listeners.
    *
    * @throws IllegalArgumentException if group is null
    */
   public boolean removeLinkedVcGroup(LinkedVcGroup group)
   {
      if (group == null) {
         throw new IllegalArgumentException("group");
      }
      List<LinkedVcGroupRegistryListener> listeners = null;
      HttpSession session = null;
      synchronized (_lock) {
         // Absence from the all-groups set means the group was never added, so no event is sent.
         if (!_vcGroupsByTag.get(ALL_GROUPS_TAG).remove(group)) {
            return false;
         }
         // Removing from every tag set, including ALL_GROUPS_TAG again, which is harmless. Empty
         // tag sets are kept.
         for (String tag : _vcGroupsByTag.keySet()) {
            _vcGroupsByTag.get(tag).remove(group);
         }
         ServiceEndpointEx[] endpoints = group.getServiceEndPoints();
         for (ServiceEndpointEx endpoint: endpoints) {
            // Drops the UUIDs of this group even if a later-added group had taken them over.
            _vcGroupByServiceUuid.remove(endpoint.instanceUuid);
         }

         listeners = new LinkedList<LinkedVcGroupRegistryListener>();
         listeners.addAll(_listeners);
         session = _session;
      }
      notifyListeners(listeners, new Event(group, "", session, Event.GroupOp.remove));

      return true;
   }


   /**
    * See documentation in the interface
    */
   public void removeLinkedVcGroupRegistryListener(LinkedVcGroupRegistryListener listener)
   {
      if (listener == null) {
         throw new IllegalArgumentException("listener");
      }
      synchronized (_lock) {
         _listeners.remove(listener);
      }
   }


   /**
    * Returns null when no registered group owns the UUID. A null argument throws instead.
    */
   public LinkedVcGroup getLinkedGroupByServiceUuid(String serviceGuid)
   {
      if (serviceGuid == null) {
         throw new IllegalArgumentException("serviceGuid");
      }
      LinkedVcGroup ret = null;
      synchronized (_lock) {
         ret = _vcGroupByServiceUuid.get(serviceGuid);
      }
      return ret;
   }


   public boolean addTag(LinkedVcGroup group, String tag)
   {
      if (group == null) {
         throw new IllegalArgumentException("group");
      }
      if (StringUtil.isNullOrEmpty(tag)) {
         throw new IllegalArgumentException("tag");
      }
      List<LinkedVcGroupRegistryListener> listeners = null;
      HttpSession session = null;
      synchronized (_lock) {
         // Only registered groups can be tagged. This is the one mutator that throws for an
         // unknown group rather than returning false.
         if (!_vcGroupsByTag.get(ALL_GROUPS_TAG).contains(group)) {
            throw new IllegalArgumentException("group not found in registry");
         }
         // The tag's set is created on first use and never removed.
         Set<LinkedVcGroup> array= _vcGroupsByTag.get(tag);
         if (array == null) {
            array = new HashSet<LinkedVcGroup>();
            _vcGroupsByTag.put(tag, array);
         }
         // A listener snapshot is taken only if the tag was newly added. A duplicate tag returns
         // false and sends no event.
         if (array.add(group)) {
            listeners = new LinkedList<LinkedVcGroupRegistryListener>();
            listeners.addAll(_listeners);
         }
         // Read under the lock so the event sees a consistent session value.
         session = _session;
      }
      if (listeners != null) {
         notifyListeners(listeners, new Event(group, tag, session, Event.GroupOp.addTag));
         return true;
      }
      return false;
   }


   public boolean removeTag(LinkedVcGroup group, String tag)
   {
      if (group == null) {
         throw new IllegalArgumentException("group");
      }
      if (StringUtil.isNullOrEmpty(tag)) {
         throw new IllegalArgumentException("tag");
      }
      List<LinkedVcGroupRegistryListener> listeners = null;
      HttpSession session = null;
      synchronized (_lock) {
         Set<LinkedVcGroup> array= _vcGroupsByTag.get(tag);
         if (array == null) {
            return false;
         }
         if (array.remove(group)) {
            listeners = new LinkedList<LinkedVcGroupRegistryListener>();
            listeners.addAll(_listeners);
         }
         session = _session;
      }
      if (listeners != null) {
         notifyListeners(listeners,
                         new Event(group, tag, session, Event.GroupOp.removeTag));
         return true;
      }
      return false;
   }


   /**
    * Wrapper that exposes only setHttpSession of the registry to startup code.
    */
   private static class UtilsImpl implements LinkedVcGroupRegistry.StartupGroupUtils {
      private final LinkedVcGroupRegistryImpl registry;

      private UtilsImpl(LinkedVcGroupRegistryImpl pRegistry) {
         registry = pRegistry;
      }


      public void setHttpSession(HttpSession session)
      {
         registry.setHttpSession(session);
      }

      /** A session's registry holds the groups its user logged in to. */
      public LinkedVcGroup[] getStartupLinkedVcGroups()
      {
         return registry.getLinkedVcGroups();
      }
   }

   /**
    * Every call makes a new wrapper, and all of them delegate to this same registry.
    */
   public LinkedVcGroupRegistry.StartupGroupUtils getUtils()
   {
      return new UtilsImpl(this);
   }


   /**
    * Called from non-synchronized code
    */
   private void notifyListeners(List<LinkedVcGroupRegistryListener> listeners,
                                Event event)
   {
      assert listeners != null;
      assert event != null;

      // While no session is set, the event is queued, and the snapshot passed in is discarded.
      // setHttpSession later re-delivers the event to the listeners current at that time.
      synchronized (_lock) {
         if (_session == null) {
            // our listeners may add listeners to the HTTP session (being
            // listeners for the session) or they may need it in the code, so
            // queue the events until the session is set.
            _pendingNotifications.add(event);
            return;
         }
      }
      // Runs without _lock held. Listeners may call back into the registry, and each exception is
      // logged so the remaining listeners still run.
      for (LinkedVcGroupRegistryListener listener : listeners) {
         try {
            listener.onGroupEvent(event);
         } catch (Exception e) {
            // Don't let an exception in one listener impact other listeners or
            // any of our other functionality
            _logger.error("Uncaught exception in linked vc group event listener: ", e);
         }
      }
   }

}
