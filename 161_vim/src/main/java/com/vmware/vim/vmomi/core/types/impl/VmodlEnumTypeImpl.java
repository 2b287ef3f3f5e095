package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.types.VmodlContext;

/**
 * An enumeration type; its values are the constant names of the Java enum.
 */
public class VmodlEnumTypeImpl<E extends Enum<E>> extends VmodlTypeImpl {
   public VmodlEnumTypeImpl(Class<E> clazz, VmodlContext context) {
      // The class is registered with the context before the base constructor sees it.
      super(Versions.ensureRegistered(clazz, context), context);
      setKind(Kind.ENUM);
   }

   /**
    * The constant of that wire value, or null when the enum has none.
    */
   @SuppressWarnings("unchecked")
   public E getValue(String value) {
      // A null value matches no constant, so it also yields null.
      for (Object constant : getTypeClass().getEnumConstants()) {
         if (((Enum<?>) constant).name().equals(value)) {
            return (E) constant;
         }
      }
      return null;
   }
}
