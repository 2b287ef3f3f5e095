// Stand-in for the identity manager library's group details.
package com.vmware.identity.idm;

import java.io.Serializable;

public class GroupDetail implements Serializable {
   private static final long serialVersionUID = 1L;

   private final String description;

   public GroupDetail() {
      this(null);
   }

   public GroupDetail(String description) {
      this.description = description;
   }

   public String getDescription() {
      return description;
   }
}
