/*
 * Turns a raw data-service property value into a field value, with flags for null and mismatched
 * values.
 */
package com.vmware.vise.data.query.commands.impl;

/* package */ interface Transformer {
   public Object value(String propertyName, Object propertyValue, boolean useDefaultWhenNull, boolean useDefaultWhenTypeMismatch);
}
