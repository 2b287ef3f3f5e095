/*
 * Holds one IPv6 address of an interface with its prefix, origin and status, built from a map by
 * fromParam and turned back into one by toParam. Only address and prefix are written back; origin
 * and status are read but never sent.
 */
package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** IPv6 address with prefix mask */
public class IPv6Address
{
   public enum Ipv6Origin
   {
      DHCP,
      RANDOM,
      MANUAL,
      OTHER,
      LINKLAYER
   }

   public enum Ipv6Status
   {
      TENTATIVE,
      UNKNOWN,
      INACCESSIBLE,
      INVALID,
      DUPLICATE,
      PREFERRED,
      DEPRECATED,
      OPTIMISTIC
   }

   /** IPV6 address */
   public String address;
   /** Network prefix length */
   public int prefix;
   /** Origin */
   public Ipv6Origin origin;
   /** Status */
   public Ipv6Status status;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("address", address);
      result.put("prefix", prefix);
      return result;
   }

   static IPv6Address fromParam(Map<?, ?> data) {
      IPv6Address result = new IPv6Address();
      result.address = (String)data.get("address");
      // A missing or non-numeric prefix reads as 0.
      result.prefix = MapUtil.getInt(data, "prefix");
      // Origin and status are matched case-insensitively against the enum names, so "linklayer"
      // gives LINKLAYER; a missing or unknown value throws.
      result.origin = Ipv6Origin.valueOf(((String)data.get("origin")).toUpperCase(Locale.ENGLISH));
      result.status = Ipv6Status.valueOf(((String)data.get("status")).toUpperCase(Locale.ENGLISH));
      return result;
   }

   /**
    * Both array converters keep positions, so element i of the input becomes element i of the
    * output.
    */
   static IPv6Address[] fromArray(Object[] objects) {
      IPv6Address[] result = new IPv6Address[objects.length];
      for(int i = 0; i < objects.length; ++i) {
         result[i] = fromParam((Map<?, ?>)objects[i]);
      }
      return result;
   }

   static Object[] toParamArray(IPv6Address[] objects) {
      Object[] result = new Object[objects.length];
      for(int i = 0; i < objects.length; ++i) {
         result[i] = objects[i].toParam();
      }
      return result;
   }
}
