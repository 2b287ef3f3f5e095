/*
 * Maps one IPv6 address to and from the Map form. toParam writes only address and prefix, while
 * fromParam also reads origin and status, so a map built by toParam needs those two keys added
 * before fromParam can read it.
 */
package com.vmware.vise.vim.cloudvm;

import com.vmware.vise.core.model.data;
import com.vmware.vise.vim.commons.xmlrpc.XmlRpcUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Data object for vm.network.config.IPv6Address
 */
@data(base = "Object")
public class IPv6Address {
   public static enum Ipv6Origin { DHCP, RANDOM, MANUAL, OTHER, LINKLAYER }

   public String address;
   public int prefix;
   public Ipv6Origin origin;
   public Ipv6Status status;

   Map<?, ?> toParam() {
      Map<String, Object> map = new HashMap<String, Object>();

      map.put("address", address);
      map.put("prefix", prefix);

      return map;
   }

   static IPv6Address fromParam(final Map<?, ?> map) {
      IPv6Address ip = new IPv6Address();

      ip.address = (String) map.get("address");
      ip.prefix = XmlRpcUtil.getInt(map, "prefix");
      // Origin and status arrive as names in any case and are uppercased to match the enum
      // constants; a missing entry throws NullPointerException.
      ip.origin = Ipv6Origin.valueOf(((String) map.get("origin")).toUpperCase(Locale.ENGLISH));
      ip.status = Ipv6Status.valueOf(((String) map.get("status")).toUpperCase(Locale.ENGLISH));

      return ip;
   }

   static IPv6Address[] fromArray(final Object[] rawObj) {
      IPv6Address[] result = new IPv6Address[rawObj.length];
      for (int i = 0; i < rawObj.length; i++) {
         result[i] = IPv6Address.fromParam((Map<?, ?>) rawObj[i]);
      }

      return result;
   }

   /**
    * Returns an Object[] of the same length, holding one map per address; a null element throws.
    */
   static Object[] toParamArray(final IPv6Address[] ips) {
      Object[] result = new Object[ips.length];
      for (int i = 0; i < ips.length; i++) {
         // Each element is the Map produced by toParam()
         result[i] = ips[i].toParam();
      }

      return result;
   }
}
