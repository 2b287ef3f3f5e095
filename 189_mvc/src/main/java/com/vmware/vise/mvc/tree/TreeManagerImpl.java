/*
 * Serves inventory tree requests by turning declared tree and node specs into data queries and
 * converting the results into display-ready TreeNodeItem lists. getRoot and getChildren build
 * query specs scoped by a resolved reference and send them through retrieveDataFromDs, then
 * formatResult. getRoot can instead build one root node per linked server from the session
 * registry. getPath chooses a root reference and passes the search to the path helper.
 * getPropertiesByObjectIds groups ids by type and queries the query service once per type. In both
 * query paths, connection and accessibility properties become a style value through
 * computeNodeStyle.
 */
package com.vmware.vise.mvc.tree;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.mvc.util.CommonUtils;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.i18n.I18nManager;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class TreeManagerImpl implements TreeManager {

   private static final Log                 _logger                 = LogFactory
                                                                           .getLog(TreeManagerImpl.class);

   /**
    * Style value written to spriteParentCssClass when an object is not connected or a datastore
    * reports itself inaccessible; package visibility comes from the VisibleForTesting marking.
    */
   @VisibleForTesting
   static final String                      ITALIC_STYLE            = "italic";

   // properties to request
   private static final List<String>        OBJECT_PROPERTIES       = Arrays.asList("name",
         "labelIds", "primaryIconId", "@modelKey");
   private static final List<String>        VM_PROPERTIES           = Arrays.asList("name",
         "labelIds", "primaryIconId", "config.template",
         "runtime.connectionState", "@modelKey");
   private static final List<String>        HOST_PROPERTIES         = Arrays.asList("name",
         "labelIds", "primaryIconId", "runtime.connectionState",
         "@modelKey");
   private static final List<String>        DATASTORE_PROPERTIES    = Arrays.asList("name",
         "labelIds", "primaryIconId", "summary.accessible",
         "@modelKey");

   /**
    * These properties are not copied as values; they collapse into a single spriteParentCssClass
    * entry. In getPropertiesByObjectIds no list holds both of them, so that entry is written at
    * most once per item.
    */
   private static final List<String>        STATE_PROPERTIES        = Arrays
                                                                         .asList("runtime.connectionState",
                                                                               "summary.accessible");

   /**
    * Text form of the connected state. computeNodeStyle compares the returned value's toString
    * against it, so any other state text produces the italic style.
    */
   private static final String              CONNECTED               =
                                                      VirtualMachine.ConnectionState.connected
                                                            .toString();

   private final ObjectReferenceService     _objRefService;
   private final DataService                _dataService;
   private final I18nManager                _i18nManager;
   private final TreeList                   _treeList;
   private final TreeNodeList               _treeNodeList;
   private final TreePathHelper             _treePathHelper;
   private final TreeNodeStateManager       _treeNodeStateManager;
   private final QueryService               _queryService;

   /**
    * The query service is taken from the factory once, here, and every getPropertiesByObjectIds
    * call reuses it.
    */
   @Autowired
   public TreeManagerImpl(ObjectReferenceService objRefService,
         DataService dataService,
         I18nManager i18nManager,
         TreeList treeList,
         TreeNodeList treeNodeList,
         TreePathHelper treePathHelper,
         TreeNodeStateManager treeNodeStateManager,
         QueryServiceFactory queryServiceFactory) {

      // Validate.notNull throws NullPointerException, so a missing collaborator among these six
      // fails at construction rather than on a later request.
      Validate.notNull(objRefService);
      Validate.notNull(dataService);
      Validate.notNull(i18nManager);
      Validate.notNull(treeList);
      Validate.notNull(treeNodeList);
      Validate.notNull(treePathHelper);

      _objRefService = objRefService;
      _dataService = dataService;
      _i18nManager = i18nManager;
      _treeList = treeList;
      _treeNodeList = treeNodeList;
      _treePathHelper = treePathHelper;
      _treeNodeStateManager = treeNodeStateManager;
      _queryService = queryServiceFactory.getQueryService();

   }

   /**
    * When the tree root is the VcRoot spec, or the RefOrVcAsRoot spec with no object id, the nodes
    * come from the linked server registry instead of a data query. Otherwise the root spec is
    * queried with the resolved object reference as its scope. That reference stays null when
    * objectId is empty or cannot be resolved.
    */
   @Override
   public List<TreeNodeItem> getRoot(String treeId, String objectId) {
      Tree tree = _treeList.getTree(treeId);
      if (tree == null) {
         throw new IllegalStateException("No such tree declared: " + treeId);
      }

      TreeNodeSpec treeNodeSpec = _treeNodeList.getTreeNodeSpec(tree.getRoot());
      if (treeNodeSpec == null) {
         throw new IllegalStateException("No such treeNodeSpec declared");
      }

      if (isTreeWithVcRoot(tree.getRoot(), objectId)) {
         return getVcRoot(treeNodeSpec.getId());
      }

      Object ref = null;
      if (StringUtils.isNotEmpty(objectId)) {
         ref = _objRefService.getReference(objectId, true);
         // An unresolvable id is only logged. The query is still built with a null reference, and
         // the spec's getConstraint decides what a null scope means.
         if (ref == null) {
            _logger.warn(String.format("No root reference found: [treeId=%s, objectId=%s]",
                  treeId, objectId));
         }
      }

      // The query carries the root spec's id as its name, and formatResult copies that name into
      // each node's nodeTypeId.
      QuerySpec[] qs = new QuerySpec[] { treeNodeSpec.getQuerySpec(ref, treeId) };

      Response response = retrieveDataFromDs(qs);

      List<TreeNodeItem> result = formatResult(tree, response);

      return result;
   }

   /**
    * Builds one query per child node type declared for nodeTypeId, after removing the types the
    * state manager marks hidden, and scopes each by the parent reference. All queries go in one
    * request, so the result is one set per visible child type, concatenated in that order. Returns
    * an empty list when the tree declares no children for the type.
    */
   @Override
   public List<TreeNodeItem> getChildren(String treeId, String nodeTypeId, String parentRef) {
      Tree tree = _treeList.getTree(treeId);
      if (tree == null) {
         throw new IllegalStateException("No such tree declared");
      }

      String[] children = tree.getChildren(nodeTypeId);
      if (children == null) {
         _logger.info(String.format("No children for tree:[%s] and nodeType:[%s]",
               treeId, nodeTypeId));
         return new ArrayList<TreeNodeItem>();
      }

      List<QuerySpec> querySpecs = new ArrayList<QuerySpec>();
      Object parent = _objRefService.getReference(parentRef, true);
      if (parent == null) {
         _logger.warn(String.format("Possibly unexpected null MOR of the parent: " +
            "[treeId=%s, nodeId=%s, parentRef=%s]",
            treeId, nodeTypeId, parentRef));
      }
      // filterHidden receives the child spec ids alongside their derived types from getNodeTypes,
      // index for index. A VM child whose constraint requires config.template EQUALS true is
      // therefore checked as VmTemplate, not by its target type.
      String[] filteredTypes = _treeNodeStateManager.filterHidden(treeId, children, getNodeTypes(children));
      for (String child : filteredTypes) {
         TreeNodeSpec treeNodeSpec = _treeNodeList.getTreeNodeSpec(child);
         if (treeNodeSpec == null) {
            throw new IllegalStateException("No such treeNodeSpec declared");
         }

         querySpecs.add(treeNodeSpec.getQuerySpec(parent, treeId));
      }

      Response response = retrieveDataFromDs(querySpecs.toArray(new QuerySpec[0]));

      return formatResult(tree, response);
   }

   /**
    * An explicit rootId is resolved and used directly. Without one, the root folder of the
    * object's own server is used when the optimized path is available. Otherwise the tree roots
    * are fetched and the first whose server guid matches the object's is chosen. If none matches,
    * an empty TreePath carrying the options is returned.
    */
   @Override
   public TreePath getPath(String treeId, String rootId, String objectId, String options) {
      Validate.notNull(treeId);
      Validate.notNull(objectId);

      Object object = _objRefService.getReference(objectId, true);

      Object root = null;
      if (rootId == null) {
         if (!isOptimizedPathToRootAvailable(object, treeId)) {
            List<TreeNodeItem> rootList = getRoot(treeId, null);
            // When the object has no server guid, no root can match, and the empty path below is
            // returned.
            String objectVcGuid = _objRefService.getServerGuid(object);
            for (TreeNodeItem nodeItem : rootList) {
               Object rootNodeRef = _objRefService.getReference(nodeItem.objRef, true);
               if (objectVcGuid != null && objectVcGuid.equals(_objRefService
                     .getServerGuid(rootNodeRef))) {
                  root = rootNodeRef;
                  break;
               }
            }
            if (root == null) {
               _logger.info(String.format("No root items for tree:[%s]", treeId));
               TreePath treePath = new TreePath();
               treePath.options = options;
               treePath.paths = Collections.emptyList();
               return treePath;
            }
         } else {
            root = getOptimizedRootRef(object);
         }
      } else {
         root = _objRefService.getReference(rootId, true);
      }

      TreePath treePaths = _treePathHelper.findPaths(treeId, root, object, options);

      return treePaths;
   }

   /**
    * Returns display properties keyed by object uid. Ids that resolve to no reference or no type
    * are skipped, and the rest are grouped by resource type so each type costs one query. Objects
    * the query does not return are absent from the map, and null or empty input yields an empty
    * map.
    */
   @Override
   public Map<String, Map<String, Object>> getPropertiesByObjectIds(List<String> objectIds) {
      Map<String, Map<String, Object>> propertiesByObjectId =
            new HashMap<String, Map<String, Object>>();
      if (CollectionUtils.isEmpty(objectIds)) {
         return propertiesByObjectId;
      }

      Map<String, List<Object>> objectsByType = new HashMap<String, List<Object>>(objectIds.size());
      for (String objectId : objectIds) {
         Object objectReference = _objRefService.getReference(objectId, true);
         if (objectReference == null) {
            continue;
         }
         String objectType = _objRefService.getResourceObjectType(objectReference);
         if (objectType == null) {
            continue;
         }
         if (!objectsByType.containsKey(objectType)) {
            objectsByType.put(objectType, new ArrayList<Object>());
         }
         objectsByType.get(objectType).add(objectReference);
      }

      String queryName = "TreeManagerImpl.getPropertiesByObjectIds";
      for (String objectType : objectsByType.keySet()) {
         List<String> propertiesToRequest;
         // The type-specific lists add the state property that drives the italic style, plus
         // config.template for virtual machines. Every other type gets only the common properties.
         if (objectType.equals(TreeManager.TARGET_VIRTUALMACHINE)) {
            propertiesToRequest = VM_PROPERTIES;
         } else if (objectType.equals(TreeManager.TARGET_HOSTSYSTEM)) {
            propertiesToRequest = HOST_PROPERTIES;
         } else if (objectType.equals(TreeManager.TARGET_DATASTORE)) {
            propertiesToRequest = DATASTORE_PROPERTIES;
         } else {
            propertiesToRequest = OBJECT_PROPERTIES;
         }
         // Selects the chosen properties from this one type, limited by an IN predicate on
         // @modelKey to the references collected for it.
         ResultSet resultSet = _queryService
               .select(propertiesToRequest)
               .from(new String[] { objectType })
               .where(new PropertyPredicate[] { new PropertyPredicate("@modelKey",
                     PropertyPredicate.ComparisonOperator.IN, objectsByType
                     .get(objectType)) })
               .opId(queryName)
               .fetch();
         for (ResourceItem resourceItem : resultSet.getItems()) {
            Object objRef = resourceItem.getKey();
            if (objRef == null) {
               continue;
            }
            // Result keys are uids computed from each returned key, not the caller's input
            // strings. Items whose key or uid is null are dropped.
            String objectId = _objRefService.getUid(objRef, true);
            if (objectId == null) {
               continue;
            }
            HashMap<String, Object> properties = new HashMap<String, Object>();
            for (String property : propertiesToRequest) {
               if (property.equals("@modelKey")) {
                  continue;
               }
               // Example: a host whose runtime.connectionState is not connected gets
               // spriteParentCssClass set to italic and has no runtime.connectionState entry at
               // all.
               if (STATE_PROPERTIES.contains(property)) {
                  properties.put("spriteParentCssClass",
                        computeNodeStyle(property, resourceItem.get(property)));
                  continue;
               }
               properties.put(property, resourceItem.get(property));
            }
            propertiesByObjectId.put(objectId, properties);
         }
      }

      return propertiesByObjectId;
   }

   @Override
   public List<String> getSupportedTypes(String treeId) {
      return _treeList.getSupportedTypes(treeId);
   }

   /**
    * Puts every query spec into one RequestSpec so the data service answers them in a single call.
    * formatResult treats a null response as having no results.
    */
   private Response retrieveDataFromDs(QuerySpec[] querySpecs) {
      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = querySpecs;

      Response response = _dataService.getData(requestSpec);

      return response;
   }

   /**
    * Flattens each result set into one list, in result-set order. The locale's resource maps are
    * fetched once here and shared by all sets, because labelIds text is resolved from them for
    * every node.
    */
   private List<TreeNodeItem> formatResult(final Tree tree, final Response response) {
      List<TreeNodeItem> resultList = new ArrayList<TreeNodeItem>();

      if (response == null) {
         return resultList;
      }

      com.vmware.vise.data.query.ResultSet[] resultSet = response.resultSet;
      if (resultSet == null) {
         return resultList;
      }

      Locale locale = ResourceUtil.getLocale();
      Map<String, Map<String, String>> resourceMapByBundle = _i18nManager.getResourceMap(locale);

      for (com.vmware.vise.data.query.ResultSet dsResult : resultSet) {
         resultList.addAll(formatResult(tree, dsResult, resourceMapByBundle));
      }

      return resultList;
   }

   /**
    * Turns one result set into nodes. A set-level error is only logged, and any items the set
    * still carries are processed. Each node takes the query name as its type and gets hasChildren
    * from the tree declaration. A node is dropped when license_expired is true and
    * apply_license_expiry_restrictions is not false.
    */
   private List<TreeNodeItem> formatResult(final Tree tree,
         final com.vmware.vise.data.query.ResultSet dsResult,
         final Map<String, Map<String, String>> resourceMapByBundle) {
      List<TreeNodeItem> resultList = new ArrayList<TreeNodeItem>();

      if (dsResult.error != null) {
         _logger.error(String.format(
               "Error when getting data from dataservice [treeId=%s]: %s",
               tree.getId(), dsResult.error.getMessage()), dsResult.error.getCause());
      }

      ResultItem[] items = dsResult.items;
      if (items == null || items.length == 0) return resultList;

      ((ArrayList<TreeNodeItem>) resultList).ensureCapacity(items.length);
      for (ResultItem item : items) {
         TreeNodeItem node = new TreeNodeItem();

         // A null uid is logged, but the node is still produced, with a null objRef.
         String uid = _objRefService.getUid(item.resourceObject, true);
         if (uid == null) {
            _logger.warn(String.format("Possibly unexpected null uid: [treeId=%s, nodeId=%s]",
                  tree.getId(), dsResult.queryName));
         }
         node.objRef = uid;
         node.nodeTypeId = dsResult.queryName;
         if (tree.hasChildren(dsResult.queryName)) {
            node.hasChildren = Boolean.TRUE;
         }
         // Empty by default so nodes without a state property render unstyled; the state branch
         // below replaces it.
         node.spriteParentCssClass = "";
         String labelIds = null;
         String vsanFaultDomain = null;
         boolean wcpLicenseExpired = false;
         // Restrictions start switched on and stay on unless the item reports them off, so a
         // missing property keeps this default.
         boolean wcpApplyLicenseExpiryRestrictions = true;

         for (PropertyValue prop : item.properties) {
            String propName = prop.propertyName;

            if (StringUtils.isEmpty(propName)) {
               _logger
                     .error(String
                           .format("Found a null or empty propertyName for: [treeId=%s, nodeId=%s,  uid=%s]",
                                 tree.getId(),
                                 dsResult.queryName, uid));
               continue;
            }

            // The value is converted to text before the property name is checked; a null value
            // gives null text.
            String propValue = prop.value == null ? null : prop.value.toString();

            if (propName.equalsIgnoreCase("name")) {
               node.text = propValue;
            } else if (propName.equalsIgnoreCase("primaryIconId")) {
               node.spriteCssClass = propValue;
            } else if (propName.equalsIgnoreCase("labelIds")) {
               labelIds =
                     CommonUtils.getTaggingLabel(propValue, resourceMapByBundle, null, null);
            } else if (propName.equalsIgnoreCase("config.template")) {
               node.isVmTemplate = Boolean.parseBoolean(propValue);
            } else if (propName.equalsIgnoreCase("vsanFaultDomainName")) {
               vsanFaultDomain = propValue;
            } else if (propName.equalsIgnoreCase("license_expired")) {
               // Only a Boolean true counts here. A String value "true" is not equal to
               // Boolean.TRUE and leaves the flag false.
               wcpLicenseExpired = Boolean.TRUE.equals(prop.value);
            } else if (propName.equalsIgnoreCase("apply_license_expiry_restrictions")) {
               // Only an explicit Boolean false switches restrictions off; null or any other value
               // keeps them on.
               wcpApplyLicenseExpiryRestrictions = !Boolean.FALSE.equals(prop.value);
            } else if (STATE_PROPERTIES.contains(propName)) {
               node.spriteParentCssClass = computeNodeStyle(propName, prop.value);
            } else {
               // Any other property is treated as a reference to a related object. The aliases
               // list is created even when the uid turns out empty and nothing is added.
               if (node.aliases == null) {
                  node.aliases = new ArrayList<String>();
               }
               String objectId = _objRefService.getUid(prop.value, true);
               if (StringUtils.isNotEmpty(objectId)) {
                  node.aliases.add(objectId);
               }
            }
         }

         // Worked cases: expired true with restrictions true drops the node, while expired true
         // with restrictions false keeps it, as does every node with expired false. Labels are
         // appended before the fault domain, giving name plus label plus " (domain)".
         if (!wcpLicenseExpired || !wcpApplyLicenseExpiryRestrictions) {
            if (labelIds != null) {
               node.text += labelIds;
            }
            if (StringUtils.isNotEmpty(vsanFaultDomain)) {
               node.text = node.text + " (" + vsanFaultDomain + ")";
            }

            resultList.add(node);
         }
      }

      return resultList;
   }

   /**
    * Returns the root folder of the server owning the reference, located through its server guid.
    * getPath calls it only after isOptimizedPathToRootAvailable has confirmed a
    * ManagedObjectReference.
    */
   private ManagedObjectReference getOptimizedRootRef(Object obj) {
      boolean isMor = obj instanceof ManagedObjectReference;
      if (!isMor) {
         throw new IllegalArgumentException("Unsupported object type!");
      }

      ManagedObjectReference object = (ManagedObjectReference) obj;

      ManagedObjectReference root =
            ManagedObjectUtil.getRootFolder(object.getServerGuid());

      return root;
   }

   /**
    * All three checks must pass: the object is a managed object reference, the path helper allows
    * the optimized path for this tree, and the server with this guid passes the 6.5-or-later
    * check. The instanceof test runs first, so the cast only happens on a reference.
    */
   private boolean isOptimizedPathToRootAvailable(Object object, String treeId) {
      boolean isMor = object instanceof ManagedObjectReference;
      return isMor &&
            _treePathHelper.isOptimizedPathToRootAvailable(treeId) &&
            VcServiceUtil.is65VcOrLaterByServerGuid(
                  ((ManagedObjectReference) object).getServerGuid(), true);
   }

   /**
    * Null values and any name other than the two handled ones give empty text. Example: a
    * runtime.connectionState of disconnected gives italic, and summary.accessible of Boolean false
    * gives italic. A value of true, or a String "false", gives empty text.
    */
   private String computeNodeStyle(String propName, Object propValue) {
      String result = "";

      if (propValue == null) {
         return result;
      }

      if (propName.equalsIgnoreCase("runtime.connectionState")) {
         result = propValue.toString().equals(CONNECTED) ? "" : ITALIC_STYLE;
      } else if (propName.equalsIgnoreCase("summary.accessible")) {
         result = Boolean.FALSE.equals(propValue) ? ITALIC_STYLE : "";
      }

      return result;
   }

   /**
    * Compares against the simple class names of the TreeNodeList specs, the same form TreeNodeSpec
    * uses for its id. VcRoot always matches; RefOrVcAsRoot matches only when no object id narrows
    * the root.
    */
   private boolean isTreeWithVcRoot(String treeRoot, String objectId) {
      return TreeNodeList.VcRoot.class.getSimpleName().equals(treeRoot)
            || (StringUtils.isEmpty(objectId) && TreeNodeList.RefOrVcAsRoot.class
                  .getSimpleName().equals(treeRoot));
   }

   /**
    *
    * @return the root vC/Cloud vC nodes
    */
   private List<TreeNodeItem> getVcRoot(String nodeTypeId) {
      LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistry();
      // With no registry in the session there are no roots. An interrupted name lookup below is
      // logged and likewise yields an empty list.
      if (registry == null) {
         return Collections.emptyList();
      }
      List<TreeNodeItem> rootNodes = new ArrayList<TreeNodeItem>();

      Collection<VcService> vcServices;
      try {
         vcServices = VcServiceUtil.retrieveServiceNames(registry);
      } catch (InterruptedException e) {
         _logger.error("Cannot retrieve vCenter names: " + e.getMessage());
         return Collections.emptyList();
      }

      for (VcService vc : vcServices) {
         if (vc == null) {
            continue;
         }
         String vCenterName = vc.getServiceName(false);
         String serviceGuid = vc.getServiceGuid();

         // Each node points at its server's root folder and is marked as having children without
         // any query. The cloud icon is used only when the session holds a service for that guid
         // and that service reports itself as cloud.
         ManagedObjectReference rootFolder = ManagedObjectUtil
               .getRootFolder(serviceGuid);
         TreeNodeItem node = new TreeNodeItem();
         node.objRef = _objRefService.getUid(rootFolder, true);
         node.hasChildren = true;

         VcService vcService = VimSessionUtil.getService(serviceGuid);
         boolean isCloudVc = false;

         if (vcService != null) {
            isCloudVc = VcServiceUtil.isCloudVc(vcService);
         }

         node.spriteCssClass = isCloudVc ? "vsphere-icon-cloud-vcenter" : "vsphere-icon-vcenter";
         node.text = vCenterName;
         node.nodeTypeId = nodeTypeId;

         rootNodes.add(node);
      }

      // Sorted case-insensitively by display name, for example alpha, Beta, gamma.
      sortRootNodes(rootNodes);
      return rootNodes;
   }

   private String[] getNodeTypes(String[] nodeIds) {
      ArrayList<String> result = new ArrayList<String>();
      for (String nodeId : nodeIds) {
         result.add(getNodeType(nodeId));
      }

      return result.toArray(new String[0]);
   }

   /**
    * Returns the constraint's target type, with one exception. A composite virtual machine
    * constraint containing a property constraint config.template EQUALS true returns VmTemplate,
    * so filterHidden sees templates as their own type. The node id is passed to getConstraint as
    * its reference.
    */
   private String getNodeType(String nodeId) {
      TreeNodeSpec nodeSpec = _treeNodeList.getTreeNodeSpec(nodeId);
      Constraint constraint = nodeSpec.getConstraint(nodeId);

      if (constraint instanceof CompositeConstraint
         && TARGET_VIRTUALMACHINE.equals(constraint.targetType)) {

         CompositeConstraint composite = (CompositeConstraint) constraint;
         for (Constraint nested : composite.nestedConstraints) {
            if (nested instanceof PropertyConstraint) {
               PropertyConstraint propertyConstraint = (PropertyConstraint) nested;
               Comparator comparator = propertyConstraint.comparator;
               if (propertyConstraint.propertyName.equals("config.template")
                  && comparator.equals(Comparator.EQUALS)
                  && propertyConstraint.comparableValue.equals(true)) {
                  return "VmTemplate";
               }
            }
         }
      }

      return constraint.targetType;
   }

   /**
    * Order root nodes ascending by node text.
    *
    * @param nodes root nodes list
    */
   private static void sortRootNodes(List<TreeNodeItem> nodes) {
      Collections.sort(nodes, new java.util.Comparator<TreeNodeItem>() {
         @Override
         public int compare(@Nonnull TreeNodeItem o1, @Nonnull TreeNodeItem o2) {
            return o1.text.compareToIgnoreCase(o2.text);
         }
      });
   }
}
