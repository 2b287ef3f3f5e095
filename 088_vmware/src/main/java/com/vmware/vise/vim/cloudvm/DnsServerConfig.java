/*
 * Converts a DNS server setting to and from the Map form keyed "mode" and "servers"; the mode enum
 * travels as its lowercase name and is read back by uppercasing it.
 */
package com.vmware.vise.vim.cloudvm;

import com.vmware.vise.core.model.data;
import com.vmware.vise.util.ArrayUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Data object for vm.network.config.DnsServerConfig
 */
@data(base = "Object")
public class DnsServerConfig {
   public Mode mode;
   public String[] servers;

   /**
    * mode must be set, or toString throws NullPointerException.
    */
   Map<?, ?> toParam() {
      Map<String, Object> map = new HashMap<String, Object>();

      map.put("mode", mode.toString().toLowerCase());
      map.put("servers", ArrayUtil.toSafe(servers, String.class));

      return map;
   }

   static DnsServerConfig fromParam(final Map<?, ?> map) {
      DnsServerConfig cfg = new DnsServerConfig();

      // A missing "mode" throws NullPointerException and an unknown name IllegalArgumentException.
      cfg.mode = Mode.valueOf(((String) map.get("mode")).toUpperCase(Locale.ENGLISH));
      Object[] rawObj = (Object[]) map.get("servers");

      // Copied element by element because the stored array may have runtime type Object[], which a
      // direct String[] cast would reject.
      cfg.servers = new String[rawObj.length];
      for (int i = 0; i < rawObj.length; i++) {
         cfg.servers[i] = (String) rawObj[i];
      }

      return cfg;
   }
}
