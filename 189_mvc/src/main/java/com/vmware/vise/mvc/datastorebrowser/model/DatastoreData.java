package com.vmware.vise.mvc.datastorebrowser.model;

import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.commands.Property;
import com.vmware.vise.data.query.type;

/**
 * Each public field is filled from the Datastore property named in its Property annotation, so
 * renaming a field does not change what is fetched; the capacities are boxed Longs and may be
 * null.
 */
@type("Datastore")
public class DatastoreData extends DataModel{
/**
    * Property that represents the name of the datastore.
    */
   @Property(name = "name")
   public String name;

   /**
    * Property that represents the primary icon id of the DatastoreBrowserItem.
    */
   @Property(name = "primaryIconId")
   public String primaryIconId;

   /**
    * Property that represents the total capacity of the datastore.
    */
   @Property(name = "summary.capacity")
   public Long       totalCapacity;

   /**
    * Property that represents the free space of the datastore.
    */
   @Property(name = "info.freeSpace")
   public Long       availableCapacity;
}
