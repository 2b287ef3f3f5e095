/*
 * Jackson mix-in that rebuilds a TypeNameImpl from JSON through a builder. The creator takes the
 * "wsdlName" property and looks up the matching VmodlType in the current VMODL context's type map.
 * build then wraps that type in a new TypeNameImpl.
 */
package com.vmware.vise.util.serialization.mixin;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;

@JsonDeserialize(builder = TypeNameImplMixin.TypeNameImplBuilder.class)
public abstract class TypeNameImplMixin {

   public static final class TypeNameImplBuilder {

      private VmodlType _type;

      @JsonCreator
      public TypeNameImplBuilder(@JsonProperty(value = "wsdlName") String wsdlName) {

         // The lookup runs once, when the builder is created, and build only reuses the stored
         // type.
         _type = VmodlContext.getContext().getVmodlTypeMap().getVmodlType(wsdlName);
      }

      public TypeNameImpl build() {
         return new TypeNameImpl(_type);
      }
   }
}
