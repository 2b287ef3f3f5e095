package com.vmware.vise.mvc.tree;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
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

import java.util.List;
import java.util.Map;

/**
 * Shared constants name property paths, target types, relations, navigation tree ids and config
 * keys used across tree implementations, together with the lookup operations.
 */
public interface TreeManager {

   public static final String PROPERTY_NAME = "name";
   public static final String PROPERTY_PRIMARY_ICON_ID = "primaryIconId";
   public static final String PROPERTY_LABEL_IDS = "labelIds";

   //Property Contants
   public static final String PROPERTY_CHILD_TYPE = "childType";
   /**
    * Property key under which an object's type is reported.
    */
   public static final String PROPERTY_AT_TYPE = "@type";


   public static final String PROPERTY_ISNORMALVMORPRIMARYFTVM = "isNormalVMOrPrimaryFTVM";

   public static final String PROPERTY_ISCLUSTERVM= "isClusterVM";

   /**
    * Dotted names such as this one address nested properties of the object.
    */
   public static final String PROPERTY_CONFIGTEMPLATE = "config.template";

   public static final String PROPERTY_PARENT = "parent";

   public static final String PROPERTY_RESOURCE_POOL = "resourcePool";

   public static final String PROPERTY_CONNECTION_STATE = "runtime.connectionState";

   public static final String PROPERTY_ACCESSIBLE = "summary.accessible";


   public static final String PROPERTY_HOST_FOLDER = "hostFolder";

   public static final String PROPERTY_VM_FOLDER = "vmFolder";

   public static final String PROPERTY_STORAGE_FOLDER = "datastoreFolder";

   public static final String PROPERTY_NETWORK_FOLDER = "networkFolder";

   public static final String PROPERTY_CONFIG_DVS = "config.distributedVirtualSwitch";

   public static final String PROPERTY_HOST_VSAN_FAULT_DOMAIN = "vsanFaultDomainName";

   // property to indicate if workload license expired
   public static final String PROPERTY_WCP_SUPERVISOR_LICENSE_EXPIRED = "license_expired";

   // property to indicate if license expiry restrictions shall be applied for a workload
   public static final String PROPERTY_WCP_SUPERVISOR_APPLY_LICENSE_EXPIRY_RESTRICTIONS = "apply_license_expiry_restrictions";

   /**
    * Workload property naming the folder a namespace belongs to.
    */
   public static final String PROPERTY_NAMESPACE_FOLDER = "folder";

   public static final String PROPERTY_NAMESPACE_ASSOCIATED = "isNamespaceAssociated";

   public static final String PROPERTY_IS_NETWORK_FOLDER = "isNetworkFolder";

   public static final String PROPERTY_PARENT_VAPP = "parentVApp";

   /**
    * Properties fetched by getPropertiesByObjectIds; this array is mutable, so changing an entry
    * affects every caller.
    */
   static final String[] DEFAULT_PROPERTIES = new String[] {
         PROPERTY_NAME,
         PROPERTY_PRIMARY_ICON_ID,
         PROPERTY_LABEL_IDS
   };

   //Target constants
   public static final String TARGET_NULL = "null";

   /**
    * Target types use the simple name of the binding class, so they match type names as the simple
    * name gives them, with no package.
    */
   public static final String TARGET_CLUSTERCOMPUTERESOURCE =
         ClusterComputeResource.class.getSimpleName();

   public static final String TARGET_COMPUTERESOURCE = ComputeResource.class.getSimpleName();

   public static final String TARGET_DATACENTER = Datacenter.class.getSimpleName();

   public static final String TARGET_DATASTORE = Datastore.class.getSimpleName();

   public static final String TARGET_DISTRIBUTEDVIRTUALPORTGROUP =
         DistributedVirtualPortgroup.class.getSimpleName();

   public static final String TARGET_DISTRIBUTEDVIRTUALSWITCH =
         DistributedVirtualSwitch.class.getSimpleName();

   public static final String TARGET_FOLDER = Folder.class.getSimpleName();

   public static final String TARGET_HOSTSYSTEM = HostSystem.class.getSimpleName();

   public static final String TARGET_NETWORK = Network.class.getSimpleName();

   public static final String TARGET_OPAQUENETWORK = OpaqueNetwork.class.getSimpleName();

   public static final String TARGET_RESOURCEPOOL = ResourcePool.class.getSimpleName();

   public static final String TARGET_STORAGEPOD = StoragePod.class.getSimpleName();

   public static final String TARGET_VIRTUALAPP = VirtualApp.class.getSimpleName();

   public static final String TARGET_VIRTUALMACHINE = VirtualMachine.class.getSimpleName();

   public static final String TARGET_VMWAREDISTRIBUTEDVIRTUALSWITCH =
         VmwareDistributedVirtualSwitch.class.getSimpleName();

   // WCP targets
   public static final String TARGET_NAMESPACE =
         "com.vmware.wcp.WorkloadModel";

   // WCP Cluster / Supervisor Targets
   public static final String TARGET_SUPERVISOR = "com.vmware.wcp.AnySupervisorModel";

   // Root objects
   public static final String ROOT_FOLDER = "rootFolder";

   // Relational targets
   public static final String DATACENTER_FOLDER = "datacenterFolder";

   /**
    * Same string as PROPERTY_HOST_FOLDER; one names a relational target, the other a property.
    */
   public static final String HOST_FOLDER = "hostFolder";

   public static final String VM_FOLDER = "vmFolder";

   /**
    * This target is "storageFolder" while the matching property is "datastoreFolder"; the two are
    * not interchangeable.
    */
   public static final String STORAGE_FOLDER = "storageFolder";

   /**
    * Same string as PROPERTY_NETWORK_FOLDER and RELATION_NETWORKFOLDER.
    */
   public static final String NETWORK_FOLDER = "networkFolder";

   public static final String VM_TEMPLATE = "VmTemplate";

   //Node relation constants
   public static final String RELATION_CHILDENTITY = "childEntity";

   /**
    * Relation names are the keys used when following links between nodes.
    */
   public static final String RELATION_DVS = "dvs";

   public static final String RELATION_HOST = "host";

   public static final String RELATION_NETWORKFOLDER = "networkFolder";

   public static final String RELATION_NETWORK = "network";

   /**
    * Same string as PROPERTY_PARENT.
    */
   public static final String RELATION_PARENT = "parent";

   public static final String RELATION_GRAND_PARENT_DC = "grandparentDc";

   public static final String RELATION_PARENTFOLDER = "parentFolder";

   /**
    * Same string as PROPERTY_RESOURCE_POOL.
    */
   public static final String RELATION_RESOURCEPOOL = "resourcePool";

   public static final String RELATION_STANDALONEHOST = "standalonehost";

   public static final String RELATION_DATASTORE = "datastore";

   public static final String RELATION_OWNER = "owner";

   /**
    * Same string as RELATION_HOST; both resolve through the "host" relation.
    */
   public static final String RELATION_SA_HOST_OF_USER_RP = "host";

   public static final String RELATION_DATACENTER = "dc";

   /**
    * Workload relations use underscore names, unlike the camel case used elsewhere.
    */
   public static final String RELATION_WORKLOAD_PARENT_RP = "parent_resource_pool";

   public static final String RELATION_WORKLOAD_PARENT_FOLDER= "parent_folder";

   public static final String RELATION_NAMESPACE = "namespace";

   public static final String RELATION_NAMESPACE_FOR_GUEST_CLUSTER = "namespaceForGuestCluster";

   /**
    * Same string as RELATION_GRAND_PARENT_DC; either constant selects the same relation.
    */
   public static final String RELATION_GRANDPARENT_DC = "grandparentDc";

   // Tree navigation IDs
   public static final String HOSTS_CLUSTERS_TREE_NAV_ID =
         "vsphere.core.viTree.hostsAndClustersView";

   /**
    * Navigation tree ids are the treeNavId values passed to the methods below.
    */
   public static final String VMS_TEMPLATES_TREE_NAV_ID =
         "vsphere.core.viTree.vmsAndTemplatesView";

   public static final String STORAGE_TREE_NAV_ID =
         "vsphere.core.viTree.storageView";

   public static final String NETWORKING_TREE_NAV_ID =
         "vsphere.core.viTree.networkingView";

   public static final String DVS_INVENTORY_TREE_SPEC_ID =
         "vsphere.core.dvsInventorySpec";

   /**
    * Config keys are looked up by their own name, as in the map returned by Tree.getConfig.
    */
   public static final String CONFIG_SHOW_WCP_OBJECTS = "CONFIG_SHOW_WCP_OBJECTS";

   public static final String CONFIG_SHOW_WCP_NAMESPACE_AS_RESOURCE_POOL =
         "CONFIG_SHOW_WCP_NAMESPACE_AS_RESOURCE_POOL";

   /**
    * Key name as given.
    */
   public static final String CONFIG_HIDE_HADCS_VMS = "CONFIG_HIDE_HADCS_VMS";


   /**
    * Obtains the list of children nodes for the provided target object
    * under the targeted Tree Navigation Tree
    *
    * @param treeNavId Id of the Tree Navigator to navigate under
    * @param objectId node instance id in the tree
    * @param specId id of the tree spec
    *
    */
   public List<TreeNodeItem> getChildren(String treeNavId, String objectId, String specId);

   /**
    * Obtains the list of root elements for the provided Tree Navigation Tree
    *
    * @param treeNavId Id of the Tree Navigator to navigate under
    * @param specId id of the tree spec
    */
   public List<TreeNodeItem> getRoot(String treeNavId, String specId);

   /**
    * Obtains the complete path of nodes from root to the providedObject<br>
    * Note that this is not a Moid
    *
    * @param navigationTreeId Id of the Tree Navigator to navigate under
    * @param objectId Id of the object
    * @param rootId Id of the root object under which the object path should be retrieved
    * @param specId id of the tree spec
    *
    */
   public TreePath getPath(String navigationTreeId, String objectId, String rootId, String specId);

   /**
    * Creates a map with the provided instance IDs and their
    * corresponding properties using DEFAULT_PROPERTIES.
    *
    *
    * @param objectIds list of Ids of vitree objects
    */
   public Map<String, Map<String, Object>> getPropertiesByObjectIds(
      List<String> objectIds);

   /**
    * Obtains the list of target types that are supported by this
    * treeNavigationID
    *
    * @param treeNavId Id of the Tree Navigator to navigate under
    * @return targetTypes supported by this tree navigator
    *
    */
   public List<String> getSupportedTypes(String treeNavId);

}
