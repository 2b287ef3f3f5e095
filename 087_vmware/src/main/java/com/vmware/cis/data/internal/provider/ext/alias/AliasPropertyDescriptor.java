package com.vmware.cis.data.internal.provider.ext.alias;

/**
 * An alias property of a query model: another name, {@code Model/field}, for a property.
 */
public final class AliasPropertyDescriptor {

   private final String _name;
   private final String _targetName;

   /**
    * Built by the repository: the name is Model/field and the target is the annotation's value.
    */
   AliasPropertyDescriptor(String name, String targetName) {
      _name = name;
      _targetName = targetName;
   }

   public String getName() {
      return _name;
   }

   /**
    * The property the alias stands for.
    */
   public String getTargetName() {
      return _targetName;
   }

   @Override
   public String toString() {
      return _name + " -> " + _targetName;
   }
}
