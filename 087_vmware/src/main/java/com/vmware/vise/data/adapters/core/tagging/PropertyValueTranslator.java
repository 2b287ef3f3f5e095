/*
 * Declares conversion of a named property's result values and comparison operands.
 */
package com.vmware.vise.data.adapters.core.tagging;

interface PropertyValueTranslator {
   Object onPropertyValue(String property, Object propertyValue);
   Object onComparableValue(String property, Object comparableValue);
}
