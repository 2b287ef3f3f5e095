/*
 * Converts one interface's IPv6 settings, including its nested list of IPv6Address entries,
 * between this object and a string-keyed map, and does the same for arrays of interfaces.
 * Addresses go through IPv6Address's array converters, so only their address and prefix are sent.
 */
package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/** Network interface configuration and status of the VM */
public class IPv6Config
{
   /** Network interface name */
   public String nic;
   /** IPv6 address can be parameterized by DHCPv6 */
   public boolean dhcp;
   /** IPv6 address can be parameterized by SLAAC */
   public boolean autoconf;
   /** IPv6 addresses with prefix mask */
   public IPv6Address[] addresses;
   /** Gateway */
   public String defaultGateway;
   /** Updateable */
   public boolean updateable;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("interface", nic);
      result.put("dhcp", dhcp);
      result.put("autoconf", autoconf);
      // addresses must be non-null here, because toParamArray reads its length.
      result.put("addresses", IPv6Address.toParamArray(addresses));
      // A null gateway is sent as an empty string.
      result.put("defaultGateway", StringUtils.defaultString(defaultGateway));
      result.put("updateable", updateable);
      return result;
   }

   static IPv6Config fromParam(Map<?, ?> data) {
      IPv6Config result = new IPv6Config();
      result.nic = (String)data.get("interface");
      // The dhcp, autoconf and updateable entries must be present, because unboxing a missing
      // value into these primitive fields throws NullPointerException.
      result.dhcp = (Boolean) data.get("dhcp");
      result.autoconf = (Boolean)data.get("autoconf");
      // addresses must hold an Object[] of maps, and each one becomes an IPv6Address.
      result.addresses = IPv6Address.fromArray((Object[])data.get("addresses"));
      result.defaultGateway = (String)data.get("defaultGateway");
      result.updateable = (Boolean)data.get("updateable");
      return result;
   }

   static IPv6Config[] fromArray(Object[] objects) {
      IPv6Config[] result = new IPv6Config[objects.length];
      for(int i = 0; i < objects.length; ++i) {
         result[i] = fromParam((Map<?, ?>)objects[i]);
      }
      return result;
   }

   static Object[] toParamArray(IPv6Config[] objects) {
      Object[] result = new Object[objects.length];
      for(int i = 0; i < objects.length; ++i) {
         result[i] = objects[i].toParam();
      }
      return result;
   }
}
