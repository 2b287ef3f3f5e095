package com.vmware.vise.store;

import com.vmware.vise.core.model.data;

/**
 * Contains permission information specific to a user.
 */
@data
public class UserPermission extends Permission {

   public UserPermission() {
      // The default instance has a null user, so getName() returns null until user is assigned.
      this(null, Access.ReadOnly);
   }

   /**
    * Constructs a user permission object for the user of the specified
    * name, and the access as provided in input parameter.
    *
    * @param user Name of the user for which the permission needs to be set.
    * @param access Access associated to the user.
    */
   public UserPermission(String user, Access access) {
      this.user = user;
      this.access = access;
   }

   /**
    * Holds the name of the user for which the access is specified.
    */
   public String user;

   @Override
   public boolean isGroup() {
      // Always false; toString prints group=false for every user permission.
      return false;
   }

   @Override
   public String getName() {
      return user;
   }
}
