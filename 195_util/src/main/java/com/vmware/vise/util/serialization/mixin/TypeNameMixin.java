/*
 * Jackson mix-in that makes deserializing the abstract type-name type build a TypeNameImpl
 * instance.
 */
package com.vmware.vise.util.serialization.mixin;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;

@JsonDeserialize(as = TypeNameImpl.class)
public abstract class TypeNameMixin {

}
