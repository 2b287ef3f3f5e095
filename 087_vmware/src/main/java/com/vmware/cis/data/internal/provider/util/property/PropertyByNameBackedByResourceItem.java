package com.vmware.cis.data.internal.provider.util.property;

import com.vmware.cis.data.api.ResourceItem;

/**
 * The properties of one item of a result set.
 */
public final class PropertyByNameBackedByResourceItem implements PropertyByName {

   private final ResourceItem _item;
   private final ResourceItemPropertyByName _propertyByName;

   public PropertyByNameBackedByResourceItem(ResourceItem item,
         ResourceItemPropertyByName propertyByName) {
      _item = item;
      _propertyByName = propertyByName;
   }

   @Override
   public Object getValue(String property) {
      // The reader takes the item as an argument, and this class binds one item to it for code
      // that reads one resource.
      return _propertyByName.getValue(_item, property);
   }
}
