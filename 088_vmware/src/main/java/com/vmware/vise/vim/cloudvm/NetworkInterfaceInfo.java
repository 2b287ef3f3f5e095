/*
 * Maps a network interface's name, up/down status and MAC address to and from the Map form, with
 * the status as its lowercase enum name; fromArray converts an array of such maps.
 */
package com.vmware.vise.vim.cloudvm;

import com.vmware.vise.core.model.data;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Data object for vm.network.config.NetworkInterfaceInfo
 */
@data(base = "Object")
public class NetworkInterfaceInfo {
   public static enum NetworkInterfaceStatus {
      UP,
      DOWN
   }

   public String name;
   public NetworkInterfaceStatus status;
   public String mac;

   Map<?, ?> toParam() {
      Map<String, Object> map = new HashMap<String, Object>();

      map.put("name", name);
      // status must be set, or toString throws NullPointerException.
      map.put("status", status.toString().toLowerCase());
      map.put("mac", mac);

      return map;
   }

   static NetworkInterfaceInfo fromParam(final Map<?, ?> map) {
      NetworkInterfaceInfo res = new NetworkInterfaceInfo();

      res.name = (String) map.get("name");
      // Accepts any letter case, e.g. "Up" or "up" both become UP; a missing status throws
      // NullPointerException.
      res.status = NetworkInterfaceStatus.valueOf(((String) map.get("status")).toUpperCase(Locale.ENGLISH));
      res.mac = (String) map.get("mac");

      return res;
   }

   static NetworkInterfaceInfo[] fromArray(final Object[] rawObj) {
      NetworkInterfaceInfo[] result = new NetworkInterfaceInfo[rawObj.length];
      for (int i = 0; i < rawObj.length; i++) {
         result[i] = NetworkInterfaceInfo.fromParam((Map<?, ?>) rawObj[i]);
      }

      return result;
   }
}
