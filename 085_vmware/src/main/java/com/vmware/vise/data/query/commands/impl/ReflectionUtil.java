package com.vmware.vise.data.query.commands.impl;

import com.vmware.vise.data.query.commands.DataModel;

import java.lang.reflect.Field;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Performs reflective operations on a model object and its fields
 */
final class ReflectionUtil {
   /**
    * Logger
    */
   private static Log _logger = LogFactory.getLog(ReflectionUtil.class);
   
   /**
    * Private constructor for static utility class
    */
   private ReflectionUtil() {
      // Intentionally left blank. All methods are static
   }
   
   /**
    * Reflectively instantiates an instance of {@code classDef}.
    * @param classDef The {@code Class} to instantiate
    * @return The {@code DataModel} instance created from {@code classDef}
    * @throws IllegalArgumentException if {@code classDef} is null
    * @throws IllegalStateException if the creation of the instance fails
    */
   static <T extends DataModel> T instantiateDataObject(Class<T> classDef) {
      if (classDef == null) {
         throw new IllegalArgumentException("classDef cannot be passed as null");
      }
      
      try {
         // This needs an accessible no-argument constructor. Anything the constructor itself
         // throws is not wrapped here and reaches the caller unchanged.
         return classDef.newInstance();
         
      } catch (IllegalAccessException e) {
         // Checked reflection failures become unchecked ones. The exception text goes into the
         // message, but the cause is not chained.
         throw new IllegalStateException("Unable to create reflective instance of: "
               + classDef.getSimpleName() + "\n " + e.toString());
      } catch (InstantiationException e) {
         throw new IllegalStateException("Unable to create reflective instance of: "
               + classDef.getSimpleName() + "\n " + e.toString());
      }
   }
   
   /**
    * Sets the value of a {@code field} on a {@code DataModel} instance
    * @param dataModelInstance An instance of {@code DataModel}
    * @param field The {@code Field} to set the {@code value} for
    * @param value The value of the {@code field}
    * @throws IllegalArgumentException if {@code dataModelInstance} is null or 
    *    {@code field} is null 
    * @throws IllegalStateException if setting the value of the field is unsuccessful
    */
   static <T extends DataModel> void setField(T dataModelInstance, Field field,
         Object value) {

      if (dataModelInstance == null) {
         throw new IllegalArgumentException("dataModelInstance cannot be null");
      }
      if (field == null) {
         throw new IllegalArgumentException("field cannot be passed as null");
      }
      // A null value is still set; it is only logged. On a primitive field, Field.set rejects null
      // with an IllegalArgumentException that is not caught here.
      if (value == null) {
         _logger.warn("Setting null value on field:" + field.getName());
      }

      try {
         // setAccessible is not called here, so the field must already be accessible or this
         // throws.
         field.set(dataModelInstance, value);
         
      } catch (IllegalAccessException e) {
         Class<? extends DataModel> dataObjectClassType = dataModelInstance.getClass();
         throw new IllegalStateException("Can't reflectively set field on instanceof: "
               + dataObjectClassType.getSimpleName() + "\n " + e.toString());
      }
   }
}
