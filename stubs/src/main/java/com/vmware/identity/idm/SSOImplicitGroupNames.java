// Stand-in for the identity manager library's groups every user of the sign-in service belongs to implicitly.
package com.vmware.identity.idm;

import java.util.Collections;
import java.util.Set;

public final class SSOImplicitGroupNames {

   private SSOImplicitGroupNames() {
   }

   public static Set<String> getAllNames() {
      return Collections.singleton("Everyone");
   }
}
