/*
 * Collects the objects contributed to every extension point that a given extension hosts,
 * evaluated against an optional context object. getFilterContext resolves the object id to a
 * reference and wraps it in a map under "contextObjects", or returns null when the id or the
 * reference is null. The lookup methods build that map once and pass it, possibly null, to the
 * extension service for each hosted point, concatenating the results in point order. An optional
 * predicate skips individual point ids.
 */
package com.vmware.vise.mvc.util;

import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.util.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtensionServiceUtil {
   public static Map<String, Object> getFilterContext(ObjectReferenceService objRefService,
                                                      String objectId) {

      Object ref = null;
      if (objectId != null) {
         ref = objRefService.getReference(objectId, true);
      }
      Map<String, Object> filterContext = null;
      if (ref != null) {
         filterContext = new HashMap<String, Object>();
         // The reference is wrapped in a one-element array, the shape read back as
         // "contextObjects".
         filterContext.put("contextObjects", new Object[] {ref});
      }

      return filterContext;
   }

   public static <T> List<T> getHostedExtensionObjectsByExtensionId(ExtensionService extensionService,
                                                                    String extensionId,
                                                                    ObjectReferenceService objRefService,
                                                                    String objectId) throws Exception {
      // Delegates with a null predicate, so no hosted point is skipped.
      return getHostedExtensionObjectsByExtensionId(extensionService, extensionId,
                                                    objRefService, objectId, null);
   }

   public static <T> List<T> getHostedExtensionObjectsByExtensionId(ExtensionService extensionService,
                                                                    String extensionId,
                                                                    ObjectReferenceService objRefService,
                                                                    String objectId,
                                                                    Predicate<String> skipEvaluation)
                                                                    throws Exception {
      ExtensionInfo ei = extensionService.getExtensionInfo(extensionId);
      // No hosted points yields the immutable Collections.emptyList(), so callers must not add to
      // the returned list in that case.
      if (ei.getHostedPointsIds() == null ||
         ei.getHostedPointsIds().length == 0) {
         return Collections.emptyList();
      }

      // Built once outside the loop and shared by every hosted point query.
      Map<String, Object> filterContext =
                           ExtensionServiceUtil.getFilterContext(objRefService, objectId);

      List<T> result = new ArrayList<T>();

      for (String pointId : ei.getHostedPointsIds()) {
         // A predicate returning true for a point id skips that point; a null predicate evaluates
         // every point.
         if (skipEvaluation == null || !skipEvaluation.evaluate(pointId)) {
            result.addAll(extensionService.<T>getExtensionObjects(
                               pointId, filterContext, true));
         }
      }

      return result;
   }
}
