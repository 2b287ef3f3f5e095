package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.types.DataObjectType;
import com.vmware.vim.vmomi.core.types.VmodlContext;

/**
 * A data object type: the binding interface or class, and the class whose instances carry it.
 */
public class DataObjectTypeImpl<T, I extends T> extends ComplexTypeImpl implements DataObjectType {
   /**
    * Instances are created from this class rather than from the binding type.
    */
   private final Class<I> _implementation;

   public DataObjectTypeImpl(Class<T> type, Class<I> implementation, VmodlContext context) {
      super(type, context, Kind.DATA_OBJECT);
      _implementation = implementation;
   }

   @Override
   public Class<?> getImplementationClass() {
      return _implementation;
   }

   @Override
   protected Class<?> getInstanceClass() {
      return _implementation;
   }
}
