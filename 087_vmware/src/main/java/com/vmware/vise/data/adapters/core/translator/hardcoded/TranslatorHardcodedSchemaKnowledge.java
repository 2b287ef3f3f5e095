/*
 * Answers two yes/no questions that translation asks about core property paths: whether a property
 * holds an array, and whether it must stay unqualified. All the data is static and read-only, so
 * the methods need no instance and no call order.
 */
package com.vmware.vise.data.adapters.core.translator.hardcoded;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * Class provides schema knowledge that needs to exist in that way, because the appropriate VISE
 * concepts are either vague (if not missing), hacks that should be get rid of, or simply not supported
 * 
 */
public final class TranslatorHardcodedSchemaKnowledge {
   private static final String PROPERTY_STORAGEPOD_CLUSTER 
      = "StoragePod/cluster";

   private static final String PROPERTY_PORTGROUP_ZONES
   = "com.vmware.wcp.VsphereDistributedPortgroupZones/zones";

   public static boolean isArrayProperty(String coreProperty) {
      assert coreProperty != null;

      // Suffix matches apply to any type, so "VirtualMachine/customFields" or "Folder/tags" is an
      // array without a set entry.
      if (coreProperty.endsWith("/customFields")) {
         return true;
      }

      if (coreProperty.endsWith("/tags")) {
         return true;
      }


      // Exact lookup only: "StoragePod/cluster" is an array, but "StoragePod/clusters" is not.
      return ARRAY_PROPS.contains(coreProperty);
   }

   public static boolean mustNotQualifyProperty(String coreProperty) {
      assert coreProperty != null;

      // Only the bare names match; a qualified "Foo/primaryIconId" returns false.
      if (coreProperty.equals("primaryIconId")) {
         return true;
      }

      if (coreProperty.equals("labelIds")) {
         return true;
      }

      return false;
   }

   /**
    * A hash set keeps contains() constant-time, and the unmodifiable wrapper blocks changes at run
    * time.
    */
   private static final Collection<String> ARRAY_PROPS = Collections.unmodifiableCollection(
            new LinkedHashSet<String>(Arrays.asList(new String[] {
                     "com.vmware.cis.tagging.TagModel/usedBy",
                     "com.vmware.cis.tagging.CategoryModel/usedBy",
                     "com.vmware.cis.tagging.CategoryModel/associableTypes",
                     "com.vmware.cis.tagging.CategoryModel/tags",
                     "inventoryservice:InventoryServiceCategory/associableEntityType",
                     "inventoryservice:InventoryServiceCategory/associableEntityTypeName",
                     "inventoryservice:InventoryServiceCategory/childTags",
                     "StoragePod/cluster",
                     PROPERTY_PORTGROUP_ZONES,
            })
   ));

}
