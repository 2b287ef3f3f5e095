/*
 * Converts property values to Long for DefaultTransformer, and falls back to 0L.
 */
package com.vmware.vise.data.query.commands.impl;

class LongTransformer extends DefaultTransformer {

   @Override
   protected Object convertToTargetType(Object propertyValue) throws Exception {
      return Long.parseLong(String.valueOf(propertyValue));
   }

   @Override
   protected Object getDefaultValue() {
      return 0L;
   }

   @Override
   protected Class<?> getTargetClass() {
      return Long.class;
   }

}
