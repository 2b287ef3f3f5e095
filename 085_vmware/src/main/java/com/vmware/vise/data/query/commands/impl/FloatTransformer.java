/*
 * Converts property values to Float for DefaultTransformer, and falls back to 0.0f.
 */
package com.vmware.vise.data.query.commands.impl;

class FloatTransformer extends DefaultTransformer {

   @Override
   protected Object convertToTargetType(Object propertyValue) throws Exception {
      return Float.parseFloat(String.valueOf(propertyValue));
   }
   
   @Override
   protected Object getDefaultValue() {
      return 0.0f;
   }
   @Override
   protected Class<?> getTargetClass() {
      return Float.class;
   }
}
