/*
 * Maps each manifest object-type name to the vSphere type names it covers, a short extension name
 * and two metadata maps. Jackson reads a constant from the string in its @JsonProperty, so
 * "Folder:HostFolder" becomes FOLDER_HOST. getMetadata always starts from the base map, whose
 * "objectType" entry is getVsphereObjectTypes joined with commas. The folder constants then add a
 * "folderType" entry, and SUPERVISOR_MODEL adds an OR constraint under "propertyConditions".
 * getActionMetadata is empty except for the two VirtualMachine constants, which split one vSphere
 * type by the isNormalVM property. Every call builds fresh maps, so callers can modify a result
 * without affecting later calls.
 */
package com.vmware.vise.plugin.manifest.model.object;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.PropertyConstraint;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * vSphere object types known to the plugin manifest.
 */
public enum ObjectType {
   /**
    * This constant covers two vSphere types with the cluster first. SUPERVISOR_MODEL lists the
    * same pair in reverse, so the two constants differ in their joined "objectType" string and in
    * their extension name.
    */
   @JsonProperty("ClusterComputeResource")
   CLUSTER_COMPUTE_RESOURCE {
      @Override
      public List<String> getVsphereObjectTypes() {
         // List order sets the metadata string, here
         // "ClusterComputeResource,com.vmware.wcp.SupervisorModel". Arrays.asList gives a
         // fixed-size list, so callers cannot add to or remove from it.
         return Arrays.asList(clusterComputeResourceType(), supervisorModelType());
      }

      @Override
      public String getExtensionName() {
         return "cluster";
      }
   },

   @JsonProperty("Datacenter")
   DATACENTER {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("Datacenter");
      }

      @Override
      public String getExtensionName() {
         return "datacenter";
      }
   },

   @JsonProperty("Datastore")
   DATASTORE {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("Datastore");
      }

      @Override
      public String getExtensionName() {
         return "datastore";
      }
   },

   /**
    * The extension names do not always equal the vSphere type: this one is "dvPortgroup", and
    * others include "dvs", "dscluster" and "vApp".
    */
   @JsonProperty("DistributedVirtualPortgroup")
   DISTRIBUTED_VIRTUAL_PORTGROUP {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("DistributedVirtualPortgroup");
      }

      @Override
      public String getExtensionName() {
         return "dvPortgroup";
      }
   },

   @JsonProperty("DistributedVirtualSwitch")
   DISTRIBUTED_VIRTUAL_SWITCH {
      @Override
      public List<String> getVsphereObjectTypes() {
         // The manifest name "DistributedVirtualSwitch" maps to the vSphere type
         // "VmwareDistributedVirtualSwitch", not to its own spelling.
         return Collections.singletonList("VmwareDistributedVirtualSwitch");
      }

      @Override
      public String getExtensionName() {
         return "dvs";
      }
   },

   /**
    * All six folder constants return the vSphere type "Folder" and the extension name "folder".
    * Only the "folderType" entry added in getMetadata tells one folder kind from another.
    */
   @JsonProperty("Folder:DatacenterFolder")
   FOLDER_DATACENTER {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("Folder");
      }

      @Override
      public String getExtensionName() {
         return "folder";
      }

      @Override
      public Map<String, Object> getMetadata() {
         // super builds a new map holding objectType "Folder", so adding folderType here leaves
         // the other constants untouched. The result for this constant is {objectType=Folder,
         // folderType=DatacenterFolder}.
         Map<String, Object> metadata = super.getMetadata();
         metadata.put("folderType", "DatacenterFolder");
         return metadata;
      }
   },

   @JsonProperty("Folder:DatastoreFolder")
   FOLDER_DATASTORE {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("Folder");
      }

      @Override
      public String getExtensionName() {
         return "folder";
      }

      @Override
      public Map<String, Object> getMetadata() {
         Map<String, Object> metadata = super.getMetadata();
         metadata.put("folderType", "DatastoreFolder");
         return metadata;
      }
   },

   @JsonProperty("Folder:HostFolder")
   FOLDER_HOST {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("Folder");
      }

      @Override
      public String getExtensionName() {
         return "folder";
      }

      @Override
      public Map<String, Object> getMetadata() {
         Map<String, Object> metadata = super.getMetadata();
         metadata.put("folderType", "HostFolder");
         return metadata;
      }
   },

   @JsonProperty("Folder:NetworkFolder")
   FOLDER_NETWORK {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("Folder");
      }

      @Override
      public String getExtensionName() {
         return "folder";
      }

      @Override
      public Map<String, Object> getMetadata() {
         Map<String, Object> metadata = super.getMetadata();
         metadata.put("folderType", "NetworkFolder");
         return metadata;
      }
   },

   @JsonProperty("Folder:RootFolder")
   FOLDER_ROOT {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("Folder");
      }

      @Override
      public String getExtensionName() {
         return "folder";
      }

      @Override
      public Map<String, Object> getMetadata() {
         Map<String, Object> metadata = super.getMetadata();
         metadata.put("folderType", "RootFolder");
         return metadata;
      }
   },

   @JsonProperty("Folder:VirtualMachineFolder")
   FOLDER_VIRTUAL_MACHINE {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("Folder");
      }

      @Override
      public String getExtensionName() {
         return "folder";
      }

      @Override
      public Map<String, Object> getMetadata() {
         Map<String, Object> metadata = super.getMetadata();
         metadata.put("folderType", "VirtualMachineFolder");
         return metadata;
      }
   },

   @JsonProperty("HostSystem")
   HOST_SYSTEM {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("HostSystem");
      }

      @Override
      public String getExtensionName() {
         return "host";
      }
   },

   @JsonProperty("Network")
   NETWORK {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("Network");
      }

      @Override
      public String getExtensionName() {
         return "network";
      }
   },

   @JsonProperty("OpaqueNetwork")
   OPAQUE_NETWORK {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("OpaqueNetwork");
      }

      @Override
      public String getExtensionName() {
         return "opaqueNetwork";
      }
   },

   @JsonProperty("ResourcePool")
   RESOURCE_POOL {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("ResourcePool");
      }

      @Override
      public String getExtensionName() {
         return "resourcePool";
      }
   },

   @JsonProperty("StoragePod")
   STORAGE_POD {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("StoragePod");
      }

      @Override
      public String getExtensionName() {
         return "dscluster";
      }
   },

   /**
    * The manifest name "SupervisorClusterComputeResource" selects this constant. It lists the
    * SupervisorModel type first and the cluster type second.
    */
   @JsonProperty("SupervisorClusterComputeResource")
   SUPERVISOR_MODEL {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Arrays.asList(supervisorModelType(), clusterComputeResourceType());
      }

      @Override
      public String getExtensionName() {
         return "supervisor";
      }

      @Override
      public Map<String, Object> getMetadata() {
         // The base map already holds objectType
         // "com.vmware.wcp.SupervisorModel,ClusterComputeResource"; the code below only adds the
         // condition.
         Map<String, Object> metadata = super.getMetadata();

         CompositeConstraint isSupervisorConstraint = new CompositeConstraint();
         // With OR, either nested constraint is enough: an object with wcpEnabled equal to true
         // qualifies, and so does one whose @type is the SupervisorModel type. Under AND, an
         // object would need both at once.
         isSupervisorConstraint.conjoiner = Conjoiner.OR;
         // The static helpers build new PropertyConstraint objects on each call, so no constraint
         // instance is shared between returned maps.
         isSupervisorConstraint.nestedConstraints =
            new PropertyConstraint[]{getWcpEnabledPropertyConstraint(), getSupervisorModelObjectTypePropertyConstraint()};

         metadata.put("propertyConditions", isSupervisorConstraint);
         return metadata;
      }
   },

   @JsonProperty("VirtualApp")
   VIRTUAL_APP {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("VirtualApp");
      }

      @Override
      public String getExtensionName() {
         return "vApp";
      }
   },

   @JsonProperty("VirtualMachine")
   VIRTUAL_MACHINE {
      @Override
      public List<String> getVsphereObjectTypes() {
         return Collections.singletonList("VirtualMachine");
      }

      @Override
      public String getExtensionName() {
         return "vm";
      }

      // VIRTUAL_MACHINE and VIRTUAL_MACHINE_TEMPLATE have the same getMetadata result,
      // {objectType=VirtualMachine}. Only this action metadata separates them: here isNormalVM
      // must equal true, and for the template it must equal false.
      @Override
      public Map<String, Object> getActionMetadata() {
         Map<String, Object> metadata = super.getActionMetadata();
         PropertyConstraint isNormalVmPropertyConstraint = new PropertyConstraint();
         isNormalVmPropertyConstraint.propertyName = "isNormalVM";
         isNormalVmPropertyConstraint.comparator = Comparator.EQUALS;
         isNormalVmPropertyConstraint.comparableValue = true;

         CompositeConstraint isNormalVmCompositeConstraint = new CompositeConstraint();
         // An AND over a single nested constraint matches exactly what that constraint matches.
         // Wrapping it in a CompositeConstraint gives "propertyConditions" the same value type
         // that SUPERVISOR_MODEL uses.
         isNormalVmCompositeConstraint.conjoiner = Conjoiner.AND;
         isNormalVmCompositeConstraint.nestedConstraints = new PropertyConstraint[]{isNormalVmPropertyConstraint};
         metadata.put("propertyConditions", isNormalVmCompositeConstraint);

         return metadata;
      }
   },

   @JsonProperty("VirtualMachineTemplate")
   VIRTUAL_MACHINE_TEMPLATE {
      @Override
      public List<String> getVsphereObjectTypes() {
         // Templates are reported as the vSphere type "VirtualMachine"; the "template" extension
         // name and the isNormalVM=false condition below distinguish them.
         return Collections.singletonList("VirtualMachine");
      }

      @Override
      public String getExtensionName() {
         return "template";
      }

      @Override
      public Map<String, Object> getActionMetadata() {
         Map<String, Object> metadata = super.getActionMetadata();
         PropertyConstraint isNotNormalVmPropertyConstraint = new PropertyConstraint();
         isNotNormalVmPropertyConstraint.propertyName = "isNormalVM";
         isNotNormalVmPropertyConstraint.comparator = Comparator.EQUALS;
         // comparableValue false is the only difference from the VIRTUAL_MACHINE condition, so
         // each VirtualMachine object matches exactly one of the two, assuming isNormalVM is a
         // boolean.
         isNotNormalVmPropertyConstraint.comparableValue = false;

         CompositeConstraint isNotNormalVmCompositeConstraint = new CompositeConstraint();
         isNotNormalVmCompositeConstraint.conjoiner = Conjoiner.AND;
         isNotNormalVmCompositeConstraint.nestedConstraints = new PropertyConstraint[]{isNotNormalVmPropertyConstraint};
         metadata.put("propertyConditions", isNotNormalVmCompositeConstraint);

         return metadata;
      }
   };

   /**
    * Returns the vSphere type names this constant stands for. Every constant returns at least one
    * name, and CLUSTER_COMPUTE_RESOURCE and SUPERVISOR_MODEL return two. The lists come from
    * singletonList or Arrays.asList, so callers cannot add to them.
    */
   public abstract List<String> getVsphereObjectTypes();

   /**
    * Get the extension name for the current object type.
    */
   public abstract String getExtensionName();

   /**
    * Get the metadata of the current object type.
    */
   public Map<String, Object> getMetadata() {
      // A new HashMap on each call, so overrides can put extra entries into the result of
      // super.getMetadata().
      Map<String, Object> metadata = new HashMap<>();
      // Joins with a bare comma and no spaces, for example "VirtualMachine" for one type, or
      // "com.vmware.wcp.SupervisorModel,ClusterComputeResource" for two.
      metadata.put("objectType", String.join(",", getVsphereObjectTypes()));
      return metadata;
   }

   /**
    * Get the action metadata of the current object type. Empty by default.
    */
   public Map<String, Object> getActionMetadata() {
      // Returns a new mutable map, so the VirtualMachine overrides can add "propertyConditions" to
      // it directly.
      return new HashMap<>();
   }

   /**
    * Builds the "wcpEnabled equals true" half of SUPERVISOR_MODEL's OR condition; only that
    * constant calls it.
    */
   private static PropertyConstraint getWcpEnabledPropertyConstraint() {
      PropertyConstraint wcpEnabledPropertyConstraint = new PropertyConstraint();
      wcpEnabledPropertyConstraint.propertyName = "wcpEnabled";
      wcpEnabledPropertyConstraint.comparator = Comparator.EQUALS;
      wcpEnabledPropertyConstraint.comparableValue = true;
      return wcpEnabledPropertyConstraint;
   }

   private static PropertyConstraint getSupervisorModelObjectTypePropertyConstraint() {
      PropertyConstraint wcpEnabledPropertyConstraint = new PropertyConstraint();
      wcpEnabledPropertyConstraint.propertyName = "@type";
      wcpEnabledPropertyConstraint.comparator = Comparator.EQUALS;
      wcpEnabledPropertyConstraint.comparableValue = supervisorModelType();
      return wcpEnabledPropertyConstraint;
   }

   public static String supervisorModelType() {
      return "com.vmware.wcp.SupervisorModel";
   }

   /**
    * Also used by both the cluster and the supervisor type lists.
    */
   public static String clusterComputeResourceType() {
      return "ClusterComputeResource";
   }
}
