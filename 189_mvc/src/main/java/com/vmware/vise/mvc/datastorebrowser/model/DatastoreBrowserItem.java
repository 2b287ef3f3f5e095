package com.vmware.vise.mvc.datastorebrowser.model;

/**
 * Abstract Item class for DatastoreBrowser items.
 */
public abstract class DatastoreBrowserItem {
   /**
    * boolean property which indicates whether this item has children items.
    */
   public boolean     hasChildren = true;

   /**
    * CSS class name of the sprite of this item.
    */
   public String      spriteCssClass;

   /**
    * String which represents the path of the DatastoreBrowserItem.
    * in the datastore.
    */
   public String      path;

   /**
    * String which represents the name of the DatastoreBrowserItem.
    */
   public String      name;

   /**
    * String which represents the name of the DatastoreBrowserItem seen
    * by the user.
    */
   public String      friendlyName;

   /**
    * int used for sorting items by name.
    */
   public int         nameSortOrder;

   /**
    * String which represents the type of the DatastoreBrowserItem as it is.
    * displayed to the user.
    */
   public String      localizedType;

   /**
    * Array of the extents of the DatastoreBrowserItem.
    */
   public String[]     diskExtents;

   /**
    * Gets the type of the DatastoreBrowserItem.
    * @return  type of this item
    */
   public abstract String getType();
}
