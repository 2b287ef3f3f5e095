/*
 * Jackson mix-in that rebuilds a MethodNameImpl from JSON through a builder. The creator reads the
 * "wsdlName" property and resolves it to a ManagedMethod through the current VMODL context's type
 * map. build then wraps that method in a new MethodNameImpl.
 */
package com.vmware.vise.util.serialization.mixin;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.vmware.vim.binding.impl.vmodl.MethodNameImpl;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.VmodlContext;

@JsonDeserialize(builder = MethodNameImplMixin.MethodNameImplBuilder.class)
public class MethodNameImplMixin {

   public static final class MethodNameImplBuilder {

      private ManagedMethod _method;

      @JsonCreator
      public MethodNameImplBuilder(@JsonProperty(value = "wsdlName") String wsdlname) {
         // The method is resolved once, here in the constructor, and build only wraps the stored
         // result.
         _method = VmodlContext.getContext().getVmodlTypeMap()
                  .getManagedMethod(wsdlname);
      }

      public MethodNameImpl build() {
         return new MethodNameImpl(_method);
      }
   }
}
