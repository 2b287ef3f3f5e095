package com.vmware.vise.data.query;

/**
 * Provides service for converting resource object to object reference and
 * back, and for obtaining the uid, server guid and type of a resource object.
 */
public interface ResourceObjectReferenceAdapter {
   String getUid(Object obj);

   String getServerGuid(Object obj);

   String getResourceType(Object obj);

   /**
    * Turns a uid back into a resource object, the reverse of getUid.
    */
   Object getReference(String uid);
}
