package com.vmware.vim.vmomi.core.types;

/**
 * A property of a data object or fault type that can be read and written on an instance.
 */
public interface ComplexTypeField extends VmodlField {
   /**
    * The type that declares this property; for an inherited property, that is the parent type that
    * lists it.
    */
   ComplexType getDeclaringType();

   /**
    * Reads the value through the instance's own class, so the instance need not be of the
    * declaring class.
    */
   Object get(Object instance);

   void set(Object instance, Object value);
}
