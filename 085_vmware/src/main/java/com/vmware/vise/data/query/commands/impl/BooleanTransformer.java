/*
 * Converts property values to Boolean for DefaultTransformer, and falls back to false.
 */
package com.vmware.vise.data.query.commands.impl;

class BooleanTransformer extends DefaultTransformer {
   
   @Override
   protected Object convertToTargetType(Object propertyValue) throws Exception {
      return Boolean.parseBoolean(String.valueOf(propertyValue));
   }
   
   @Override
   protected Object getDefaultValue() {
      return Boolean.FALSE;
   }

   @Override
   protected Class<?> getTargetClass() {
      return Boolean.class;
   }
}
