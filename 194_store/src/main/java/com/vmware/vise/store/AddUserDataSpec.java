package com.vmware.vise.store;

import com.vmware.vise.core.model.data;

/**
 * Specification object containing all input information to add user data.
 */
@data
public class AddUserDataSpec {

   /**
    * Path of the master entity on which the user data needs to be added.
    */
   public String path;

   /**
    * List of user data information that need to be added on the specified entity.
    */
   public UserData[] data;
}
