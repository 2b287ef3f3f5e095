/*
 * Describes a network interface's name, up or down status and MAC address, exchanged with a map
 * that carries the status as a lowercase enum name; fromArray converts an array of such maps in
 * order.
 */
package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Name, status and MAC address of a network interface
 */
public class NetworkInterfaceInfo
{
   public enum NetworkInterfaceStatus
   {
      UP,
      DOWN
   }

   public String name;
   public NetworkInterfaceStatus status;
   /** MAC address */
   public String mac;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("name", name);
      result.put("status", status.toString().toLowerCase());
      result.put("mac", mac);
      return result;
   }

   static NetworkInterfaceInfo fromParam(Map<?, ?> data) {
      NetworkInterfaceInfo result = new NetworkInterfaceInfo();
      result.name = (String)data.get("name");
      // Status matching ignores case, so "up" and "UP" both give UP; a missing status or any other
      // value throws.
      result.status = NetworkInterfaceStatus.valueOf(((String)data.get("status")).toUpperCase(Locale.ENGLISH));
      result.mac = (String)data.get("mac");
      return result;
   }

   /**
    * Each element must be a Map, otherwise the cast throws.
    */
   static NetworkInterfaceInfo[] fromArray(Object[] objects) {
      NetworkInterfaceInfo[] result = new NetworkInterfaceInfo[objects.length];
      for(int i = 0; i < objects.length; ++i) {
         result[i] = fromParam((Map<?, ?>)objects[i]);
      }
      return result;
   }
}
