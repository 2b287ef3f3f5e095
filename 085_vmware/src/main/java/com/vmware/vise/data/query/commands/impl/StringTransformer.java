package com.vmware.vise.data.query.commands.impl;

import com.vmware.vise.data.query.commands.DataFetchCommandFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class StringTransformer implements Transformer {
   private static Log _logger = LogFactory.getLog(DataFetchCommandFactory.class);

   @Override
   public Object value(String propertyName, Object propertyValue, boolean useDefaultWhenNull, boolean useDefaultWhenTypeMismatch) {
      // No conversion needed
      if (propertyValue instanceof String) {
         // String values are returned as they are, with no warning.
         return propertyValue;
      }

      // If the value is null, send back a warning about null value
      if (propertyValue == null) {
         // Null is logged and returned as null, not replaced by a default.
         _logger.warn(propertyName + ":" + "Null value is returned from data service. ");
         return null;
      }

      /*
       * If the property is not a string but the field type is a string, any
       * conversions would result in "[<obj>]" or similar representation of a
       * custom object instance, which may not be a desirable representation for
       * a display field.
       */

      // Try to use the value toString representation
      try {
         // String.valueOf calls toString, so a throwing toString is the only failure path.
         // useDefaultWhenTypeMismatch then gives null; otherwise the failure is rethrown wrapped.
         return String.valueOf(propertyValue);
      } catch (Exception ex) {
         // This conversion is not possible, return a default value
         if (useDefaultWhenTypeMismatch) {
            return null;
         }

         // This is an unrecoverable error
         _logger.warn(propertyName + ":" + propertyValue + " can not be converted to a string. ");
         throw new RuntimeException(ex);
      }
   }
}
