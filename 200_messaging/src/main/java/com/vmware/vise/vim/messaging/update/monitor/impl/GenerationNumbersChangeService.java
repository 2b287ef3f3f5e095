/*
 * Detects changes on monitored objects by asking for their "@generation" data in one query and
 * comparing each object's per-property generation numbers with the ones seen on earlier calls.
 * getChanges gathers the entities and runs the query, then computeChangesAndUpdateCache does the
 * comparison. It reports CHANGE for a CHANGE-monitored object whose generations moved ahead, and
 * DELETE for any monitored object missing from the result. The cache is keyed by object uid,
 * shared across calls and updated while holding the map's own lock.
 */
package com.vmware.vise.vim.messaging.update.monitor.impl;

import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.model.OperationType;
import com.vmware.vise.vim.messaging.update.monitor.MonitoredEntity;
import com.vmware.vise.vim.messaging.update.monitor.ObjectChangeService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Gets data for all provided monitoredObjects and detects changes by comparing
 * the generation numbers per property with the ones stored in the internal
 * cache.
 */
public class GenerationNumbersChangeService implements ObjectChangeService {

   private static final Log _logger =
         LogFactory.getLog(GenerationNumbersChangeService.class);

   /**
    * Last generation seen per object uid; it is filled only by computeChangesAndUpdateCache and is
    * read and written while synchronized on the map itself.
    */
   private final Map<String, ObjectGeneration> _generationCache =
         new HashMap<String, ObjectGeneration>();

   private final QueryExecutor _queryExecutor;
   private final QuerySpecBuilder _queryBuilder;
   private final ObjectReferenceService _objRefService;

   public GenerationNumbersChangeService(QueryExecutor queryExecutor,
         QuerySpecBuilder queryBuilder, ObjectReferenceService objRefService) {

      Validate.notNull(queryExecutor);
      Validate.notNull(queryBuilder);
      Validate.notNull(objRefService);

      _queryExecutor = queryExecutor;
      _queryBuilder = queryBuilder;
      _objRefService = objRefService;
   }

   @Override
   public List<ObjectChangeInfo> getChanges(
         List<MonitoredEntity> monitoredEntities) throws Exception {
      // A null list fails here with a NullPointerException from Validate instead of deeper in the
      // loop.
      Validate.notNull(monitoredEntities);

      if (monitoredEntities.isEmpty()) {
         // there are no objects for monitoring
         return Collections.<ObjectChangeInfo> emptyList();
      }

      // Get the current generation numbers for all monitored object.
      final Object[] targets = new Object[monitoredEntities.size()];
      // The targets array keeps the same order as the monitored list.
      for (int i = 0; i < monitoredEntities.size(); i++) {
         targets[i] = monitoredEntities.get(i).entity;
      }

      // Only the generation data is requested; each result item's currentGenerations is what
      // ObjectGeneration.fromResultItem reads.
      QuerySpec query =
            _queryBuilder.buildQuerySpec(targets, new String[] { "@generation" });
      // If the query throws, the exception leaves getChanges and the cache stays untouched.
      ResultSet result = _queryExecutor.getData(query);

      List<ObjectChangeInfo> changedObjects;
      changedObjects = computeChangesAndUpdateCache(monitoredEntities, result);

      return changedObjects;
   }

   private List<ObjectChangeInfo> computeChangesAndUpdateCache(
         List<MonitoredEntity> monitoredEntities, ResultSet result) {

      // First pass - consider all monitored objects as deleted
      Map<String, Object> deletedObjects = new HashMap<String, Object>();
      // Entities are keyed by uid, so two entities with the same uid collapse into one entry, with
      // the later one kept.
      for (MonitoredEntity me : monitoredEntities) {
         deletedObjects.put(getUid(me.entity), me.entity);
      }

      // Second pass - detect objects that are changed and update the cache
      List<ObjectChangeInfo> changes = new ArrayList<ObjectChangeInfo>();
      // The lock covers the whole compare-and-update loop, so concurrent callers can't interleave
      // reads and writes of one uid's entry.
      synchronized (_generationCache) {

         for (ResultItem item : result.items) {
            String key = getUid(item.resourceObject);

            // A missing entry becomes UNKNOWN, and isNewer treats UNKNOWN as older than anything.
            // So the first time an object is seen it counts as changed, and it is reported if it
            // is monitored as CHANGE.
            ObjectGeneration lastKnownGeneration = _generationCache.containsKey(key) ?
                  _generationCache.get(key) : ObjectGeneration.UNKNOWN;

            ObjectGeneration currentGeneration =
                  ObjectGeneration.fromResultItem(item);

            // isNewer is true if any property's number grew or a property is new. Example: cached
            // {name:3} and current {name:3, config:1} gives true. The cache is updated before the
            // monitored entry is looked up, so the new generation is stored even if no event
            // follows.
            if (currentGeneration.isNewer(lastKnownGeneration)) {
               _generationCache.put(key, currentGeneration);

               // find the current object in the monitored ones
               MonitoredEntity current = null;
               for (MonitoredEntity monitoredEntity : monitoredEntities) {
                  // Matching here uses equals on the entity, while the deleted map uses uids. The
                  // scan is linear for each changed item.
                  if (monitoredEntity.entity.equals(item.resourceObject)) {
                     current = monitoredEntity;
                     break;
                  }
               }

               if (current == null) {
                  _logger.warn("Could not find object id: " + item.resourceObject);
                  continue;
               }

               // Only entries monitored as CHANGE yield events; for other types the new generation
               // is just cached.
               if (current.operationType == OperationType.CHANGE) {
                  // Object was changed. It was known to the
                  // _generationCache for monitoring
                  changes.add(createObjectChangeInfo(item.resourceObject,
                        OperationType.CHANGE));
               }
            }

            // The object exists so just remove from deleted list
            if (deletedObjects.containsKey(key)) {
               // This runs whether or not the generation changed, so any object the query returns
               // is never reported as deleted.
               deletedObjects.remove(key);
            }
         }
      }

      // Example: A and B are monitored and the result holds only A, so B is left here and reported
      // as DELETE.
      if (!deletedObjects.isEmpty()) {
         // create delete entries in result
         changes.addAll(createObjectChangeInfo(deletedObjects.values(),
               OperationType.DELETE));
      }

      return changes;
   }

   private List<ObjectChangeInfo> createObjectChangeInfo(
         Collection<Object> objects, OperationType opType) {
      List<ObjectChangeInfo> changes = new ArrayList<ObjectChangeInfo>();
      for (Object obj : objects) {
         changes.add(createObjectChangeInfo(obj, opType));
      }
      return changes;
   }

   private ObjectChangeInfo createObjectChangeInfo(Object obj,
         OperationType opType) {
      ObjectChangeInfo info = new ObjectChangeInfo();
      info.operationType = opType;
      info.object = obj;
      // The id comes from the same uid lookup used for cache keys.
      info.objectId = getUid(obj);
      return info;
   }

   /**
    * A null uid throws IllegalStateException, which propagates out of getChanges.
    */
   private String getUid(Object obj) {
      String uid = _objRefService.getUid(obj, true);
      if (uid == null) {
         throw new IllegalStateException("null reference uid for: " + obj);
      }
      return uid;
   }
}
