package com.vmware.vise.metadata;

import com.vmware.vise.core.model.data;
import com.vmware.vise.util.i18n.MessageLocalizer;

/**
 * The TypeNodeDescriptor descriptor represents a composite type. It describes the properties
 * of the type and their respective types. The type properties are organized in graph structure,
 * where nodes represent properties and they are connected with edges, each pointing to the
 * type of the property.
 *
 * Type graph example:
 *
 * <p>  property1:string
 * <p>  property2:ManagedObjectReference
 * <p>     +- property1: string
 * <p>     +- property2: ManagedObjectReference
 * <p>  property3: array
 * <p>     +- 0: string
 * <p>     +- 1: int
 *
 * In the above example each property or type contains metadata for the element name, type, etc.
 *
 */
@data
public class TypeNodeDescriptor extends TypeDescriptor {

   //-------------------------------------------------------------------------
   //---------------------------- Fields -------------------------------------

   /**
    * The composite type properties, which are field or method access.
    */
   public PropertyNodeDescriptor[]  properties;

   //-------------------------------------------------------------------------
   //-------------------- Method Declarations --------------------------------

   public TypeNodeDescriptor() {
   }

   /**
    * Copies only the fields handled by the TypeDescriptor copy constructor; properties stays null.
    */
   public TypeNodeDescriptor(TypeDescriptor source) {
      super(source);
   }

   /**
    * Shares the source's properties array rather than cloning it, because buildCopy is false.
    */
   public TypeNodeDescriptor(TypeNodeDescriptor source) {
      source.copyFieldsTo(this, false);
   }

   /**
    * Builds a type named "array" with one property per element, named by its index, e.g. three
    * types give properties "0", "1", "2". A null types array throws NullPointerException.
    */
   public static TypeNodeDescriptor createArrayDescriptor(TypeNodeDescriptor[] types)
   {
      TypeNodeDescriptor tnd = new TypeNodeDescriptor();
      tnd.name = "array";
      tnd.properties = new PropertyNodeDescriptor[types.length];
      for (int i = 0; i < types.length; i++) {
         PropertyNodeDescriptor pnd = new PropertyNodeDescriptor();
         pnd.name = Integer.toString(i);
         pnd.valueType = types[i];
         tnd.properties[i] = pnd;
      }
      return tnd;
   }

   @Override
   protected void copyFieldsTo(Descriptor destination, boolean buildCopy) {
      super.copyFieldsTo(destination, buildCopy);
      if (destination instanceof TypeNodeDescriptor) {
         TypeNodeDescriptor tnd = (TypeNodeDescriptor) destination;
         // A deep copy is made only when buildCopy is set and there is something to copy;
         // otherwise the array reference itself is shared.
         if (buildCopy && properties != null) {

            final int numberOfProperties = properties.length;

            tnd.properties = new PropertyNodeDescriptor[numberOfProperties];
            for (int i = 0; i < numberOfProperties; i++) {
               PropertyNodeDescriptor property = properties[i];
               // Null slots stay null in the copy, so the copy keeps the same length and index
               // positions.
               if (property != null) {
                  tnd.properties[i] = new PropertyNodeDescriptor();
                  property.copyFieldsTo(tnd.properties[i], true);
               }
            } // for
         } // if

         else {
            tnd.properties = properties;
         }
      }
   }

   @Override
   protected void localize(MessageLocalizer localizer) {
      super.localize(localizer);

      if (localizer == null) {
         return;
      }

      // Properties.
      if (properties != null) {
         // A null element in properties throws NullPointerException here, unlike copyFieldsTo,
         // which skips nulls.
         for (PropertyNodeDescriptor property : properties) {
            property.localize(localizer);
         }
      }
   }
}
