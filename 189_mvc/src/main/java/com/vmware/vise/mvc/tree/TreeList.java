/*
 * Defines the fixed set of inventory tree shapes and decides which navigator tree an object or VM
 * should be shown in. Construction first reads one visibility flag from the configuration service.
 * It then reflectively instantiates every nested Tree subclass, sets per-tree config flags, builds
 * each tree and indexes it by id in an instance map. It also fills a static map from the four
 * navigator view ids to the object types each navigator can show. Each nested tree fills its
 * inherited nodes map, which maps a parent node-type name to its child node-type names, all taken
 * from the simple names of TreeNodeList classes. The static lookup getAssociatedTreeIdForObject
 * reads that static map, so it can only answer after a TreeList has been constructed at least
 * once.
 */
package com.vmware.vise.mvc.tree;

import com.vmware.cis.data.api.ResourceItem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * Definitions of the context trees. Every nested Tree class is found by reflection in
 * buildTreeListMap() and registered by its id.
 */
public class TreeList {
	private static final Log _logger = LogFactory.getLog(TreeList.class);

	/**
	 * Always true, so configureTree always sets CONFIG_SHOW_WCP_OBJECTS to true on the physical
	 * and virtual inventory trees, and their buildNodes overrides always add the WCP branches.
	 */
	private final boolean IS_WCP_ENABLED = true;
	/**
	 * Read once per instance from the agentClusterVms.visible property, defaulting to false. It is
	 * stored inverted as CONFIG_HIDE_HADCS_VMS for the hosts-and-clusters tree, and
	 * isClusterVmVisible also reads it at call time.
	 */
	private final boolean SHOW_HADCS_VMS;

	/**
	 * Per-instance registry filled by buildTreeListMap and keyed by each tree's getId(). Lookups
	 * for ids that were never registered yield null.
	 */
	private final Map<String, Tree> _treeListMap = new HashMap<String, Tree>();

	/**
	 * Keyed by the navigator view ids, not the inventory spec ids, and holding the object type
	 * names each navigator can show. It is static and built lazily by the first constructor call,
	 * so it stays null until a TreeList exists and is then shared by all instances.
	 */
	private static Map<String, Set<String>> _treeNavIdToSupportedTypes = null;
	/**
	 * Translates each of the four navigational inventory spec ids to the navigator view id of the
	 * same inventory. getSupportedTypes needs this bridge because the supported-types map is keyed
	 * by view id.
	 */
	private static Map<String, String> _treeIdToNavId = new HashMap<String, String>();
	static {
		_treeIdToNavId.put("vsphere.core.physicalInventorySpec", "vsphere.core.viTree.hostsAndClustersView");
		_treeIdToNavId.put("vsphere.core.virtualInventorySpec", "vsphere.core.viTree.vmsAndTemplatesView");
		_treeIdToNavId.put("vsphere.core.storageInventorySpec", "vsphere.core.viTree.storageView");
		_treeIdToNavId.put("vsphere.core.networkingInventorySpec", "vsphere.core.viTree.networkingView");
	}

	/**
	 * The spec ids that isNavigationalTree accepts; they are the same four keys as in
	 * _treeIdToNavId.
	 */
	private static final List<String> _navTreeIds = new ArrayList<String>(
		Arrays.asList(
			"vsphere.core.physicalInventorySpec",
			"vsphere.core.virtualInventorySpec",
			"vsphere.core.storageInventorySpec",
			"vsphere.core.networkingInventorySpec"
		)
	);

	/**
	 * The flag must be read before buildTreeListMap, because configureTree copies it into the
	 * config that the hosts-and-clusters tree reads while it builds. The static supported-types
	 * map is filled only by the first construction; later instances reuse it.
	 */
	public TreeList(ConfigurationService configService) {
		SHOW_HADCS_VMS = PropertyUtil.getBooleanProperty(configService, "agentClusterVms.visible", false);
		buildTreeListMap();
		buildTreeIdToSupportedTypesMap();
	}

	/**
	 * Returns the prebuilt tree registered under treeId. The result is null when no nested tree
	 * reported that id or when its class could not be instantiated.
	 */
	Tree getTree(String treeId) {
		return _treeListMap.get(treeId);
	}

	/**
	 * Validate.notEmpty throws for a null or empty id instead of returning false. Only the four
	 * inventory spec ids count; the navigator view ids, such as the hosts-and-clusters view id,
	 * are not in the list and give false.
	 */
	boolean isNavigationalTree(String treeId) {
		Validate.notEmpty(treeId);
		return _navTreeIds.contains(treeId);
	}

	// Returns true, if the context tree is the subset of one of the 4 navigational trees.
	boolean isSubsetOfNavigationalTree(String treeId) {
		// A null or empty id throws. An id with no registered tree gives false, because
		// getParentInventoryTreeId then returns null.
		Validate.notEmpty(treeId);
		return (getParentInventoryTreeId(treeId) != null);
	}

	/**
	 * Delegates to the registered tree's getParentNavTreeId, so the answer comes from each nested
	 * class's override. For example, DcHostsAndClustersTree yields the physical inventory spec id.
	 */
	String getParentInventoryTreeId(String treeId) {
		Validate.notEmpty(treeId);
		Tree tree = _treeListMap.get(treeId);
		if (tree != null) {
			return tree.getParentNavTreeId();
		}
		return null;
	}

	/**
	 * Resolution runs in three stages. A folder reference is first narrowed to its specific folder
	 * kind, because the per-navigator type sets tell hostFolder, vmFolder and the other kinds
	 * apart. If the current navigator can show the resulting type, it is kept. Otherwise VMs and
	 * vApps go to the VMs-and-templates view, and any other type goes to the first navigator in
	 * the fixed order below that supports it, or null when none does.
	 */
	public static String getAssociatedTreeIdForObject(
			final Object objectRef,
			String objectType,
			final String currentNavigator) {
		// Example: a Folder reference that ManagedObjectUtil recognizes as a VM folder becomes
		// vmFolder. With the hosts-and-clusters view current, that set lacks vmFolder and the VM
		// branch does not apply, so the loop skips hosts-and-clusters and returns the
		// VMs-and-templates id. A non-folder or an unrecognized folder keeps its original type.
		String folderType = getFolderType(objectRef, objectType);
		if (folderType != null) {
			objectType = folderType;
		}

		// containsKey guards the lookup, so an unknown or null navigator id falls through to the
		// later stages instead of being treated as a match.
		if (_treeNavIdToSupportedTypes.containsKey(currentNavigator)) {
			Set<String> supportedTypes = _treeNavIdToSupportedTypes.get(currentNavigator);
			if (supportedTypes.contains(objectType)) {
				return currentNavigator;
			}
		}

		// Both types are also in the hosts-and-clusters set, which the ordered loop would pick
		// first; this branch sends them to VMs and templates instead. Example: a VirtualMachine
		// opened while the storage view is current fails the first stage and returns the
		// VMs-and-templates id.
		if (objectType.equals(TreeManager.TARGET_VIRTUALMACHINE)
				|| objectType.equals(TreeManager.TARGET_VIRTUALAPP)) {
			return "vsphere.core.viTree.vmsAndTemplatesView";
		}

		// The order sets the priority when a type is shared. Folder, Datacenter, rootFolder and
		// datacenterFolder appear in all four sets, so when they reach this loop the
		// hosts-and-clusters view wins.
		String[] orderedListOfTrees = {
				"vsphere.core.viTree.hostsAndClustersView",
				"vsphere.core.viTree.vmsAndTemplatesView",
				"vsphere.core.viTree.storageView",
				"vsphere.core.viTree.networkingView"};

		for (String treeId : orderedListOfTrees) {
			Set<String> supportedTypes = _treeNavIdToSupportedTypes.get(treeId);
			if (supportedTypes.contains(objectType)) {
				return treeId;
			}
		}

		// Reached only for a type that no navigator set contains.
		return null;
	}

	/**
	 * Takes a VM, a current tree, and returns a tree it would make more sense to navigate to
	 * with the VM as root.
	 *
	 * Example: If VM v1 is a member of cluster c1 (thus filtered out from Hosts and Clusters view),
	 * if we are currently in the Host and Clusters view, but navigate to v1 from another tree,
	 * then it makes more sense to set the current tree to Vms and Templates.
	 * If v1 is a standalone VM, then it makes sense to move to Hosts and Clusters view when
	 * navigating to v1 from another tree.
	 *
	 * Returns null if current tree can be used for the given VM.
	 */
	public String getAssociatedTreeIdForVm(
			final ResourceItem vmProps,
			final String currentNavigator,
			final TreeNodeStateManager treeNodeStateManager) {
		// Templates should go to VmsAndTemplatesView
		if (vmProps != null
				&& Boolean.TRUE.equals(vmProps.get("config.template"))) {
			// This check comes before the parent check, so a template without a parent still goes
			// to VMs and templates. Boolean.TRUE.equals treats a missing or non-Boolean
			// config.template value as false.
			return "vsphere.core.viTree.vmsAndTemplatesView";
		}

		// VMs without a parent go to Hosts and Clusters view
		if (vmProps != null && vmProps.get("parent") == null) {
			// Like the template case, this ignores currentNavigator, so the returned id can equal
			// the current view rather than being null.
			return "vsphere.core.viTree.hostsAndClustersView";
		}

		// From here on only the hosts-and-clusters view is reconsidered; in any other navigator,
		// including a null one, the current tree is kept. A null vmProps also reaches this point,
		// since both checks above require non-null properties.
		if (!"vsphere.core.viTree.hostsAndClustersView".equals(currentNavigator)) {
			return null;
		}

		// Because of short-circuit order, the state manager is consulted only when the VM itself
		// passes the cluster VM test. Example: with agentClusterVms.visible false and isClusterVM
		// true, the first test fails and the VMs-and-templates id is returned. With the flag true,
		// the answer depends on whether VirtualMachine nodes are visible in the physical inventory
		// spec.
		if (!isClusterVmVisible(vmProps)
				|| !areNodesVisibleInTree(
						"vsphere.core.physicalInventorySpec",
						"VirtualMachine",
						treeNodeStateManager)) {
			return "vsphere.core.viTree.vmsAndTemplatesView";
		}

		// The VM can be shown in the current hosts-and-clusters view, so no switch is needed.
		return null;
	}

	/**
	 * Returns false only when properties are present, HADCS VMs are configured hidden, and
	 * isClusterVM is Boolean TRUE. A null vmProps or a missing isClusterVM value counts as
	 * visible.
	 */
	private boolean isClusterVmVisible(ResourceItem vmProps) {
		// If HADCS VMs are not shown, cluster VMs should be filtered out
		if (vmProps != null
				&& !SHOW_HADCS_VMS
				&& Boolean.TRUE.equals(vmProps.get("isClusterVM"))) {
			return false;
		}
		return true;
	}

	/**
	 * Asks the state manager about a single node type and unboxes the Boolean it reports for that
	 * type. It is static because it uses no instance state.
	 */
	private static boolean areNodesVisibleInTree(
			String treeId,
			String nodeType,
			TreeNodeStateManager treeNodeStateManager) {
		Map<String, Boolean> nodesVisibilityState =
				treeNodeStateManager.getVisibilityState(treeId, new String[]{nodeType});
		return nodesVisibilityState.get(nodeType);
	}

	/**
	 * Maps an inventory spec id to its navigator view id and returns that view's supported types.
	 * Empty, unknown or unmapped ids give an empty list rather than null.
	 */
	List<String> getSupportedTypes(String treeId) {

		if(StringUtils.isEmpty(treeId)) {
			return Collections.<String>emptyList();
		}

		if (!_treeIdToNavId.containsKey(treeId)) {
			return Collections.<String> emptyList();
		}

		// Example: the storage inventory spec id resolves to the storage view id, whose set holds
		// the folder, datacenter, datastore and storage pod types plus rootFolder,
		// datacenterFolder and storageFolder.
		String navId = _treeIdToNavId.get(treeId);
		if (!_treeNavIdToSupportedTypes.containsKey(navId)) {
			return Collections.<String> emptyList();
		}

		// Copies the shared static set into a new list and wraps it read-only, so callers cannot
		// change the shared set. Element order follows HashSet iteration and is not defined.
		List<String> supportedTypes = new ArrayList<String>(
				_treeNavIdToSupportedTypes.get(navId));
		return Collections.unmodifiableList(supportedTypes);
	}

	/**
	 * Only a ManagedObjectReference whose reported type is the generic folder type is narrowed.
	 * The ManagedObjectUtil checks run in this order and the first match wins. An unrecognized
	 * folder or any other object yields null, so the caller keeps its original type.
	 */
	private static String getFolderType(Object object, String objectType) {
		if (object instanceof ManagedObjectReference
				&& objectType.equals(TreeManager.TARGET_FOLDER)) {
			ManagedObjectReference ref = (ManagedObjectReference) object;
			if (ManagedObjectUtil.isRootFolder(ref)) {
				return "rootFolder";
			} else if (ManagedObjectUtil.isDatacenterFolder(ref)) {
				return "datacenterFolder";
			} else if (ManagedObjectUtil.isHostFolder(ref)) {
				return "hostFolder";
			} else if (ManagedObjectUtil.isVmFolder(ref)) {
				return "vmFolder";
			} else if (ManagedObjectUtil.isNetworkFolder(ref)) {
				return "networkFolder";
			} else if (ManagedObjectUtil.isStorageFolder(ref)) {
				return "storageFolder";
			}
		}
		return null;
	}

	/**
	 * The null check makes only the first constructor call fill the static map. Each array below
	 * becomes a HashSet for one navigator view id. The plain folder-kind strings are the values
	 * produced by getFolderType, so a narrowed folder matches only the navigator that shows it;
	 * for example, hostFolder is listed only for hosts-and-clusters and vmFolder only for
	 * VMs-and-templates.
	 */
	private static void buildTreeIdToSupportedTypesMap() {
		if (_treeNavIdToSupportedTypes != null) {
			return;
		}

		_treeNavIdToSupportedTypes = new HashMap<String, Set<String>>();

		// Includes the WCP workload model type, which also appears in the VMs-and-templates list,
		// so either of those navigators keeps such an object when it is current.
		String[] hostAndClustersTypesList = new String[] { TreeManager.TARGET_FOLDER,
				TreeManager.TARGET_DATACENTER,
				TreeManager.TARGET_COMPUTERESOURCE,
				TreeManager.TARGET_CLUSTERCOMPUTERESOURCE,
				TreeManager.TARGET_HOSTSYSTEM,
				TreeManager.TARGET_RESOURCEPOOL,
				TreeManager.TARGET_VIRTUALAPP,
				TreeManager.TARGET_VIRTUALMACHINE,
				"rootFolder",
				"datacenterFolder",
				"hostFolder",
				"com.vmware.wcp.WorkloadModel"
		};

		// VMs and vApps are listed both here and in the hosts-and-clusters list.
		// getAssociatedTreeIdForObject settles that overlap in favor of this view when neither
		// view is current.
		String[] vmTemplatesTypesList = new String[] { TreeManager.TARGET_FOLDER,
				TreeManager.TARGET_DATACENTER,
				TreeManager.TARGET_VIRTUALAPP, TreeManager.TARGET_VIRTUALMACHINE,
				"rootFolder", "datacenterFolder", "vmFolder",
				"com.vmware.wcp.WorkloadModel"
		};

		String[] storageTypesList = new String[] {
				TreeManager.TARGET_FOLDER,
				TreeManager.TARGET_DATACENTER,
				TreeManager.TARGET_DATASTORE,
				TreeManager.TARGET_STORAGEPOD,
				"rootFolder", "datacenterFolder", "storageFolder",
		};

		// Every list starts with the generic folder and datacenter types plus rootFolder and
		// datacenterFolder. This is why those types always stay in whichever of the four
		// navigators is current.
		String[] networkTypesList = new String[] {
				TreeManager.TARGET_FOLDER,
				TreeManager.TARGET_DATACENTER,
				TreeManager.TARGET_DISTRIBUTEDVIRTUALPORTGROUP,
				TreeManager.TARGET_DISTRIBUTEDVIRTUALSWITCH,
				TreeManager.TARGET_NETWORK, TreeManager.TARGET_OPAQUENETWORK,
				TreeManager.TARGET_VMWAREDISTRIBUTEDVIRTUALSWITCH,
				"rootFolder", "datacenterFolder", "networkFolder" };

		// Keys are navigator view ids; _treeIdToNavId bridges to them from the spec ids used
		// elsewhere in this class.
		_treeNavIdToSupportedTypes.put(
				"vsphere.core.viTree.hostsAndClustersView",
				new HashSet<String>(Arrays.asList(hostAndClustersTypesList)));
		_treeNavIdToSupportedTypes.put(
				"vsphere.core.viTree.vmsAndTemplatesView",
				new HashSet<String>(Arrays.asList(vmTemplatesTypesList)));
		_treeNavIdToSupportedTypes.put(
				"vsphere.core.viTree.storageView",
				new HashSet<String>(Arrays.asList(storageTypesList)));
		_treeNavIdToSupportedTypes.put(
				"vsphere.core.viTree.networkingView",
				new HashSet<String>(Arrays.asList(networkTypesList)));
	}

	/*
	 * Instantiates each nested Tree class, configures and builds it and registers it by its id
	 */
	private void buildTreeListMap() {
		// getDeclaredClasses returns every class declared in TreeList in no guaranteed order,
		// including subclasses of other nested trees such as MigrateHostsAndClustersTree. Classes
		// that are not Tree subclasses are skipped by the assignability test.
		Class[] classes = TreeList.class.getDeclaredClasses();
		for (Class cl : classes) {
			if (Tree.class.isAssignableFrom(cl)) {
				try {
					// newInstance needs a no-argument constructor. A class that fails with
					// InstantiationException or IllegalAccessException is logged and left out, so
					// getTree later returns null for its id while construction still completes.
					Tree inst = (Tree) cl.newInstance();
					// The config must be set before buildTree, because the buildNodes overrides
					// read the CONFIG_ flags from getConfig while the tree is built.
					configureTree(inst);
					inst.buildTree();
					// Ids must be unique: when two trees report the same id, whichever is
					// processed last replaces the earlier entry.
					_treeListMap.put(inst.getId(), inst);
				} catch (InstantiationException | IllegalAccessException e) {
					_logger.error("Cannot intstantiate a tree definition", e);
				}
			}
		}
	}

	/**
	 * Sets the two build flags by tree id rather than by class. The WCP flag goes to the physical
	 * and virtual inventory specs, and the HADCS flag only to the physical spec, stored inverted.
	 * Example: with agentClusterVms.visible unset, SHOW_HADCS_VMS is false and
	 * CONFIG_HIDE_HADCS_VMS becomes true, so HostsAndClustersTree uses the NoHadcs VM node types.
	 */
	private void configureTree(Tree tree) {
		if ("vsphere.core.physicalInventorySpec".equals(tree.getId())
				|| "vsphere.core.virtualInventorySpec".equals(tree.getId())) {
			tree.getConfig().put("CONFIG_SHOW_WCP_OBJECTS", IS_WCP_ENABLED);
		}

		if ("vsphere.core.physicalInventorySpec".equals(tree.getId())) {
			tree.getConfig().put("CONFIG_HIDE_HADCS_VMS", !SHOW_HADCS_VMS);
		}
	}

	// **************************************
	// * 4 navigational trees *
	// **************************************

	// hosts and clusters tree
	static class HostsAndClustersTree extends Tree {
		/**
		 * Registered under the physical inventory spec id, which is the key configureTree matches
		 * to set both the WCP and the HADCS flags on this tree.
		 */
		@Override
		public String getId() {
			return "vsphere.core.physicalInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.VcRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			// Each key is a parent node-type name and each value lists its child node-type names
			// in order. Under the root come datacenter folders and datacenters.
			nodes.put(root, new String[]{
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			// DatacenterFolder lists itself, which lets datacenter folders nest to any depth.
			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[]{
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.Datacenter.class.getSimpleName(), new String[]{
					TreeNodeList.DcCompResFolder.class.getSimpleName(),
					TreeNodeList.DcCluster.class.getSimpleName(),
					TreeNodeList.DcStandaloneHost.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcCompResFolder.class.getSimpleName(), new String[]{
					TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					TreeNodeList.CompResFolderStandaloneHost.class.getSimpleName()
			});
			// Shares the same array instance as DcCompResFolder, so nested compute resource
			// folders offer the same three children as a datacenter's top folder. This depends on
			// DcCompResFolder being put first; reading it earlier would store null.
			nodes.put(TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCompResFolder.class.getSimpleName()));

			// Clusters and their hosts
			nodes.put(TreeNodeList.DcCluster.class.getSimpleName(), new String[]{
					TreeNodeList.ClusterHostSystem.class.getSimpleName(),
					TreeNodeList.ClusterResPool.class.getSimpleName(),
					TreeNodeList.ClusterVm.class.getSimpleName()
			});
			// Replaces the DcCluster entry just written, swapping ClusterVm for ClusterVmNoHadcs
			// when HADCS VMs are to be hidden. It must run before CompResFolderCluster copies the
			// DcCluster array below, so clusters inside folders get the same choice.
			if (Boolean.TRUE.equals(getConfig().get("CONFIG_HIDE_HADCS_VMS"))) {
				nodes.put(TreeNodeList.DcCluster.class.getSimpleName(), new String[]{
						TreeNodeList.ClusterHostSystem.class.getSimpleName(),
						TreeNodeList.ClusterResPool.class.getSimpleName(),
						TreeNodeList.ClusterVmNoHadcs.class.getSimpleName()
				});
			}
			nodes.put(TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCluster.class.getSimpleName()));

			// Standalone hosts and their vms
			nodes.put(TreeNodeList.DcStandaloneHost.class.getSimpleName(), new String[]{
					TreeNodeList.StandaloneHostResPool.class.getSimpleName(),
					TreeNodeList.StandaloneHostVm.class.getSimpleName()
			});
			// The same replacement for standalone hosts, again placed ahead of the
			// CompResFolderStandaloneHost copy.
			if (Boolean.TRUE.equals(getConfig().get("CONFIG_HIDE_HADCS_VMS"))) {
				nodes.put(TreeNodeList.DcStandaloneHost.class.getSimpleName(), new String[]{
						TreeNodeList.StandaloneHostResPool.class.getSimpleName(),
						TreeNodeList.StandaloneHostVmNoHADCS.class.getSimpleName()
				});
			}
			nodes.put(TreeNodeList.CompResFolderStandaloneHost.class.getSimpleName(),
					nodes.get(TreeNodeList.DcStandaloneHost.class.getSimpleName()));

			// Resource pools hold nested pools and VMs. StandaloneHostResPool and ResPoolResPool
			// both take this same array next.
			nodes.put(TreeNodeList.ClusterResPool.class.getSimpleName(), new String[]{
					TreeNodeList.ResPoolResPool.class.getSimpleName(),
					TreeNodeList.ResPoolVm.class.getSimpleName()
			});
			nodes.put(TreeNodeList.StandaloneHostResPool.class.getSimpleName(),
					nodes.get(TreeNodeList.ClusterResPool.class.getSimpleName()));
			nodes.put(TreeNodeList.ResPoolResPool.class.getSimpleName(),
					nodes.get(TreeNodeList.ClusterResPool.class.getSimpleName()));

			// Adds WCP namespace under the resource pool, if WCP objects are enabled
			if (Boolean.TRUE.equals(getConfig().get("CONFIG_SHOW_WCP_OBJECTS"))) {
				// Replaces only the ClusterResPool key. StandaloneHostResPool and ResPoolResPool
				// already hold the earlier array, so they keep the plain ResPoolResPool and
				// ResPoolVm children. Example: with WCP enabled, a pool under a standalone host
				// lists ResPoolResPool and ResPoolVm, while a cluster's root pool lists
				// ResPoolResPoolWcp, ResPoolStaticNamespace and ResPoolVm.
				nodes.put(TreeNodeList.ClusterResPool.class.getSimpleName(), new String[]{
						TreeNodeList.ResPoolResPoolWcp.class.getSimpleName(),
						TreeNodeList.ResPoolStaticNamespace.class.getSimpleName(),
						TreeNodeList.ResPoolVm.class.getSimpleName()
				});
				// Points at the new WCP array, so pools below a cluster root pool repeat the three
				// WCP-aware children at every depth.
				nodes.put(TreeNodeList.ResPoolResPoolWcp.class.getSimpleName(),
						nodes.get(TreeNodeList.ClusterResPool.class.getSimpleName()));
				// Namespaces hold guest cluster resource pools and namespace VMs.
				nodes.put(TreeNodeList.ResPoolStaticNamespace.class.getSimpleName(), new String[] {
						TreeNodeList.NamespaceStaticResPoolGuestClusterResourcePool.class.getSimpleName(),
						TreeNodeList.NamespaceStaticResPoolVm.class.getSimpleName()
				});
				// Guest cluster pools reuse the WCP-aware cluster pool children, so they can
				// contain further pools, namespaces and VMs.
				nodes.put(TreeNodeList.NamespaceStaticResPoolGuestClusterResourcePool.class.getSimpleName(),
						nodes.get(TreeNodeList.ClusterResPool.class.getSimpleName()));
			}
		}
	}

	/**
	 * VMs-and-templates inventory tree. Datacenters expand into VM folders, vApps, VMs and
	 * templates, and folders repeat the same four child kinds at any depth. Its WCP branch is
	 * switched on by the CONFIG_SHOW_WCP_OBJECTS flag that configureTree sets.
	 */
	static class VmAndTemplatesTree extends Tree {
		@Override
		public String getId() {
			return "vsphere.core.virtualInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.VcRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[]{
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[]{
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.Datacenter.class.getSimpleName(), new String[]{
					TreeNodeList.DcVmFolder.class.getSimpleName(),
					TreeNodeList.DcVApp.class.getSimpleName(),
					TreeNodeList.DcVm.class.getSimpleName(),
					TreeNodeList.DcVmTemplate.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcVmFolder.class.getSimpleName(), new String[]{
					TreeNodeList.VmFolderVmFolder.class.getSimpleName(),
					TreeNodeList.VmFolderVApp.class.getSimpleName(),
					TreeNodeList.VmFolderVm.class.getSimpleName(),
					TreeNodeList.VmFolderVmTemplate.class.getSimpleName()
			});
			// Captures DcVmFolder's non-WCP array before the block below may replace it, so plain
			// nested folders never list the namespace node type.
			nodes.put(TreeNodeList.VmFolderVmFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcVmFolder.class.getSimpleName()));

			// Adds WCP namespace under the DcVmFolder, if WCP objects are enabled
			if (Boolean.TRUE.equals(getConfig().get("CONFIG_SHOW_WCP_OBJECTS"))) {
				// Only VM folders directly under a datacenter swap VmFolderVmFolder for
				// VmFolderVmFolderWcp and gain VmFolderNamespace.
				nodes.put(TreeNodeList.DcVmFolder.class.getSimpleName(), new String[] {
						TreeNodeList.VmFolderVmFolderWcp.class.getSimpleName(),
						TreeNodeList.VmFolderNamespace.class.getSimpleName(),
						TreeNodeList.VmFolderVApp.class.getSimpleName(),
						TreeNodeList.VmFolderVm.class.getSimpleName(),
						TreeNodeList.VmFolderVmTemplate.class.getSimpleName()
				});
				// Namespaces hold guest cluster VM folders and VMs.
				nodes.put(TreeNodeList.VmFolderNamespace.class.getSimpleName(), new String[] {
						TreeNodeList.NamespaceGuestClusterVmFolder.class.getSimpleName(),
						TreeNodeList.NamespaceVm.class.getSimpleName()
				});
				// Both WCP-aware folder kinds reuse the new DcVmFolder array, so the namespace
				// option stays available at every level of WCP folder nesting, unlike in plain
				// VmFolderVmFolder.
				nodes.put(TreeNodeList.NamespaceGuestClusterVmFolder.class.getSimpleName(),
						nodes.get(TreeNodeList.DcVmFolder.class.getSimpleName()));
				nodes.put(TreeNodeList.VmFolderVmFolderWcp.class.getSimpleName(),
						nodes.get(TreeNodeList.DcVmFolder.class.getSimpleName()));
			}
		}
	}

	// VMs and VM folders only
	static class VmOnlyTree extends Tree {
		/**
		 * Takes its id from Tree's getId. The shape covers datacenters and their VM folders down
		 * to VMs, without vApps, templates or WCP nodes.
		 */
		@Override
		protected void buildRoot() {
			root = TreeNodeList.VcRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});
			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});
			nodes.put(TreeNodeList.Datacenter.class.getSimpleName(), new String[] {
					TreeNodeList.DcVmFolder.class.getSimpleName(),
					TreeNodeList.DcVm.class.getSimpleName()
			});
			nodes.put(TreeNodeList.DcVmFolder.class.getSimpleName(), new String[] {
					TreeNodeList.VmFolderVmFolder.class.getSimpleName(),
					TreeNodeList.VmFolderVm.class.getSimpleName()
			});
			// The shared array lets VM folders nest with the same folder and VM children.
			nodes.put(TreeNodeList.VmFolderVmFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcVmFolder.class.getSimpleName()));
		}
	}

	/**
	 * Lists only datacenter folders under a RefOrVcAsRoot root. They nest to any depth because the
	 * DatacenterFolder entry lists itself.
	 */
	static class MoveDatacenterFolderTree extends Tree {

		@Override
		public String getId() {
			return "vsphere.core.folder.datacenterFolder.moveInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.RefOrVcAsRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[]{
					TreeNodeList.DatacenterFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[]{
					TreeNodeList.DatacenterFolder.class.getSimpleName()
			});
		}
	}

	// **************************************
	// * subsets of navigational trees *
	// **************************************

	// tree for VM folders
	static class VmFoldersTree extends Tree {

		/**
		 * This override makes isSubsetOfNavigationalTree true for this tree and ties it to the
		 * virtual inventory spec. The shape keeps only folders: datacenters lead to VM folders,
		 * which lead to further VM folders, with no VMs.
		 */
		@Override
		public String getParentNavTreeId() {
			return "vsphere.core.virtualInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.RefOrVcAsRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.Datacenter.class.getSimpleName(), new String[] {
					TreeNodeList.DcVmFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcVmFolder.class.getSimpleName(), new String[] {
					TreeNodeList.VmFolderVmFolder.class.getSimpleName()
			});
			// Shared array, so nested folders again expose only VmFolderVmFolder.
			nodes.put(TreeNodeList.VmFolderVmFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcVmFolder.class.getSimpleName()));
		}
	}

	/**
	 * Same folder-only shape as VmFoldersTree, but it starts at a RefAsRoot root whose direct
	 * children are VM folders, skipping datacenter folders and datacenters. It has no
	 * getParentNavTreeId override.
	 */
	static class VmFoldersTreeFromDatacenter extends Tree {

		@Override
		protected void buildRoot() {
			root = TreeNodeList.RefAsRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DcVmFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcVmFolder.class.getSimpleName(), new String[] {
					TreeNodeList.VmFolderVmFolder.class.getSimpleName()
			});
			nodes.put(TreeNodeList.VmFolderVmFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcVmFolder.class.getSimpleName()));
		}
	}

	// "host and clusters" filtered in the scope of a Datacenter
	static class DcHostsAndClustersTree extends Tree {

		/**
		 * Subset of the physical inventory spec, rooted at RefAsRoot, whose children are the node
		 * types that otherwise sit under a datacenter. Unlike HostsAndClustersTree it lists no VM
		 * node types and reads no config flags, so the HADCS and WCP settings do not change it.
		 */
		@Override
		public String getParentNavTreeId() {
			return "vsphere.core.physicalInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.RefAsRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DcCompResFolder.class.getSimpleName(),
					TreeNodeList.DcCluster.class.getSimpleName(),
					TreeNodeList.DcStandaloneHost.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcCompResFolder.class.getSimpleName(), new String[] {
					TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					TreeNodeList.CompResFolderStandaloneHost.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCompResFolder.class.getSimpleName()));

			nodes.put(TreeNodeList.DcCluster.class.getSimpleName(), new String[] {
					TreeNodeList.ClusterHostSystem.class.getSimpleName(),
					TreeNodeList.ClusterResPool.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCluster.class.getSimpleName()));

			nodes.put(TreeNodeList.DcStandaloneHost.class.getSimpleName(), new String[] {
					TreeNodeList.StandaloneHostResPool.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderStandaloneHost.class.getSimpleName(),
					nodes.get(TreeNodeList.DcStandaloneHost.class.getSimpleName()));

			// Pools hold only nested pools. StandaloneHostResPool and ResPoolResPool share this
			// array, so pools recurse to any depth.
			nodes.put(TreeNodeList.ClusterResPool.class.getSimpleName(), new String[] {
					TreeNodeList.ResPoolResPool.class.getSimpleName()
			});
			nodes.put(TreeNodeList.StandaloneHostResPool.class.getSimpleName(),
					nodes.get(TreeNodeList.ClusterResPool.class.getSimpleName()));
			nodes.put(TreeNodeList.ResPoolResPool.class.getSimpleName(),
					nodes.get(TreeNodeList.ClusterResPool.class.getSimpleName()));
		}
	}

	// similar to DcHostsAndClustersTree, difference: resource pool nodes are not expanded into vapp
	// folders
	static class DcClusterHostAndRpTree extends Tree {

		/**
		 * Same subset relation and datacenter-level root as DcHostsAndClustersTree; the structure
		 * differs only in using the NoVapp resource pool node types throughout.
		 */
		@Override
		public String getParentNavTreeId() {
			return "vsphere.core.physicalInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.RefAsRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DcCompResFolder.class.getSimpleName(),
					TreeNodeList.DcCluster.class.getSimpleName(),
					TreeNodeList.DcStandaloneHost.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcCompResFolder.class.getSimpleName(), new String[] {
					TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					TreeNodeList.CompResFolderStandaloneHost.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCompResFolder.class.getSimpleName()));

			nodes.put(TreeNodeList.DcCluster.class.getSimpleName(), new String[] {
					TreeNodeList.ClusterHostSystem.class.getSimpleName(),
					TreeNodeList.ClusterResPoolNoVapp.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCluster.class.getSimpleName()));

			nodes.put(TreeNodeList.DcStandaloneHost.class.getSimpleName(), new String[] {
					TreeNodeList.StandaloneHostResPoolNoVapp.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderStandaloneHost.class.getSimpleName(),
					nodes.get(TreeNodeList.DcStandaloneHost.class.getSimpleName()));

			// NoVapp pools nest only into NoVapp pools, and the standalone-host and nested pool
			// keys share this array.
			nodes.put(TreeNodeList.ClusterResPoolNoVapp.class.getSimpleName(), new String[] {
					TreeNodeList.ResPoolResPoolNoVapp.class.getSimpleName()
			});
			nodes.put(TreeNodeList.StandaloneHostResPoolNoVapp.class.getSimpleName(),
					nodes.get(TreeNodeList.ClusterResPoolNoVapp.class.getSimpleName()));
			nodes.put(TreeNodeList.ResPoolResPoolNoVapp.class.getSimpleName(),
					nodes.get(TreeNodeList.ClusterResPoolNoVapp.class.getSimpleName()));
		}
	}

	// similar to DcHostsAndClustersTree, difference: hosts and clusters are not expanded into
	// resource pool and VM nodes (invoked in the scope of a datacenter)
	static class DcClusterAndHostOnlyTree extends Tree {

		/**
		 * Stops at hosts: clusters list only ClusterHostSystem, and the standalone host node types
		 * get no entries of their own.
		 */
		@Override
		public String getParentNavTreeId() {
			return "vsphere.core.physicalInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.RefAsRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DcCompResFolder.class.getSimpleName(),
					TreeNodeList.DcCluster.class.getSimpleName(),
					TreeNodeList.DcStandaloneHost.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcCompResFolder.class.getSimpleName(), new String[] {
					TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					TreeNodeList.CompResFolderStandaloneHost.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderCompResFolder.class.getSimpleName()
					, nodes.get(TreeNodeList.DcCompResFolder.class.getSimpleName()));

			nodes.put(TreeNodeList.DcCluster.class.getSimpleName(), new String[] {
					TreeNodeList.ClusterHostSystem.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCluster.class.getSimpleName()));
		}
	}

	// similar to HostsAndClustersTree but without vms nodes
	static class ComputeResourceSelectionTree extends Tree {

		/**
		 * Subset of the physical inventory spec that reaches from the root through datacenters to
		 * clusters, hosts and resource pools, with no VM node types. MigrateHostsAndClustersTree
		 * inherits this override and buildRoot from it.
		 */
		@Override
		public String getParentNavTreeId() {
			return "vsphere.core.physicalInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.RefOrVcAsRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.Datacenter.class.getSimpleName(), new String[] {
					TreeNodeList.DcCompResFolder.class.getSimpleName(),
					TreeNodeList.DcCluster.class.getSimpleName(),
					TreeNodeList.DcStandaloneHost.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcCompResFolder.class.getSimpleName(), new String[] {
					TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					TreeNodeList.CompResFolderStandaloneHost.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCompResFolder.class.getSimpleName()));

			nodes.put(TreeNodeList.DcCluster.class.getSimpleName(), new String[] {
					TreeNodeList.ClusterHostSystem.class.getSimpleName(),
					TreeNodeList.ClusterResPool.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCluster.class.getSimpleName()));

			nodes.put(TreeNodeList.DcStandaloneHost.class.getSimpleName(), new String[] {
					TreeNodeList.StandaloneHostResPool.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderStandaloneHost.class.getSimpleName(),
					nodes.get(TreeNodeList.DcStandaloneHost.class.getSimpleName()));

			nodes.put(TreeNodeList.ClusterResPool.class.getSimpleName(), new String[] {
					TreeNodeList.ResPoolResPool.class.getSimpleName()
			});
			// Unlike most trees here, the pool entries get separate arrays holding the same single
			// child instead of one shared array. The resulting shape is the same, but editing one
			// of these literals changes only its own key.
			nodes.put(TreeNodeList.StandaloneHostResPool.class.getSimpleName(), new String[] {
					TreeNodeList.ResPoolResPool.class.getSimpleName()
			});
			nodes.put(TreeNodeList.ResPoolResPool.class.getSimpleName(), new String[] {
					TreeNodeList.ResPoolResPool.class.getSimpleName()
			});
		}
	}

	/**
	 * Inherits the root and parent navigator of ComputeResourceSelectionTree and rewrites the
	 * whole nodes map without calling super. The only structural difference is
	 * MigrateVMClusterHostSystem in place of ClusterHostSystem under clusters. As a Tree subclass,
	 * it is also picked up by buildTreeListMap.
	 */
	static class MigrateHostsAndClustersTree extends ComputeResourceSelectionTree {

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.Datacenter.class.getSimpleName(), new String[] {
					TreeNodeList.DcCompResFolder.class.getSimpleName(),
					TreeNodeList.DcCluster.class.getSimpleName(),
					TreeNodeList.DcStandaloneHost.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcCompResFolder.class.getSimpleName(), new String[] {
					TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					TreeNodeList.CompResFolderStandaloneHost.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCompResFolder.class.getSimpleName()));

			// The one differing entry. CompResFolderCluster shares it, so clusters inside folders
			// use the same host node type.
			nodes.put(TreeNodeList.DcCluster.class.getSimpleName(), new String[] {
					TreeNodeList.MigrateVMClusterHostSystem.class.getSimpleName(),
					TreeNodeList.ClusterResPool.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCluster.class.getSimpleName()));

			nodes.put(TreeNodeList.DcStandaloneHost.class.getSimpleName(), new String[] {
					TreeNodeList.StandaloneHostResPool.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderStandaloneHost.class.getSimpleName(),
					nodes.get(TreeNodeList.DcStandaloneHost.class.getSimpleName()));

			nodes.put(TreeNodeList.ClusterResPool.class.getSimpleName(), new String[] {
					TreeNodeList.ResPoolResPool.class.getSimpleName()
			});
			nodes.put(TreeNodeList.StandaloneHostResPool.class.getSimpleName(), new String[] {
					TreeNodeList.ResPoolResPool.class.getSimpleName()
			});
			nodes.put(TreeNodeList.ResPoolResPool.class.getSimpleName(), new String[] {
					TreeNodeList.ResPoolResPool.class.getSimpleName()
			});
		}
	}

	/**
	 * Storage inventory tree, registered under the storage spec id, one of the four navigational
	 * ids. Datacenters lead to datastore folders, storage pods and datastores, and no child list
	 * is registered for the datastore node types.
	 */
	static class InvDataStorageTree extends Tree {

		@Override
		public String getId() {
			return "vsphere.core.storageInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.VcRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.Datacenter.class.getSimpleName(), new String[] {
					TreeNodeList.DcDatastoreFolder.class.getSimpleName(),
					TreeNodeList.DcStoragepod.class.getSimpleName(),
					TreeNodeList.DcDatastore.class.getSimpleName()
			});
			nodes.put(TreeNodeList.DcDatastoreFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatastoreFolderDatastoreFolder.class.getSimpleName(),
					TreeNodeList.DatastoreFolderStoragepod.class.getSimpleName(),
					TreeNodeList.DatastoreFolderDatastore.class.getSimpleName()
			});
			// Shared array, so datastore folders nest with the same three child kinds.
			nodes.put(TreeNodeList.DatastoreFolderDatastoreFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcDatastoreFolder.class.getSimpleName()));
			nodes.put(TreeNodeList.DcStoragepod.class.getSimpleName(), new String[] {
					TreeNodeList.StoragepodDatastore.class.getSimpleName()
			});
			// Pods inside folders list their datastores exactly like pods directly under a
			// datacenter.
			nodes.put(TreeNodeList.DatastoreFolderStoragepod.class.getSimpleName(),
					nodes.get(TreeNodeList.DcStoragepod.class.getSimpleName()));
		}
	}

	/**
	 * Networking inventory tree under the networking spec id. Datacenters and network folders list
	 * networks, opaque networks, switches and port groups, and switches list their port groups.
	 */
	static class InvNetworkingTree extends Tree {

		@Override
		public String getId() {
			return "vsphere.core.networkingInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.VcRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.Datacenter.class.getSimpleName(), new String[] {
					TreeNodeList.DcNetworkFolder.class.getSimpleName(),
					TreeNodeList.DcNetwork.class.getSimpleName(),
					TreeNodeList.DcOpaqueNetwork.class.getSimpleName(),
					TreeNodeList.DcDvs.class.getSimpleName(),
					TreeNodeList.DcDvpg.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcNetworkFolder.class.getSimpleName(), new String[] {
					TreeNodeList.NetworkFolderNetworkFolder.class.getSimpleName(),
					TreeNodeList.NetworkFolderNetwork.class.getSimpleName(),
					TreeNodeList.NetworkFolderOpaqueNetwork.class.getSimpleName(),
					TreeNodeList.NetworkFolderDvs.class.getSimpleName(),
					TreeNodeList.NetworkFolderDvpg.class.getSimpleName()
			});

			// The shared array gives nested network folders the same five child kinds.
			nodes.put(TreeNodeList.NetworkFolderNetworkFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcNetworkFolder.class.getSimpleName()));

			nodes.put(TreeNodeList.DcDvs.class.getSimpleName(), new String[] {
					TreeNodeList.DvsDvpg.class.getSimpleName()
			});

			// Switches inside folders reuse the DcDvs array, so they also list DvsDvpg children.
			nodes.put(TreeNodeList.NetworkFolderDvs.class.getSimpleName(),
					nodes.get(TreeNodeList.DcDvs.class.getSimpleName()));
		}
	}

	// Tree of datacenters, network folders and distributed switches
	static class DvsInventoryTree extends Tree {

		/**
		 * Registered under its own dvs inventory spec id, which is not one of the four
		 * navigational ids. Datacenters and network folders list only nested network folders and
		 * switches.
		 */
		@Override
		public String getId() {
			return "vsphere.core.dvsInventorySpec";
		}


		@Override
		protected void buildRoot() {
			root = TreeNodeList.VcRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.Datacenter.class.getSimpleName(), new String[] {
					TreeNodeList.DcNetworkFolder.class.getSimpleName(),
					TreeNodeList.DcDvs.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcNetworkFolder.class.getSimpleName(), new String[] {
					TreeNodeList.NetworkFolderNetworkFolder.class.getSimpleName(),
					TreeNodeList.NetworkFolderDvs.class.getSimpleName()
			});

			// Shared array, so nested network folders keep the folder-and-switch children.
			nodes.put(TreeNodeList.NetworkFolderNetworkFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcNetworkFolder.class.getSimpleName()));

			nodes.put(TreeNodeList.NetworkFolderDvs.class.getSimpleName(),
					nodes.get(TreeNodeList.DcDvs.class.getSimpleName()));
		}
	}

	// Tree used as the target tree in the object-specific move-in spec dialogs
	static class MoveHostToTree extends Tree {
		/**
		 * Datacenters list compute resource folders and clusters but no standalone hosts, and
		 * folders nest with the same two kinds.
		 */
		@Override
		public String getId() {
			return "vsphere.core.host.moveInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.RefOrVcAsRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.Datacenter.class.getSimpleName(), new String[] {
					TreeNodeList.DcCompResFolder.class.getSimpleName(),
					TreeNodeList.DcCluster.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcCompResFolder.class.getSimpleName(), new String[] {
					TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					TreeNodeList.CompResFolderCluster.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCompResFolder.class.getSimpleName()));

			// An empty array, so clusters are offered with no child node types.
			// CompResFolderCluster shares the same empty array.
			nodes.put(TreeNodeList.DcCluster.class.getSimpleName(), new String[0]);
			nodes.put(TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCluster.class.getSimpleName()));
		}
	}

	/**
	 * Rooted at DcRoot and listing datastore folders and storage pods; datastores themselves never
	 * appear.
	 */
	static class MoveDatastoreToTree extends Tree {
		@Override
		public String getId() {
			return "vsphere.core.datastore.moveInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.DcRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DcDatastoreFolder.class.getSimpleName(),
					TreeNodeList.DcStoragepod.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcDatastoreFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatastoreFolderDatastoreFolder.class.getSimpleName(),
					TreeNodeList.DatastoreFolderStoragepod.class.getSimpleName()
			});

			// A separate array with the same two kinds as DcDatastoreFolder's, so folders nest to
			// any depth. Storage pods get no entry.
			nodes.put(TreeNodeList.DatastoreFolderDatastoreFolder.class.getSimpleName(),
					new String[] {
							TreeNodeList.DatastoreFolderDatastoreFolder.class.getSimpleName(),
							TreeNodeList.DatastoreFolderStoragepod.class.getSimpleName()
					});
		}
	}

	/**
	 * Rooted at DcNetworkRoot with a single chain of network folders. The self-listing
	 * NetworkFolderNetworkFolder entry lets that chain go to any depth.
	 */
	static class MoveNetworksToTree extends Tree {
		@Override
		public String getId() {
			return "vsphere.core.network.moveInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.DcNetworkRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] { TreeNodeList.DcNetworkFolder.class.getSimpleName() });

			nodes.put(TreeNodeList.DcNetworkFolder.class.getSimpleName(), new String[] {
					TreeNodeList.NetworkFolderNetworkFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.NetworkFolderNetworkFolder.class.getSimpleName(), new String[] {
					TreeNodeList.NetworkFolderNetworkFolder.class.getSimpleName()
			});
		}
	}

	// tree for move-in/move-out spec for DVS
	static class MoveDvsToTree extends Tree {
		/**
		 * Same network-folder-only shape as MoveNetworksToTree, but rooted at DcDvsRoot and
		 * registered under the dvs move spec id.
		 */
		@Override
		public String getId() {
			return "vsphere.core.dvs.moveInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.DcDvsRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] { TreeNodeList.DcNetworkFolder.class.getSimpleName() });

			nodes.put(TreeNodeList.DcNetworkFolder.class.getSimpleName(), new String[] {
					TreeNodeList.NetworkFolderNetworkFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.NetworkFolderNetworkFolder.class.getSimpleName(), new String[] {
					TreeNodeList.NetworkFolderNetworkFolder.class.getSimpleName()
			});
		}
	}

	/**
	 * The network-folder-only shape again, this time rooted at FolderDcRoot, the root shared by
	 * the three folder move trees that follow.
	 */
	static class MoveNetworkFolderTree extends Tree {
		@Override
		public String getId() {
			return "vsphere.core.folder.networkFolder.moveInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.FolderDcRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {TreeNodeList.DcNetworkFolder.class.getSimpleName() });

			nodes.put(TreeNodeList.DcNetworkFolder.class.getSimpleName(), new String[] {
					TreeNodeList.NetworkFolderNetworkFolder.class.getSimpleName() });

			nodes.put(TreeNodeList.NetworkFolderNetworkFolder.class.getSimpleName(), new String[] {
					TreeNodeList.NetworkFolderNetworkFolder.class.getSimpleName()
			});
		}
	}

	/**
	 * A VM-folder-only chain from FolderDcRoot; VMs, vApps and templates never appear.
	 */
	static class MoveVmFolderTree extends Tree {
		@Override
		public String getId() {
			return "vsphere.core.folder.vmFolder.moveInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.FolderDcRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DcVmFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcVmFolder.class.getSimpleName(), new String[] {
					TreeNodeList.VmFolderVmFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.VmFolderVmFolder.class.getSimpleName(), new String[] {
					TreeNodeList.VmFolderVmFolder.class.getSimpleName()
			});
		}
	}

	/**
	 * A datastore-folder-only chain from FolderDcRoot. Unlike MoveDatastoreToTree, it lists no
	 * storage pods.
	 */
	static class MoveDatastoreFolderTree extends Tree {
		@Override
		public String getId() {
			return "vsphere.core.folder.datastoreFolder.moveInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.FolderDcRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DcDatastoreFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcDatastoreFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatastoreFolderDatastoreFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DatastoreFolderDatastoreFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatastoreFolderDatastoreFolder.class.getSimpleName()
			});
		}
	}

	/**
	 * A compute-resource-folder-only chain from FolderDcRoot; clusters and hosts are not listed.
	 */
	static class MoveHostFolderTree extends Tree {
		@Override
		public String getId() {
			return "vsphere.core.folder.hostFolder.moveInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.FolderDcRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DcCompResFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcCompResFolder.class.getSimpleName(), new String[] {
					TreeNodeList.CompResFolderCompResFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(), new String[] {
					TreeNodeList.CompResFolderCompResFolder.class.getSimpleName()
			});
		}
	}

	// **************************************
	// * unrelated trees *
	// **************************************

	// VM templates and VM folders only
	static class VmTemplatesOnlyTree extends Tree {
		/**
		 * Mirrors VmOnlyTree with DcVmTemplate and VmFolderVmTemplate in place of the VM node
		 * types, so it shows only folders and templates.
		 */
		@Override
		protected void buildRoot() {
			root = TreeNodeList.VcRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});
			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});
			nodes.put(TreeNodeList.Datacenter.class.getSimpleName(), new String[] {
					TreeNodeList.DcVmFolder.class.getSimpleName(),
					TreeNodeList.DcVmTemplate.class.getSimpleName()
			});
			nodes.put(TreeNodeList.DcVmFolder.class.getSimpleName(), new String[] {
					TreeNodeList.VmFolderVmFolder.class.getSimpleName(),
					TreeNodeList.VmFolderVmTemplate.class.getSimpleName()
			});
			// Shared array, so nested VM folders keep the folder and template children.
			nodes.put(TreeNodeList.VmFolderVmFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcVmFolder.class.getSimpleName()));
		}
	}

	// resource pools reachable through datacenters, clusters and standalone hosts
	static class ResourcePoolsAndVappsOnlyTree extends Tree {

		/**
		 * The root lists datacenter folders and datacenters as well as ClusterResPool and
		 * StandaloneHostResPool directly. Pool nodes can therefore appear right below the root as
		 * well as through datacenters, clusters and standalone hosts.
		 */
		@Override
		protected void buildRoot() {
			root = TreeNodeList.RefOrVcAsRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName(),
					TreeNodeList.ClusterResPool.class.getSimpleName(),
					TreeNodeList.StandaloneHostResPool.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[] {
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.Datacenter.class.getSimpleName(), new String[] {
					TreeNodeList.DcCompResFolder.class.getSimpleName(),
					TreeNodeList.DcCluster.class.getSimpleName(),
					TreeNodeList.DcStandaloneHost.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcCompResFolder.class.getSimpleName(), new String[] {
					TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					TreeNodeList.CompResFolderStandaloneHost.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCompResFolder.class.getSimpleName()));

			// Clusters and standalone hosts lead only to their root pools; hosts inside clusters
			// are not listed.
			nodes.put(TreeNodeList.DcCluster.class.getSimpleName(), new String[] {
					TreeNodeList.ClusterResPool.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderCluster.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCluster.class.getSimpleName()));

			nodes.put(TreeNodeList.DcStandaloneHost.class.getSimpleName(), new String[] {
					TreeNodeList.StandaloneHostResPool.class.getSimpleName()
			});
			nodes.put(TreeNodeList.CompResFolderStandaloneHost.class.getSimpleName(),
					nodes.get(TreeNodeList.DcStandaloneHost.class.getSimpleName()));

			// Pools nest only into pools, and StandaloneHostResPool and ResPoolResPool share this
			// array.
			nodes.put(TreeNodeList.ClusterResPool.class.getSimpleName(), new String[] {
					TreeNodeList.ResPoolResPool.class.getSimpleName()
			});
			nodes.put(TreeNodeList.StandaloneHostResPool.class.getSimpleName(),
					nodes.get(TreeNodeList.ClusterResPool.class.getSimpleName()));
			nodes.put(TreeNodeList.ResPoolResPool.class.getSimpleName(),
					nodes.get(TreeNodeList.ClusterResPool.class.getSimpleName()));
		}

	}

	/**
	 * Rooted at RpParentClusterRoot and showing only that cluster's pool hierarchy. Nested pools
	 * share the ClusterResPool array, so they recurse.
	 */
	static class MoveResourcePoolsFromClusterTree extends Tree {
		@Override
		public String getId() {
			return "vsphere.core.rpCluster.moveInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.RpParentClusterRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
				TreeNodeList.ClusterResPool.class.getSimpleName()
			});

			nodes.put(TreeNodeList.ClusterResPool.class.getSimpleName(), new String[] {
				TreeNodeList.ResPoolResPool.class.getSimpleName()
			});

			nodes.put(TreeNodeList.ResPoolResPool.class.getSimpleName(),
					nodes.get(TreeNodeList.ClusterResPool.class.getSimpleName()));
		}
	}

	/**
	 * Rooted at RefAsRoot with a single chain of compute resource folders; clusters and hosts are
	 * not listed.
	 */
	static class MoveClusterTree extends Tree {
		@Override
		public String getId() {
			return "vsphere.core.cluster.moveInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.RefAsRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] { TreeNodeList.DcCompResFolder.class.getSimpleName() });

			nodes.put(TreeNodeList.DcCompResFolder.class.getSimpleName(), new String[] {
					TreeNodeList.CompResFolderCompResFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(), new String[] {
					TreeNodeList.CompResFolderCompResFolder.class.getSimpleName()
			});
		}
	}

	/**
	 * The standalone-host counterpart of the cluster pool move tree. RpParentSaHostRoot leads to
	 * the host's pools, and nested pools share the StandaloneHostResPool array.
	 */
	static class MoveResourcePoolsFromSaHostTree extends Tree {
		@Override
		public String getId() {
			return "vsphere.core.rpSaHost.moveInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.RpParentSaHostRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[] {
					TreeNodeList.StandaloneHostResPool.class.getSimpleName()
			});

			nodes.put(TreeNodeList.StandaloneHostResPool.class.getSimpleName(), new String[] {
					TreeNodeList.ResPoolResPool.class.getSimpleName()
			});

			nodes.put(TreeNodeList.ResPoolResPool.class.getSimpleName(),
					nodes.get(TreeNodeList.StandaloneHostResPool.class.getSimpleName()));
		}
	}

	// compute resource folders only
	static class ComputeResourceFolderTree extends Tree {

		/**
		 * Subset of the physical inventory spec that contains only datacenter folders, datacenters
		 * and compute resource folders. The shared array at the end lets those folders nest.
		 */
		@Override
		public String getParentNavTreeId() {
			return "vsphere.core.physicalInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.RefOrVcAsRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[]{
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DatacenterFolder.class.getSimpleName(), new String[]{
					TreeNodeList.DatacenterFolder.class.getSimpleName(),
					TreeNodeList.Datacenter.class.getSimpleName()
			});

			nodes.put(TreeNodeList.Datacenter.class.getSimpleName(), new String[]{
					TreeNodeList.DcCompResFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.DcCompResFolder.class.getSimpleName(), new String[]{
					TreeNodeList.CompResFolderCompResFolder.class.getSimpleName()
			});

			nodes.put(TreeNodeList.CompResFolderCompResFolder.class.getSimpleName(),
					nodes.get(TreeNodeList.DcCompResFolder.class.getSimpleName()));
		}
	}

	/**
	 * A one-level tree: VcRoot with VCenterWCPSupervisor children and no entry for them, reported
	 * as a subset of the physical inventory spec. Its buildNodes reads no config flags, so it is
	 * built the same way whether or not WCP objects are shown.
	 */
	static class WCPSupervisorsTree extends Tree {
		@Override
		public String getParentNavTreeId() {
			return "vsphere.core.physicalInventorySpec";
		}

		@Override
		protected void buildRoot() {
			root = TreeNodeList.VcRoot.class.getSimpleName();
		}

		@Override
		protected void buildNodes() {
			nodes.put(root, new String[]{TreeNodeList.VCenterWCPSupervisor.class.getSimpleName()});
		}
	}
}
