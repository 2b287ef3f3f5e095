/*
 * Maps one interface's IPv4 settings to and from a string-keyed map, and whole arrays of them
 * through fromArray and toParamArray, which keep element positions. The interface name travels
 * under the key "interface" and the mode as a lowercase enum name.
 */
package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 *  Network interface configuration and status of the VM
 */
public class IPv4Config
{
   public enum Ipv4Mode
   {
      UNCONFIGURED,
      DHCP,
      STATIC
   }

   public String nic;
   public Ipv4Mode mode;
   public String address;
   public int prefix;
   public String defaultGateway;
   /** The field is nullable. */
   public Boolean updateable;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("interface", nic);
      result.put("mode", mode.toString().toLowerCase());
      // A null address or gateway is sent as an empty string, while a null updateable is put into
      // the map as null.
      result.put("address", StringUtils.defaultString(address));
      result.put("prefix", prefix);
      result.put("defaultGateway", StringUtils.defaultString(defaultGateway));
      result.put("updateable", updateable);
      return result;
   }

   static IPv4Config fromParam(Map<?, ?> data) {
      IPv4Config result = new IPv4Config();
      result.nic = (String)data.get("interface");
      // The mode is matched case-insensitively, so "dhcp" gives DHCP; a missing or unknown mode
      // throws.
      result.mode = Ipv4Mode.valueOf(((String)data.get("mode")).toUpperCase(Locale.ENGLISH));
      result.address = (String)data.get("address");
      // A missing or non-numeric prefix reads as 0 through MapUtil.
      result.prefix = MapUtil.getInt(data, "prefix");
      result.defaultGateway = (String)data.get("defaultGateway");
      // updateable stays null when the key is absent, since it is a Boolean rather than a
      // primitive.
      result.updateable = (Boolean)data.get("updateable");
      return result;
   }

   static IPv4Config[] fromArray(Object[] objects) {
      IPv4Config[] result = new IPv4Config[objects.length];
      for(int i = 0; i < objects.length; ++i) {
         result[i] = fromParam((Map<?, ?>)objects[i]);
      }
      return result;
   }

   static Object[] toParamArray(IPv4Config[] objects) {
      Object[] result = new Object[objects.length];
      for(int i = 0; i < objects.length; ++i) {
         result[i] = objects[i].toParam();
      }
      return result;
   }
}
