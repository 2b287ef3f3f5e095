/*
 * Template for typed property conversion. A null value is logged and becomes either the subclass
 * default or null. A value already of the target class passes through unchanged. Anything else
 * goes to the subclass converter, and a failed conversion returns the default or is rethrown
 * wrapped in a RuntimeException, as the flags choose.
 */
package com.vmware.vise.data.query.commands.impl;

import com.vmware.vise.data.query.commands.DataFetchCommandFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

abstract class DefaultTransformer implements Transformer {
   private static Log _logger = LogFactory.getLog(DataFetchCommandFactory.class);
   
   @Override
   public Object value(final String propertyName, Object propertyValue, 
                       final boolean useDefaultWhenNull, 
                       final boolean useDefaultWhenTypeMismatch) {
      // If propertyValue is null, there is nothing to convert.
      if (propertyValue == null) {
         _logger.warn(propertyName + ":" + "Null value is returned from data service. ");
         
         if (useDefaultWhenNull) {
            return getDefaultValue();
         }
         return null;
      }

      // The check uses exact class equality. An Integer 5 with a Long target is therefore still
      // converted, through "5", to 5L.
      if (propertyValue.getClass() == getTargetClass()) {
         return propertyValue;
      }

      try {
         return convertToTargetType(propertyValue);
      } catch (Exception ex) {
         // The conversion warning is logged only when the exception is rethrown.
         if (useDefaultWhenTypeMismatch) {
            return getDefaultValue();
         } else {
            _logger.warn(propertyName + ":" + propertyValue + " can not be converted to its type. ");
            throw new RuntimeException(ex);
         }
      }
   }
   
   /**
    * Class whose instances skip conversion.
    */
   protected abstract Class<?> getTargetClass();
   
   /**
    * Value used for null or unconvertible input when the matching flag is set.
    */
   protected abstract Object getDefaultValue();
   
   protected abstract Object convertToTargetType(Object propertyValue) throws Exception;
}
