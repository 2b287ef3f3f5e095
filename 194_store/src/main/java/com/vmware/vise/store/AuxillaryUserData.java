package com.vmware.vise.store;

import com.vmware.vise.core.model.data;

import java.util.Date;

/**
 * Data structure for the auxillary information specified for every node.
 */
@data
public class AuxillaryUserData {

   /**
    * Create time of the user data item.
    */
   public Date createTime;

   /**
    * Modify time of the user data item.
    */
   public Date modifyTime;

   /**
    * Modify by user of the user data item.
    */
   public String modifyBy;

   /**
    * Content Type of the user data value.
    * See the ContentType of the UserData.
    */
   public String contentType;

   /**
    * Revision applicable from Versioned Objects.
    * NOTE : Do not overwrite this value in an update operation.
    */
   public String version;
}
