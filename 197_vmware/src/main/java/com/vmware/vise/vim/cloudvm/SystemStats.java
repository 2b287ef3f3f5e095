/*
 * Holds uptime and idle values and converts them to and from maps keyed "uptime" and "idle";
 * fromArray applies fromParam to each element of an array.
 */
package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Map;

/**
 * Bean that has system statistics (idle,uptime,...).
 */
public class SystemStats {

   /**
    * Up time.
    */
   public double uptime;

   /**
    * Idle(time).
    */
   public double idle;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("uptime", uptime);
      result.put("idle", idle);
      return result;
   }

   static SystemStats fromParam(Map<?, ?> data) {
      SystemStats result = new SystemStats();
      result.uptime = MapUtil.getDouble(data, "uptime");
      result.idle = MapUtil.getDouble(data, "idle");
      return result;
   }

   static SystemStats[] fromArray(Object[] objects) {
      SystemStats result[] = new SystemStats[objects.length];
      for (int i = 0; i < objects.length; i++) {
         // Each element must be a Map or the cast throws ClassCastException; an empty input yields
         // an empty array.
         result[i] = fromParam((Map<?, ?>) objects[i]);
      }
      return result;
   }
}
