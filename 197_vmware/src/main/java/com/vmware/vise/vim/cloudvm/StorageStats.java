/*
 * Holds used and total size in kilobytes for one named storage item, converted to and from a map;
 * fromArray converts an array of such maps and keeps their order.
 */
package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Map;

public class StorageStats {

   public String name;
   public long usedKBytes;
   public long totalKBytes;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("name", name);
      result.put("usedKBytes", usedKBytes);
      result.put("totalKBytes", totalKBytes);
      return result;
   }

   static StorageStats fromParam(Map<?, ?> data) {
      StorageStats result = new StorageStats();
      result.name = (String)data.get("name");
      // Sizes are read as longs through MapUtil, so absent or non-numeric values become 0.
      result.usedKBytes = MapUtil.getLong(data, "usedKBytes");
      result.totalKBytes = MapUtil.getLong(data, "totalKBytes");
      return result;
   }

   static StorageStats[] fromArray(Object[] objects) {
      StorageStats[] result = new StorageStats[objects.length];
      for(int i = 0; i < objects.length; ++i) {
         result[i] = fromParam((Map<?, ?>)objects[i]);
      }
      return result;
   }
}
