/*
 * Works out which property names a list view must fetch so its columns can be filled. It looks up
 * the list view's extension, takes its single hosted point as the column extension point, and
 * merges the requestedProperties of every column registered there. When the lookup throws, finds
 * no extension, or yields no properties, the fixed default names are returned instead.
 */
package com.vmware.vise.mvc.lists.util;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.mvc.lists.ColumnDataSourceInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.CollectionUtils;

public class ListUtil {
   private static final Log _logger = LogFactory.getLog(ListUtil.class);

   /**
    * The same array instance is returned each time the defaults apply, so callers must not modify
    * it.
    */
   protected static final String[] DEFAULT_PROPERTIES = new String[] {
      "name",
      "primaryIconId",
      "labelIds"
   };

   /**
    * Gets the list of properties that should be fetched in order for
    * the columns in the ListView identified by listViewId to be populated
    */
   public static String[] getPropertiesToFetch(
                                          ExtensionService extensionService,
                                          String listViewId) {
      ExtensionInfo ei = null;
      try {
         ei = extensionService.getExtensionInfo(listViewId);
      } catch (Exception ex) {
         _logger.error(
               "Error when fetching extension info for " +
               listViewId
               );
         return DEFAULT_PROPERTIES;
      }
      if (ei == null) {
         return DEFAULT_PROPERTIES;
      }

      // More than one hosted point is rejected with an exception rather than picking one.
      if (ei.getHostedPointsIds().length > 1) {
         throw new IllegalArgumentException(
               "Multiple hosted point ids not supported, extension id: "
               + listViewId);
      }
      String columnPointId = ei.getHostedPointsIds()[0];

      ArrayList<String> properties = new ArrayList<String>();
      List<ColumnDataSourceInfo> columns =
         extensionService.getExtensionObjects(columnPointId, null, false);
      for (ColumnDataSourceInfo column : columns) {
         if (column.requestedProperties == null) {
            continue;
         }
         // Appends every element with no de-duplication, so columns requesting ["name"] and
         // ["name","host"] give ["name","name","host"].
         CollectionUtils.mergeArrayIntoCollection(
             column.requestedProperties, properties);
      }
      if (properties.size() == 0) {
         return DEFAULT_PROPERTIES;
      }

      return properties.toArray(new String[0]);
   }

}
