/*
 * Parses a property value's string form into a short, and reports zero as the default and Short as
 * the target class.
 */
package com.vmware.vise.data.query.commands.impl;

class ShortTransformer extends DefaultTransformer {
   
   @Override
   protected Object convertToTargetType(Object propertyValue) throws Exception {
      // Text such as "3.5" or "70000" makes parseShort throw NumberFormatException.
      return Short.parseShort(String.valueOf(propertyValue));
   }

   @Override
   protected Object getDefaultValue() {
      return (short)0;
   }

   @Override
   protected Class<?> getTargetClass() {
      return Short.class;
   }
   
}
