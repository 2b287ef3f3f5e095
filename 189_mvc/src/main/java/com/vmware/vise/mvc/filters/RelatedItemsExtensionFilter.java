/*
 * Hides extensions whose id ends with "related" unless the related items manager reports at least
 * one related item for the selected object. Extensions with other ids always pass. Filtering
 * happens only when the context holds exactly one object; otherwise the input list is returned
 * unchanged. A lookup that throws drops that extension after logging.
 */
package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.mvc.relateditems.RelatedItemsManager;
import com.vmware.vise.mvc.relateditems.model.RelatedItemSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RelatedItemsExtensionFilter implements ExtensionObjectFilter {

   private static final String CONTEXT_OBJECTS = "contextObjects";
   /**
    * Matched against the end of the extension id, so "vm.related" matches and "vm.relatedList"
    * does not.
    */
   private static final String RELATED_OBJECTS_VIEWID_SUFFIX = "related";

   private final PropertyInfo[] _contextProperties;
   private final RelatedItemsManager _relatedItemsManager;
   private static final Log _logger =
         LogFactory.getLog(RelatedItemsExtensionFilter.class);

   public RelatedItemsExtensionFilter(RelatedItemsManager relatedItemsManager) {
      // The manager is stored without a null check, and apply uses it only for ids with the
      // suffix.
      _relatedItemsManager = relatedItemsManager;
      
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
      // The filter takes no per-extension filter properties.
      return null;
   }

   @Override
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos,
         Map<String, Object> filterContext) {
      Object[] contextObjects = this.getContextObjects(filterContext);
      // A missing context key is wrapped by getContextObjects into a one-element array holding
      // null, so it counts as a single object and null is passed to the manager.
      if (contextObjects.length != 1) {
         // Only applies when we are processing the selection context of a single object
         return extensionInfos;
      }

      Object contextObject = contextObjects[0];

      List<ExtensionInfo> result = new ArrayList<ExtensionInfo>();
      for (ExtensionInfo extInfo : extensionInfos) {
         if (!extInfo.getId().endsWith(RELATED_OBJECTS_VIEWID_SUFFIX)) {
            result.add(extInfo);
            continue;
         }

         try {
            // The extension id is passed as the view id; the result decides whether the extension
            // is kept.
            RelatedItemSummary[] relatedItems =
                  _relatedItemsManager.getRelatedItemsSummary(contextObject, null, false, false,
                        extInfo.getId());
            if (relatedItems.length > 0) {
               result.add(extInfo);
            }
         } catch (Exception e) {
            _logger.error("Error while retrieving RelationSpecs for viewId: " + extInfo.getId(), e);
         }
      }
      return result;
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
