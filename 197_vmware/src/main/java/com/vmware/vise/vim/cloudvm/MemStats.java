/*
 * Carries total and free memory as longs, exchanged with a map under the keys total and free.
 */
package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Map;

/** Memory statistics */
public class MemStats {

   public long total;
   public long free;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("total", total);
      result.put("free", free);
      return result;
   }

   static MemStats fromParam(Map<?, ?> data) {
      MemStats result = new MemStats();
      // Absent or non-numeric values read as 0.
      result.total = MapUtil.getLong(data, "total");
      result.free = MapUtil.getLong(data, "free");
      return result;
   }
}
