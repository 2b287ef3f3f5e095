/*
 * Helps controllers collect extension objects for every extension point that an extension hosts,
 * optionally scoped to one object. getFilterContext wraps that object's reference into a filter
 * context. The five-argument getHostedExtensionObjectsByExtensionId queries the ExtensionService
 * once for each hosted point id and joins the results into one list. The four-argument overload
 * delegates to it with no skip predicate.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.util.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExtensionServiceUtil {
   private static final Log _logger =
         LogFactory.getLog(ExtensionServiceUtil.class);

   private static final String ONLY_LOCAL_FILTERS = "onlyLocalFilters";

   /**
    * Returns null, not an empty map, when objectId is null or resolves to no reference; otherwise
    * it returns a map whose contextObjects entry is a one-element array holding that reference.
    */
   public static Map<String, Object> getFilterContext(
         ObjectReferenceService objRefService, String objectId)
   {
      Object ref = null;
      if (objectId != null) {
         ref = objRefService.getReference(objectId, true);
      }
      Map<String, Object> filterContext = null;
      if (ref != null) {
         filterContext = new HashMap<String, Object>();
         filterContext.put("contextObjects",
               new Object[] { ref });
      }
      return filterContext;
   }

   /**
    * @param objectId
    *           can be null
    */
   public static <T> List<T> getHostedExtensionObjectsByExtensionId(
         ExtensionService extensionService, String extensionId,
         ObjectReferenceService objRefService, String objectId)
         throws Exception {

      return getHostedExtensionObjectsByExtensionId(extensionService,
            extensionId, objRefService, objectId, null);

   }

   /**
    * @param objectId
    *           can be null
    * @param skipEvaluation
    *           based on the point id decides whether the point is skipped
    */
   public static <T> List<T> getHostedExtensionObjectsByExtensionId(
         ExtensionService extensionService, String extensionId,
         ObjectReferenceService objRefService, String objectId,
         Predicate<String> skipEvaluation) throws Exception {

      ExtensionInfo ei = extensionService.getExtensionInfo(extensionId);

      // An extension that hosts no points yields an empty list, and no filter context is built.
      if (ei.getHostedPointsIds() == null || ei.getHostedPointsIds().length == 0) {
         return Collections.emptyList();
      }

      // The context is built once and shared by every point query below.
      Map<String, Object> filterContext = ExtensionServiceUtil
            .getFilterContext(objRefService, objectId);

      List<T> result = new ArrayList<T>();
      for (String pointId : ei.getHostedPointsIds()) {
         // A point for which the predicate returns true is left out; a null predicate keeps every
         // point.
         if(skipEvaluation != null && skipEvaluation.evaluate(pointId)) {
            continue;
         }
         result.addAll(extensionService.getExtensionObjects(pointId,
               filterContext, true));
      }

      return result;
   }
}
