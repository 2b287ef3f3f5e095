/*
 * Maps one IPv4 interface setting to and from the Map form, with nic stored under the "interface"
 * key and the mode as its lowercase enum name. fromArray and toParamArray apply the same mapping,
 * one element at a time, to arrays of these maps.
 */
package com.vmware.vise.vim.cloudvm;

import com.vmware.vise.core.model.data;
import com.vmware.vise.vim.commons.xmlrpc.XmlRpcUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Data object for vm.network.config.IPv4Config
 */
@data(base = "Object")
public class IPv4Config {

   /**
    * Parsed from the lowercase map value by uppercasing it, e.g. "dhcp" becomes DHCP.
    */
   public static enum Ipv4Mode {
      UNCONFIGURED,
      DHCP,
      STATIC
   }

   public String nic;
   public Ipv4Mode mode;
   public String address;
   public int prefix;
   public String defaultGateway;
   public Boolean updateable;

   Map<?, ?> toParam() {
      Map<String, Object> map = new HashMap<String, Object>();

      map.put("interface", nic);
      map.put("mode", mode.toString().toLowerCase());
      // A null address or gateway is sent as an empty string, so fromParam on that map reads back
      // "" rather than null.
      map.put("address", StringUtils.defaultString(address));
      map.put("prefix", prefix);
      map.put("defaultGateway", StringUtils.defaultString(defaultGateway));
      map.put("updateable", updateable);

      return map;
   }

   static IPv4Config fromParam(final Map<?, ?> map) {
      IPv4Config cfg = new IPv4Config();

      // Direct assignments
      cfg.nic = (String) map.get("interface");
      // A missing "mode" throws NullPointerException and an unknown one IllegalArgumentException;
      // missing string or Boolean keys just leave null fields.
      cfg.mode = Ipv4Mode.valueOf(((String) map.get("mode")).toUpperCase(Locale.ENGLISH));
      cfg.address = (String) map.get("address");
      cfg.prefix = XmlRpcUtil.getInt(map, "prefix");
      cfg.defaultGateway = (String) map.get("defaultGateway");
      cfg.updateable = (Boolean) map.get("updateable");

      return cfg;
   }

   /**
    * Every element must be a Map; an element of another type throws ClassCastException.
    */
   static IPv4Config[] fromArray(final Object[] rawObj) {
      IPv4Config[] result = new IPv4Config[rawObj.length];
      for (int i = 0; i < rawObj.length; i++) {
         result[i] = IPv4Config.fromParam((Map<?, ?>) rawObj[i]);
      }

      return result;
   }

   static Object[] toParamArray(final IPv4Config[] cfgs) {
      Object[] result = new Object[cfgs.length];
      for (int i = 0; i < cfgs.length; i++) {
         // Each element is the Map produced by toParam()
         result[i] = cfgs[i].toParam();
      }

      return result;
   }
}
