/*
 * Maps Java values onto the query schema's property types and converts a value toward a requested
 * property type on the client side. getPropertyType classifies a value by its runtime class, and
 * tryToCoerce dispatches on that same class to one private converter per source type, which then
 * switches on the target type. Any pairing a converter does not list falls to its default branch
 * and hands the input back unchanged, so an unsupported pairing returns the original value rather
 * than failing.
 */
package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.api.QuerySchema;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

final class ClientSideTypeCoercer {
   /**
    * Returns null for any class not listed, such as Character or a collection, and for a null
    * value. ManagedObjectReference values are reported as ID and any enum constant as ENUM.
    */
   static QuerySchema.PropertyType getPropertyType(Object value) {
      if        (value instanceof String) {
         return QuerySchema.PropertyType.STRING;
      } else if (value instanceof Byte) {
         return QuerySchema.PropertyType.BYTE;
      } else if (value instanceof Short) {
         return QuerySchema.PropertyType.SHORT;
      } else if (value instanceof Integer) {
         return QuerySchema.PropertyType.INT;
      } else if (value instanceof Long) {
         return QuerySchema.PropertyType.LONG;
      } else if (value instanceof Float) {
         return QuerySchema.PropertyType.FLOAT;
      } else if (value instanceof Double) {
         return QuerySchema.PropertyType.DOUBLE;
      } else if (value instanceof Boolean) {
         return QuerySchema.PropertyType.BOOLEAN;
      } else if (value instanceof ManagedObjectReference) {
         return QuerySchema.PropertyType.ID;
      } else if (value instanceof Enum) {
         return QuerySchema.PropertyType.ENUM;
      } else {
         return null;
      }
   }

   /**
    * A null value or null target type comes back as is. Values of an unlisted class, including
    * ManagedObjectReference, are converted only when STRING is asked for, through toString; every
    * other target leaves them untouched.
    */
   static Object tryToCoerce(Object value, final QuerySchema.PropertyType targetType) {
      if (value == null || targetType == null) {
         return value;
      } if (value instanceof String) {
         return tryCoerceStringTo((String) value, targetType);
      } else if (value instanceof Byte) {
         return tryCoerceByteTo((Byte) value, targetType);
      } else if (value instanceof Short) {
         return tryCoerceShortTo((Short) value, targetType);
      } else if (value instanceof Integer) {
         return tryCoerceIntTo((Integer) value, targetType);
      } else if (value instanceof Long) {
         return tryCoerceLongTo((Long) value, targetType);
      } else if (value instanceof Float) {
         return tryCoerceFloatTo((Float) value, targetType);
      } else if (value instanceof Double) {
         return tryCoerceDoubleTo((Double) value, targetType);
      } else if (value instanceof Boolean) {
         return tryCoerceBooleanTo((Boolean) value, targetType);
      } else if (value instanceof Enum) {
         return tryCoerceEnumTo((Enum<?>) value, targetType);
      } else {
         if (targetType.equals(QuerySchema.PropertyType.STRING)) {
            return value.toString();
         }
         return value;
      }
   }



   /**
    * Enums can only become their toString text; no numeric or boolean target changes them.
    */
   private static Object tryCoerceEnumTo(Enum<?> value, final QuerySchema.PropertyType targetType) {
      switch (targetType) {
      case STRING:
         return value.toString();

      default:
         return value;
      }
   }

   /**
    * The valueOf parsers throw NumberFormatException for text they cannot read, so "abc" asked for
    * as INT, or "300" as BYTE (out of range), escapes tryToCoerce as an exception. BOOLEAN never
    * throws: Boolean.valueOf gives true only for "true" in any letter case, so "yes" becomes
    * false.
    */
   private static Object tryCoerceStringTo(String value, final QuerySchema.PropertyType targetType) {
      switch (targetType) {
      case BYTE:
         return Byte.valueOf(value);
      case SHORT:
         return Short.valueOf(value);
      case INT:
         return Integer.valueOf(value);
      case LONG:
         return Long.valueOf(value);
      case FLOAT:
         return Float.valueOf(value);
      case DOUBLE:
         return Double.valueOf(value);
      case BOOLEAN:
         return Boolean.valueOf(value);
      default:
         return value;
      }
   }

   /**
    * Widening to a larger numeric type keeps the exact value; BOOLEAN, ENUM and ID targets return
    * the Byte unchanged.
    */
   private static Object tryCoerceByteTo(Byte value, final QuerySchema.PropertyType targetType) {
      switch (targetType) {
      case STRING:
         return Byte.toString(value);
      case SHORT:
         return value.shortValue();
      case INT:
         return value.intValue();
      case LONG:
         return value.longValue();
      case FLOAT:
         return value.floatValue();
      case DOUBLE:
         return value.doubleValue();
      default:
         return value;
      }
   }

   private static Object tryCoerceShortTo(Short value, final QuerySchema.PropertyType targetType) {
      switch (targetType) {
      case STRING:
         return Short.toString(value);
      case BYTE:
         return value.byteValue();
      case INT:
         return value.intValue();
      case LONG:
         return value.longValue();
      case FLOAT:
         return value.floatValue();
      case DOUBLE:
         return value.doubleValue();
      default:
         return value;
      }
   }

   /**
    * Narrowing keeps only the low bits: Integer 300 asked for as BYTE yields 44 (300 - 256), while
    * as SHORT it stays 300.
    */
   private static Object tryCoerceIntTo(Integer value, final QuerySchema.PropertyType targetType) {
      switch (targetType) {
      case STRING:
         return Integer.toString(value);
      case BYTE:
         return value.byteValue();
      case SHORT:
         return value.shortValue();
      case LONG:
         return value.longValue();
      case FLOAT:
         return value.floatValue();
      case DOUBLE:
         return value.doubleValue();
      default:
         return value;
      }
   }

   /**
    * INT also keeps only the low 32 bits, so 4294967297L becomes 1; large longs converted to FLOAT
    * or DOUBLE may lose precision.
    */
   private static Object tryCoerceLongTo(Long value, final QuerySchema.PropertyType targetType) {
      switch (targetType) {
      case STRING:
         return Long.toString(value);
      case BYTE:
         return value.byteValue();
      case SHORT:
         return value.shortValue();
      case INT:
         return value.intValue();
      case FLOAT:
         return value.floatValue();
      case DOUBLE:
         return value.doubleValue();
      default:
         return value;
      }
   }

   /**
    * Integral targets drop the fraction toward zero, so 2.9f becomes 2 and -2.9f becomes -2. NaN
    * becomes 0, and out-of-range values clamp to the bounds for INT and LONG.
    */
   private static Object tryCoerceFloatTo(Float value, final QuerySchema.PropertyType targetType) {
      switch (targetType) {
      case STRING:
         return Float.toString(value);
      case BYTE:
         return value.byteValue();
      case SHORT:
         return value.shortValue();
      case INT:
         return value.intValue();
      case LONG:
         return value.longValue();
      case DOUBLE:
         return value.doubleValue();
      default:
         return value;
      }
   }

   /**
    * FLOAT rounds to the nearest float, and a double beyond float range becomes infinity. Integral
    * targets truncate the same way as in the Float converter.
    */
   private static Object tryCoerceDoubleTo(Double value, final QuerySchema.PropertyType targetType) {
      switch (targetType) {
      case STRING:
         return Double.toString(value);
      case BYTE:
         return value.byteValue();
      case SHORT:
         return value.shortValue();
      case INT:
         return value.intValue();
      case LONG:
         return value.longValue();
      case FLOAT:
         return value.floatValue();
      default:
         return value;
      }
   }

   /**
    * Booleans convert only to STRING, giving "true" or "false".
    */
   private static Object tryCoerceBooleanTo(Boolean value, final QuerySchema.PropertyType targetType) {
      switch (targetType) {
      case STRING:
         return Boolean.toString(value);
      default:
         return value;
      }
   }
}
