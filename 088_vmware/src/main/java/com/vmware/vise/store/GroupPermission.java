package com.vmware.vise.store;

import com.vmware.vise.core.model.data;

/**
 * Represents permission for a specific group.
 */
@data
public class GroupPermission extends Permission {

   /**
    * This permission applies to any groups.
    */
   public static final GroupPermission ALL = new GroupPermission("ALL");

   /**
    * The name of the group or the string value that represents "ALL".
    */
   public String group;

   /**
    * No-arg form yields a read-only permission for all groups.
    */
   public GroupPermission() {
      // ALL is built through another constructor, so its group is set before this runs.
      this(ALL.group);
   }

   public GroupPermission(String group) {
      this(group, Access.ReadOnly);
   }

   public GroupPermission(String group, Access access) {
      this.group = group;
      this.access = access;
   }

   public boolean isAll() {
      // Matches by group name, so a group literally named "ALL" is treated as all groups.
      return ALL.group.equals(group);
   }

   @Override
   public boolean isGroup() {
      return true;
   }

   @Override
   public String getName() {
      return this.group;
   }
}
