// Stand-in for the identity manager library's groups every user of the sign-in service belongs to implicitly.
package com.vmware.identity.idm;

import java.util.Arrays;
import java.util.List;

public final class SSOImplicitGroupNames {

   private SSOImplicitGroupNames() {
   }

   public static List<String> getAllNames() {
      return Arrays.asList("Everyone");
   }
}
