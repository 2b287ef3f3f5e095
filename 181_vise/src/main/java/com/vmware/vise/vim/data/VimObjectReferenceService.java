package com.vmware.vise.vim.data;

import com.vmware.vise.data.query.ObjectReferenceService;

/**
 * Client code that uses data services can specify VimObject-based 
 * public identifiers which just need a ServerGuid and Value
 * This defines an object which can be used to:
 * <ul>
 * <li> Get references using this short form
 * <li> Get the short form representing the value of an opaque data service object
 * </ul>
 */
public interface VimObjectReferenceService extends ObjectReferenceService {

   /** 
    * Get a reference for the VimObject identifed by the type, value and serverGuid.
    * Alternatively, the serverGuid can be determined relative to the current application
    * if null is sent instead of serverGuid.
    * 
    * @param type the ManagedEntity Type
    * @param value the ManagedEntity Value    
    * @param serverGuid the unique identifier associated with this VC
    * @return an opaque object that data services understand.  If such a reference
    * cannot be found, null will be returned.
    */   
   Object getReference(String type, String value, String serverGuid);
   
   /** 
    * Get the short form VimMo identifier value associated with a particular
    * reference. 
    * 
    * @param reference opaque data services object reference
    * @return the vim managed object reference's value
    */   
   String getValue(Object reference);
}
