package com.vmware.vise.search.vapi;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vise.util.ValidationUtil;

public class PropertyPathUtil {
   public static final String PROPERTY_PATH_DELIMITER = "/";

   /**
    * Finds type for given property path in a given provider. If there is a
    * type for that property it is returned, otherwise null is returned.
    *
    * @return {@link Type}
    * @throws IllegalArgumentException
    */
   public static Type getPropertyType(String propertyPath, StructType providerType) {
      ValidationUtil.paramsNotNull(propertyPath, providerType);
      // For example, "a/val/b" walks the field a, unwraps the Optional through "val", then reads
      // the field b.
      String[] properties = propertyPath.split(PROPERTY_PATH_DELIMITER);
      Object o = providerType;
      for (String property : properties) {
         // Deal with complex (and possibly nested) Optional types
         if (o instanceof OptionalType) {
            o = ((OptionalType) o).getElementType();
            // The segment "val" only addresses the Optional wrapper, so it consumes no struct
            // field.
            if ("val".equals(property)) {
               continue;
            }
         }
         if (o instanceof TypeReference) {
            o = ((TypeReference) o).resolve();
         }
         // A list segment always steps into the element type, whatever name the segment has.
         if (o instanceof ListType) {
            o = ((ListType) o).getElementType();
         } else if (o instanceof StructType) {
            // An unknown field yields null, and the next segment then throws; a null on the last
            // segment is returned as null.
            o = ((StructType) o).getFieldByJavaName(property);
         } else {
            throw new IllegalArgumentException(String.format(
                  "Invalid property path: '%1$s' provided for type: %2$s",
                  propertyPath, providerType));
         }
      }
      return (Type) o;
   }
}
