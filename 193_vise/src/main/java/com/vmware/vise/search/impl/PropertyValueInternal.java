/*
 * Adds setters to PropertyValue, visible only inside this package, so values can be filled in
 * after creation.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.PropertyValue;
import com.vmware.vise.search.metadata.PropertyDescriptor;

interface PropertyValueInternal extends PropertyValue {
   void setProvider(Object provider);

   void setDescriptor(PropertyDescriptor descriptor);

   void setValue(Object value);

   void setGeneration(long value);

   void setProviderModel(String value);
}
