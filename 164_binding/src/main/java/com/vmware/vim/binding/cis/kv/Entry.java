/*
 * Carries one key with its Value as a data object, the element type of the array that
 * findKeyValues on Manager returns for a search clause.
 */
package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * An entry is a simple key and value pair type, returned by FindKeyValues.
 */
@versionClass(disabled.class)
@data
@wsdlName("KVEntry")
@propertyOrder({
    "key",
    "value",
})
public interface Entry extends DynamicData {
   @versionClass(disabled.class)
   String getKey();
   @versionClass(disabled.class)
   void setKey(String key);

   // Unlike OptionalValue, which get uses to return values, this property has no @optional marker,
   // so an Entry is meant to pair its key with a value.
   @versionClass(disabled.class)
   Value getValue();
   @versionClass(disabled.class)
   void setValue(Value value);
}
