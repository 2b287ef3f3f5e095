/*
 * Routes user-data operations to a persistence store and reports each outcome in an
 * OperationResult: the value goes in result and an exception in error, so most failures come back
 * as data rather than being thrown. Public operations that reach the store first call
 * setupPersistenceStore, which fetches the store from the service registry when none was injected.
 * They then resolve the caller through getCurrentUser and turn a PersistenceScope into a list of
 * server GUIDs. The spec-based methods (apply, add, addMulti, remove, removeOnMultiEntity) wrap
 * the path- and uid-based methods. setAuthService must be called before any store operation, or
 * each one ends in an IllegalStateException.
 */
package com.vmware.vise.store.impl;

import com.vmware.vise.store.AddUserDataSpec;
import com.vmware.vise.store.AuthService;
import com.vmware.vise.store.InvalidArgumentException;
import com.vmware.vise.store.NoPermissionException;
import com.vmware.vise.store.OperationResult;
import com.vmware.vise.store.PersistenceScope;
import com.vmware.vise.store.PersistenceServerScopeProvider;
import com.vmware.vise.store.PersistenceService;
import com.vmware.vise.store.PersistenceStore;
import com.vmware.vise.store.SearchCriteria;
import com.vmware.vise.store.UpdateUserDataSpec;
import com.vmware.vise.store.User;
import com.vmware.vise.store.UserData;
import com.vmware.vise.store.internal.Config;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * PersistenceServiceImpl implements the PersistenceService
 */
public class PersistenceServiceImpl implements PersistenceService {

   /**
    * Set either by setPersistenceStore or lazily by setupPersistenceStore; once non-null, the
    * registry lookup is skipped.
    */
   private PersistenceStore _store;
   /**
    * Required by getCurrentUser; while null, every operation that needs the current user fails
    * with IllegalStateException.
    */
   private AuthService _authService;
   private final ServiceRegistry _serviceRegistry;
   /**
    * Caches the first scope provider found in the registry; filled lazily by
    * getServerScopeProvider.
    */
   private PersistenceServerScopeProvider _serverScopeProvider;

   private static Log _logger = LogFactory.getLog(PersistenceServiceImpl.class);

   public PersistenceServiceImpl(ServiceRegistry serviceRegistry) {
      _serviceRegistry = serviceRegistry;
   }

   public void setPersistenceStore(PersistenceStore store) {
      _store = store;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vise.store.PersistenceService#setAuthService(com.vmware.vise.store.AuthService)
    */
   @Override
   public void setAuthService(AuthService authService) {
      _authService = authService;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vise.store.PersistenceService#setNamespace(java.lang.String)
    */
   @Override
   public void setNamespace(String namespace) {

      _store.setNamespace(namespace);

   }

   /**
    * Stores every item as a new entry under path and returns one result per input, in input order.
    * A null or empty path, or a null or empty input array, yields a one-element array holding only
    * an InvalidArgumentException.
    */
   @Override
   public OperationResult[] addUserData(String path, UserData[] input) {

      setupPersistenceStore();

      OperationResult[] results = null;

      if (path == null || path.length() == 0) {
         results = new OperationResult[1];
         results[0] = new OperationResult();
         results[0].error = new InvalidArgumentException("Invalid path.");
         return results;
      }

      if (input == null || input.length == 0) {
         results = new OperationResult[1];
         results[0] = new OperationResult();
         results[0].error = new InvalidArgumentException("Atleast one UserData should be specified.");
         return results;
      }

      results = new OperationResult[input.length];
      // Called outside the per-item try, so a missing auth service or invalid session throws out
      // of this method instead of landing in a result.
      User user = getCurrentUser();

      for (int i = 0; i < input.length; i++) {
         results[i] = new OperationResult();
         try {
            // Each entry gets a fresh random UUID as its last segment, e.g. path "/prefs" becomes
            // "/prefs/" followed by the UUID. A failed create sets error at that index only, and
            // the loop goes on with the next item.
            results[i].result = _store.create(user, path + "/" + UUID.randomUUID(), input[i]);
         } catch (Exception ex) {
            results[i].error = ex;
         }
      }

      return results;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vise.store.PersistenceService#setUserData(com.vmware.vise.store.UserData, boolean, com.vmware.vise.store.PersistenceScope)
    */
   @Override
   public OperationResult setUserData(UserData data, boolean newRevision, PersistenceScope scope) {

      // Saves an existing entry identified by data.metadata.uid; on success result stays null and
      // only error is ever set.
      setupPersistenceStore();

      OperationResult result = new OperationResult();

      // Without a uid there is nothing to address, so the store is not called at all.
      if (data == null || data.metadata == null || data.metadata.uid == null) {
         result.error = new InvalidArgumentException("Invalid user data.");
         return result;
      }

      try {

         User user = getCurrentUser();

         // The server GUID list is null unless scope is SERVER and a scope provider is registered.
         _store.save(user, data, newRevision, getServerGuids(scope));

      } catch (Exception ex) {
         result.error = ex;
      }

      return result;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vise.store.PersistenceService#getUserData(java.lang.String, java.lang.String, com.vmware.vise.store.PersistenceScope)
    */
   @Override
   public OperationResult getUserData(String path, String revision, PersistenceScope scope) {

      setupPersistenceStore();

      OperationResult result = new OperationResult();

      if (path == null || path.length() == 0) {
         result.error = new InvalidArgumentException("Invalid path.");
         return result;
      }

      try {

         // The three timestamps split the elapsed time into user lookup, GUID lookup and store
         // read, so a slow call can be traced to one step.
         long tZero = System.currentTimeMillis();
         User user = getCurrentUser();

         long tUser = System.currentTimeMillis();
         List<String> serverGuids = getServerGuids(scope);

         long tGuids = System.currentTimeMillis();
         result.result = _store.read(user, path, revision, serverGuids);

         long tRead = System.currentTimeMillis();
         // Example: tZero 1000, tUser 1005, tGuids 1010, tRead 1300 gives total 300, user 5, guids
         // 5, read 290; a warning is logged only if 300 exceeds the configured threshold.
         if (tRead - tZero > Config.PERSISTENCE_SERVICE_READ_LOG_TIMEOUT) {
            _logger.warn(String.format(
                    "getUserData took too long (ms): %d, " +
                    "get user = %d, get guids = %d, read = %d, " +
                    "scope = %s, path = %s",
                    tRead - tZero, tUser - tZero, tGuids - tUser, tRead- tGuids,
                    scope, path));
         }

      } catch (Exception ex) {
         result.error = ex;
      }

      return result;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vise.store.PersistenceService#getUserDataMulti(java.lang.String[], java.lang.String, com.vmware.vise.store.PersistenceScope)
    */
   @Override
   public OperationResult[] getUserDataMulti(String[] paths, String revision, PersistenceScope scope) {

      List<OperationResult> result = new ArrayList<>();

      // Each path goes through getUserData on its own, so an invalid path adds an error entry
      // instead of stopping the rest; results keep the order of paths.
      for (String path : ArrayUtil.toSafe(paths, String.class)) {
         OperationResult r = getUserData(path, revision, scope);
         result.add(r);
      }
      return ArrayUtil.toArray(result, OperationResult.class);
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vise.store.PersistenceService#queryUserData(java.lang.String, com.vmware.vise.store.SearchCriteria, com.vmware.vise.store.PersistenceScope)
    */
   @Override
   public OperationResult queryUserData(String filePath, SearchCriteria criteria, PersistenceScope scope) {

      setupPersistenceStore();

      OperationResult result = new OperationResult();

      // The query is rejected only when both are null; a path alone or criteria alone is passed to
      // the store as is.
      if (filePath == null && criteria == null) {
         result.error = new InvalidArgumentException("Invalid query.");
         return result;
      }

      try {

         long tZero = System.currentTimeMillis();
         User user = getCurrentUser();

         long tUser = System.currentTimeMillis();
         List<String> serverGuids = getServerGuids(scope);

         long tGuids = System.currentTimeMillis();
         result.result =  _store.search(user, filePath, criteria, serverGuids);

         long tSearch = System.currentTimeMillis();
         if (tSearch - tZero > Config.PERSISTENCE_SERVICE_READ_LOG_TIMEOUT) {
            _logger.warn(String.format(
                    "queryUserData took too long (ms): %d, " +
                    "get user = %d, get guids = %d, search = %d, path = %s, scope = %s, criteria = %s",
                    tSearch - tZero, tUser - tZero, tGuids - tUser, tSearch - tGuids, filePath, scope,
                    ObjectUtil.prettyPrint(criteria)));
         }

      } catch (Exception ex) {
         result.error = ex;
      }

      return result;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vise.store.PersistenceService#queryMetadata(java.lang.String, com.vmware.vise.store.SearchCriteria, com.vmware.vise.store.PersistenceScope)
    */
   @Override
   public OperationResult queryMetadata(String filePath, SearchCriteria criteria, PersistenceScope scope) {

      setupPersistenceStore();

      OperationResult result = new OperationResult();

      // Same rule as queryUserData: at least one of filePath and criteria must be non-null.
      if (filePath == null && criteria == null) {
         result.error = new InvalidArgumentException("Invalid query.");
         return result;
      }

      try {
         long tZero = System.currentTimeMillis();
         User user = getCurrentUser();

         long tUser = System.currentTimeMillis();
         List<String> serverGuids = getServerGuids(scope);

         long tGuids = System.currentTimeMillis();
         result.result =  _store.searchForMetadata(user, filePath, criteria, serverGuids);

         long tSearch = System.currentTimeMillis();
         if (tSearch - tZero > Config.PERSISTENCE_SERVICE_READ_LOG_TIMEOUT) {
            _logger.warn(String.format(
                    "queryMetadata took too long (ms): %d " +
                    "get user = %d, get guids = %d, search metadata = %d, path = %s, scope = %s, criteria = %s",
                    tSearch - tZero, tUser - tZero, tGuids - tUser, tSearch - tGuids, filePath, scope,
                    ObjectUtil.prettyPrint(criteria)));
         }

      } catch (Exception ex) {
         result.error = ex;
      }

      return result;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vise.store.PersistenceService#removeUserData(java.lang.String[], java.lang.String, com.vmware.vise.store.PersistenceScope)
    */
   @Override
   public OperationResult[] removeUserData(String[] uids, String revision, PersistenceScope scope) {

      setupPersistenceStore();

      OperationResult[] results = null;

      // A null or empty uid array yields a one-element array with an InvalidArgumentException.
      if (uids == null || uids.length == 0) {
         results = new OperationResult[1];
         results[0] = new OperationResult();
         results[0].error = new InvalidArgumentException("Invalid input.");
         return results;
      }

      results = new OperationResult[uids.length];

      // Outside the loop's try, so a session failure throws out of this method rather than filling
      // results.
      User user = getCurrentUser();

      for (int i = 0; i < uids.length; i++) {
         results[i] = new OperationResult();
         try {
            // The GUIDs are resolved again for each uid, and a failed remove records its error at
            // that index while later uids are still processed.
            _store.remove(user, uids[i], revision, getServerGuids(scope));

         } catch (Exception ex) {
            results[i].error = ex;
         }
      }

      return results;
   }

   /**
    * Applies an update spec through setUserData with newRevision false and a null scope, so no
    * server GUIDs are sent. A null spec returns a result with neither result nor error set.
    */
   @Override
   public OperationResult apply(String uid, UpdateUserDataSpec item) {
      OperationResult result = null;

      if (item == null) {
         _logger.debug("Invalid update spec to apply.");
         return new OperationResult();
      }

      try {
         //Make sure the input uid and the metadata's uid are same.
         if (item.data != null && item.data.metadata != null) {
            // Overwrites the uid inside the caller's spec object, so the uid argument always wins
            // over any uid already in the metadata.
            item.data.metadata.uid = uid;
         }

         result = setUserData(item.data, false, null);
      } catch (Exception ex) {
         result = new OperationResult();
         result.error = ex;
      }

      return result;
   }

   /**
    * result.result holds the whole per-item OperationResult array from addUserData. A null node,
    * or a session failure thrown by addUserData, ends up in error instead.
    */
   @Override
   public OperationResult add(AddUserDataSpec node) {
      OperationResult result = new OperationResult();

      try {
         result.result = addUserData(node.path, node.data);
      } catch (Exception ex) {
         result.error = ex;
      }

      return result;
   }

   /**
    * A null array returns an empty result array; otherwise there is one result per spec, each
    * built by add.
    */
   @Override
   public OperationResult[] addMulti(AddUserDataSpec[] nodes) {
      OperationResult[] results = null;

      if (nodes == null) {
         _logger.debug("Invalid add spec's.");
         return new OperationResult[0];
      }

      results = new OperationResult[nodes.length];

      for (int i = 0; i < nodes.length; i++) {
         results[i] = add(nodes[i]);
      }

      return results;
   }

   /**
    * Wraps id in a one-element array and returns the single result; exceptions thrown by
    * removeUserData, such as an invalid session, become this result's error.
    */
   @Override
   public OperationResult remove(String id, Object revision) {
      OperationResult result = null;

      try {
         result = removeUserData(new String[] { id }, null, null)[0];
      } catch (Exception ex) {
         result = new OperationResult();
         result.error = ex;
      }

      return result;
   }

   /**
    * Null or empty ids return removeUserData's one-element error array; a thrown exception is
    * likewise turned into a one-element array.
    */
   @Override
   public OperationResult[] removeOnMultiEntity(String[] ids, Object revision) {
      try {
         return removeUserData(ids, null, null);
      } catch (Exception ex) {
         OperationResult result = new OperationResult();
         result.error = ex;
         return new OperationResult[] { result };
      }
   }

   /**
    * Clears the store for the current user; the outcome is only ever reported through error, never
    * through result.
    */
   @Override
   public OperationResult reset() {
      setupPersistenceStore();
      OperationResult result = new OperationResult();

      try {
         User user = getCurrentUser();

         // Only users without group permissions may reset the store.
         if (user.isGroup()) {
            throw new NoPermissionException("Current user permission does not allow reset.");
         }

         _store.reset(user);
      } catch (Exception ex) {
         result.error = ex;
      }

      return result;
   }

   /**
    * Synchronized so concurrent first calls do not both look up and assign the store. If the
    * lookup fails or returns null, the failure is only logged and _store stays null, so the next
    * call tries again.
    */
   private synchronized void setupPersistenceStore() {

      if (_store != null) {
         return;
      }

      PersistenceStore persistenceStore = null;
      try {
         persistenceStore = (PersistenceStore) _serviceRegistry
               .getService(PersistenceStore.class.getName());
      } catch (Exception e) {
         _logger.error("Error when getting implementers of PersistenceStore interface", e);
      }

      if (persistenceStore != null) {
         _store = persistenceStore;
      } else {
         _logger.error("Cannot get persistence store");
      }
   }

   /**
    * Fails in three separate cases: no auth service, no current user, or a user with a null name.
    */
   private User getCurrentUser() {
      if (_authService == null) {
         throw new IllegalStateException("AuthService is not set.");
      }

      User user = _authService.getCurrentUser();
      if (user == null) {
         throw new IllegalStateException("Invalid user session.");
      }

      if (user.getName() == null) {
         throw new IllegalStateException("Invalid user information.");
      }

      return user;
   }

   /**
    * Only SERVER scope yields GUIDs; any other scope, including null, gives null, as does a
    * missing provider.
    */
   private List<String> getServerGuids(PersistenceScope scope) {
      if (PersistenceScope.SERVER != scope) {
         return null;
      }

      PersistenceServerScopeProvider serverScopeProvider = getServerScopeProvider();
      if (serverScopeProvider == null) {
         return null;
      }

      return serverScopeProvider.getServerGuids();
   }

   /**
    * Synchronized for the same reason as setupPersistenceStore. When no provider is registered,
    * null is returned without caching, so later calls repeat the registry lookup.
    */
   private synchronized PersistenceServerScopeProvider getServerScopeProvider() {
      if (_serverScopeProvider != null) {
         return _serverScopeProvider;
      }

      List<PersistenceServerScopeProvider> serverScopeProviders =
         _serviceRegistry.getServices(PersistenceServerScopeProvider.class.getName());

      if (serverScopeProviders == null || serverScopeProviders.size() == 0) {
         return null;
      }

      // When several providers are registered, the first in the registry's list is used for the
      // life of this object.
      _serverScopeProvider = serverScopeProviders.get(0);

      return _serverScopeProvider;
   }
}
