package com.vmware.vise.util;

/**
 * An object identified by a unique id (extension objects, specs, actions).
 */
public interface IUID {
   String getUid();

   /**
    * The id is settable, so an object can get its uid after construction.
    */
   void setUid(String uid);
}
