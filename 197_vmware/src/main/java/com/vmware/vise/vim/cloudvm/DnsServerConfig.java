/*
 * Converts a VM's DNS settings between this object and a loosely typed map, writing the mode as a
 * lowercase name and reading it back case-insensitively.
 */
package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;

/**
 * DNS server configuration of the VM
 */
public class DnsServerConfig
{
   public enum Mode
   {
      DHCP,
      STATIC
   }

   /** DNS server address mode */
   public Mode mode;
   /** DNS servers */
   public String[] servers;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("mode", mode.toString().toLowerCase());
      // A null server array is sent as an empty array rather than as null.
      result.put("servers", ArrayUtils.nullToEmpty(servers, String[].class));
      return result;
   }

   static DnsServerConfig fromParam(Map<?, ?> data) {
      DnsServerConfig result = new DnsServerConfig();
      // A missing mode, or a value other than dhcp or static in any case, throws; servers must be
      // an Object[] whose elements are strings.
      result.mode = Mode.valueOf(((String)data.get("mode")).toUpperCase(Locale.ENGLISH));
      final Object[] servers = (Object[])data.get("servers");
      result.servers = new String[servers.length];
      for (int i = 0; i < servers.length; ++i) {
         result.servers[i] = (String)servers[i];
      }
      return result;
   }
}
