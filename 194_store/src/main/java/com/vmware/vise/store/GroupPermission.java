package com.vmware.vise.store;

import com.vmware.vise.core.model.data;

/**
 * Contains permission information of a group.
 */
@data
public class GroupPermission extends Permission {

   /**
    * Group holding the permission details having a global access right to all entries.
    */
   public static final GroupPermission ALL = new GroupPermission("ALL");

   /**
    * The no-argument constructor targets the ALL group with ReadOnly access, so a default-built
    * instance reports isAll() as true.
    */
   public GroupPermission() {
      this(ALL.group);
   }

   /**
    * Constructs a group permission object for the group of the specified
    * name, providing a ReadOnly access to that group.
    *
    * @param group Group for which the permission needs to be set.
    */
   public GroupPermission(String group) { this(group, Access.ReadOnly); }

   /**
    * Constructs a group permission object for the group of the specified
    * name, with access as provided in input parameter.
    *
    * @param group Group for which the permission needs to be set.
    * @param access Access associated to the group.
    */
   public GroupPermission(String group, Access access) {
      this.group = group;
      this.access = access;
   }

   /**
    * Holds the name of the group for which the access is specified.
    */
   public String group;

   /**
    * Specifies whether the group object represents ALL or not.
    */
   public boolean isAll() {
      // ALL.group goes first so a null group returns false here rather than throwing.
      return ALL.group.equals(group);
   }

   @Override
   public boolean isGroup() {
      // Always true, so toString and any caller branching on isGroup treat every instance as a
      // group permission.
      return true;
   }

   @Override
   public String getName() {
      return group;
   }
}
