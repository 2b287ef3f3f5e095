/*
 * Maps one interface's IPv6 setting to and from the Map form, nesting its addresses as an Object[]
 * of maps built by IPv6Address. fromArray and toParamArray repeat the mapping over arrays.
 */
package com.vmware.vise.vim.cloudvm;

import com.vmware.vise.core.model.data;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Data object for vm.network.config.IPv6Config
 */
@data(base = "Object")
public class IPv6Config {
   public String nic;
   /**
    * Primitive flags: fromParam unboxes the map values, so a missing "dhcp", "autoconf" or
    * "updateable" entry throws NullPointerException.
    */
   public boolean dhcp;
   public boolean autoconf;
   public IPv6Address[] addresses;
   public String defaultGateway;
   public boolean updateable;

   Map<?, ?> toParam() {
      Map<String, Object> map = new HashMap<String, Object>();

      map.put("interface", nic);
      map.put("dhcp", dhcp);
      map.put("autoconf", autoconf);
      // addresses must be non-null, since toParamArray reads its length.
      map.put("addresses", IPv6Address.toParamArray(addresses));
      // A null gateway is sent as an empty string.
      map.put("defaultGateway", StringUtils.defaultString(defaultGateway));
      map.put("updateable", updateable);

      return map;
   }

   static IPv6Config fromParam(final Map<?, ?> map) {
      IPv6Config cfg = new IPv6Config();

      // Direct assignments
      cfg.nic = (String) map.get("interface");
      cfg.dhcp = (Boolean) map.get("dhcp");
      cfg.autoconf = (Boolean) map.get("autoconf");
      // Each nested address goes through IPv6Address.fromParam, which needs origin and status in
      // every element.
      cfg.addresses = IPv6Address.fromArray((Object[]) map.get("addresses"));
      cfg.defaultGateway = (String) map.get("defaultGateway");
      cfg.updateable = (Boolean) map.get("updateable");

      return cfg;
   }

   static IPv6Config[] fromArray(final Object[] rawObj) {
      IPv6Config[] result = new IPv6Config[rawObj.length];
      for (int i = 0; i < rawObj.length; i++) {
         result[i] = IPv6Config.fromParam((Map<?, ?>) rawObj[i]);
      }

      return result;
   }

   static Object[] toParamArray(final IPv6Config[] cfgs) {
      Object[] result = new Object[cfgs.length];
      for (int i = 0; i < cfgs.length; i++) {
         // Each element is the Map produced by toParam()
         result[i] = cfgs[i].toParam();
      }

      return result;
   }
}
