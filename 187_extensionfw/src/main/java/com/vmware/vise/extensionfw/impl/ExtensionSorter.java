package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.ExtensionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sorts the passed in extensions based on the preceding
 * IDs specified in the extension infos.
 */
public class ExtensionSorter {

   /**
    * Sentinel preceding id: an extension listing "NULL" among its preceding ids goes to the front
    * group, even if it also names a real extension.
    */
   private static final String FIRST_ID = "NULL";

   private List<ExtensionInfo> _extensions;
   private Map<String, List<ExtensionInfo>> _buckets = new HashMap<String, List<ExtensionInfo>>();
   private Map<String, List<ExtensionInfo>> _extensionsInfosByExtensionId =
      new HashMap<String, List<ExtensionInfo>>();

   /** the sorted ExtensionInfos */
   private List<ExtensionInfo> _sortedExtensions;

   /**
    * Sorts the extensions based on the "preceding" ID's specified in the extensionInfo
    * instances. Extensions whose preceding ID matches another extension's ID are placed
    * right after that extension; extensions with the preceding ID "NULL" come first.
    * The passed in list is reordered in place.
    */
   public void sort(List<ExtensionInfo> extensionInfos) {

      _extensions = extensionInfos;

      // copy list
      List<ExtensionInfo> extensionInfosWithoutPreceding = new LinkedList<ExtensionInfo>(extensionInfos);
      
      for (ExtensionInfo ei : _extensions) {
         addToExtensionIdList(ei);

         // form the buckets
         Set<String> precedingIds = ei.getPrecedingIds();
         if (precedingIds == null) {
            continue;
         }
         String precedingId = this.getPrecedingExtensionId(precedingIds);
         if (precedingId == null) {
            /* no preceding extension was found that exists within the extensions list;
             * just continue */
            continue;
         }
         
         this.addToBucket(precedingId, ei, extensionInfosWithoutPreceding);
      }
      
      // When no extension names a known predecessor, the input list is left untouched and
      // getSortedExtensions stays null.
      if (_buckets.isEmpty()) {
         // no changes have been made
         return;
      }
      
      int count = _extensions.size();

      _sortedExtensions = new ArrayList<ExtensionInfo>(count);

      // The "NULL" bucket and its descendants are emitted before all root extensions.
      List<ExtensionInfo> firstExtensions = _buckets.get(FIRST_ID);
      if (firstExtensions != null) {
         addSortedExtensions(firstExtensions);
      }

      addSortedExtensions(extensionInfosWithoutPreceding);

      // The caller's list is rewritten in place. Extensions whose preceding chain never reaches a
      // root or the "NULL" bucket (for example a cycle) are not emitted and so disappear from the
      // list.
      _extensions.clear();
      _extensions.addAll(_sortedExtensions);
   }
   
   /**
    * Gets the sorted extensions.
    */
   public List<ExtensionInfo> getSortedExtensions() {
      return _sortedExtensions;
   }
   
   /**
    * Gets the extension id whose bucket the extension should be placed in.
    * The returned id is in the passed in set of preceding extension Ids.
    * Returns null if there is no matching id
    */
   private String getPrecedingExtensionId(Set<String> ids) {
      if (ids.contains(FIRST_ID)) {
         return FIRST_ID;
      }

      // Picks the first match in list order, so with several known preceding ids the one appearing
      // earliest in the input decides the bucket.
      for (ExtensionInfo ei : _extensions) {
         if (ids.contains(ei.getId())) {
            return ei.getId();
         }
      }
      return null;
   }

   private void addToExtensionIdList(ExtensionInfo ex) {
      String id = ex.getId();
      List<ExtensionInfo> list = _extensionsInfosByExtensionId.get(id);
      if (list == null) {
         list = new ArrayList<ExtensionInfo>();
         _extensionsInfosByExtensionId.put(id, list);
      }
      list.add(ex);
   }
   
   /**
    * Adds the given extension to the specified bucket and id.
    */
   private void addToBucket(String bucketExtensionId, ExtensionInfo ei, 
         List<ExtensionInfo> extensionInfosWithoutPreceding) {
      
      List<ExtensionInfo> bucketExtensions = this._buckets.get(bucketExtensionId);
      if (bucketExtensions == null) {
         bucketExtensions = new ArrayList<ExtensionInfo>();
         this._buckets.put(bucketExtensionId, bucketExtensions);
      }
      bucketExtensions.add(ei);
      
      extensionInfosWithoutPreceding.remove(ei);
   }

   /**
    * Adds the given extensions to the sortedExtensions list - in the same order as they
    * occur in the extensions list; then recursively their child extensions which should
    * be injected afterwards
    *
    */
   private void addSortedExtensions(List<ExtensionInfo> extensions) {
      for (ExtensionInfo ei : extensions) {
         String id = ei.getId();
         
         // A null entry means this id was already emitted; that guards against duplicates and
         // stops recursion on repeated ids.
         List<ExtensionInfo> extensionInfosWithSameId = _extensionsInfosByExtensionId.get(id);
         if (extensionInfosWithSameId == null) {
            continue;
         }
         
         // All infos sharing this id are emitted together, right where the first of them is
         // reached.
         _sortedExtensions.addAll(extensionInfosWithSameId);
         
         _extensionsInfosByExtensionId.remove(id);
         
         List<ExtensionInfo> bucketExtensions = _buckets.get(id);
         if (bucketExtensions != null) {
            addSortedExtensions(bucketExtensions);
         }
      }
   }
   
}
