/*
 * Holds the packet and byte counters received and sent by one network interface, converted to and
 * from a map with the interface name under the key "interface". fromArray turns an array of such
 * maps into stats in the same order.
 */
package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Map;

/** Network statistics */
public class NetStats {

   public String nic;
   public long rxPackets;
   public long txPackets;
   public long rxBytes;
   public long txBytes;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("interface", nic);
      result.put("rxPackets", rxPackets);
      result.put("txPackets", txPackets);
      result.put("rxBytes", rxBytes);
      result.put("txBytes", txBytes);
      return result;
   }

   static NetStats fromParam(Map<?, ?> data) {
      NetStats result = new NetStats();
      result.nic = (String)data.get("interface");
      // Each counter is read as a long through MapUtil, so an absent or non-numeric entry becomes
      // 0.
      result.rxPackets = MapUtil.getLong(data, "rxPackets");
      result.txPackets = MapUtil.getLong(data, "txPackets");
      result.rxBytes = MapUtil.getLong(data, "rxBytes");
      result.txBytes = MapUtil.getLong(data, "txBytes");
      return result;
   }

   static NetStats[] fromArray(Object[] objects) {
      NetStats[] result = new NetStats[objects.length];
      for(int i = 0; i < objects.length; ++i) {
         result[i] = fromParam((Map<?, ?>)objects[i]);
      }
      return result;
   }
}
