// Stand-in for the identity manager library's attribute definition of an identity store.
package com.vmware.identity.idm;

import java.io.Serializable;

public class Attribute implements Serializable {
   private static final long serialVersionUID = 1L;

   private final String name;

   public Attribute(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }
}
