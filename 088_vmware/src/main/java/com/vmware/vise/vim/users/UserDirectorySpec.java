package com.vmware.vise.vim.users;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Data object used for user or group search.
 */
@data
public class UserDirectorySpec extends DataObjectImpl {

   /**
    * The fixed serial version must stay consistent with the fields for serialized specs to remain
    * readable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The domain where the search is performed.
    */
   public String domain;

   /**
    * The search string used as a prefix for the users/groups
    */
   public String searchString;

   /**
    * The name of a group. If this is specified, only the users directly
    * belonging to this group will be searched for. Otherwise a search
    * for users/groups in the whole domain is performed.
    */
   public String belongsToGroup;

   /**
    * The name of a user. If this is specified, only the groups to which
    * this user belongs directly will be searched for. <code>belongsToUser
    * </code> is mutually exclusive with <code>belongsToGroup</code>.
    */
   public String belongsToUser;

   /**
    * Exact match for user/group name.
    */
   public boolean exactMatch;

   /**
    * Find users.
    */
   public boolean findUsers;

   /**
    * Find groups.
    */
   public boolean findGroups;

}
