package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.types.VmodlContext;

/**
 * A fault type: an exception class of a binding, which is also its own implementation.
 */
public class FaultTypeImpl<T extends Exception> extends ComplexTypeImpl {
   public FaultTypeImpl(Class<T> clazz, VmodlContext context) {
      super(clazz, context, Kind.FAULT);
   }

   @Override
   protected Class<?> getInstanceClass() {
      // The exception class itself is instantiated, so an abstract fault class cannot be.
      return getTypeClass();
   }
}
