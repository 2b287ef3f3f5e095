package com.vmware.vim.vmomi.core.types;

/**
 * A managed object type: its operations and properties.
 */
public interface ManagedObjectType extends VmodlType {
   /**
    * The managed type this one extends, or null.
    */
   ManagedObjectType getParent();

   /**
    * The operations of this type; with inherited true also those of its parents.
    */
   ManagedMethod[] getMethods(boolean inherited);

   /**
    * The operation of that Java or WSDL name, declared here or inherited; else null.
    */
   ManagedMethod getMethod(String name);

   /**
    * The operation a Java method of the binding interface stands for, in its blocking or its
    * Future form; else null.
    */
   ManagedMethod getMethod(java.lang.reflect.Method method);

   /**
    * The properties of this type, inherited ones first.
    */
   ManagedProperty[] getManagedProperties();

   /**
    * The property of that name, declared here or inherited; else null.
    */
   ManagedProperty getManagedProperty(String name);

   /**
    * The property a Java method of the binding interface reads, in its blocking or its Future
    * form; else null.
    */
   ManagedProperty getManagedProperty(java.lang.reflect.Method method);
}
