package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Map;

/**
 * Static route between a network prefix represented by its prefix address and the
 * default Gateway to the destination and one NIC of the VM
 */
public class NetworkRoute
{
   /** Destination host or the network prefix address */
   public String destination;
   /** Network prefix length */
   public int prefix;
   /** Gateway for the destination */
   public String gateway;
   /** Network interface name*/
   public String nic;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("destination", destination);
      // Prefix is boxed as Integer; fromParam accepts any Number.
      result.put("prefix", prefix);
      result.put("gateway", gateway);
      result.put("interface", nic);
      return result;
   }

   static NetworkRoute fromParam(Map<?, ?> data) {
      NetworkRoute result = new NetworkRoute();
      result.destination = (String)data.get("destination");
      // Missing prefix becomes 0.
      result.prefix = MapUtil.getInt(data, "prefix");
      result.gateway = (String)data.get("gateway");
      // Read from the "interface" key, mirroring toParam.
      result.nic = (String)data.get("interface");
      return result;
   }

   static NetworkRoute[] fromArray(Object[] objects) {
      NetworkRoute[] result = new NetworkRoute[objects.length];
      for(int i = 0; i < objects.length; ++i) {
         result[i] = fromParam((Map<?, ?>)objects[i]);
      }
      return result;
   }

   /**
    * Keeps array order, unlike firewall rules, which are placed by their order field.
    */
   static Object[] toParamArray(NetworkRoute[] objects) {
      Object[] result = new Object[objects.length];
      for(int i = 0; i < objects.length; ++i) {
         result[i] = objects[i].toParam();
      }
      return result;
   }
}
