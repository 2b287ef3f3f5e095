package com.vmware.vise.vim.messaging.update.monitor.impl;

import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.model.OperationType;
import com.vmware.vise.vim.messaging.update.monitor.MonitoredEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Contains information about objects that are currently monitored. <br>
 * Objects added directly are monitored until their pending final checks are
 * exhausted; objects added for extended monitoring are monitored until the
 * extended monitoring duration has passed or they are deleted.
 *
 */
public class MonitorRegistry {

   private static final Log _logger = LogFactory.getLog(MonitorRegistry.class);

   // number of polls for final check
   private static final int FINAL_CHECK_COUNT = 2;
   // time for long-lived operations
   private static final long EXTENDED_MONITORING_DURATION = 2 * 60 * 1000; // 2 minutes

   // directly monitored objects
   private Map<Object, OperationType> _objects =
         new HashMap<Object, OperationType>();

   // objects monitored for an extended period
   private Map<Object, ExtendedMonitoringData> _objectsForExtendedMonitoring =
         new HashMap<Object, ExtendedMonitoringData>();

   // objects waiting for their final checks
   private Map<Object, FinalCheckData> _pendingFinalChecks =
         new HashMap<Object, FinalCheckData>();

   public MonitorRegistry() {
   }

   public synchronized void add(Object entity, OperationType operationType) {
      Validate.notNull(entity);
      Validate.notNull(operationType);

      // A repeated add overwrites the operation type of an already monitored object.
      _objects.put(entity, operationType);

      // remove any pending final checks for this object
      removePendingFinalCheck(entity);
   }

   public synchronized void addFinalCheck(Object obj,
         OperationType operationType, boolean addForExtendedMonitoring) {
      Validate.notNull(obj);
      Validate.notNull(operationType);

      // No final check for DELETE: the object is expected to disappear and will be dropped by
      // removeDeleted.
      if (operationType != OperationType.DELETE) {
         FinalCheckData finalCheck = new FinalCheckData();
         finalCheck.reference = obj;
         finalCheck.numChecksLeft = FINAL_CHECK_COUNT;
         // Replacing an existing entry restarts the countdown at FINAL_CHECK_COUNT.
         _pendingFinalChecks.put(obj, finalCheck);
      }

      if (addForExtendedMonitoring) {
         ExtendedMonitoringData extData = new ExtendedMonitoringData();
         extData.reference = obj;
         extData.startTime = new Date();
         extData.operationType = operationType;
         _objectsForExtendedMonitoring.put(obj, extData);
      }
   }

   public synchronized void onCheckComplete(List<MonitoredEntity> checkedObjects) {
      Validate.notNull(checkedObjects);

      if (checkedObjects.isEmpty()) {
         return;
      }

      // Remove completed pending checks or decrease the number of checks left.
      List<MonitoredEntity> copy =
            new ArrayList<MonitoredEntity>(checkedObjects);

      for (MonitoredEntity obj : copy) {
         FinalCheckData finalCheck = _pendingFinalChecks.get(obj.entity);
         // The pre-decrement runs only when an entry exists; at zero both the final check and the
         // direct entry go away, ending direct monitoring.
         if (finalCheck != null && --finalCheck.numChecksLeft <= 0) {
            // we are done checking this object - no need for this id anymore
            removePendingFinalCheck(obj.entity);

            // by removing the object we stop firing events for it; the
            // extended monitoring ends separately after some time
            _objects.remove(obj.entity);
         }

         ExtendedMonitoringData extData =
               _objectsForExtendedMonitoring.get(obj.entity);
         if (extData != null) {
            long duration = System.currentTimeMillis() -
                  extData.startTime.getTime();
            // Extended entries expire only here, so they are removed on the first completed poll
            // after 120000 ms, not exactly at that time.
            if (duration > EXTENDED_MONITORING_DURATION) {
               _objectsForExtendedMonitoring.remove(obj.entity);
            }
         }
      }
   }

   public synchronized List<MonitoredEntity> getMonitoredObjects() {
      // TODO distinguish ids/weak refs for:
      // property changes
      // creation
      // deletion

      // merge the two sets
      List<MonitoredEntity> result = new ArrayList<MonitoredEntity>();

      for (Map.Entry<Object, OperationType> e : _objects.entrySet()) {
         result.add(new MonitoredEntity(e.getKey(), e.getValue()));
      }

      Iterator<ExtendedMonitoringData> iterator =
            _objectsForExtendedMonitoring.values().iterator();
      while (iterator.hasNext()) {
         ExtendedMonitoringData extData = iterator.next();
         // An object in both maps is listed once, with the operation type from the direct map.
         if (!_objects.containsKey(extData.reference)) {
            result.add(new MonitoredEntity(extData.reference,
                  extData.operationType));
         }
      }

      return result;
   }

   public synchronized boolean hasObjectsForMonitoring() {
      return _objects.size() > 0 || _objectsForExtendedMonitoring.size() > 0;
   }

   public synchronized void removeDeleted(List<ObjectChangeInfo> changes) {
      if (CollectionUtils.isEmpty(changes)) {
         return;
      }

      for(ObjectChangeInfo oci : changes){
         if(oci.operationType == OperationType.DELETE){
            // Deleted objects leave both maps; the pending final check, if any, stays until it
            // would be decremented.
            OperationType removeObject = _objects.remove(oci.object);
            ExtendedMonitoringData removeExtended =
                  _objectsForExtendedMonitoring.remove(oci.object);

            if(removeObject == null && removeExtended == null){
               _logger.warn("Could not remove object from monitor: " + oci.object);
            }
         }
      }
   }

   // TODO make sure to call remove*(id) only from one thread or sync properly.
   private void removePendingFinalCheck(Object obj) {
      _pendingFinalChecks.remove(obj);
   }

   private class FinalCheckData {
      public Object reference;
      public volatile int numChecksLeft;
   }

   private class ExtendedMonitoringData {
      public Object reference;
      public Date startTime;
      public OperationType operationType;
   }
}
