/*
 * Holds swap-in and swap-out rates as doubles, exchanged with a map under the keys inRate and
 * outRate.
 */
package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Map;

/**
 * Swap in and out rates
 */
public class SwapStats {

   public double inRate;
   public double outRate;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("inRate", inRate);
      result.put("outRate", outRate);
      return result;
   }

   static SwapStats fromParam(Map<?, ?> data) {
      SwapStats result = new SwapStats();
      // Absent or non-numeric rates read as 0.0 through MapUtil.
      result.inRate = MapUtil.getDouble(data, "inRate");
      result.outRate = MapUtil.getDouble(data, "outRate");
      return result;
   }
}
