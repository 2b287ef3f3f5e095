/*
 * Keeps an in-memory index from object type name to ObjectTypeSpec, built from the extensions at
 * the vsphere.core.objectTypes extension point. The constructor fills it once if the service and
 * that extension point exist, and each successful plugin package deployment rebuilds it from
 * scratch. Lookups hold the read lock and rebuilds hold the write lock, so a reader sees either
 * the old index or the complete new one, never a partly rebuilt map.
 */
package com.vmware.vise.mvc.objecttypes;

import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.mvc.model.ObjectTypeSpec;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.concurrent.GuardedBy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class ObjectTypesManagerImpl implements ExtensionListener, ObjectTypesManager {

   private static final Log _logger = LogFactory.getLog(ObjectTypesManagerImpl.class);

   private static final String OBJECT_TYPES_EXT_POINT = "vsphere.core.objectTypes";

   private final ExtensionService _extensionService;

   @GuardedBy("_readWriteLock")
   private final Map<String, ObjectTypeSpec> _objectTypeSpecsByType;

   private final ReadWriteLock _readWriteLock = new ReentrantReadWriteLock();
   private final Lock _readLock = _readWriteLock.readLock();
   private final Lock _writeLock = _readWriteLock.writeLock();

   @Autowired
   public ObjectTypesManagerImpl(ExtensionService extensionService) throws Exception {
      _extensionService = extensionService;
      _objectTypeSpecsByType = new HashMap<>();

      // only load when the extension service and the object types extension point are available
      if (_extensionService != null && _extensionService.getExtensionPointInfo(OBJECT_TYPES_EXT_POINT) != null) {
         loadObjectTypeSpecs();
      }
   }

   public void handleEvent(PluginPackageEvent event) throws Exception {
      // Any event other than a successful deployment leaves the current index as it is.
      if (!event.isSuccessfulDeploymentEvent()) {
         return;
      }

      loadObjectTypeSpecs();
   }

   @Override
   public ObjectTypeSpec getObjectTypeSpec(String objectType) {
      try {
         _readLock.lock();
         // Returns null when no loaded spec lists this type.
         return _objectTypeSpecsByType.get(objectType);
      } finally {
         _readLock.unlock();
      }
   }

   @Override
   public Map<String, ObjectTypeSpec> getAllObjectTypeSpecs() {
      // The returned map is a copy taken under the lock, so it does not reflect later reloads.
      try {
         _readLock.lock();
         return Collections.unmodifiableMap(new HashMap<>(_objectTypeSpecsByType));
      } finally {
         _readLock.unlock();
      }
   }

   private void loadObjectTypeSpecs() {
      try {
         _writeLock.lock();
         // Clearing first means types no longer contributed by any extension disappear after a
         // reload.
         _objectTypeSpecsByType.clear();

         List<ObjectTypeSpec> objectTypeSpecs =
               _extensionService.getAllExtensionObjects(OBJECT_TYPES_EXT_POINT);
         for (ObjectTypeSpec spec : objectTypeSpecs) {
            // A spec without types cannot be keyed, so it is skipped rather than stored.
            if (spec.types == null || spec.types.length==0) {
               continue;
            }
            // A spec is stored under each of its types; if two specs list the same type, the one
            // loaded later replaces the earlier.
            for (String type : spec.types) {
               _objectTypeSpecsByType.put(type, spec);
            }
         }
      } finally {
         _writeLock.unlock();
      }
   }
}
