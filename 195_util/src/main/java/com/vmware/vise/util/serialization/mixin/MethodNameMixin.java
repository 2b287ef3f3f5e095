/*
 * Jackson mix-in that deserializes the abstract method-name type as MethodNameImpl and keeps the
 * ManagedMethod returned by getMethod out of the JSON.
 */
package com.vmware.vise.util.serialization.mixin;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.vmware.vim.binding.impl.vmodl.MethodNameImpl;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

@JsonDeserialize(as = MethodNameImpl.class)
public abstract class MethodNameMixin {

   @JsonIgnore
   abstract ManagedMethod getMethod();
}
