package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Map;

/**
 * Delay and reason of a power operation
 */
public class PowerOperationConfig
{
   /** Time delay before power operation is executed */
   public long delay;
   /** Power operation reason */
   public String reason;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("delay", delay);
      result.put("reason", reason);
      return result;
   }

   static PowerOperationConfig fromParam(Map<?, ?> data) {
      PowerOperationConfig result = new PowerOperationConfig();
      // Missing delay reads as 0.
      result.delay = MapUtil.getLong(data, "delay");
      result.reason = (String)data.get("reason");
      return result;
   }
}
