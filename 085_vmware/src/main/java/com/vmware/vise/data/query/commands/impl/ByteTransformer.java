/*
 * Converts property values to Byte for DefaultTransformer, and falls back to zero.
 */
package com.vmware.vise.data.query.commands.impl;

class ByteTransformer extends DefaultTransformer {

   @Override
   protected Object convertToTargetType(Object propertyValue) throws Exception {
      return Byte.parseByte(String.valueOf(propertyValue));
   }
   
   @Override
   protected Object getDefaultValue() {
      return (byte) 0;
   }

   @Override
   protected Class<?> getTargetClass() {
      return Byte.class;
   }

}
