/*
 * Turns a batch of resource change events into one partial update for object details, with one
 * item per changed object. process keeps only UPDATE changes, turns string ids into URIs, and
 * merges all changes of the same object into a union of changed property names. It also sets a
 * flag telling whether any of those changes touched a state property. That flag comes from
 * hasObjectStateProperty, which looks up the change's resource type in a static table built once
 * by initObjectRepresenationPropertiesMap and tests each changed property against it. The
 * processor keeps no state between calls, and after class initialization the table is only read.
 */
package com.vmware.vise.vim.messaging;

import com.vmware.cdc.vcenter.ResourceChange;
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
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vise.data.uri.VapiUriSchemeUtil;
import com.vmware.vise.vim.commons.messaging.CdcProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ObjectDetailsUpdatesProcessor implements CdcProcessor<Object>{

   /**
    * Metadata key under which each update item carries its Boolean state flag; it is
    * package-private, so other classes of this package can use the same key.
    */
   static final String HAS_OBJECT_STATE_METADATA_ATTRIBUTE =
         "hasObjectStateProperty";

   /**
    * Maps a resource type's simple name to the property paths that count as state changes. The
    * outer map is unmodifiable, but the sets it holds are plain HashSets. A type missing from the
    * map never gets a true state flag.
    */
   private static final Map<String, Set<String>> _objectStatePropertiesByType =
         Collections.unmodifiableMap(initObjectRepresenationPropertiesMap());

   public ObjectDetailsUpdatesProcessor() {
      initObjectRepresenationPropertiesMap();
   }

   @Override
   public PartialUpdate<Object> process(List<ResourceChange> changes) {
      PartialUpdate<Object> res = PartialUpdate.empty();

      // Null or empty input returns an update with no items. So does a batch with no UPDATE
      // changes, since only those reach the maps below.
      if (changes == null || changes.isEmpty()) {
         return res;
      }

      // Both maps are keyed by the same resource id, which has already been converted for string
      // ids. They are filled in the same loop pass, so they always hold the same keys. Because
      // iteration below runs over a HashMap, the order of output items does not follow the order
      // of the changes.
      HashMap<Object, Boolean> hasStateChangeMap = new HashMap<>();
      HashMap<Object, Set<String>> objectsChangedProperties = new HashMap<>();
      for (ResourceChange delta : changes) {
         Object resourceId = delta.getResource();
         // Changes of any other kind are skipped, so they neither create an item nor affect the
         // flag.
         if (delta.getKind() == ResourceChange.Kind.UPDATE) {
            if (resourceId instanceof String) {
               // string resource ids are converted to URIs
               resourceId = VapiUriSchemeUtil
                     .createUri(delta.getResourceType(), (String) delta
                           .getResource());
            }
            // The check looks only at this change's resource type and property list; the merge
            // below combines it with earlier changes of the same object.
            Boolean hasStateProperty = hasObjectStateProperty(delta);

            // The first change of an object sets the flag, and later ones are ORed in, so the flag
            // stays true once any change touches a state property. Example: a VirtualMachine
            // updated first with [name] (true) and then with [config.hardware] (false) ends with
            // true and properties {name, config.hardware}.
            if (!hasStateChangeMap.containsKey(resourceId)) {
               hasStateChangeMap.put(resourceId, hasStateProperty);
            } else {
               hasStateChangeMap.put(resourceId, hasStateChangeMap
                     .get(resourceId)
                     | hasStateProperty);
            }
            Set<String> changedProperties =
                  objectsChangedProperties.get(resourceId);
            if (changedProperties == null) {
               changedProperties = new HashSet<>();
               objectsChangedProperties.put(resourceId, changedProperties);
            }
            // Properties from every update of one object are unioned, so duplicates collapse. A
            // change with a null property list adds none, as the state check tolerates null.
            if (delta.getProperties() != null) {
               changedProperties.addAll(delta.getProperties());
            }
         }
      }

      for (Map.Entry<Object, Boolean> entry : hasStateChangeMap
            .entrySet()) {
         // The second argument is null; the item is then filled with the merged property names and
         // the state flag.
         PartialUpdateItem<Object> updateItem =
               PartialUpdateItem.of(entry.getKey(), null);

         Set<String> changedProperties =
               objectsChangedProperties.get(entry.getKey());
         // This holds because every key put into hasStateChangeMap got its set in
         // objectsChangedProperties in the same loop pass. The set is still empty when every
         // change of that object had a null property list.
         assert changedProperties != null;
         // The set is copied into a new list, so the property order follows HashSet iteration, not
         // arrival order.
         updateItem.deltaProperties = new ArrayList<>(changedProperties);

         updateItem.assignMetadata(HAS_OBJECT_STATE_METADATA_ATTRIBUTE,
               entry.getValue());
         res.updates.add(updateItem);
      }

      return res;
   }

   /**
    * Maps each known resource type to the properties whose change affects
    * the object's state representation.
    */
   private static Map<String, Set<String>> initObjectRepresenationPropertiesMap() {
      // Keys are simple class names because hasObjectStateProperty does an exact string match on
      // getResourceType, for example "VirtualMachine".
      Map<String, Set<String>> res = new HashMap<>();

      Set<String> clusterComputeResPropNames = new HashSet<>();
      clusterComputeResPropNames.add("name");
      clusterComputeResPropNames.add("overallStatus");
      res.put(ClusterComputeResource.class.getSimpleName(),
            clusterComputeResPropNames);

      Set<String> datacenterPropNames = new HashSet<>();
      datacenterPropNames.add("name");
      datacenterPropNames.add("overallStatus");
      res.put(Datacenter.class.getSimpleName(), datacenterPropNames);

      Set<String> datastorePropNames = new HashSet<>();
      datastorePropNames.add("name");
      datastorePropNames.add("hostMount");
      datastorePropNames.add("summary.accessible");
      datastorePropNames.add("overallStatus");
      datastorePropNames.add("summary.maintenanceMode");
      res.put(Datastore.class.getSimpleName(), datastorePropNames);

      Set<String> dvPgPropNames = new HashSet<>();
      dvPgPropNames.add("name");
      dvPgPropNames.add("overallStatus");
      dvPgPropNames.add("isUplinkPortgroup");
      dvPgPropNames.add("tag");
      res.put(DistributedVirtualPortgroup.class.getSimpleName(), dvPgPropNames);

      Set<String> dvsPropNames = new HashSet<>();
      dvsPropNames.add("name");
      dvsPropNames.add("overallStatus");
      res.put(DistributedVirtualSwitch.class.getSimpleName(), dvsPropNames);
      // The same set instance serves both switch types, so adding a name to it changes both.
      res.put(VmwareDistributedVirtualSwitch.class.getSimpleName(),
            dvsPropNames);

      Set<String> folderPropNames = new HashSet<>();
      folderPropNames.add("name");
      folderPropNames.add("isRootFolder");
      res.put(Folder.class.getSimpleName(), folderPropNames);

      Set<String> hostPropNames = new HashSet<>();
      hostPropNames.add("name");
      hostPropNames.add("runtime.connectionState");
      hostPropNames.add("runtime.powerState");
      hostPropNames.add("overallStatus");
      hostPropNames.add("summary.rebootRequired");
      // Both the whole runtime path and nested runtime paths are listed because matching is exact:
      // a change reported as "runtime" would not match "runtime.powerState".
      hostPropNames.add("runtime");
      res.put(HostSystem.class.getSimpleName(), hostPropNames);

      Set<String> netPropNames = new HashSet<>();
      netPropNames.add("name");
      netPropNames.add("overallStatus");
      res.put(Network.class.getSimpleName(), netPropNames);
      // Network and OpaqueNetwork share one set instance, so editing it affects both.
      res.put(OpaqueNetwork.class.getSimpleName(), netPropNames);

      Set<String> resPoolPropNames = new HashSet<>();
      resPoolPropNames.add("name");
      resPoolPropNames.add("overallStatus");
      res.put(ResourcePool.class.getSimpleName(), resPoolPropNames);

      Set<String> spodPropNames = new HashSet<>();
      spodPropNames.add("name");
      spodPropNames.add("overallStatus");
      res.put(StoragePod.class.getSimpleName(), spodPropNames);

      Set<String> vappPropNames = new HashSet<>();
      vappPropNames.add("name");
      vappPropNames.add("vAppConfig.managedBy");
      vappPropNames.add("isSuspended");
      vappPropNames.add("summary.suspended");
      vappPropNames.add("powerState");
      vappPropNames.add("summary.vAppState");
      vappPropNames.add("summary");
      res.put(VirtualApp.class.getSimpleName(), vappPropNames);

      Set<String> vmPropNames = new HashSet<>();
      vmPropNames.add("name");
      vmPropNames.add("config.template");
      vmPropNames.add("runtime.connectionState");
      vmPropNames.add("ftRole");
      vmPropNames.add("config.ftInfo.role");
      vmPropNames.add("config.managedBy");
      vmPropNames.add("runtime.question");
      vmPropNames.add("overallStatus");
      vmPropNames.add("runtime.powerState");
      vmPropNames.add("runtime.faultToleranceState");
      res.put(VirtualMachine.class.getSimpleName(), vmPropNames);

      return res;
   }

   /**
    * Returns true as soon as one changed property is in the type's set. Example: a HostSystem
    * change with [config, runtime.powerState] returns true on the second name, while a Folder
    * change with [childEntity] returns false.
    */
   private boolean hasObjectStateProperty(ResourceChange delta) {
      List<String> changedPropertyNames = delta.getProperties();
      // A change that lists no properties cannot be a state change.
      if (changedPropertyNames == null) {
         return false;
      }

      Set<String> propsToMonitor =
            _objectStatePropertiesByType.get(delta.getResourceType());

      // Types outside the table, such as any type not added above, never count as state changes.
      if (propsToMonitor == null) {
         return false;
      }

      for (String changedPropName : changedPropertyNames) {
         if (propsToMonitor.contains(changedPropName)) {
            return true;
         }
      }

      return false;
   }
}
