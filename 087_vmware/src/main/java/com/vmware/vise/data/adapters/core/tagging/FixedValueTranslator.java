/*
 * Translates every comparable value and every property value to two fixed non-null constants given
 * at construction, ignoring both the queried property name and the incoming value.
 */
package com.vmware.vise.data.adapters.core.tagging;

final class FixedValueTranslator implements PropertyValueTranslator {

   private final Object _comparableValue;
   private final Object _propertyValue;

   FixedValueTranslator(Object comparableValue, Object propertyValue) {
      assert (comparableValue != null);
      assert (propertyValue != null);

      _comparableValue = comparableValue;
      _propertyValue = propertyValue;
   }

   @Override
   public Object onComparableValue(String queriedProperty, Object value) {
      return (_comparableValue);
   }

   @Override
   public Object onPropertyValue(String queriedProperty, Object value) {
      return (_propertyValue);
   }

}
