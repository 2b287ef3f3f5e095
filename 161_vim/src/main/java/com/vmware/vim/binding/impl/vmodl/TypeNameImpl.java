package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.io.Serializable;

/**
 * A type name either bound to its registered type or holding only the name.
 */
public class TypeNameImpl implements TypeName, Serializable {
   private static final long serialVersionUID = 1L;

   private final String _name;
   /**
    * Transient: after deserialization only the name survives, and getType returns null.
    */
   private final transient VmodlType _type;

   public TypeNameImpl(String name) {
      _name = name;
      _type = null;
   }

   public TypeNameImpl(VmodlType type) {
      _name = type.getWsdlName();
      _type = type;
   }

   @Override
   public String getName() {
      return _name;
   }

   @Override
   public VmodlType getType() {
      return _type;
   }

   @Override
   public String toString() {
      return _name;
   }

   @Override
   public boolean equals(Object obj) {
      // Equal by name to any TypeName, so a bound name and an unbound name with the same text
      // match.
      if (!(obj instanceof TypeName)) {
         return false;
      }
      String other = ((TypeName) obj).getName();
      return _name == null ? other == null : _name.equals(other);
   }

   @Override
   public int hashCode() {
      return _name == null ? 0 : _name.hashCode();
   }
}
