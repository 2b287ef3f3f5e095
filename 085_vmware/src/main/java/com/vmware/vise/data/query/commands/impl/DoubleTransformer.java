/*
 * Converts property values to Double for DefaultTransformer, and falls back to 0.0.
 */
package com.vmware.vise.data.query.commands.impl;

class DoubleTransformer extends DefaultTransformer {

   @Override
   protected Object convertToTargetType(Object propertyValue) throws Exception {
      return Double.parseDouble(String.valueOf(propertyValue));
   }
   
   @Override
   protected Object getDefaultValue() {
      return 0.0d;
   }

   @Override
   protected Class<?> getTargetClass() {
      return Double.class;
   }

}
