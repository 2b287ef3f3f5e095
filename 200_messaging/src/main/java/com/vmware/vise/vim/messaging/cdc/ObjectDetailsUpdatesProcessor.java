/*
 * Turns a batch of inventory changes into one partial update item per changed object, listing
 * every property changed on it and flagging whether any of them is a state property for that
 * object's type. process groups "updated" changes by object in two maps keyed by the object,
 * OR-ing the flag across repeated changes, and then emits the items. The flag comes from
 * hasObjectStateProperty, which looks up the object's type string in a static, unmodifiable map of
 * property sets built once by initObjectRepresenationPropertiesMap. Other change kinds are
 * ignored, and null or empty input gives an empty update.
 */
package com.vmware.vise.vim.messaging.cdc;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cdc.InventoryChange;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vise.vim.commons.messaging.CdcProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class ObjectDetailsUpdatesProcessor implements CdcProcessor<Object> {

   /**
    * Metadata attribute marking an update that touches one of the
    * object state properties of its type.
    */
   public static final String HAS_OBJECT_STATE_METADATA_ATTRIBUTE =
         "hasObjectStateProperty";

   /** A map to hold properties related to certain objects' types */
   private static final Map<String, Set<String>> _objectStatePropertiesByType =
         Collections.unmodifiableMap(initObjectRepresenationPropertiesMap());

   public ObjectDetailsUpdatesProcessor() {
      initObjectRepresenationPropertiesMap();
   }

   @Override
   public PartialUpdate<Object> process(List<InventoryChange> changes) {
      // Returned unchanged when there is nothing to process, so callers get an empty update rather
      // than null.
      PartialUpdate<Object> result = PartialUpdate.empty();
      if (changes == null || changes.isEmpty()) {
         return result;
      }
      // Keyed by the changed object itself, so grouping relies on that type's equals and hashCode;
      // each value says whether any change to that object touched a state property.
      HashMap<Object, Boolean> changedObjects = new HashMap<>();
      HashMap<Object, Set<String>> changedPropertiesByObject = new HashMap<>();
      for (InventoryChange change : changes) {
         Object changedObj = change.object;
         // Only the updated kind is collected; a batch holding only other kinds yields an empty
         // update.
         if (InventoryChange.Kind.updated.name().equals(change.getKind())) {
            if (!changedObjects.containsKey(changedObj)) {
               // The first change seen for an object sets the flag; later changes can only turn it
               // from false to true through the OR below.
               changedObjects.put(changedObj, hasObjectStateProperty(change));
            }
            else {
               // there's already been an update for the object
               // in order to be send to the UI we need to know
               // what props were updated for the same object
               changedObjects.put(changedObj,
                     changedObjects.get(changedObj)
                           | hasObjectStateProperty(change));
            }

            /*
             * In certain cases we may receive more than one update for one
             * and the same object. For this reason we collect all properties
             * for the same object and pass them together
             */
            Set<String> changedProps = changedPropertiesByObject
                  .get(changedObj);
            // The set is created lazily on the object's first change, so every key in
            // changedObjects also gets an entry here in the same pass.
            if (changedProps == null) {
               changedProps = new HashSet<>();
               changedPropertiesByObject.put(changedObj, changedProps);
            }
            // A change with a null property array adds no properties, just as
            // hasObjectStateProperty accepts null and returns false for it.
            if (change.getProperties() != null) {
               // The HashSet drops duplicates: changes ["name"] and ["name", "overallStatus"] on
               // one VirtualMachine give {name, overallStatus} with the flag true.
               changedProps.addAll(Arrays.asList(change.getProperties()));
            }
         }
      }
      // HashMap iteration order is unspecified, so the order of result.updates need not follow the
      // order of the input changes.
      Iterator<Entry<Object, Boolean>> changedObjectsIt = changedObjects
            .entrySet().iterator();
      while (changedObjectsIt.hasNext()) {
         Entry<Object, Boolean> changedObject = changedObjectsIt.next();
         PartialUpdateItem<Object> p = PartialUpdateItem
               .of(changedObject.getKey(), null);
         Set<String> changedProperties = changedPropertiesByObject
               .get(changedObject.getKey());
         // Holds because both maps receive a key for the same object in the same loop step; the
         // check runs only when assertions are enabled.
         assert changedProperties != null;
         // A fresh list, so the item does not share the set used during grouping.
         p.deltaProperties = new ArrayList<String>(changedProperties);
         p.assignMetadata(HAS_OBJECT_STATE_METADATA_ATTRIBUTE,
               changedObject.getValue());
         result.updates.add(p);
      }
      return result;
   }

   /* Initialize a map that holds vim types related to a set of
    * properties. Used to determine the changes that have to be
    * sent to the object details web component as they the
    * UI part identifies a particular vim object type based on
    * it's properties.
    */
   // CHECKSTYLE.OFF: MethodLength
   private static Map<String, Set<String>> initObjectRepresenationPropertiesMap() {
      // Keys are simple class names such as "HostSystem"; hasObjectStateProperty matches them
      // against the type string of the changed object.
      Map<String, Set<String>> objectStatePropertiesByType = new HashMap<String, Set<String>>();
      Set<String> propertiesPerType = new HashSet<String>();

      propertiesPerType.add("name");
      propertiesPerType.add("overallStatus");
      objectStatePropertiesByType.put(
            ClusterComputeResource.class.getSimpleName(), propertiesPerType);

      propertiesPerType = new HashSet<String>();
      propertiesPerType.add("name");
      propertiesPerType.add("overallStatus");
      objectStatePropertiesByType.put(Datacenter.class.getSimpleName(),
            propertiesPerType);

      propertiesPerType = new HashSet<String>();
      propertiesPerType.add("name");
      propertiesPerType.add("hostMount");
      propertiesPerType.add("summary.accessible");
      propertiesPerType.add("overallStatus");
      propertiesPerType.add("summary.maintenanceMode");
      objectStatePropertiesByType.put(Datastore.class.getSimpleName(),
            propertiesPerType);

      propertiesPerType = new HashSet<String>();
      propertiesPerType.add("name");
      propertiesPerType.add("overallStatus");
      propertiesPerType.add("isUplinkPortgroup");
      propertiesPerType.add("tag");
      objectStatePropertiesByType.put(
            DistributedVirtualPortgroup.class.getSimpleName(),
            propertiesPerType);

      propertiesPerType = new HashSet<String>();
      propertiesPerType.add("name");
      propertiesPerType.add("overallStatus");
      // The same set instance is registered for both switch types below, so editing it changes the
      // state properties of both.
      objectStatePropertiesByType.put(
            DistributedVirtualSwitch.class.getSimpleName(), propertiesPerType);
      objectStatePropertiesByType.put(
            VmwareDistributedVirtualSwitch.class.getSimpleName(),
            propertiesPerType);

      propertiesPerType = new HashSet<String>();
      propertiesPerType.add("name");
      propertiesPerType.add("isRootFolder");
      objectStatePropertiesByType.put(Folder.class.getSimpleName(),
            propertiesPerType);

      propertiesPerType = new HashSet<String>();
      propertiesPerType.add("name");
      propertiesPerType.add("runtime.connectionState");
      propertiesPerType.add("runtime.powerState");
      propertiesPerType.add("overallStatus");
      propertiesPerType.add("summary.rebootRequired");
      propertiesPerType.add("runtime");
      objectStatePropertiesByType.put(HostSystem.class.getSimpleName(),
            propertiesPerType);

      propertiesPerType = new HashSet<String>();
      propertiesPerType.add("name");
      propertiesPerType.add("overallStatus");
      objectStatePropertiesByType.put(
            Network.class.getSimpleName(), propertiesPerType);
      // Network and OpaqueNetwork share one set, as the two switch types do above.
      objectStatePropertiesByType.put(
            OpaqueNetwork.class.getSimpleName(), propertiesPerType);

      propertiesPerType = new HashSet<String>();
      propertiesPerType.add("name");
      propertiesPerType.add("overallStatus");
      objectStatePropertiesByType.put(
            ResourcePool.class.getSimpleName(), propertiesPerType);

      propertiesPerType = new HashSet<String>();
      propertiesPerType.add("name");
      propertiesPerType.add("overallStatus");
      objectStatePropertiesByType.put(
            StoragePod.class.getSimpleName(), propertiesPerType);

      propertiesPerType = new HashSet<String>();
      propertiesPerType.add("name");
      propertiesPerType.add("vAppConfig.managedBy");
      propertiesPerType.add("isSuspended");
      propertiesPerType.add("summary.suspended");
      propertiesPerType.add("powerState");
      propertiesPerType.add("summary.vAppState");
      propertiesPerType.add("summary");
      objectStatePropertiesByType.put(
            VirtualApp.class.getSimpleName(), propertiesPerType);

      propertiesPerType = new HashSet<String>();
      propertiesPerType.add("name");
      propertiesPerType.add("config.template");
      propertiesPerType.add("runtime.connectionState");
      propertiesPerType.add("ftRole");
      propertiesPerType.add("config.ftInfo.role");
      propertiesPerType.add("config.managedBy");
      propertiesPerType.add("runtime.question");
      propertiesPerType.add("overallStatus");
      propertiesPerType.add("runtime.powerState");
      propertiesPerType.add("runtime.faultToleranceState");
      objectStatePropertiesByType.put(
            VirtualMachine.class.getSimpleName(), propertiesPerType);

      // The map and its sets are mutable here; only the outer map is wrapped unmodifiable where
      // the static field is built.
      return objectStatePropertiesByType;
   }

   // CHECKSTYLE.ON: MethodLength

   /** Checks in map of properties for specific object type if any of them has changed */
   private boolean hasObjectStateProperty(InventoryChange change) {
      // A change without a properties array can never touch a state property.
      String[] changedProperties = change.properties;
      if (changedProperties == null) {
         return false;
      }
      Set<String> propertiesPerType =
            _objectStatePropertiesByType.get(change.object.getType());
      // Types with no entry, such as any type not registered in the map, never count as state
      // changes.
      if (propertiesPerType == null) {
         return false;
      }
      // Matching is by exact string and stops at the first hit: a HostSystem change ["config",
      // "runtime.powerState"] returns true on the second entry, while ["summary"] returns false
      // because that set holds "runtime" and "summary.rebootRequired" but not "summary".
      for (String property : changedProperties) {
         if (propertiesPerType.contains(property)) {
            return true;
         }
      }
      return false;
   }
}
