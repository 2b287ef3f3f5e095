/*
 * Carries the 1-, 5- and 15-minute load averages, copied field for field to and from a map under
 * the keys min1, min5 and min15.
 */
package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Map;

/** Load statistics for last 1 minute, 5 minutes and 15 minutes. */
public class LoadStats {

   public double min1;
   public double min5;
   public double min15;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("min1", min1);
      result.put("min5", min5);
      result.put("min15", min15);
      return result;
   }

   static LoadStats fromParam(Map<?, ?> data) {
      LoadStats result = new LoadStats();
      // Absent or non-numeric entries read as 0.0.
      result.min1 = MapUtil.getDouble(data, "min1");
      result.min5 = MapUtil.getDouble(data, "min5");
      result.min15 = MapUtil.getDouble(data, "min15");
      return result;
   }
}
