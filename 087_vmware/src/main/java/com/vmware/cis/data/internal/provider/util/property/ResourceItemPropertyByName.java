package com.vmware.cis.data.internal.provider.util.property;

import com.vmware.cis.data.api.ResourceItem;

/**
 * Reads a property of any item of one result set by its name.
 */
public interface ResourceItemPropertyByName {

   /**
    * The item is passed on each call, so one reader serves every item of the result set.
    */
   Object getValue(ResourceItem item, String property);
}
