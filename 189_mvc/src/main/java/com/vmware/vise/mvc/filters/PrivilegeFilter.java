/*
 * Removes extensions whose "privilege" metadata is not satisfied on every context object of the
 * current selection. apply first checks whether any extension declares a privilege at all, then
 * resolves the context objects from the filter context, or the root folders of linked VC groups
 * when none are given. It groups the objects by resource type through the object reference
 * service, runs one query per type for "grantedPrivileges", and tests each extension's privilege
 * expression against the privileges found for each object. The query service and property arrays
 * are set once in the constructor and shared by all calls.
 */
package com.vmware.vise.mvc.filters;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides filtering of extensions which require particular privilege in order
 * to be shown.
 *
 */
public class PrivilegeFilter implements ExtensionObjectFilter {
   private static final Log _logger =
         LogFactory.getLog(PrivilegeFilter.class);

   /**
    * Used both as the declared filter property name and as the metadata key read from each
    * extension.
    */
   private static final String PRIVILEGE_PROPERTY = "privilege";
   /**
    * Key in the filter context that holds one object or an array of objects.
    */
   private static final String CONTEXT_OBJECTS = "contextObjects";
   /**
    * An id starting with this sign must not be granted rather than must be granted.
    */
   private static final String PRECLUSION_SIGN = "!";

   /**
    * Both arrays are built once in the constructor, and the same instances are returned on every
    * getter call.
    */
   private final PropertyInfo[] _filterProperties;
   private final PropertyInfo[] _contextProperties;
   private final QueryService _queryService;
   private final ObjectReferenceService _objRefService;

   public PrivilegeFilter(ObjectReferenceService objRefService,
         QueryServiceFactory queryServiceFactory) {
      Validate.notNull(objRefService);
      Validate.notNull(queryServiceFactory);

      // The query service is fetched once here and reused for every privilege query.
      _queryService = queryServiceFactory.getQueryService();
      _objRefService = objRefService;

      PropertyInfo pInfo = new PropertyInfo();
      pInfo.name = PRIVILEGE_PROPERTY;
      pInfo.type = String.class.getName();
      pInfo.optional = false;
      _filterProperties = new PropertyInfo[] { pInfo};

      PropertyInfo contextProp = new PropertyInfo();
      contextProp.name = CONTEXT_OBJECTS;
      contextProp.type = Object[].class.getName();
      contextProp.optional = false;

      _contextProperties = new PropertyInfo[] { contextProp };
   }

   @Override
   public boolean returnsInstantly() {
      return false;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return _contextProperties;
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }

   @Override
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos,
         Map<String, Object> filterContext) {
      Validate.notNull(extensionInfos);
      Validate.notNull(filterContext);

      // Skips all context and query work when no extension declares a privilege, returning the
      // input list itself.
      if (!isPrivilegeCheckNeeded(extensionInfos)) {
         return extensionInfos;
      }

      Object[] contextObjects = findContextObjects(filterContext);
      // An empty array or a null first element removes every extension, including those without a
      // privilege; for example, a context of {null} yields an empty list.
      if (ArrayUtils.isEmpty(contextObjects) || contextObjects[0] == null) {
         return Collections.emptyList();
      }

      Map<String, List<Object>> objectsByType = groupObjectsByType(contextObjects);
      // Reached only when every context object had an unknown type; the list is then returned
      // unfiltered.
      if (objectsByType.isEmpty()) {
         _logger.error(
               "No type found for a single context object! objects: "
                     + Arrays.toString(contextObjects));
         return extensionInfos;
      }

      return findValidExtensions(
            extensionInfos,
            contextObjects,
            objectsByType
      );
   }

   /**
    * @return The roots of all linked VCs
    */
   protected List<ManagedObjectReference> findRootFolders() {
      // A null registry gives an empty list, which makes apply return an empty extension list;
      // null groups, VC services or service contents are skipped.
      LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistry();
      if (registry == null) {
         return Collections.emptyList();
      }
      List<ManagedObjectReference> rootFolders = new ArrayList<ManagedObjectReference>();
      for (LinkedVcGroup group : registry.getLinkedVcGroups()) {
         if (group == null) {
            continue;
         }
         for (VcService vc : group.getVcServices()) {
            ServiceInstanceContent sic;
            if (vc == null || (sic = vc.getServiceInstanceContent()) == null) {
               continue;
            }
            rootFolders.add(sic.getRootFolder());
         }
      }
      return rootFolders;
   }


   private List<ExtensionInfo> findValidExtensions(List<ExtensionInfo> extensionInfos,
         Object[] contextObjects, Map<String, List<Object>> objectsByType) {
      List<ExtensionInfo> validExtensions = new ArrayList<ExtensionInfo>();
      // Privileges are fetched once for all objects and reused for each extension, so the query
      // count depends on the number of types, not extensions.
      Map<Object, List<String>> privilegesByObj = createPrivilegesByObject(objectsByType);
      for (ExtensionInfo ei : extensionInfos) {
         if (isExtensionValid(ei, privilegesByObj, contextObjects)) {
            validExtensions.add(ei);
         }
      }
      return validExtensions;
   }

   private Map<String, List<Object>> groupObjectsByType(Object[] contextObjects) {
      Map<String, List<Object>> objectsByType = new HashMap<String, List<Object>>();
      for (Object contextObj : contextObjects) {
         // An object with no type is left out of the grouping but stays in contextObjects, so
         // isExtensionValid later logs it as having no granted privileges.
         String type = _objRefService.getResourceObjectType(contextObj);
         if (type == null) {
            _logger.error("Unknown type for reference: " + contextObj);
         } else {
            List<Object> objects = objectsByType.get(type);
            if (objects == null) {
               objects = new ArrayList<Object>();
               objectsByType.put(type, objects);
            }
            objects.add(contextObj);
         }
      }
      return objectsByType;
   }

   private Map<Object, List<String>> createPrivilegesByObject(
         Map<String, List<Object>> objectsByType) {

      Map<Object, List<String>> privilegesByObj = new HashMap<Object, List<String>>();
      for (Map.Entry<String, List<Object>> entry : objectsByType.entrySet()) {
         // One query per resource type selects the objects whose @modelKey is in that type's list.
         ResultSet result = _queryService
               .select("grantedPrivileges")
               .from(entry.getKey())
               .where("@modelKey", PropertyPredicate.ComparisonOperator.IN, entry.getValue())
               .fetch();

         for (ResourceItem ri : result.getItems()) {
            // The map is keyed by the item key, and isExtensionValid looks it up with the context
            // object itself, so a match needs the key to equal that object.
            privilegesByObj.put(
                  ri.getKey(), 
                  Arrays.asList((String[]) ri.get("grantedPrivileges")));
         }
      }
      return privilegesByObj;
   }

   private boolean isExtensionValid(ExtensionInfo ei, Map<Object, List<String>> privilegesByObj,
         Object[] contextObjects) {

      if (ei.getMetadata() == null) {
         return true;
      }

      String privilege = (String) ei.getMetadata().get(PRIVILEGE_PROPERTY);
      if (StringUtils.isEmpty(privilege)) {
         return true;
      }

      // Every context object that has an entry must satisfy the expression; objects without one
      // are only logged, so if none has an entry the extension is kept.
      for (Object contextObject : contextObjects) {
         List<String> grantedPrivileges = privilegesByObj.get(contextObject);

         if (grantedPrivileges == null) {
            _logger.error("Null grantedPrivileges for: " + contextObject);
         } else if (!isPrivilegeGranted(privilege, grantedPrivileges)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Precluded ids are checked before required ones, and the first failing id decides. For "X,Y"
    * with granted [X], Y is missing and the result is false; with granted [X,Y] it is true.
    */
   private boolean isPrivilegeGranted(String privilege, List<String> grantedPrivileges) {
      // The value is a comma-separated list; each id is trimmed, so "A, !B" requires A and
      // precludes B.
      String[] privilegeIds = privilege.split(",");

      List<String> precluded = new ArrayList<String>();
      List<String> required = new ArrayList<String>();

      for (String privilegeId : privilegeIds) {
         privilegeId = privilegeId.trim();
         if (privilegeId.startsWith(PRECLUSION_SIGN)) {
            // Only the leading sign is stripped; the rest of the id is looked up as is.
            precluded.add(privilegeId.substring(1));
         } else {
            required.add(privilegeId);
         }
      }

      // Check if the precluded privileges are not granted
      for (String id : precluded) {
         // indexOf compares by String equality, so ids must match exactly, including case.
         if (grantedPrivileges.indexOf(id) != -1) {
            return false;
         }
      }

      // Check if the required privileges are granted
      for (String id : required) {
         if (grantedPrivileges.indexOf(id) == -1) {
            return false;
         }
      }

      return true;
   }

   @SuppressWarnings("unchecked")
   private boolean isPrivilegeCheckNeeded(List<ExtensionInfo> extensionInfos) {
      for (ExtensionInfo ei : extensionInfos) {
         // Applies the same test as the early returns in isExtensionValid: null metadata or an
         // empty privilege means no check is required.
         if (ei.getMetadata() != null &&
               StringUtils.isNotEmpty((String) ei.getMetadata().get(PRIVILEGE_PROPERTY))) {
            return true;
         }
      }
      return false;
   }

   private Object[] findContextObjects(Map<String, Object> filterContext) {
      Object contextObjects = filterContext.get(CONTEXT_OBJECTS);
      if (contextObjects == null) {
         // Without context objects, the root folders of all linked VCs are used
         return findRootFolders().toArray(new Object[0]);
      }

      // An array is used as is; any other single value is wrapped in a one-element array.
      if (contextObjects instanceof Object[]) {
         return (Object[]) contextObjects;
      }

      return new Object[] {contextObjects};
   }
}
