package com.vmware.vise.mvc.util;

import com.vmware.vise.util.i18n.ResourceUtil;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static helpers for text lookup in the "CommonMvc" bundle and for building tagging label
 * suffixes.
 */
public class CommonUtils {
   private static final Log _logger = LogFactory.getLog(CommonUtils.class);
   public static final String RESOURCE_BUNDLE = "CommonMvc";
   public static final String RESOURCE_BUNDLE_COMMON = "Common";
   public static final String SEMICOLON = ";";
   public static final String COLON = ":";

   public static String text(String key) {
      return ResourceUtil.getString(CommonUtils.RESOURCE_BUNDLE, key,
                        CommonUtils.class.getClassLoader());
   }

   public static String text(String key, String... parameters) {
      return ResourceUtil.getString(
                        CommonUtils.RESOURCE_BUNDLE, key,
                        parameters,
                        CommonUtils.class.getClassLoader());
   }

   /**
    * Helper to build the tagging category/tag description displayed in the UI.<br/>
    * Non-null return for at least a tag label (without tag category label prefixed), and return
    * with format as: " (Tag1, Tag2, ...TagN)".<br/>
    * Null return for various reason for empty result.<br/>
    * 
    * @param labelIdsStr
    *    Tagging label id(s) in format of "nameSpace:resourceKey;nameSpace:resourceKey;..."
    * @param resourceMapByBundle
    *    Non-null tagging labels map by tag category nameSpace
    * @param delimiter
    *    The delimiter between changed tag labels
    * @param defaultBundle
    *    Default name space to retrieve tag labels if tagging label id doesn't contain it
    * @return See method description
    */
   public static String getTaggingLabel(final String labelIdsStr, 
                           final Map<String, Map<String, String>> resourceMapByBundle, 
                           String delimiter, 
                           String defaultBundle) {
      Validate.notNull(resourceMapByBundle);
      
      if (StringUtils.isEmpty(labelIdsStr)) {
         return null;
      }
      
      if (StringUtils.isEmpty(delimiter)) {
         // By default using COMMA for delimiter
         delimiter = ", ";
      }
      
      if (StringUtils.isEmpty(defaultBundle)) {
         defaultBundle = RESOURCE_BUNDLE_COMMON;
      }
      
      // Empty before the first label and set to the delimiter after it, so separators go only
      // between labels: "a:x;b:y" gives " (X, Y)".
      String loopDelimiter = "";
      StringBuilder labels = new StringBuilder();
      // Empty segments, as in "a:x;;b:y" or a trailing ";", are skipped, so they add neither a
      // label nor a separator.
      String[] labelIds = labelIdsStr.split(SEMICOLON);
      for (String labelId : labelIds) {
         if (StringUtils.isEmpty(labelId)) {
            continue;
         }
         Map<String, String> resourceMap = null;
         String[] tokens = labelId.split(COLON);
         String tokenId = null;
         String label = null;
         // An id with more than one colon, such as "a:b:c", matches neither branch, so the map
         // stays null, a warning is logged and the raw id is shown.
         if (tokens.length == 2) {
            resourceMap = resourceMapByBundle.get(tokens[0]);
            tokenId = tokens[1];
         } else if (tokens.length == 1) {
            resourceMap = resourceMapByBundle.get(defaultBundle);
            tokenId = tokens[0];
         } // Otherwise invalid tag label id
         
         if (resourceMap != null) {
            label = resourceMap.get(tokenId);
         } else {
            _logger.warn(String.format("resourceMap is null for [labelId=%s]", labelId));
         }

         // Display tagging label id as fall back
         if (label == null) {
            label = labelId;
         }
         
         labels.append(loopDelimiter).append(label);
         loopDelimiter = delimiter;
      }
      
      // Null rather than " ()" when every segment was empty, such as ";;", so callers can tell
      // there is no label.
      String result = null;
      if (labels.length() > 0) {
         result = " (" + labels.toString() + ")";
      }
      
      return result;
   }
}
