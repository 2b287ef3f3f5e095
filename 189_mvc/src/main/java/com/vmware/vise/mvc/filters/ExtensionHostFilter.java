/*
 * Removes extensions whose "requiresHostedExtensions" metadata is true but whose hosted points
 * currently yield no extension objects; every other extension is kept. For a flagged extension,
 * each hosted point id is queried through the extension service with the same filter context. The
 * first point that returns a non-empty list keeps the extension. A flagged extension with no
 * hosted point ids is logged and dropped.
 */
package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PropertyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Filters extensions depending on whether the extension hosts child extensions.
 */
public class ExtensionHostFilter implements ExtensionObjectFilter {
   private static final Log _logger =
         LogFactory.getLog(ExtensionHostFilter.class);

   private static final String REQUIRES_HOSTED_EXTENSIONS = "requiresHostedExtensions";

   private final PropertyInfo[] _filterProperties;

   private ExtensionService _extensionService;

   /**
    * Creates an instance of this class.
    * @param extensionService the extension service.
    */
   public ExtensionHostFilter(ExtensionService extensionService) {
      _extensionService = extensionService;

      PropertyInfo filterProp = new PropertyInfo();
      filterProp.name = REQUIRES_HOSTED_EXTENSIONS;
      // Boolean-typed required property, so only extensions declaring this metadata reach apply.
      filterProp.type = Boolean.class.getName();
      filterProp.optional = false;
      this._filterProperties = new PropertyInfo[] { filterProp };
   }

   @Override
   public boolean returnsInstantly() {
      // False because apply asks the extension service for the objects hosted at each point.
      return false;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return null; // this filter does not require any context properties
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }

   @Override
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos,
                                    Map<String, Object> filterContext) {
      List<ExtensionInfo> result = new ArrayList<>();
      for (ExtensionInfo ei : extensionInfos) {
         Boolean requiresHostedExtensions =
               (Boolean) ei.getMetadata().get(REQUIRES_HOSTED_EXTENSIONS);

         // Null or false metadata skips the check and the extension is kept.
         if (requiresHostedExtensions != null && requiresHostedExtensions) {
            String[] hostedPoints = ei.getHostedPointsIds();
            // A null or empty array of hosted point ids means nothing can be hosted, so the
            // extension is dropped.
            if (ArrayUtils.isEmpty(hostedPoints)) {
               _logger.error("ExtensionHostFilter: Extension with id '"
                     + ei.getId() + "' should specify at least 1 hostedPoint.");
               continue;
            }
            for (String pointId : hostedPoints) {
               List<Object> hostExtensionObjects =
                     _extensionService.
                           getExtensionObjects(pointId, filterContext, false);

               if (hostExtensionObjects == null ||
                   hostExtensionObjects.isEmpty()) { // no extensions hosted
                  continue;
               } else { // keep the extension since it hosts at least one item
                  result.add(ei);
                  // Break stops after the first non-empty point so the extension is added only
                  // once.
                  break;
               }
            }
         } else {
            result.add(ei);
         }
      }
      return result;
   }
}
