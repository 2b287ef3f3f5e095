package com.vmware.vise.mvc.datastorebrowser.model;

/**
 * Datastore item that extends the DatastoreBrowserItem class.
 */
public class DatastoreItem extends DatastoreBrowserItem {
   /**
    * Total capacity of the Datastore.
    */
   public String totalCapacity;

   /**
    * Available Capacity of the Datastore.
    */
   public String availableCapacity;

   /**
    * Fixed type tag for datastore items; subclasses override it, so callers can tell items apart
    * by this string.
    */
   @Override public String getType() {
      return "datastore";
   }
}
