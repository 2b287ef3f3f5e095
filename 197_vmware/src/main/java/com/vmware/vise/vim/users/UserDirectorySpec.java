package com.vmware.vise.vim.users;

/**
 * Search criteria for a user directory lookup: domain, search text and whether users, groups or
 * both are wanted.
 */
public class UserDirectorySpec{

   public String domain;

   public String searchString;

   public boolean exactMatch;

   public boolean findUsers;

   public boolean findGroups;

   /**
    * Optional string representing a group for which you want to limit the result set to only users and groups, that are
    * members of this group.
    */
   public String belongsToGroup;

   /**
    * Optional string representing a user for which you want to limit the result set to only users and groups, that the
    * user belongs to.
    */
   public String belongsToUser;

}
