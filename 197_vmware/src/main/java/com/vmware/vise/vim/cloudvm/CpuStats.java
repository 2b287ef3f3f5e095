package com.vmware.vise.vim.cloudvm;

import java.util.Map;

/**
 *  Real-time CPU stats
 */
public class CpuStats {
   public double used;
   public double total;
   /**
    * Never set by fromParam, so it stays 0.
    */
   public int timeIntervalMins;

   static CpuStats fromParam(Map<?, ?> data) {
      CpuStats result = new CpuStats();

      // Missing or non-numeric fields count as 0.
      double user = MapUtil.getDouble(data, "user");
      double nice = MapUtil.getDouble(data, "nice");
      double sys = MapUtil.getDouble(data, "sys");

      // calculate used as one number (user+nice+sys)
      result.used = user + nice + sys;

      // total CPU is not known; -1 marks it as unavailable
      result.total = -1;

      return result;
   }
}
