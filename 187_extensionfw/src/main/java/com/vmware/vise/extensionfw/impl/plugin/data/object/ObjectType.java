/*
 * Names each vSphere object type that a manifest can extend. Each constant carries the key used in
 * the manifest's "objects" section, the vSphere type name from getVSphereName, and a short
 * extension name from getExtensionName. getMetadata builds a new map that records the vSphere name
 * under "objectType"; the folder constants add "folderType" to tell apart folders that otherwise
 * share the same names. PluginData keys its object scopes by these constants and copies each key
 * onto its scope.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.object;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the different types of objects
 * it must match the object type string in the manifest.
 */
public enum ObjectType {
   /**
    * The annotation value is the manifest key and usually equals getVSphereName; the extension
    * name is the short form, here "vm".
    */
   @JsonProperty("VirtualMachine")
   VIRTUALMACHINE() {
      @Override
      public String getVSphereName() {
         return "VirtualMachine";
      }

      @Override
      public String getExtensionName() {
         return "vm";
      }
   },
   @JsonProperty("HostSystem")
   HOSTSYSTEM() {
      @Override
      public String getVSphereName() {
         return "HostSystem";
      }

      @Override
      public String getExtensionName() {
         return "host";
      }

   },
   /**
    * The extension name "cluster" shortens the vSphere name "ClusterComputeResource".
    */
   @JsonProperty("ClusterComputeResource")
   CLUSTERCOMPUTERESOURCE() {
      @Override
      public String getVSphereName() {
         return "ClusterComputeResource";
      }

      @Override
      public String getExtensionName() {
         return "cluster";
      }
   },
   @JsonProperty("Datacenter")
   DATACENTER() {
      @Override
      public String getVSphereName() {
         return "Datacenter";
      }

      @Override
      public String getExtensionName() {
         return "datacenter";
      }
   },
   /**
    * The short name "dscluster" has nothing in common with the key "StoragePod".
    */
   @JsonProperty("StoragePod")
   STORAGEPOD() {
      @Override
      public String getVSphereName() {
         return "StoragePod";
      }

      @Override
      public String getExtensionName() {
         return "dscluster";
      }
   },
   /**
    * The manifest key and the vSphere name differ here: "DistributedVirtualSwitch" maps to
    * "VmwareDistributedVirtualSwitch", so code naming the vSphere type must use getVSphereName
    * rather than the key.
    */
   @JsonProperty("DistributedVirtualSwitch")
   DISTRIBUTEDVIRTUALSWITCH() {
      @Override
      public String getVSphereName() {
         return "VmwareDistributedVirtualSwitch";
      }

      @Override
      public String getExtensionName() {
         return "dvs";
      }
   },
   @JsonProperty("DistributedVirtualPortgroup")
   DISTRIBUTEDVIRTUALPORTGROUP() {
      @Override
      public String getVSphereName() {
         return "DistributedVirtualPortgroup";
      }

      @Override
      public String getExtensionName() {
         return "dvPortgroup";
      }
   },
   @JsonProperty("HostProfile")
   HOSTPROFILE() {
      @Override
      public String getVSphereName() {
         return "HostProfile";
      }

      @Override
      public String getExtensionName() {
         return "hp";
      }
   },
   @JsonProperty("Network")
   NETWORK() {
      @Override
      public String getVSphereName() {
         return "Network";
      }

      @Override
      public String getExtensionName() {
         return "network";
      }
   },
   @JsonProperty("OpaqueNetwork")
   OPAQUENETWORK() {
      @Override
      public String getVSphereName() {
         return "OpaqueNetwork";
      }

      @Override
      public String getExtensionName() {
         return "opaqueNetwork";
      }
   },
   @JsonProperty("ResourcePool")
   RESOURCEPOOL() {
      @Override
      public String getVSphereName() {
         return "ResourcePool";
      }

      @Override
      public String getExtensionName() {
         return "resourcePool";
      }
   },
   @JsonProperty("Datastore")
   DATASTORE() {
      @Override
      public String getVSphereName() {
         return "Datastore";
      }

      @Override
      public String getExtensionName() {
         return "datastore";
      }
   },
   /**
    * This extension name keeps mixed case, "vApp", as do "dvPortgroup", "opaqueNetwork" and
    * "resourcePool".
    */
   @JsonProperty("VirtualApp")
   VIRTUALAPP() {
      @Override
      public String getVSphereName() {
         return "VirtualApp";
      }

      @Override
      public String getExtensionName() {
         return "vApp";
      }
   },
   /**
    * All six folder constants return "Folder" and "folder". Only the "folderType" metadata, which
    * repeats the text after the colon in the manifest key, tells them apart.
    */
   @JsonProperty("Folder:RootFolder")
   ROOTFOLDER() {
      @Override
      public String getVSphereName() {
         return "Folder";
      }

      @Override
      public String getExtensionName() {
         return "folder";
      }

      // Adding to the base map changes no other call's result, since the base method builds a new
      // map each time; the result here is objectType "Folder" with folderType "RootFolder".
      @Override
      public Map<String, Object> getMetadata() {
         Map<String, Object> metadata = super.getMetadata();
         metadata.put("folderType", "RootFolder");
         return metadata;
      }
   },
   @JsonProperty("Folder:VirtualMachineFolder")
   VIRTUALMACHINEFOLDER() {
      @Override
      public String getVSphereName() {
         return "Folder";
      }

      @Override
      public String getExtensionName() {
         return "folder";
      }

      // Same pattern: yields objectType "Folder" with folderType "VirtualMachineFolder".
      @Override
      public Map<String, Object> getMetadata() {
         Map<String, Object> metadata = super.getMetadata();
         metadata.put("folderType", "VirtualMachineFolder");
         return metadata;
      }
   },
   @JsonProperty("Folder:NetworkFolder")
   NETWORKFOLDER() {
      @Override
      public String getVSphereName() {
         return "Folder";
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
   @JsonProperty("Folder:HostFolder")
   HOSTFOLDER() {
      @Override
      public String getVSphereName() {
         return "Folder";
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
   @JsonProperty("Folder:DatastoreFolder")
   DATASTOREFOLDER() {
      @Override
      public String getVSphereName() {
         return "Folder";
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
   @JsonProperty("Folder:DatacenterFolder")
   DATACENTERFOLDER() {
      @Override
      public String getVSphereName() {
         return "Folder";
      }

      @Override
      public String getExtensionName() {
         return "folder";
      }

      @Override
      public Map<String, Object> getMetadata() {
         Map<String, Object> metadata = super.getMetadata();
         metadata.put("folderType", "DatacenterFolder");
         return metadata;
      }
   };

   /**
    * Type name as vSphere uses it; several constants can share one, as the folders do.
    */
   public abstract String getVSphereName();

   /**
    * Short name used for the extension, for example "host" for HOSTSYSTEM; it is not unique across
    * the folder constants.
    */
   public abstract String getExtensionName();

   /**
    * Returns a new HashMap on each call, holding only "objectType"; for example, HOSTSYSTEM gives
    * {objectType=HostSystem}. Overrides add keys to it, so each caller owns the map it receives.
    */
   public Map<String, Object> getMetadata() {
      Map<String, Object> metadata = new HashMap<String, Object>();
      metadata.put("objectType", getVSphereName());
      return metadata;
   }
}
