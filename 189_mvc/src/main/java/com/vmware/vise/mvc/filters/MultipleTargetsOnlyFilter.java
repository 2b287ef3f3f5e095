package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Filters a list of given ExtensionInfos based on whether it is valid
 * with a single target, or only valid when multiple targets are supplied.
 * <p>
 * Metadata field "requiresMultipleTargets" indicates whether the extension needs multiple targets, and
 * if the number of supplied targets is not more than 1 AND "requiresMultipleTargets" is
 * equal to Boolean.TRUE, this filter will remove that ExtensionInfo.
 *
 */
public class MultipleTargetsOnlyFilter implements ExtensionObjectFilter {

   private static final String REQUIRES_MULTIPLE_TARGETS = "requiresMultipleTargets";
   private static final String CONTEXT_OBJECTS = "contextObjects";

   private final PropertyInfo[] _filterProperties;
   private final PropertyInfo[] _contextProperties;

   public MultipleTargetsOnlyFilter() {
      PropertyInfo filterProp = new PropertyInfo();
      filterProp.name = REQUIRES_MULTIPLE_TARGETS;
      filterProp.type = Boolean.class.getName();
      filterProp.optional = false;
      _filterProperties = new PropertyInfo[] { filterProp };

      PropertyInfo contextProp = new PropertyInfo();
      contextProp.name = CONTEXT_OBJECTS;
      contextProp.type = Object[].class.getName();
      contextProp.optional = false;
      _contextProperties = new PropertyInfo[] { contextProp };
   }

   @Override
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos, Map<String, Object> filterContext) {
      // Unlike FolderTypeFilter, a null filterContext throws here, and a missing entry becomes a
      // one-element array holding null, so it counts as a single target.
      Object[] contextObjects = getContextObjects(filterContext);

      // For each ExtensionInfo, check if there is a metadata property with key
      // "requiresMultipleTargets". If there is one, check the boolean value
      // of that property. If the extensionInfo requires multiple targets,
      // and our contextObject actually has a single object, we filter that
      // ExtensionInfo. In any other case, we add the ExtensionInfo to our
      // result set.

      if (contextObjects.length > 1) {
         // no need to filter if there are multiple targets
         return extensionInfos;
      }

      List<ExtensionInfo> result = new ArrayList<ExtensionInfo>();
      for (ExtensionInfo ei : extensionInfos) {
         // The cast assumes a Boolean; a String "true" throws ClassCastException. Missing metadata
         // for the key keeps the extension, while a null metadata map throws.
         Boolean onlyMultipleTargets = (Boolean)ei.getMetadata().get(REQUIRES_MULTIPLE_TARGETS);
         if (onlyMultipleTargets != null && onlyMultipleTargets) {
            // skip extensions that aren't to be shown when contextObjects has one target
            continue;
         }
         result.add(ei);
      }

      return result;
   }

   @Override
   public boolean returnsInstantly() {
      return true;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return _contextProperties;
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }

   private Object[] getContextObjects(Map<String, Object> filterContext) {
      Object contextObjects = filterContext.get(CONTEXT_OBJECTS);

      Object[] objectArr;
      if (contextObjects instanceof Object[]) {
         objectArr = (Object[]) contextObjects;
      } else {
         objectArr = new Object[] { contextObjects };
      }
      return objectArr;
   }
}
