package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

import java.io.Serializable;

/**
 * A method name either bound to its registered operation or holding only the name.
 */
public class MethodNameImpl implements MethodName, Serializable {
   private static final long serialVersionUID = 1L;

   private final String _name;
   /**
    * Transient, so a deserialized instance keeps only the name, and getMethod and getTypeName
    * return null.
    */
   private final transient ManagedMethod _method;

   public MethodNameImpl(String name) {
      _name = name;
      _method = null;
   }

   public MethodNameImpl(ManagedMethod method) {
      _name = method.getWsdlName();
      _method = method;
   }

   @Override
   public String getName() {
      return _name;
   }

   @Override
   public ManagedMethod getMethod() {
      return _method;
   }

   @Override
   public TypeName getTypeName() {
      return _method == null || _method.getManagedObjectType() == null ? null : _method.getManagedObjectType().getTypeName();
   }

   @Override
   public String toString() {
      return _name;
   }

   @Override
   public boolean equals(Object obj) {
      // Compares by name only and accepts any MethodName, so bound and unbound instances with the
      // same name are equal. hashCode uses the same name.
      if (!(obj instanceof MethodName)) {
         return false;
      }
      String other = ((MethodName) obj).getName();
      return _name == null ? other == null : _name.equals(other);
   }

   @Override
   public int hashCode() {
      return _name == null ? 0 : _name.hashCode();
   }
}
