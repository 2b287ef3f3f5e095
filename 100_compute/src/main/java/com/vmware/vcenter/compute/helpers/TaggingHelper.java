package com.vmware.vcenter.compute.helpers;

import com.vmware.cis.core.tagging.internal.impl.TagAssociationManagerImpl;
import com.vmware.cis.core.tagging.internal.model.CategoryInfoInt;
import com.vmware.cis.core.tagging.internal.model.TagInfoInt;
import com.vmware.vcenter.compute.TagAndType;
import com.vmware.vcenter.compute.policies.TagUsageTypes;

import java.util.HashMap;
import java.util.Map;

/**
 * Class providing helper functions for dealing with tagging.
 */
public class TaggingHelper {
   /**
    * Holds a cache of tag and category names keyed by tag id, used to fill in usage summaries.
    */
   private TagAssociationManagerImpl _tagAssociationManager;

   /**
    * Cached tag and category names for a tag
    */
   private class TagSummaryInt {
      private String _tagName;
      private String _categoryName;
   }
   private Map<String, TagSummaryInt> _tagSummaryMap =
         new HashMap< String, TagSummaryInt>();

   TaggingHelper(TagAssociationManagerImpl mgr) {
      _tagAssociationManager = mgr;
   }

   /**
    * Can the tag's category be associated with the given object type?
    * @param tagId
    * @param objectType
    */
   public boolean validateTag(String tagId, String objectType) {
      // Returns false when the category cannot be found for the tag.
      CategoryInfoInt catInfo = _tagAssociationManager.getCategoryInfo(tagId);
      if (catInfo != null) {
         return catInfo.hasAssociableVmodl1Type(objectType);
      }

      return false;
   }

   /**
    * Verify that tag and its category exist; if they do, refresh the cached
    * names for the tag.
    *
    * @param tagId
    */
   public boolean checkTag(String tagId) {
      CategoryInfoInt catInfo = _tagAssociationManager.getCategoryInfo(tagId);
      if(catInfo != null) {
         TagInfoInt tagInfo = _tagAssociationManager.getTagInfo(tagId);
         if(tagInfo != null) {
            // Updates only tags that are already cached. It never adds new entries, so only
            // getUsageSummary populates the cache.
            updateTagSummaryNames(tagId, catInfo.getName(), tagInfo.getName());
            return true;
         }
      }

      return false;
   }

   /**
    * Update the tag summary names as needed
    *
    * @param tagId
    * @param categoryName
    * @param tagName
    */
   private synchronized void updateTagSummaryNames(String tagId, String categoryName, String tagName) {
      TagSummaryInt tsi = _tagSummaryMap.get(tagId);
      if (tsi != null) {
         tsi._categoryName = categoryName;
         tsi._tagName = tagName;
      }
   }

   private String getTagName(String tagId) {
      TagInfoInt tagInfo = _tagAssociationManager.getTagInfo(tagId);
      // A missing tag gives an empty name, and that empty name is cached until checkTag refreshes
      // it.
      return tagInfo != null ? tagInfo.getName() : "";
   }

   private String getCategoryName(String tagId) {
      CategoryInfoInt catInfo = _tagAssociationManager.getCategoryInfo(tagId);
      return catInfo != null ? catInfo.getName() : "";
   }

   /**
    * Synchronized together with the other cache methods, so reads and writes of _tagSummaryMap are
    * serialized.
    */
   public synchronized TagUsageTypes.Summary getUsageSummary(String policyId, TagAndType tat) {
      TagUsageTypes.Summary summary = new TagUsageTypes.Summary();
      summary.setPolicy(policyId);

      String tagId = tat.getTag();
      summary.setTag(tagId);
      summary.setTagType(tat.getType());

      // If the name cache does not already have the tag then add it
      TagSummaryInt tsi = _tagSummaryMap.get(tagId);
      // The first call for a tag makes two lookups. Later calls use the cached names, which can be
      // stale until checkTag or removeTagSummary changes them.
      if (tsi == null) {
         tsi = new TagSummaryInt();
         tsi._tagName = getTagName(tagId);
         tsi._categoryName = getCategoryName(tagId);

         _tagSummaryMap.put(tagId, tsi);
      }

      summary.setTagName(tsi._tagName);
      summary.setCategoryName(tsi._categoryName);

      return summary;
   }

   /**
    * Remove the cached names for a tag.
    *
    * @param tagId
    */
   public synchronized void removeTagSummary(String tagId) {
      _tagSummaryMap.remove(tagId);
   }
}
