/*
 * Turns the property adapter's array results into per-object maps. grantedPrivileges and
 * hasPrivileges each ask the adapter once for all objects and pair each object with the result at
 * its position, and checkPrivileges reduces the hasPrivileges map to one boolean.
 */
package com.vmware.vise.vim.security.accesscontrol.impl;

import com.vmware.vise.vim.security.AuthorizationFacade;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <strong>This class is not intended for users to extend.</strong>
 *
 * AuthorizationFacadeImpl provides the API to callable by vise data source
 * implementation to interact with the underlying model.
 */
public class AuthorizationFacadeImpl implements AuthorizationFacade {

   private final AuthorizationServicePropertyAdapter propertyAdapter;

   public AuthorizationFacadeImpl(AuthorizationServicePropertyAdapter
         propertyAdapter) {
      this.propertyAdapter = propertyAdapter;
   }

   public Map<Object, List<String>> grantedPrivileges(Object[] objects) {
      String[][] grantedPrivilegesResult =
            propertyAdapter.getGrantedPrivileges(objects);

      Map<Object, List<String>> result = new HashMap<>(objects.length);

      for (int i = 0; i < objects.length; i++) {
         // Relies on the adapter returning one entry per object in the same order; a duplicate
         // object keeps only the result at its last position.
         result.put(objects[i], Arrays.asList(grantedPrivilegesResult[i]));
      }

      return result;
   }

   public Map<Object, Boolean> hasPrivileges(Object[] objects,
         String[] privileges) {
      Boolean[] hasPrivilegesResult =
            propertyAdapter.getHasPrivileges(objects, privileges);

      Map<Object, Boolean> result = new HashMap<>(objects.length);

      for (int i = 0; i < objects.length; i++) {
         result.put(objects[i], hasPrivilegesResult[i]);
      }

      return result;
   }

   public boolean checkPrivileges(Object[] objects, String[] privileges) {

      Map<Object, Boolean> hasPrivilegesResult =
            hasPrivileges(objects, privileges);

      // Stops at the first object lacking the privileges: for objects {a, b} with results {true,
      // false} it returns false on b, and an empty array yields true.
      for (Object o : objects) {
         if (!hasPrivilegesResult.get(o)) {
            return false;
         }
      }

      return true;
   }
}
