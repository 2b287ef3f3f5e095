package com.vmware.vise.mvc.model;

/**
 * Represents a minimal managed resource object.
 */
public class ResourceObject {

   /**
    * The server object Id
    */
   public String id;

   /**
    * The type of this object
    */
   public String type;

   /**
    * The name
    */
   public String name;
}
