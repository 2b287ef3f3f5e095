/*
 * Converts property values to Integer for DefaultTransformer, and falls back to zero.
 */
package com.vmware.vise.data.query.commands.impl;

class IntegerTransformer extends DefaultTransformer {
   
   @Override
   protected Object convertToTargetType(Object propertyValue) throws Exception {
      return Integer.parseInt(String.valueOf(propertyValue));
   }
   
   @Override
   protected Object getDefaultValue() {
      return 0;
   }

   @Override
   protected Class<?> getTargetClass() {
      return Integer.class;
   }
}
