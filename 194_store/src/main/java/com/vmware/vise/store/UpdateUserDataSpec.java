package com.vmware.vise.store;

import com.vmware.vise.core.model.data;

/**
 * Specification object containing all input information to update user data.
 */
@data
public class UpdateUserDataSpec {

   /**
    * UserData that needs to be modified, added or removed.
    * <p>
    * How UserData Metadata & Auxillary data should be set to achieve operation :
    *  Add node entry:
    *      Set UID to NULL and add user data below the path specified.
    *  Modify node entry:
    *      1. Set user metadata and user data as non NULL values for an operation to modify.
    *      2. Additionally, to modify auxillary information, set that as non NULL.
    *  Modify node auxillary information:
    *      1. Set user metadata and user data as NULL.
    *      2. Additionally, set auxillary data as a non NULL value.
    *  Note:
    *      In case UID for update is not found, exception is returned.
    */
   public UserData data;
}
