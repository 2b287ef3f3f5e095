/*
 * Builds a lookup table of tree-node specifications, keyed by each spec's id, that tell an
 * inventory tree how to query the children of a node. Constructing a TreeNodeList scans this
 * class's own nested classes by reflection, creates one instance of each class that extends
 * TreeNodeSpec, and stores it in a static map that getTreeNodeSpec reads. Each spec turns a parent
 * object reference into a data-service Constraint in getConstraint. Most specs wrap an identity
 * constraint on the parent in one or more relational hops, then AND property filters onto the
 * result. Specs may also override getProperties to append property names to
 * TreeManager.DEFAULT_PROPERTIES, getResultTypes to list the object types a query returns, and
 * getOrderingCriteria to order results. A new nested TreeNodeSpec subclass with a no-argument
 * constructor is registered by the next construction with no other wiring.
 */
package com.vmware.vise.mvc.tree;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.util.QueryUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no per-instance state: every instance reads and writes the one static map, so a lookup
 * through any instance returns whatever spec was last registered under that id.
 */
public class TreeNodeList {

   /**
    * Used only to report nested spec classes that reflection could not instantiate.
    */
   private static final Log _logger = LogFactory.getLog(TreeNodeList.class);

   // Map<treeNodeId, treeNodeDefinition>
   private static final Map<String, TreeNodeSpec> _treeNodeListMap = new HashMap<String, TreeNodeSpec>();

   /**
    * Returns null for an id that was never registered, or whose class failed to instantiate,
    * because HashMap.get returns null for absent keys. Lookups see nothing until a TreeNodeList
    * has been constructed at least once, since only the constructor fills the map.
    */
   public TreeNodeSpec getTreeNodeSpec(String treeNodeId) {
      return _treeNodeListMap.get(treeNodeId);
   }

   /**
    * Every construction re-runs registration, so each call puts fresh spec instances into the
    * shared map under the same ids. Specs fetched before a later construction remain the older
    * instances.
    */
   public TreeNodeList() {
      buildTreeNodeListMap();
   }

   /**
    * Registration is driven by reflection, not by an explicit list: any nested class assignable to
    * TreeNodeSpec is picked up, including subclasses of other specs such as ClusterResPoolNoVapp.
    * Classes that are not specs are skipped without any log entry.
    */
   private void buildTreeNodeListMap() {
      // getDeclaredClasses returns the member classes declared directly in TreeNodeList, whatever
      // their access modifier, and not classes nested deeper inside them.
      Class<?>[] classes = TreeNodeList.class.getDeclaredClasses();
      for (Class<?> cl : classes) {
         if (TreeNodeSpec.class.isAssignableFrom(cl)) {
             try {
                 // Class.newInstance needs an accessible no-argument constructor; every spec here
                 // relies on its implicit default constructor, so adding a constructor that takes
                 // parameters would make that spec fail to register.
                 TreeNodeSpec inst = (TreeNodeSpec)cl.newInstance();
                 // Keys come from the spec's own getId; two specs with the same id leave only the
                 // one put last in the map.
                 _treeNodeListMap.put(inst.getId(), inst);
             } catch (InstantiationException | IllegalAccessException e) {
                 // A failed spec is logged and skipped, and the loop goes on with the other
                 // classes. Only these two exceptions are caught; any other exception thrown by a
                 // spec's constructor propagates out of the TreeNodeList constructor.
                 _logger.error("Cannot intstantiate a tree definition", e);
             }
         }
      }
   }

  // NODE - VC ROOT
  // =================================================================================
  static class VcRoot extends TreeNodeSpec {

     /**
      * Ignores ref completely and matches folders whose isRootFolder property equals Boolean.TRUE.
      * The PropertyConstraint is built by setting its public fields directly instead of through
      * QueryUtil, so targetType must be set here or the constraint would carry no target type.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        PropertyConstraint propConstraint = new PropertyConstraint();
        propConstraint.targetType = TreeManager.TARGET_FOLDER;
        propConstraint.propertyName = "isRootFolder";
        propConstraint.comparator = Comparator.EQUALS;
        propConstraint.comparableValue = Boolean.TRUE;
        return propConstraint;
     }

  }

  // NODE - DC ROOT
  // =================================================================================
  static class DcRoot extends TreeNodeSpec {

     /**
      * Matches datacenters linked to ref through the "datastore" relation, with the third argument
      * false. The identity constraint fixes the related object to exactly ref, and the relational
      * constraint wraps it.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint identityConstraint = QueryUtil.createObjectIdentityConstraint(ref);
        RelationalConstraint relationalConstraint =
           QueryUtil.createRelationalConstraint("datastore", identityConstraint, false, TreeManager.TARGET_DATACENTER);
        return relationalConstraint;
     }

  }

  // NODE - FOLDER DC ROOT
  // =================================================================================
  static class FolderDcRoot extends TreeNodeSpec {

     /**
      * Matches datacenters reached from ref through the "dc" relation. Unlike DcRoot, the third
      * argument is true, so the relation is used in the opposite direction to the non-inverse hops
      * in this class.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint identityConstraint = QueryUtil.createObjectIdentityConstraint(ref);
        return QueryUtil.createRelationalConstraint("dc", identityConstraint, true, TreeManager.TARGET_DATACENTER);
     }
  }

  // NODE - RP PARENT CLUSTER ROOT
  // =================================================================================
  static class RpParentClusterRoot extends TreeNodeSpec {

     /**
      * Matches cluster compute resources linked to ref through the "owner" relation, with the
      * third argument true. This spec and RpParentSaHostRoot build the same shape and differ only
      * in relation name and target type.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint identityConstraint = QueryUtil.createObjectIdentityConstraint(ref);
        RelationalConstraint relationalConstraint =
           QueryUtil.createRelationalConstraint("owner", identityConstraint, true, TreeManager.TARGET_CLUSTERCOMPUTERESOURCE);
        return relationalConstraint;
     }
  }

  // NODE - RP PARENT SA HOST ROOT
  // =================================================================================
  static class RpParentSaHostRoot extends TreeNodeSpec {

     /**
      * Same shape as RpParentClusterRoot, but follows the "host" relation and targets host
      * systems.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint identityConstraint = QueryUtil.createObjectIdentityConstraint(ref);
        RelationalConstraint relationalConstraint =
           QueryUtil.createRelationalConstraint("host", identityConstraint, true, TreeManager.TARGET_HOSTSYSTEM);
        return relationalConstraint;
     }
  }

  // NODE - DC NETWORK ROOT
  // =================================================================================
  static class DcNetworkRoot extends TreeNodeSpec {

     /**
      * Matches datacenters related to ref through "network", with the third argument false,
      * following the same pattern as DcRoot and DcDvsRoot.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint identityConstraint = QueryUtil.createObjectIdentityConstraint(ref);
        RelationalConstraint relationalConstraint =
           QueryUtil.createRelationalConstraint("network", identityConstraint, false, TreeManager.TARGET_DATACENTER);
        return relationalConstraint;
     }
  }

  // NODE - DC DVS ROOT
  // =================================================================================
  static class DcDvsRoot extends TreeNodeSpec {

     /**
      * Matches datacenters related to ref through "dvs"; apart from the relation name this is
      * identical to DcNetworkRoot.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint identityConstraint = QueryUtil.createObjectIdentityConstraint(ref);
        RelationalConstraint relationalConstraint =
           QueryUtil.createRelationalConstraint("dvs", identityConstraint, false, TreeManager.TARGET_DATACENTER);
        return relationalConstraint;
     }
  }

  // NODE - REF AS ROOT
  // =================================================================================
  static class RefAsRoot extends TreeNodeSpec {

     /**
      * Returns only the identity constraint, so the query matches ref itself and the tree is
      * rooted at that object.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint identityConstraint = QueryUtil.createObjectIdentityConstraint(ref);
        return identityConstraint;
     }
  }

  // NODE - REF OR VC AS ROOT
  // =================================================================================
  static class RefOrVcAsRoot extends TreeNodeSpec {
     /**
      * Each RefOrVcAsRoot instance holds its own delegate instances; these are separate from the
      * RefAsRoot and VcRoot instances stored in the registry map.
      */
     private RefAsRoot _refAsRoot = new RefAsRoot();
     private VcRoot _vcRoot = new VcRoot();

     /**
      * Picks the root by whether a reference was supplied: a non-null ref roots the tree at that
      * object, and null falls back to the root-folder query, which ignores its argument anyway.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        if (ref != null) {
           return _refAsRoot.getConstraint(ref);
        } else {
           return _vcRoot.getConstraint(ref);
        }
     }
  }

  // NODE - DATACENTER FOLDER NODE
  // =================================================================================
  static class DatacenterFolder extends TreeNodeSpec {

     /**
      * Builds by hand the same relational shape that QueryUtil produces elsewhere: folders whose
      * "parent" is ref, with the inverse flag explicitly false. ref is copied into the identity
      * constraint as given, with no null check.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        ObjectIdentityConstraint objectIdentityConstraint = new ObjectIdentityConstraint();
        objectIdentityConstraint.target = ref;

        RelationalConstraint relationalConstraint = new RelationalConstraint();
        relationalConstraint.relation = "parent";
        relationalConstraint.targetType = TreeManager.TARGET_FOLDER;
        relationalConstraint.hasInverseRelation = false;
        relationalConstraint.constraintOnRelatedObject = objectIdentityConstraint;
        return relationalConstraint;
     }
  }

  //NODE - DATACENTER NODE
  // =================================================================================
   static class Datacenter extends TreeNodeSpec {

     /**
      * Matches datacenters whose "parent" is ref. The structure is the same as DatacenterFolder
      * except that the target type is Datacenter instead of Folder.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        ObjectIdentityConstraint objectIdentityConstraint = new ObjectIdentityConstraint();
        objectIdentityConstraint.target = ref;

        RelationalConstraint relationalConstraint = new RelationalConstraint();
        relationalConstraint.relation = "parent";
        relationalConstraint.targetType = TreeManager.TARGET_DATACENTER;
        relationalConstraint.hasInverseRelation = false;
        relationalConstraint.constraintOnRelatedObject = objectIdentityConstraint;

        return relationalConstraint;
     }

     /**
      * Chooses the fetched properties per tree: each of the four known tree ids adds the one
      * datacenter folder property that tree descends into. For example,
      * "vsphere.core.storageInventorySpec" returns DEFAULT_PROPERTIES followed by
      * "datastoreFolder", one element longer than the defaults. ArrayUtils.add builds a new array,
      * so the shared default array is not changed.
      */
     @Override
     public String[] getProperties(String treeId) {
        // This guard has to come before the switch: switching on a null String throws a
        // NullPointerException in Java.
        if (treeId == null) {
           return TreeManager.DEFAULT_PROPERTIES;
        }

        switch(treeId) {
           case "vsphere.core.physicalInventorySpec":
              return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "hostFolder");
           case "vsphere.core.virtualInventorySpec":
              return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "vmFolder");
           case "vsphere.core.storageInventorySpec":
              return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "datastoreFolder");
           case "vsphere.core.networkingInventorySpec":
              return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "networkFolder");
           // Any other tree id gets the plain defaults, the same result as a null id.
           default:
              return TreeManager.DEFAULT_PROPERTIES;
        }
     }
  }

  // NODE - DATACENTER COMPUTE RESOURCE FOLDER NODE
  // =================================================================================
  static class DcCompResFolder extends TreeNodeSpec {
     /**
      * Walks two levels down from the datacenter: first the folders directly under it, then the
      * folders under those. It keeps only the second-level folders whose childType lists compute
      * resources.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint dataCenter =
           QueryUtil.createObjectIdentityConstraint(ref);
        // First hop: folders whose "parent" is the datacenter, used only as the anchor for the
        // next hop and never returned itself.
        Constraint dedicatedComputeResourceFolder =
           QueryUtil.createRelationalConstraint("parent", dataCenter, false, TreeManager.TARGET_FOLDER);

        // Second hop: folders whose parent matches the first hop, so the related-object constraint
        // is itself a relational constraint and not an identity constraint.
        Constraint foldersInDedicatedComputeResourceFolder =
           QueryUtil.createRelationalConstraint("parent", dedicatedComputeResourceFolder, false, TreeManager.TARGET_FOLDER);

        // Only folders whose childType contains compute resources
        Constraint containsComputeResource =
           QueryUtil.createPropertyConstraint(
              TreeManager.TARGET_FOLDER, "childType", Comparator.CONTAINS, TreeManager.TARGET_COMPUTERESOURCE);

        // Both parts must hold; a folder under the first-level folder that holds only another
        // child type fails the CONTAINS check and is dropped.
        Constraint constraint =
           QueryUtil.createCompositeConstraint(
              new Constraint[] {
                 foldersInDedicatedComputeResourceFolder,
                 containsComputeResource,
              },
              Conjoiner.AND);

        // The composite is given the Folder target type explicitly, matching the target type of
        // both of its parts.
        constraint.targetType = TreeManager.TARGET_FOLDER;

        return constraint;
     }
  }

  // =================================================================================
  // NODE - DATACENTER CLUSTER NODE
  // =================================================================================
  static class DcCluster extends TreeNodeSpec {
     /**
      * Finds clusters in the datacenter through the "grandparentDc" relation in a single hop,
      * instead of walking parent folders as the folder specs do.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint dataCenter =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint clusters =
           QueryUtil.createRelationalConstraint("grandparentDc", dataCenter, false, TreeManager.TARGET_CLUSTERCOMPUTERESOURCE);

        return clusters;
     }

     /**
      * Always adds "resourcePool" to the defaults and ignores treeId, so every tree fetches the
      * same properties for cluster nodes.
      */
     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "resourcePool");
     }
  }

  // NODE - DATACENTER HOST NODE
  // =================================================================================
  static class DcStandaloneHost extends TreeNodeSpec {
     /**
      * Walks datacenter, then the folders under it, then the compute resources in those folders.
      * It keeps the compute resources whose type is not the cluster type and returns the host
      * systems whose parent is one of them.
      */
     @Override
     public Constraint getConstraint(Object ref) {

         Constraint dataCenter =
            QueryUtil.createObjectIdentityConstraint(ref);
         Constraint dedicatedComputeResourceFolder =
            QueryUtil.createRelationalConstraint("parent", dataCenter, false, TreeManager.TARGET_FOLDER);
         // Compute resources whose parent is one of the first-level folders; clusters also match
         // here and are removed by the next constraint.
         Constraint computeResourceInDedicatedComputeResourceFolder =
            QueryUtil.createRelationalConstraint("parent", dedicatedComputeResourceFolder, false, TreeManager.TARGET_COMPUTERESOURCE);

         // Compares the exact "@type" of each compute resource with the cluster type, so cluster
         // compute resources fail and other compute resources pass.
         Constraint notCluster =
            QueryUtil.createPropertyConstraint(
              TreeManager.TARGET_COMPUTERESOURCE, "@type", Comparator.NOT_EQUALS, TreeManager.TARGET_CLUSTERCOMPUTERESOURCE);

         // The AND of location and type becomes the related-object constraint for the final host
         // hop, so hosts are filtered by properties of their parent and not of themselves.
         Constraint compositeConstraint =
            QueryUtil.createCompositeConstraint(
              new Constraint[] {
                 computeResourceInDedicatedComputeResourceFolder,
                 notCluster
            },
            Conjoiner.AND);

         // Final hop: host systems whose "parent" satisfies the composite above; this is what the
         // query returns.
         Constraint hostSystem =
            QueryUtil.createRelationalConstraint("parent", compositeConstraint, false, TreeManager.TARGET_HOSTSYSTEM);

         return hostSystem;
     }

     /**
      * Adds "runtime.connectionState" and "resourcePool", in that order, after the defaults, in a
      * new array.
      */
     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.addAll(TreeManager.DEFAULT_PROPERTIES, new String[] { "runtime.connectionState",
                                                                                                        "resourcePool" });
     }
  }

  // NODE - COMPUTE RESOURCE FOLDER --> COMPUTE RESOURCE FOLDER NODE
  // =================================================================================
  static class CompResFolderCompResFolder extends TreeNodeSpec {
     /**
      * Finds direct child folders of the folder ref whose childType lists compute resources, one
      * level down where DcCompResFolder walks two levels.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint folder =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", folder, false, TreeManager.TARGET_FOLDER);
        // Only folders whose childType contains compute resources
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
              TreeManager.TARGET_FOLDER, "childType", Comparator.CONTAINS, TreeManager.TARGET_COMPUTERESOURCE);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
              new Constraint[] { rel1, propConstraint }, Conjoiner.AND);

        // The composite receives the Folder target type explicitly, as in the other folder-listing
        // specs.
        compositeConstraint.targetType = TreeManager.TARGET_FOLDER;
        return compositeConstraint;
     }
  }

  // NODE - COMPUTE RESOURCE FOLDER --> CLUSTER NODE
  // =================================================================================
  static class CompResFolderCluster extends TreeNodeSpec {
     /**
      * Returns clusters whose "parent" is the folder ref, with no property filter added.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint folder =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel =
           QueryUtil.createRelationalConstraint("parent", folder, false, TreeManager.TARGET_CLUSTERCOMPUTERESOURCE);

        return rel;
     }

     /**
      * Same extra "resourcePool" property as DcCluster, so cluster nodes carry the same properties
      * whether they are reached from a datacenter or from a folder.
      */
     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "resourcePool");
     }
  }

  // NODE - COMPUTE RESOURCE FOLDER --> STANDALONE HOST NODE
  // =================================================================================
  static class CompResFolderStandaloneHost extends TreeNodeSpec {
     /**
      * Same as DcStandaloneHost, but starts from a folder ref and takes a single hop to its
      * compute resources instead of first passing through the datacenter's folders.
      */
     @Override
     public Constraint getConstraint(Object ref) {

        Constraint folder =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", folder, false, TreeManager.TARGET_COMPUTERESOURCE);

        // Drops clusters by exact "@type", so only compute resources of another type lead on to
        // hosts.
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
              TreeManager.TARGET_COMPUTERESOURCE, "@type", Comparator.NOT_EQUALS, TreeManager.TARGET_CLUSTERCOMPUTERESOURCE);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
              new Constraint[] { rel1, propConstraint }, Conjoiner.AND);

        // The Compute Resource target type is set on the composite before it is nested inside the
        // host hop that follows.
        compositeConstraint.targetType = TreeManager.TARGET_COMPUTERESOURCE;
        // Returns the hosts whose parent is one of the remaining non-cluster compute resources.
        Constraint rel2 =
           QueryUtil.createRelationalConstraint("parent", compositeConstraint, false, TreeManager.TARGET_HOSTSYSTEM);

        return rel2;
     }

     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.addAll(TreeManager.DEFAULT_PROPERTIES, new String[] { "runtime.connectionState",
                                                                               "resourcePool" });
     }
  }

  // NODE - CLUSTER - RESOURCE POOL NODE
  // =================================================================================
  static class ClusterResPool extends TreeNodeSpec {

     /**
      * Results can be resource pools or virtual apps, which is why the constraint targets resource
      * pools while the result types list both.
      */
     @Override
     public String[] getResultTypes() {
        return new String[] { TreeManager.TARGET_RESOURCEPOOL, TreeManager.TARGET_VIRTUALAPP };
     }

     /**
      * Two "parent" hops: first the resource pools whose parent is the cluster, then the pools
      * whose parent is one of those. The result is therefore the pools one level below the pools
      * attached directly to the cluster, not the directly attached pools themselves.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint cluster =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", cluster, false, TreeManager.TARGET_RESOURCEPOOL);
        // Wraps rel1 rather than the cluster identity; starting this hop from cluster instead
        // would return the directly attached pools.
        Constraint rel2 =
           QueryUtil.createRelationalConstraint("parent", rel1, false, TreeManager.TARGET_RESOURCEPOOL);
        return rel2;
     }

      @Override
      protected OrderingCriteria getOrderingCriteria() {
        return orderBy("@type", "name");
     }
  }

  // NODE - CLUSTER - RESOURCE POOL NODE EXCEPT VAPP
  // =================================================================================
  static class ClusterResPoolNoVapp extends ClusterResPool {

     /**
      * Narrows the parent's result types to resource pools alone.
      */
     @Override
     public String[] getResultTypes() {
        return new String[] { TreeManager.TARGET_RESOURCEPOOL };
     }

     /**
      * Reuses the parent's two-hop query and ANDs an exact type check onto it, so vApps that the
      * parent query returns are removed.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        // super.getConstraint builds a new constraint tree on each call, so the composite below
        // does not alter anything the parent class holds.
        Constraint clusterRp = super.getConstraint(ref);

        // EQUALS on "@type" requires the exact Resource Pool type; in the vSphere model a virtual
        // app is a kind of resource pool, and this check is what excludes it.
        Constraint rpOnly =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_RESOURCEPOOL, "@type", Comparator.EQUALS, TreeManager.TARGET_RESOURCEPOOL);

        Constraint result =
           QueryUtil.createCompositeConstraint(
              new Constraint[] {
                 clusterRp,
                 rpOnly,
            },
            Conjoiner.AND);

        // The composite takes the Resource Pool target type, matching both of its parts.
        result.targetType = TreeManager.TARGET_RESOURCEPOOL;
        return result;
     }
  }

  // NODE - CLUSTER - VM NODE
  // =================================================================================
  static class ClusterVm extends TreeNodeSpec {
     /**
      * Walks from the cluster to the resource pools directly under it, then to the VMs whose
      * "resourcePool" is one of those pools. It keeps only VMs whose isNormalVMOrPrimaryFTVM
      * property is true.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint cluster =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", cluster, false, TreeManager.TARGET_RESOURCEPOOL);
        // The hop uses the VM's "resourcePool" relation, not "parent", so membership in a pool
        // decides the match and not the placement of folders.
        Constraint rel2 =
           QueryUtil.createRelationalConstraint("resourcePool", rel1, false, TreeManager.TARGET_VIRTUALMACHINE);
        // The boolean true is passed autoboxed as the comparable value; VMs whose property is
        // false are left out.
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_VIRTUALMACHINE, "isNormalVMOrPrimaryFTVM", Comparator.EQUALS, true);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
             new Constraint[] { rel2, propConstraint }, Conjoiner.AND);

        compositeConstraint.targetType = TreeManager.TARGET_VIRTUALMACHINE;
        return compositeConstraint;
     }

     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "runtime.connectionState");
     }
  }

  // NODE - CLUSTER - VM NODE EXCEPT CLUSTER VMS
  // =================================================================================
  static class ClusterVmNoHadcs extends TreeNodeSpec {
     /**
      * Same query as ClusterVm with one more AND term that excludes VMs whose isClusterVM property
      * is true.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint cluster =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", cluster, false, TreeManager.TARGET_RESOURCEPOOL);
        Constraint rel2 =
           QueryUtil.createRelationalConstraint("resourcePool", rel1, false, TreeManager.TARGET_VIRTUALMACHINE);
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_VIRTUALMACHINE, "isNormalVMOrPrimaryFTVM", Comparator.EQUALS, true);

        // NOT_EQUALS true is used here instead of EQUALS false; the two are not the same filter
        // for VMs whose property has a value other than true or false.
        Constraint propConstraintHadcs =
              QueryUtil.createPropertyConstraint(
                TreeManager.TARGET_VIRTUALMACHINE, "isClusterVM", Comparator.NOT_EQUALS, true);

        // All three terms must hold: pool membership, the normal-or-primary flag, and the
        // cluster-VM exclusion.
        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
             new Constraint[] { rel2, propConstraint, propConstraintHadcs }, Conjoiner.AND);

        compositeConstraint.targetType = TreeManager.TARGET_VIRTUALMACHINE;
        return compositeConstraint;
     }

     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "runtime.connectionState");
     }
  }

  // NODE - CLUSTER - HOST NODE
  // =================================================================================
  static class ClusterHostSystem extends TreeNodeSpec {

     /**
      * One hop: host systems whose "parent" is the cluster.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint cluster =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel =
           QueryUtil.createRelationalConstraint("parent", cluster, false, TreeManager.TARGET_HOSTSYSTEM);

        return rel;
     }

     /**
      * Adds "runtime.connectionState" to the defaults for every tree.
      */
     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "runtime.connectionState");
     }
  }

  /**
   * Keeps ClusterHostSystem's host query and only changes the properties:
   * "runtime.connectionState" and then "vsanFaultDomainName" are appended to the defaults.
   */
  static class MigrateVMClusterHostSystem extends ClusterHostSystem {
     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.addAll(TreeManager.DEFAULT_PROPERTIES, new String[] {
           "runtime.connectionState",
           "vsanFaultDomainName",
        });
     }
  }

   // NODE - STANDALONE - RESOURCE POOL FOLDER NODE
   // =================================================================================
  static class StandaloneHostResPool extends TreeNodeSpec {

     /**
      * Like ClusterResPool, results can be resource pools or vApps.
      */
     @Override
     public String[] getResultTypes() {
        return new String[] { TreeManager.TARGET_RESOURCEPOOL, TreeManager.TARGET_VIRTUALAPP };
     }

     /**
      * Three hops: compute resources linked to the host through "host", then the pools whose
      * parent is that compute resource, then the pools under those. The result is the pools one
      * level below the compute resource's top-level pools.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint host =
           QueryUtil.createObjectIdentityConstraint(ref);
        // The host reaches its pools through its compute resource, because resource pools here are
        // parented by the compute resource and not by the host itself.
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("host", host, false, TreeManager.TARGET_COMPUTERESOURCE);
        Constraint rel2 =
           QueryUtil.createRelationalConstraint("parent", rel1, false, TreeManager.TARGET_RESOURCEPOOL);

        // Skips the top-level pool by one more "parent" hop, mirroring rel2 in ClusterResPool.
        Constraint rel3 =
           QueryUtil.createRelationalConstraint("parent", rel2, false, TreeManager.TARGET_RESOURCEPOOL);
        return rel3;
     }

     @Override
     protected OrderingCriteria getOrderingCriteria() {
        return orderBy("@type", "name");
     }
  }

   // NODE - STANDALONE - RESOURCE POOL FOLDER NODE EXCEPT VAPP
   // =================================================================================
  static class StandaloneHostResPoolNoVapp extends StandaloneHostResPool {

     /**
      * Limits results to plain resource pools.
      */
     @Override
     public String[] getResultTypes() {
        return new String[] { TreeManager.TARGET_RESOURCEPOOL };
     }

     @Override
     public Constraint getConstraint(Object ref) {
        Constraint hostRp = super.getConstraint(ref);

        Constraint rpOnly =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_RESOURCEPOOL, "@type", Comparator.EQUALS, TreeManager.TARGET_RESOURCEPOOL);

        Constraint result =
           QueryUtil.createCompositeConstraint(
              new Constraint[] {
                 hostRp,
                 rpOnly,
            },
            Conjoiner.AND);

        result.targetType = TreeManager.TARGET_RESOURCEPOOL;
        return result;
     }
  }

   // NODE - STANDALONE - STANDALONE HOST VM NODE
   // =================================================================================
  static class StandaloneHostVm extends TreeNodeSpec {

     /**
      * VMs related to the host through the "standalonehost" relation, kept only if
      * isNormalVMOrPrimaryFTVM is true.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint host =
           QueryUtil.createObjectIdentityConstraint(ref);
        // A single relation links the VM straight to the standalone host, unlike the cluster path,
        // which passes through resource pools.
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("standalonehost", host, false, TreeManager.TARGET_VIRTUALMACHINE);

        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_VIRTUALMACHINE, "isNormalVMOrPrimaryFTVM", Comparator.EQUALS, true);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
             new Constraint[] { rel1, propConstraint }, Conjoiner.AND);

        compositeConstraint.targetType = TreeManager.TARGET_VIRTUALMACHINE;
        return compositeConstraint;
     }

     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "runtime.connectionState");
     }
  }

  /**
   * StandaloneHostVm plus the same isClusterVM NOT_EQUALS true exclusion that ClusterVmNoHadcs
   * applies.
   */
  static class StandaloneHostVmNoHADCS extends TreeNodeSpec {
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint host =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("standalonehost", host, false, TreeManager.TARGET_VIRTUALMACHINE);

        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_VIRTUALMACHINE, "isNormalVMOrPrimaryFTVM", Comparator.EQUALS, true);

        Constraint propConstraintHadcs =
        QueryUtil.createPropertyConstraint(
          TreeManager.TARGET_VIRTUALMACHINE, "isClusterVM", Comparator.NOT_EQUALS, true);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
             new Constraint[] { rel1, propConstraint, propConstraintHadcs }, Conjoiner.AND);

        compositeConstraint.targetType = TreeManager.TARGET_VIRTUALMACHINE;
        return compositeConstraint;
     }

     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "runtime.connectionState");
     }
  }

  /**
   * Direct child pools or vApps of a resource pool, ordered by type then name.
   */
  static class ResPoolResPool extends TreeNodeSpec {

     @Override
     public String[] getResultTypes() {
        return new String[] { TreeManager.TARGET_RESOURCEPOOL, TreeManager.TARGET_VIRTUALAPP };
     }

     /**
      * One "parent" hop from the pool; the exact type is not restricted, so both result types come
      * back.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint resPool =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel =
           QueryUtil.createRelationalConstraint("parent", resPool, false, TreeManager.TARGET_RESOURCEPOOL);

        return rel;
     }

     @Override
     protected OrderingCriteria getOrderingCriteria() {
        return orderBy("@type", "name");
     }
  }

  /**
   * Same child-pool query as ResPoolResPool, with child pools whose isNamespaceAssociated is true
   * filtered out.
   */
  static class ResPoolResPoolWcp extends TreeNodeSpec {

    @Override
    public String[] getResultTypes() {
       return new String[] { TreeManager.TARGET_RESOURCEPOOL, TreeManager.TARGET_VIRTUALAPP };
    }

    @Override
    public Constraint getConstraint(Object ref) {
       Constraint resPool =
          QueryUtil.createObjectIdentityConstraint(ref);
       Constraint rel =
          QueryUtil.createRelationalConstraint("parent", resPool, false, TreeManager.TARGET_RESOURCEPOOL);
       // NOT_EQUALS true keeps every child whose isNamespaceAssociated property is anything other
       // than true.
       Constraint propConstraint =
          QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_RESOURCEPOOL, "isNamespaceAssociated", Comparator.NOT_EQUALS, true);
       // The rel variable is reassigned to the AND composite, so the value returned is the
       // filtered query and not the bare relation.
       rel = QueryUtil.createCompositeConstraint(new Constraint[] {
          rel, propConstraint
       }, Conjoiner.AND);
       return rel;
    }

    @Override
    protected OrderingCriteria getOrderingCriteria() {
       return orderBy("@type", "name");
    }
 }

  /**
   * The opposite filter to ResPoolResPoolWcp over the same parent hop: only child pools whose
   * isNamespaceAssociated equals true, so the two specs split one pool's children between them.
   */
  static class ResPoolStaticNamespace extends TreeNodeSpec {
    @Override
    public String[] getResultTypes() {
       return new String[] { TreeManager.TARGET_RESOURCEPOOL };
    }

    @Override
    public Constraint getConstraint(Object ref) {
       Constraint resPool =
          QueryUtil.createObjectIdentityConstraint(ref);
       Constraint rel =
          QueryUtil.createRelationalConstraint("parent", resPool, false, TreeManager.TARGET_RESOURCEPOOL);
       // EQUALS true requires the property to be exactly true; children that ResPoolResPoolWcp
       // keeps fail this test.
       Constraint propConstraint =
          QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_RESOURCEPOOL, "isNamespaceAssociated", Comparator.EQUALS, true);

       Constraint compositeConstraint =
          QueryUtil.createCompositeConstraint(
             new Constraint[] { rel, propConstraint }, Conjoiner.AND);
       return compositeConstraint;
    }

    @Override
    public String[] getProperties(String treeId) {
       // Appends "name" to the default property list.
       return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "name");
    }
 }

  /**
   * VMs related to ref through "namespace"; no type or flag filter is added to the VM set.
   */
  static class NamespaceVm extends TreeNodeSpec {
     @Override
     public String[] getResultTypes() {
        return new String[] { TreeManager.TARGET_VIRTUALMACHINE };
     }

     @Override
     public Constraint getConstraint(Object ref) {
        Constraint namespace =
           QueryUtil.createObjectIdentityConstraint(ref);
        // The result is the bare relational constraint, typed as RelationalConstraint.
        RelationalConstraint vm =
           QueryUtil.createRelationalConstraint("namespace", namespace, false, TreeManager.TARGET_VIRTUALMACHINE);

        return vm;
     }

     @Override
     public String[] getProperties(String treeId) {
       return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "runtime.connectionState");
     }
  }

  /**
   * VMs whose "resourcePool" is ref. Unlike ResPoolVm, there is no isNormalVMOrPrimaryFTVM filter.
   */
  static class NamespaceStaticResPoolVm extends TreeNodeSpec {
     @Override
     public String[] getResultTypes() {
        return new String[] { TreeManager.TARGET_VIRTUALMACHINE };
     }

     @Override
     public Constraint getConstraint(Object ref) {
        Constraint resPool =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel =
           QueryUtil.createRelationalConstraint("resourcePool", resPool, false, TreeManager.TARGET_VIRTUALMACHINE);

        return rel;
     }

     @Override
     public String[] getProperties(String treeId) {
       return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "runtime.connectionState");
     }
  }

  /**
   * Resource pools whose "parent" is ref, with no property filter; only the result type is
   * narrowed to resource pools.
   */
  static class NamespaceStaticResPoolGuestClusterResourcePool extends TreeNodeSpec {
     @Override
     public String[] getResultTypes() {
        return new String[] { TreeManager.TARGET_RESOURCEPOOL };
     }

     @Override
     public Constraint getConstraint(Object ref) {
        Constraint resPool =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel =
           QueryUtil.createRelationalConstraint("parent", resPool, false, TreeManager.TARGET_RESOURCEPOOL);

        return rel;
     }
  }

   /**
    * Folders related to ref through "namespaceForGuestCluster"; result types list folders only.
    */
   static class NamespaceGuestClusterVmFolder extends TreeNodeSpec {
     @Override
     public String[] getResultTypes() {
        return new String[] { TreeManager.TARGET_FOLDER };
     }

     @Override
     public Constraint getConstraint(Object ref) {
        Constraint namespace =
           QueryUtil.createObjectIdentityConstraint(ref);
        RelationalConstraint folder =
           QueryUtil.createRelationalConstraint("namespaceForGuestCluster", namespace, false, TreeManager.TARGET_FOLDER);

        return folder;
     }
  }

   // NODE - RESOURCE POOL --> RESOURCE POOL NODE EXCEPT VAPP
   // =================================================================================
  static class ResPoolResPoolNoVapp extends ResPoolResPool {

     /**
      * Narrows ResPoolResPool's results to resource pools only.
      */
     @Override
     public String[] getResultTypes() {
        return new String[] { TreeManager.TARGET_RESOURCEPOOL };
     }

     /**
      * The inherited one-hop query ANDed with an exact Resource Pool type check, so vApps among
      * the children are removed.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint resPoolRp = super.getConstraint(ref);

        Constraint rpOnly =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_RESOURCEPOOL, "@type", Comparator.EQUALS, TreeManager.TARGET_RESOURCEPOOL);

        Constraint result =
           QueryUtil.createCompositeConstraint(
              new Constraint[] {
                 resPoolRp,
                 rpOnly,
            },
            Conjoiner.AND);

        result.targetType = TreeManager.TARGET_RESOURCEPOOL;
        return result;
     }
  }

   // NODE - RESOURCE POOL --> VM NODE
   // =================================================================================
  static class ResPoolVm extends TreeNodeSpec {
     /**
      * VMs whose "resourcePool" is ref and whose isNormalVMOrPrimaryFTVM is true; the composite is
      * given the VM target type.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint resPool =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel =
           QueryUtil.createRelationalConstraint("resourcePool", resPool, false, TreeManager.TARGET_VIRTUALMACHINE);
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_VIRTUALMACHINE, "isNormalVMOrPrimaryFTVM", Comparator.EQUALS, true);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
             new Constraint[] { rel, propConstraint }, Conjoiner.AND);

        compositeConstraint.targetType = TreeManager.TARGET_VIRTUALMACHINE;
        return compositeConstraint;
     }

     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "runtime.connectionState");
     }
  }

   // NODE - DATACENTER VM FOLDER NODE
   // =================================================================================
  static class DcVmFolder extends TreeNodeSpec {
     /**
      * Two "parent" hops from the datacenter to second-level folders, keeping those whose
      * childType lists virtual machines, in the same pattern as DcCompResFolder.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint dataCenter =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", dataCenter, false, TreeManager.TARGET_FOLDER);
        // The second hop is anchored on the first-level folders and not on the datacenter, so the
        // folders directly under the datacenter are not returned.
        Constraint rel2 =
           QueryUtil.createRelationalConstraint("parent", rel1, false,  TreeManager.TARGET_FOLDER);
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_FOLDER, "childType", Comparator.CONTAINS, TreeManager.TARGET_VIRTUALMACHINE);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
             new Constraint[] { rel2, propConstraint }, Conjoiner.AND);

        compositeConstraint.targetType = TreeManager.TARGET_FOLDER;
        return compositeConstraint;
     }
  }

   // NODE - DATACENTER VAPP NODE
   // =================================================================================
  static class DcVApp extends TreeNodeSpec {
    /**
     * Virtual apps whose "parentFolder" is one of the folders directly under the datacenter.
     */
    @Override
    public Constraint getConstraint(Object ref) {
      Constraint dataCenter =
         QueryUtil.createObjectIdentityConstraint(ref);
      Constraint rel1 =
         QueryUtil.createRelationalConstraint("parent", dataCenter, false, TreeManager.TARGET_FOLDER);
      // vApps are reached through "parentFolder" and not "parent", unlike VMs and folders in the
      // neighbouring specs.
      Constraint rel2 =
         QueryUtil.createRelationalConstraint("parentFolder", rel1, false,  TreeManager.TARGET_VIRTUALAPP);
      return rel2;
    }
  }

   // =================================================================================
   // NODE - DATACENTER --> VM FOLDER --> VM NODE
   // =================================================================================
  static class DcVm extends TreeNodeSpec {
     /**
      * VMs whose "parent" is a folder directly under the datacenter and whose
      * isNormalVMOrPrimaryFTVM is true; only one folder level is walked.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint dataCenter =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", dataCenter, false, TreeManager.TARGET_FOLDER);
        Constraint rel2 =
           QueryUtil.createRelationalConstraint("parent", rel1, false, TreeManager.TARGET_VIRTUALMACHINE);
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_VIRTUALMACHINE, "isNormalVMOrPrimaryFTVM", Comparator.EQUALS, true);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
             new Constraint[] { rel2, propConstraint }, Conjoiner.AND);

        compositeConstraint.targetType = TreeManager.TARGET_VIRTUALMACHINE;
        return compositeConstraint;
     }

     /**
      * Appends "config.template" then "runtime.connectionState" to the defaults, in a new array.
      */
     @Override
     public String[] getProperties(String treeId) {
        return (String[])ArrayUtils.addAll(TreeManager.DEFAULT_PROPERTIES,
           new String[] {
              "config.template",
              "runtime.connectionState"
           });
     }
  }

   // NODE - DATACENTER VM TEMPLATE NODE
   // =================================================================================
  static class DcVmTemplate extends TreeNodeSpec {
     /**
      * Same folder walk as DcVm, but keeps VMs whose "config.template" equals true and does not
      * apply the normal-VM flag.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint dataCenter =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", dataCenter, false, TreeManager.TARGET_FOLDER);
        Constraint rel2 =
           QueryUtil.createRelationalConstraint("parent", rel1, false, TreeManager.TARGET_VIRTUALMACHINE);
        // The template flag is both a filter here and a fetched property in getProperties.
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_VIRTUALMACHINE, "config.template", Comparator.EQUALS, true);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
             new Constraint[] { rel2, propConstraint }, Conjoiner.AND);

        compositeConstraint.targetType = TreeManager.TARGET_VIRTUALMACHINE;
        return compositeConstraint;
     }

     /**
      * Appends the same two properties as DcVm, in the reverse order.
      */
     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.addAll(TreeManager.DEFAULT_PROPERTIES,
           new String[] {
              "runtime.connectionState",
              "config.template"
           });
     }
  }

   // =================================================================================
   // VM FOLDER --> VM FOLDER NODE
   // =================================================================================
  static class VmFolderVmFolder extends TreeNodeSpec {
     /**
      * Direct child folders of the folder ref whose childType lists virtual machines.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint folder =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint parentFolder =
           QueryUtil.createRelationalConstraint("parent", folder, false, TreeManager.TARGET_FOLDER);
        Constraint vmFolder =
           QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_FOLDER, "childType", Comparator.CONTAINS, TreeManager.TARGET_VIRTUALMACHINE);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
             new Constraint[] { parentFolder, vmFolder }, Conjoiner.AND);

        compositeConstraint.targetType = TreeManager.TARGET_FOLDER;
        return compositeConstraint;
     }
  }

   // =================================================================================
   // VM FOLDER --> VM FOLDER NODE EXCEPT NAMESPACE
   // =================================================================================
  static class VmFolderVmFolderWcp extends TreeNodeSpec {
    /**
     * VmFolderVmFolder with one more AND term that keeps only folders whose isNamespaceAssociated
     * equals false.
     */
    @Override
    public Constraint getConstraint(Object ref) {
       Constraint folder =
          QueryUtil.createObjectIdentityConstraint(ref);
       Constraint parentFolder =
          QueryUtil.createRelationalConstraint("parent", folder, false, TreeManager.TARGET_FOLDER);
       Constraint vmFolder =
          QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_FOLDER, "childType", Comparator.CONTAINS, TreeManager.TARGET_VIRTUALMACHINE);

       // The terms are gathered in a list that can grow and then turned into an array for
       // createCompositeConstraint, so more filters can be appended before the conversion.
       List<Constraint> constraints = new ArrayList<Constraint>(Arrays.asList(parentFolder, vmFolder));
       // EQUALS false keeps only folders whose property is exactly false, which is a narrower test
       // than the NOT_EQUALS true used in ResPoolResPoolWcp.
       constraints.add(
          QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_FOLDER, "isNamespaceAssociated", Comparator.EQUALS, Boolean.valueOf(false)));
       Constraint compositeConstraint =
          QueryUtil.createCompositeConstraint(
             constraints.toArray(new Constraint[constraints.size()]), Conjoiner.AND);

       compositeConstraint.targetType = TreeManager.TARGET_FOLDER;
       return compositeConstraint;
    }
 }

   // =================================================================================
   // VM FOLDER --> NAMESPACE NODE
   // =================================================================================
  static class VmFolderNamespace extends TreeNodeSpec {
    /**
     * Results are of the single model type named by this string, which is not one of the
     * TreeManager constants.
     */
    @Override
    public String[] getResultTypes() {
       return new String[] { "com.vmware.wcp.WorkloadModel" };
    }

    @Override
    public Constraint getConstraint(Object ref) {
       Constraint folder =
          QueryUtil.createObjectIdentityConstraint(ref);
       // Objects of that model type related to the folder through "parent_folder"; the same type
       // string is repeated as the target type.
       Constraint rel1 =
          QueryUtil.createRelationalConstraint("parent_folder", folder, false, "com.vmware.wcp.WorkloadModel");
       return rel1;
    }

    /**
     * Adds the "folder" property to the defaults.
     */
    @Override
    public String[] getProperties(String treeId) {
       return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "folder");
    }
 }

   // NODE - VM FOLDER --> VAPP
   // =================================================================================
  static class VmFolderVApp extends TreeNodeSpec {
    /**
     * vApps whose "parentFolder" is the folder ref, one hop with no filter.
     */
    @Override
    public Constraint getConstraint(Object ref) {
      Constraint folder =
         QueryUtil.createObjectIdentityConstraint(ref);
      Constraint rel =
         QueryUtil.createRelationalConstraint("parentFolder", folder, false, TreeManager.TARGET_VIRTUALAPP);

      return rel;
    }
  }

   // NODE - VM FOLDER --> VM
   // =================================================================================
  static class VmFolderVm extends TreeNodeSpec {
     /**
      * VMs whose "parent" is the folder ref, kept only when isNormalVMOrPrimaryFTVM is true.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint folder =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", folder, false, TreeManager.TARGET_VIRTUALMACHINE);
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_VIRTUALMACHINE, "isNormalVMOrPrimaryFTVM", Comparator.EQUALS, true);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
             new Constraint[] { rel1, propConstraint }, Conjoiner.AND);

        compositeConstraint.targetType = TreeManager.TARGET_VIRTUALMACHINE;
        return compositeConstraint;
     }

     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "runtime.connectionState");
     }
  }

   // NODE - VM FOLDER --> VM TEMPLATE
   // =================================================================================
  static class VmFolderVmTemplate extends TreeNodeSpec {
     /**
      * VMs directly in the folder ref whose "config.template" equals true.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint folder =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", folder, false, TreeManager.TARGET_VIRTUALMACHINE);
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_VIRTUALMACHINE, "config.template", Comparator.EQUALS, true);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
             new Constraint[] { rel1, propConstraint }, Conjoiner.AND);

        compositeConstraint.targetType = TreeManager.TARGET_VIRTUALMACHINE;
        return compositeConstraint;
     }

     /**
      * Fetches only the connection state in addition to the defaults; unlike DcVmTemplate,
      * "config.template" is not added.
      */
     @Override
     public String[] getProperties(String treeId) {
        return (String[]) ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "runtime.connectionState");
     }
  }

   // =================================================================================
   // NODE - DATACENTER - DATASTORE FOLDER NODE
   // =================================================================================
  static class DcDatastoreFolder extends TreeNodeSpec {
     /**
      * Second-level folders under the datacenter whose childType lists datastores, built the same
      * way as DcVmFolder.
      */
     @Override
     public Constraint getConstraint(Object ref) {

        Constraint dataCenter =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", dataCenter, false, TreeManager.TARGET_FOLDER);
        Constraint rel2 =
           QueryUtil.createRelationalConstraint("parent", rel1, false,  TreeManager.TARGET_FOLDER);
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_FOLDER, "childType", Comparator.CONTAINS, TreeManager.TARGET_DATASTORE);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
             new Constraint[] { rel2, propConstraint }, Conjoiner.AND);

        compositeConstraint.targetType = TreeManager.TARGET_FOLDER;
        return compositeConstraint;
     }
  }

   // NODE -- DATACENTER --> DATASTORE CLUSTER
   // =================================================================================
  static class DcStoragepod extends TreeNodeSpec {

     /**
      * Datastore clusters whose "parent" is a folder directly under the datacenter; no property
      * filter is applied.
      */
     @Override
     public Constraint getConstraint(Object ref) {

        Constraint dataCenter =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", dataCenter, false, TreeManager.TARGET_FOLDER);
        Constraint rel2 =
           QueryUtil.createRelationalConstraint("parent", rel1, false, TreeManager.TARGET_STORAGEPOD);

        return rel2;
     }
  }

   // NODE -- DATACENTER --> DATASTORE
   // =================================================================================
  static class DcDatastore extends TreeNodeSpec {

     /**
      * Datastores in a folder directly under the datacenter, kept only when isSystemDatastore
      * equals false.
      */
     @Override
     public Constraint getConstraint(Object ref) {

        Constraint dataCenter =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", dataCenter, false, TreeManager.TARGET_FOLDER);
        Constraint rel2 =
           QueryUtil.createRelationalConstraint("parent", rel1, false, TreeManager.TARGET_DATASTORE);
        // The boolean false is autoboxed as the comparable value; datastores whose property is
        // true are excluded.
        Constraint prop1 =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_DATASTORE, "isSystemDatastore", Comparator.EQUALS, false);
        Constraint comp1 =
           QueryUtil.createCompositeConstraint(
              new Constraint[] { rel2, prop1 }, Conjoiner.AND);
        comp1.targetType = TreeManager.TARGET_DATASTORE;
        return comp1;
     }

     /**
      * Adds "summary.accessible" to the defaults, like the other datastore-listing specs.
      */
     @Override
     public String[] getProperties(String treeId) {
        return (String[])ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "summary.accessible");
     }
  }

   // NODE -- DATASTORE FOLDER --> DATASTORE FOLDER
   // =================================================================================
  static class DatastoreFolderDatastoreFolder extends TreeNodeSpec {

     /**
      * Direct child folders of a datastore folder whose childType lists datastores.
      */
     @Override
     public Constraint getConstraint(Object ref) {

        Constraint datastoreFolder =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", datastoreFolder, false, TreeManager.TARGET_FOLDER);
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
             TreeManager.TARGET_FOLDER, "childType", Comparator.CONTAINS, TreeManager.TARGET_DATASTORE);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
             new Constraint[] { rel1, propConstraint }, Conjoiner.AND);

        compositeConstraint.targetType = TreeManager.TARGET_FOLDER;
        return compositeConstraint;
     }
  }

   // NODE -- DATASTORE FOLDER --> DATASTORE CLUSTER
   // =================================================================================
  static class DatastoreFolderStoragepod extends TreeNodeSpec {

     /**
      * Datastore clusters whose "parent" is the folder ref.
      */
     @Override
     public Constraint getConstraint(Object ref) {

        Constraint datastoreFolder =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", datastoreFolder, false, TreeManager.TARGET_STORAGEPOD);

        return rel1;
     }
  }

   // NODE -- DATASTORE FOLDER --> DATASTORE
   // =================================================================================
  static class DatastoreFolderDatastore extends TreeNodeSpec {

     /**
      * Datastores whose "parent" is the folder ref. Unlike DcDatastore, no isSystemDatastore
      * filter is applied.
      */
     @Override
     public Constraint getConstraint(Object ref) {

        Constraint datastoreFolder =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", datastoreFolder, false, TreeManager.TARGET_DATASTORE);

        return rel1;
     }

     @Override
     public String[] getProperties(String treeId) {
        return (String[])ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "summary.accessible");
     }
  }

   // NODE -- DATASTORE CLUSTER --> DATASTORE
   // =================================================================================
  static class StoragepodDatastore extends TreeNodeSpec {

     /**
      * Datastores whose "parent" is the datastore cluster ref.
      */
     @Override
     public Constraint getConstraint(Object ref) {

        Constraint storagePod =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel1 =
           QueryUtil.createRelationalConstraint("parent", storagePod, false, TreeManager.TARGET_DATASTORE);

        return rel1;
     }

     @Override
     public String[] getProperties(String treeId) {
        return (String[])ArrayUtils.add(TreeManager.DEFAULT_PROPERTIES, "summary.accessible");
     }
  }

   // =================================================================================
   // * DATACENTER --> NETWORK FOLDER NODE
   // =================================================================================
   static class DcNetworkFolder extends TreeNodeSpec {
      /**
       * Folders linked to the datacenter through "grandparentDc" whose isNetworkFolder equals
       * true.
       */
      @Override
      public Constraint getConstraint(Object ref) {
         Constraint dataCenter =
            QueryUtil.createObjectIdentityConstraint(ref);
         Constraint relConstraint =
            QueryUtil.createRelationalConstraint("grandparentDc", dataCenter, false, TreeManager.TARGET_FOLDER);

         // Network folders are picked by this flag and not by a childType check, unlike the VM and
         // datastore folder specs.
         Constraint propConstraint =
            QueryUtil.createPropertyConstraint(
              TreeManager.TARGET_FOLDER, "isNetworkFolder", Comparator.EQUALS, true);

         Constraint compositeConstraint =
            QueryUtil.createCompositeConstraint(
               new Constraint[] { relConstraint, propConstraint }, Conjoiner.AND);
         compositeConstraint.targetType = TreeManager.TARGET_FOLDER;
         return compositeConstraint;
     }

  }

   // =================================================================================
   // * DATACENTER --> NETWORK NODE
   // =================================================================================
  static class DcNetwork extends TreeNodeSpec {

     /**
      * Networks linked to the datacenter through "grandparentDc", limited by an exact type match.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint dataCenter =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint relConstraint =
           QueryUtil.createRelationalConstraint("grandparentDc", dataCenter, false, TreeManager.TARGET_NETWORK);

        // The exact "@type" match keeps plain networks only; opaque networks and distributed
        // portgroups have their own specs here.
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_NETWORK, "@type", Comparator.EQUALS, TreeManager.TARGET_NETWORK);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
              new Constraint[] { relConstraint, propConstraint }, Conjoiner.AND);
        compositeConstraint.targetType = TreeManager.TARGET_NETWORK;
        return compositeConstraint;
     }
  }

   // =================================================================================
   // * DATACENTER --> OPAQUE NETWORK NODE
   // =================================================================================
  static class DcOpaqueNetwork extends TreeNodeSpec {

     /**
      * Same shape as DcNetwork, with both the relation target and the type check set to the opaque
      * network type.
      */
     @Override
     public Constraint getConstraint(Object ref) {
        Constraint dataCenter =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint relConstraint =
           QueryUtil.createRelationalConstraint("grandparentDc", dataCenter, false, TreeManager.TARGET_OPAQUENETWORK);

        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_OPAQUENETWORK, "@type", Comparator.EQUALS, TreeManager.TARGET_OPAQUENETWORK);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
              new Constraint[] { relConstraint, propConstraint }, Conjoiner.AND);
        compositeConstraint.targetType = TreeManager.TARGET_OPAQUENETWORK;
        return compositeConstraint;
     }
  }

   // =================================================================================
   // * DATACENTER --> VMWARE DVS NODE
   // =================================================================================
  static class DcDvs extends TreeNodeSpec {

     /**
      * Results may be of either distributed switch type, although the constraint below targets
      * only the VMware switch type.
      */
     @Override
     public String[] getResultTypes() {
        return new String[] {
           TreeManager.TARGET_DISTRIBUTEDVIRTUALSWITCH,
           TreeManager.TARGET_VMWAREDISTRIBUTEDVIRTUALSWITCH
        };
     }

     @Override
     public Constraint getConstraint(Object ref) {
        Constraint dataCenter =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint relConstraint =
           QueryUtil.createRelationalConstraint("grandparentDc", dataCenter, false, TreeManager.TARGET_VMWAREDISTRIBUTEDVIRTUALSWITCH);

        // Because the match is exact, objects whose type is the plain distributed switch type fail
        // this term.
        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_VMWAREDISTRIBUTEDVIRTUALSWITCH, "@type", Comparator.EQUALS, TreeManager.TARGET_VMWAREDISTRIBUTEDVIRTUALSWITCH);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
              new Constraint[] { relConstraint, propConstraint }, Conjoiner.AND);
        return compositeConstraint;
     }

  }

   // =================================================================================
   // NODE -- NETWORK FOLDER -- NETWORK FOLDER NODE
   // =================================================================================
  static class NetworkFolderNetworkFolder extends TreeNodeSpec {

     /**
      * Direct child folders of a network folder whose childType lists networks.
      */
     @Override
     public Constraint getConstraint(Object ref) {

        Constraint networkFolder =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel =
           QueryUtil.createRelationalConstraint("parent", networkFolder, false, TreeManager.TARGET_FOLDER);

        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(
              TreeManager.TARGET_FOLDER, "childType", Comparator.CONTAINS, TreeManager.TARGET_NETWORK);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
              new Constraint[] { rel, propConstraint }, Conjoiner.AND);
        compositeConstraint.targetType = TreeManager.TARGET_FOLDER;
        return compositeConstraint;
     }

  }

   // =================================================================================
   // NODE -- NETWORK FOLDER -- NETWORK NODE
   // =================================================================================
  static class NetworkFolderNetwork extends TreeNodeSpec {

     /**
      * Networks whose "parent" is the network folder, limited by exact type to plain networks.
      */
     @Override
     public Constraint getConstraint(Object ref) {

        Constraint networkFolder =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel =
           QueryUtil.createRelationalConstraint("parent", networkFolder, false, TreeManager.TARGET_NETWORK);

        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_NETWORK, "@type", Comparator.EQUALS, TreeManager.TARGET_NETWORK);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
              new Constraint[] { rel, propConstraint }, Conjoiner.AND);
        compositeConstraint.targetType = TreeManager.TARGET_NETWORK;
        return compositeConstraint;
     }

  }

   // =================================================================================
   // NODE -- NETWORK FOLDER -- OPAQUE NETWORK NODE
   // =================================================================================
  static class NetworkFolderOpaqueNetwork extends TreeNodeSpec {

     /**
      * Opaque networks whose "parent" is the network folder, with an exact type check.
      */
     @Override
     public Constraint getConstraint(Object ref) {

        Constraint networkFolder =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel =
           QueryUtil.createRelationalConstraint("parent", networkFolder, false, TreeManager.TARGET_OPAQUENETWORK);

        Constraint propConstraint =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_OPAQUENETWORK, "@type", Comparator.EQUALS, TreeManager.TARGET_OPAQUENETWORK);

        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
              new Constraint[] { rel, propConstraint }, Conjoiner.AND);
        compositeConstraint.targetType = TreeManager.TARGET_OPAQUENETWORK;
        return compositeConstraint;
     }

  }

   // =================================================================================
   // NODE -- NETWORK FOLDER -- VMWARE DVS NODE
   // =================================================================================
  static class NetworkFolderDvs extends TreeNodeSpec {

     /**
      * Either distributed switch type can be returned, and the OR filter below accepts both.
      */
     @Override
     public String[] getResultTypes() {
        return new String[] {
           TreeManager.TARGET_DISTRIBUTEDVIRTUALSWITCH,
           TreeManager.TARGET_VMWAREDISTRIBUTEDVIRTUALSWITCH
        };
     }

     @Override
     public Constraint getConstraint(Object ref) {

        Constraint networkFolder =
           QueryUtil.createObjectIdentityConstraint(ref);
        // Follows "childEntity" with the third argument true and a null target type, so this hop
        // names no object type and the type filter below decides which children remain.
        Constraint rel =
           QueryUtil.createRelationalConstraint("childEntity", networkFolder, true, null);

        Constraint propConstraint1 =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_DISTRIBUTEDVIRTUALSWITCH, "@type", Comparator.EQUALS, TreeManager.TARGET_DISTRIBUTEDVIRTUALSWITCH);

        Constraint propConstraint2 =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_VMWAREDISTRIBUTEDVIRTUALSWITCH, "@type", Comparator.EQUALS, TreeManager.TARGET_VMWAREDISTRIBUTEDVIRTUALSWITCH);

        // OR of two exact type checks: an object typed as the VMware switch passes the second
        // term, a plain distributed switch passes the first, and a network fails both.
        Constraint propCompositeConstraint =
           QueryUtil.createCompositeConstraint(
              new Constraint[] { propConstraint1, propConstraint2 }, Conjoiner.OR);

        // The switch-type filter is ANDed with the folder-child relation, so only switches among
        // the folder's children remain.
        Constraint compositeConstraint =
           QueryUtil.createCompositeConstraint(
              new Constraint[] { rel, propCompositeConstraint }, Conjoiner.AND);

        return compositeConstraint;
     }

  }

   // =================================================================================
   // NODE -- DISTRIBUTED VIRTUAL SWITCH --> DISTRIBUTED VIRTUAL PORTGROUP
   // =================================================================================
  static class DvsDvpg extends TreeNodeSpec {

     /**
      * Portgroups related to the switch ref through "dvs", one hop with no filter.
      */
     @Override
     public Constraint getConstraint(Object ref) {

        Constraint dvs =
           QueryUtil.createObjectIdentityConstraint(ref);
        Constraint rel =
           QueryUtil.createRelationalConstraint(
              "dvs", dvs, false, TreeManager.TARGET_DISTRIBUTEDVIRTUALPORTGROUP);

        return rel;
     }
  }

   // =================================================================================
   // NODE -- DATACENTER --> DISTRIBUTED VIRTUAL PORTGROUP
   // =================================================================================
  static class DcDvpg extends TreeNodeSpec {

     /**
      * Results are distributed portgroups only.
      */
     @Override
     public String[] getResultTypes() {
        return new String[] {
           TreeManager.TARGET_DISTRIBUTEDVIRTUALPORTGROUP
        };
     }

     @Override
     public Constraint getConstraint(Object ref) {

        Constraint dc =
           QueryUtil.createObjectIdentityConstraint(ref);
        // Portgroups linked to the datacenter through "grandparentDc".
        Constraint relConstraint =
           QueryUtil.createRelationalConstraint("grandparentDc", dc, false, TreeManager.TARGET_DISTRIBUTEDVIRTUALPORTGROUP);

        Constraint propConstraint1 =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_DISTRIBUTEDVIRTUALPORTGROUP, "@type", Comparator.EQUALS,
              TreeManager.TARGET_DISTRIBUTEDVIRTUALPORTGROUP);

        // Compares config.distributedVirtualSwitch with the literal string "null" as written, not
        // with a Java null.
        Constraint propConstraint2 =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_DISTRIBUTEDVIRTUALPORTGROUP, "config.distributedVirtualSwitch", Comparator.EQUALS, "null");

        Constraint rel =
           QueryUtil.createCompositeConstraint(
              new Constraint[] { relConstraint, propConstraint1, propConstraint2 }, Conjoiner.AND);

        return rel;
     }

  }

   // =================================================================================
   // NODE -- NETWORK FOLDER -- DISTRIBUTED VIRTUAL PORTGROUP
   // =================================================================================
  static class NetworkFolderDvpg extends TreeNodeSpec {

     /**
      * Portgroups only, as in DcDvpg.
      */
     @Override
     public String[] getResultTypes() {
        return new String[] {
           TreeManager.TARGET_DISTRIBUTEDVIRTUALPORTGROUP
        };
     }

     @Override
     public Constraint getConstraint(Object ref) {

        Constraint networkFolder =
           QueryUtil.createObjectIdentityConstraint(ref);
        // Children of the network folder reached through "childEntity" with the third argument
        // true, here with the portgroup target type set.
        Constraint networkFolderChildren =
           QueryUtil.createRelationalConstraint("childEntity", networkFolder, true, TreeManager.TARGET_DISTRIBUTEDVIRTUALPORTGROUP);

        Constraint propConstraint1 =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_DISTRIBUTEDVIRTUALPORTGROUP, "@type", Comparator.EQUALS,
              TreeManager.TARGET_DISTRIBUTEDVIRTUALPORTGROUP);

        Constraint propConstraint2 =
           QueryUtil.createPropertyConstraint(TreeManager.TARGET_DISTRIBUTEDVIRTUALPORTGROUP, "config.distributedVirtualSwitch", Comparator.EQUALS, "null");

        Constraint rel =
           QueryUtil.createCompositeConstraint(
              new Constraint[] { networkFolderChildren, propConstraint1, propConstraint2 }, Conjoiner.AND);

        return rel;
     }

  }

  static class VCenterWCPSupervisor extends TreeNodeSpec {

    /**
     * The single result type is the supervisor model named by this string.
     */
    @Override
    public String[] getResultTypes() {
       return new String[] { "com.vmware.wcp.AnySupervisorModel" };
    }

    /**
     * Builds a match on the vCenter instance that owns ref, taken from the reference's server
     * GUID.
     */
    @Override
    public Constraint getConstraint(Object ref) {
       // Only a ManagedObjectReference carries a server GUID, so any other ref, including null,
       // takes the fallback path.
       boolean isMor = (ref instanceof ManagedObjectReference);
       // Fallback value: if ref is not a ManagedObjectReference this new PropertyConstraint is
       // returned as constructed, with none of its fields set here.
       PropertyConstraint vcConstraint = new PropertyConstraint();
       if (isMor) {
          ManagedObjectReference objectMor = (ManagedObjectReference) ref;
          // Matches "@instanceUuid" against the reference's server GUID; the constraint is first
          // created with the Folder target type.
          vcConstraint =
             QueryUtil.createPropertyConstraint(
                TreeManager.TARGET_FOLDER, "@instanceUuid", Comparator.EQUALS, objectMor.getServerGuid());
          // Overwrites the Folder target type set by the factory call, so the finished constraint
          // targets the supervisor model.
          vcConstraint.targetType = "com.vmware.wcp.AnySupervisorModel";
       }
       return vcConstraint;
    }

    /**
     * Appends "license_expired" and "apply_license_expiry_restrictions" to the defaults for every
     * tree.
     */
    @Override
    public String[] getProperties(String treeId) {
       return (String[]) ArrayUtils.addAll(
          TreeManager.DEFAULT_PROPERTIES,
          new String[] {
             "license_expired",
             "apply_license_expiry_restrictions"
       });
    }
 }
}
