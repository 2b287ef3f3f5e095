package com.vmware.vise.store;

import com.vmware.vise.core.model.data;

/**
 * Holds permission details for a user or group.
 * It will contain information about the access and the users/group.
 */
@data
public abstract class Permission {

   /**
    * Contains permission details specifically targeted to a user.
    */
   public UserPermission _user_;

   /**
    * Contains permission details specifically targeted to a group.
    */
   public GroupPermission _group_;

   /**
    * Access for the specified user/group.
    * Default access granted is a ReadOnly access.
    */
   public Access access = Access.ReadOnly;

   /**
    * Specifies whether the permission is for a group.
    * @return true if group; false if user.
    */
   public abstract boolean isGroup();

   /**
    * Returns the user or group name for which the permission is set.
    * @return The user/group name.
    */
   public abstract String getName();

   /**
    * @return Pretty print information in the following form:
    *  Permission[group=<group>, name=<name>, access=<access>]
    */
   @Override
   public String toString() {
      // The output depends on the subclass: group= is the isGroup() flag rather than a name, and
      // name= is whatever getName() returns, possibly null.
      StringBuffer permissions = new StringBuffer("Permission[");
      permissions.append("group=");
      permissions.append(isGroup());
      permissions.append(", name=");
      permissions.append(getName());
      permissions.append(", access=");
      // A subclass constructor can set access to null, which prints as "null".
      permissions.append(access);
      permissions.append("]");
      return permissions.toString();
   }
}
