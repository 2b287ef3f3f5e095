/*
 * Jackson mix-in that makes deserializing the abstract binary type build a BinaryImpl instance.
 */
package com.vmware.vise.util.serialization.mixin;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.vmware.vim.binding.impl.vmodl.BinaryImpl;

@JsonDeserialize(as = BinaryImpl.class)
public abstract class BinaryMixin {

}
