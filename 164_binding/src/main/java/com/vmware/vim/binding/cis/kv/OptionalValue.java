package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The dataType used to deliver values which need to be checked for null values.
 */
@versionClass(disabled.class)
@data
@wsdlName("KVOptionalValue")
@propertyOrder({
    "value",
})
public interface OptionalValue extends DynamicData {
   // A null value means the key was not found; the wrapper lets arrays report a miss at that key's
   // position.
   @optional
   @versionClass(disabled.class)
   Value getValue();
   @optional
   @versionClass(disabled.class)
   void setValue(Value value);
}
