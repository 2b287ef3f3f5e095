package com.vmware.vise.data.adapters.core;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;

/**
 * Finds the vAPI type of a property of a resource model: the property's path ("spec/cpu_count")
 * is followed through the model's structure fields.
 */
final class VapiPropertyTypeResolver {

   private VapiPropertyTypeResolver() {
   }

   /**
    * The type of the given property of the model, or null when the model has no such field.
    * Optional and referenced structures on the path are followed.
    */
   static Type resolvePropertyType(StructType modelType, String simpleProperty) {
      Type type = modelType;
      for (String field : simpleProperty.split("/")) {
         // References and optionals, even nested ones, are unwrapped before each step, so an
         // optional structure field can be walked through.
         while (type instanceof TypeReference || type instanceof OptionalType) {
            type = type instanceof TypeReference
                  ? ((TypeReference<?>) type).resolve() : ((OptionalType) type).getElementType();
         }
         // A path stepping into a field that is not a structure, such as cpu_count/x, has no type.
         if (!(type instanceof StructType)) {
            return null;
         }
         type = ((StructType) type).getField(field);
      }
      return type;
   }
}
