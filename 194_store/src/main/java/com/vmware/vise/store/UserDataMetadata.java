package com.vmware.vise.store;

import com.vmware.vise.core.model.data;

import java.util.Map;

/**
 * Structure for UserData metadata.
 * Maintains the properties about the data, for example persistence format.<br><br>
 *
 * Revision could be handled at the application level in the metadata or for
 * objects which tracks revisions could be managed by the underlying persistence store.
 */
@data
public class UserDataMetadata {

   /**
    * Full path that uniquely identifies the data entry.
    */
   public String uid;

   /**
    * Embedded permission set on the user data.
    * Permission information specific to user for which the metadata content is stored.
    * <p>
    * If the permission set on this user data object is modified or removed, the resultant
    * user data object leads to a situation with multiple access rights defined for the
    * respective user - which is not valid.
    * It is hence important that there exists 1 permission entry per entry for an user.
    */
   public Permission permission;

   /**
    * Additional user information that can be kept associated with an entry.
    */
   public Map<String, String>additionalData;

   /**
    * Auxillary data specified along with the data content.
    */
   public AuxillaryUserData auxillaryData;
}
