package com.vmware.vise.plugin.manifest.model.object.size;

/**
 * Dimension unit for a rectangle.
 */
public interface Size {

   /**
    * Serialize the dimension into a simple string
    *
    * @return the string representation of the dimension
    */
   String format();
}
