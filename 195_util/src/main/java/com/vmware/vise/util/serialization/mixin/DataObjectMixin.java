/*
 * Jackson mix-in that omits dynamicType and dynamicProperty from the output when they are null,
 * instead of writing them as null fields.
 */
package com.vmware.vise.util.serialization.mixin;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vim.binding.vmodl.DynamicProperty;

public abstract class DataObjectMixin {

   @JsonInclude(value = JsonInclude.Include.NON_NULL)
   abstract String getDynamicType();

   @JsonInclude(value = JsonInclude.Include.NON_NULL)
   abstract DynamicProperty[] getDynamicProperty();

}
