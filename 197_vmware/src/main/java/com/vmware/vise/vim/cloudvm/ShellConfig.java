/*
 * Holds whether shell access is enabled and its timeout, exchanged with a map under the keys
 * enabled and timeout.
 */
package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Map;

/**
 * Bash shell access auth configuration
 */
public class ShellConfig
{
   /** Enabled */
   public boolean enabled;

   /** Overall timeout */
   public int timeout;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("enabled", enabled);
      result.put("timeout", timeout);
      return result;
   }

   static ShellConfig fromParam(Map<?, ?> data) {
      ShellConfig result = new ShellConfig();
      // A missing enabled entry throws when it is unboxed; a missing timeout reads as 0.
      result.enabled = (Boolean) data.get("enabled");
      result.timeout = MapUtil.getInt(data, "timeout");
      return result;
   }
}
