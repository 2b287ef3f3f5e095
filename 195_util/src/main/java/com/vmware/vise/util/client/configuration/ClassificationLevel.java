/*
 * Lists data classification levels and parses a free-text level into one of them.
 */
package com.vmware.vise.util.client.configuration;

import org.apache.commons.lang3.StringUtils;

/**
 * The classification level of the data.
 */
public enum ClassificationLevel {
   NONE,
   UNCLASSIFIED,
   CUI,
   CONFIDENTIAL,
   SECRET,
   TOP_SECRET,
   TOP_SECRET_SCI;

   /**
    * Matching ignores case and never fails: null or empty input, "none" and any unrecognised text
    * all give NONE. For example "Controlled" and "CUI" give CUI, and "TopSecret" gives TOP_SECRET,
    * while "top_secret" falls through to NONE.
    */
   public static ClassificationLevel from(String level) {
      if (StringUtils.isEmpty(level)) {
         return ClassificationLevel.NONE;
      }
      switch (level.toLowerCase()) {
         case "unclassified":
            return ClassificationLevel.UNCLASSIFIED;
         case "cui":
         case "controlled":
            return ClassificationLevel.CUI;
         case "confidential":
            return ClassificationLevel.CONFIDENTIAL;
         case "secret":
            return ClassificationLevel.SECRET;
         case "topsecret":
            return ClassificationLevel.TOP_SECRET;
         case "topsecret_sci":
            return ClassificationLevel.TOP_SECRET_SCI;
         case "none":
         default:
            return ClassificationLevel.NONE;
      }
   }
}
