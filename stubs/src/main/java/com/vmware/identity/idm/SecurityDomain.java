// Stand-in for the identity manager library's security domain of an identity store: name and alias.
package com.vmware.identity.idm;

public class SecurityDomain {
   private final String name;
   private final String alias;

   public SecurityDomain(String name, String alias) {
      this.name = name;
      this.alias = alias;
   }

   public String getName() {
      return name;
   }

   public String getAlias() {
      return alias;
   }
}
