package com.vmware.cis.data.internal.adapters.vapi.impl;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.BlobValue;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.DoubleValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;

import java.lang.reflect.Array;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Converts plain values to the wire values of the API and back: text, numbers, booleans, bytes,
 * secrets, lists (from collections and arrays), enumerations (by name), URIs (as text) and
 * structures; an unset optional value is {@code null}.
 */
public final class VapiValueConverter {

   private VapiValueConverter() {
   }

   /**
    * An unset optional stands for null, and fromDataValue turns it back into null. Enumerations
    * and URIs come back as plain strings, not as their own types.
    */
   public static DataValue toDataValue(Object value) {
      if (value == null) {
         return new OptionalValue();
      }
      // Values already in wire form pass through unchanged, so callers may mix converted and plain
      // values.
      if (value instanceof DataValue) {
         return (DataValue) value;
      }
      if (value instanceof Structure) {
         return ((Structure) value)._getDataValue();
      }
      if (value instanceof String || value instanceof URI) {
         return new StringValue(value.toString());
      }
      if (value instanceof Enum) {
         return new StringValue(((Enum<?>) value).name());
      }
      if (value instanceof Boolean) {
         return new BooleanValue((Boolean) value);
      }
      // Checked before the general Number case, which would cut 2.5 to 2 through longValue.
      if (value instanceof Double || value instanceof Float) {
         return new DoubleValue(((Number) value).doubleValue());
      }
      // Every other Number, such as Integer, Long or BigDecimal, goes through longValue, so any
      // fraction is dropped.
      if (value instanceof Number) {
         return new IntegerValue(((Number) value).longValue());
      }
      // Checked before the general array case, which would turn the bytes into a list of integer
      // values.
      if (value instanceof byte[]) {
         return new BlobValue((byte[]) value);
      }
      if (value instanceof char[]) {
         return new SecretValue((char[]) value);
      }
      // Elements keep the collection's iteration order, and a null element becomes an unset
      // optional.
      if (value instanceof Collection) {
         ListValue list = new ListValue();
         for (Object element : (Collection<?>) value) {
            list.add(toDataValue(element));
         }
         return list;
      }
      // Reflection covers primitive arrays such as int[] as well, because Array.get boxes each
      // element.
      if (value.getClass().isArray()) {
         ListValue list = new ListValue();
         for (int i = 0; i < Array.getLength(value); i++) {
            list.add(toDataValue(Array.get(value, i)));
         }
         return list;
      }
      throw new IllegalArgumentException("Cannot convert to an API value: " + value.getClass());
   }

   /**
    * The plain value; a structure stays a {@link StructValue} and a void value stays as it is.
    */
   public static Object fromDataValue(DataValue value) {
      if (value == null) {
         return null;
      }
      // An unset optional gives null. A set one is unwrapped, recursively.
      if (value instanceof OptionalValue) {
         OptionalValue optional = (OptionalValue) value;
         return optional.isSet() ? fromDataValue(optional.getValue()) : null;
      }
      if (value instanceof StringValue) {
         return ((StringValue) value).getValue();
      }
      if (value instanceof BooleanValue) {
         return ((BooleanValue) value).getValue();
      }
      if (value instanceof IntegerValue) {
         return ((IntegerValue) value).getValue();
      }
      if (value instanceof DoubleValue) {
         return ((DoubleValue) value).getValue();
      }
      if (value instanceof BlobValue) {
         return ((BlobValue) value).getValue();
      }
      if (value instanceof SecretValue) {
         return ((SecretValue) value).getValue();
      }
      if (value instanceof ListValue) {
         List<Object> list = new ArrayList<>();
         for (DataValue element : (ListValue) value) {
            list.add(fromDataValue(element));
         }
         return list;
      }
      if (value instanceof StructValue || value instanceof VoidValue) {
         return value;
      }
      throw new IllegalArgumentException("Cannot convert the API value: " + value);
   }
}
