package com.vmware.vise.vim.cloudvm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *  VM firewall address rule configuration and status
 */
public class FirewallAddressRule
{
   public enum FirewallRulePolicy
   {
      ALLOW,
      DENY
   }
   /** address rule instance order (used with change, add and delete operations) */
   public int order;
   /** IPV4 of IPV6 address or a network portion of the address represented by a prefix */
   public String address;
   /** Network prefix length */
   public int prefix;
   /** Firewall rule action */
   public FirewallRulePolicy policy;
   /** Network interace name */
   public String nic;

   Map<?, ?> toParam() {
      Map<String, Object> result = new HashMap<String, Object>();
      result.put("address", address);
      result.put("prefix", prefix);
      // A null policy throws NullPointerException.
      result.put("policy", policy.toString().toLowerCase());
      result.put("interface", nic);
      return result;
   }

   static FirewallAddressRule fromParam(Map<?, ?> data) {
      FirewallAddressRule result = new FirewallAddressRule();
      result.address = (String)data.get("address");
      result.prefix = MapUtil.getInt(data, "prefix");
      result.policy = FirewallRulePolicy.valueOf(((String)data.get("policy")).toUpperCase(Locale.ENGLISH));
      result.nic = (String)data.get("interface");
      return result;
   }

   static FirewallAddressRule[] fromArray(Object[] objects) {
      FirewallAddressRule[] result = new FirewallAddressRule[objects.length];
      for(int i = 0; i < objects.length; ++i) {
         result[i] = fromParam((Map<?, ?>)objects[i]);
         // order is one based
         result[i].order = i + 1;
      }
      return result;
   }

   static Object[] toParamArray(FirewallAddressRule[] objects) {
      Object[] result = new Object[objects.length];
      for(int i = 0; i < objects.length; ++i) {
         // order is one based
         result[objects[i].order - 1] = objects[i].toParam();
      }
      return result;
   }
}
