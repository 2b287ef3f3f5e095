package com.vmware.cis.data.internal.provider.ext.alias;

import com.vmware.cis.data.model.Property;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the alias properties of a query model: its fields annotated with {@link Property}.
 */
public final class AliasPropertyRepository {

   private AliasPropertyRepository() {
   }

   /**
    * The alias properties of a query model class, by field.
    *
    * @param resourceModel the model the class declares
    * @param includeInherited whether the fields of its superclasses count too
    */
   public static Map<Field, AliasPropertyDescriptor> collectAliasPropertyDescriptorByField(
         String resourceModel, Class<?> queryModelClass, boolean includeInherited) {
      Map<Field, AliasPropertyDescriptor> descriptors = new LinkedHashMap<>();
      // With includeInherited false the loop runs once, for the class itself; otherwise it climbs
      // the superclasses and stops before Object.
      for (Class<?> type = queryModelClass; type != null && type != Object.class;
            type = includeInherited ? type.getSuperclass() : null) {
         for (Field field : type.getDeclaredFields()) {
            Property property = field.getAnnotation(Property.class);
            if (property != null) {
               // A subclass's fields come before its superclass's; e.g. a field host in model VM
               // gives the alias VM/host.
               descriptors.put(field, new AliasPropertyDescriptor(
                     resourceModel + "/" + field.getName(), property.value()));
            }
         }
      }
      return descriptors;
   }
}
