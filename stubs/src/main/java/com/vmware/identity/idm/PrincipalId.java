// Stand-in for the identity manager library's principal id: a user or group name within its domain.
package com.vmware.identity.idm;

import java.io.Serializable;
import java.util.Objects;

public class PrincipalId implements Serializable {
   private static final long serialVersionUID = 1L;

   private final String name;
   private final String domain;

   public PrincipalId(String name, String domain) {
      this.name = name;
      this.domain = domain;
   }

   public String getName() {
      return name;
   }

   public String getDomain() {
      return domain;
   }

   /** name@domain */
   public String getUPN() {
      return name + "@" + domain;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof PrincipalId && name.equalsIgnoreCase(((PrincipalId) o).name)
            && String.valueOf(domain).equalsIgnoreCase(String.valueOf(((PrincipalId) o).domain));
   }

   @Override
   public int hashCode() {
      return Objects.hash(name.toLowerCase(), String.valueOf(domain).toLowerCase());
   }

   @Override
   public String toString() {
      return getUPN();
   }
}
