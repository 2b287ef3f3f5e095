/*
 * Converts values between plain Java objects and vAPI DataValue trees in both directions. The
 * static direction turns the scalar Java types used in query filters into DataValues. The instance
 * direction walks a DataValue with a visitor: it unwraps optionals and recurses into lists, and it
 * hands SoapValue structs to the injected SoapValueConverter. The visitor is an inner class so
 * that it can reach both that converter and fromDataValue for nested values.
 */
package com.vmware.vcf.query.impl.provider.ds;

import static lombok.AccessLevel.PRIVATE;

import com.vmware.cis.data.ResourceModelTypes;
import com.vmware.vapi.bindings.DynamicStructureImpl;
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
import com.vmware.vapi.data.ValueVisitor;
import com.vmware.vapi.data.VoidValue;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NonNull;
import lombok.experimental.FieldDefaults;

@AllArgsConstructor
@FieldDefaults(level = PRIVATE, makeFinal = true)
final class BindingConverter {

   /**
    * Converts the passed Java object to a {@link DataValue}.
    * @param value the Java object to be converted
    * @return the converted {@link DataValue} object
    */
   static DataValue convertToDataValue(final Object value) {
      // Needs no SoapValueConverter, so it is static and DsQueryConverter calls it without an
      // instance.
      return toDataValue(value);
   }

   /**
    * Converts the {@link DataValue} object to a corresponding Java object.
    * @param value the {@link DataValue} to be converted
    * @return the converted Java object
    */
   Object convertToJava(final DataValue value) {
      // Returns null for a null input; otherwise the result type follows the visited value, e.g.
      // an IntegerValue yields a Long, an unset optional yields null and a ListValue yields a
      // List.
      return fromDataValue(value);
   }

   /**
    * Lombok's constructor takes this as its only argument even though it is declared after the
    * methods; DsDataProvider builds it from its vmodlVersion.
    */
   @NonNull SoapValueConverter soapValueConverter;

   /**
    * Converts passed Java object into corresponding {@link DataValue}.
    * @param value Java object to dataValue
    */
   private static DataValue toDataValue(Object value) {
      // Callers must pass a non-null value; DsQueryConverter asserts the same before it calls
      // here.
      assert (value != null);
      if (value instanceof Integer intValue) {
         // Integer and Long both widen into the one 64-bit IntegerValue, e.g. Integer 5 becomes
         // IntegerValue(5L); Float and Double likewise both become DoubleValue.
         return new IntegerValue(intValue.longValue());
      } else if (value instanceof Long longValue) {
         return new IntegerValue(longValue);
      } else if (value instanceof Boolean boolValue) {
         return BooleanValue.getInstance(boolValue);
      } else if (value instanceof String strValue) {
         return new StringValue(strValue);
      } else if (value instanceof Float floatValue) {
         return new DoubleValue(floatValue.doubleValue());
      } else if (value instanceof Double doubleValue) {
         return new DoubleValue(doubleValue);
      }
      // Any other type is rejected, for example a ResourceId not yet turned into a string or a
      // whole list; callers convert list elements one at a time.
      throw new IllegalArgumentException("Unsupported type " + value.getClass());
   }

   private Object fromDataValue(DataValue dataValue) {
      if (dataValue == null) {
         return null;
      }
      // A new visitor for each call keeps its result in its own field, so nested conversions of
      // optionals and list elements cannot overwrite the outer result.
      VapiValueVisitor visitor = new VapiValueVisitor();
      dataValue.accept(visitor);
      return visitor.getPlainObject();
   }

   private class VapiValueVisitor implements ValueVisitor {

      public Object getPlainObject() {
         return _coreValue;
      }

      /**
       * Set by the single accept call in fromDataValue and read once afterwards through
       * getPlainObject.
       */
      private Object _coreValue;

      @Override
      public void visit(VoidValue voidValue) {
         throw new UnsupportedOperationException("not implemented yet");
      }

      @Override
      public void visit(BooleanValue booleanValue) {
         _coreValue = booleanValue.getValue();
      }

      @Override
      public void visit(IntegerValue integerValue) {
         _coreValue = integerValue.getValue();
      }

      @Override
      public void visit(DoubleValue doubleValue) {
         _coreValue = doubleValue.getValue();
      }

      @Override
      public void visit(StringValue stringValue) {
         _coreValue = stringValue.getValue();
      }

      @Override
      public void visit(SecretValue secretValue) {
         throw new UnsupportedOperationException("not implemented yet");
      }

      @Override
      public void visit(BlobValue blobValue) {
         throw new UnsupportedOperationException("not implemented yet");
      }

      @Override
      public void visit(OptionalValue optionalValue) {

         // An unset optional maps to null; a set one is converted recursively, e.g. an optional
         // holding StringValue "x" becomes "x".
         if (!optionalValue.isSet()) {
            _coreValue = null;
            return;
         }

         _coreValue = fromDataValue(optionalValue.getValue());
      }

      @Override
      public void visit(ListValue listValue) {
        _coreValue = fromListValue(listValue);
      }

      private List<Object> fromListValue(ListValue listValue) {
         if (listValue == null) {
           return null;
         }

         // Sized to the source list; element order is preserved.
         var list = new ArrayList<>(listValue.size());

         for (DataValue elValue : listValue) {
           // Nested lists recurse here directly and keep their nesting as inner Lists; any other
           // element goes through a fresh visitor via fromDataValue, which also returns null for a
           // null element.
           if (elValue instanceof ListValue) {
             list.add(fromListValue((ListValue) elValue));
           } else {
             list.add(fromDataValue(elValue));
           }
         }

         return list;
      }

      @Override
      public void visit(StructValue structValue) {
         // Only a struct whose name equals the SoapValue canonical type name is rebound to the
         // typed SoapValue binding and converted; any other struct is returned as the raw
         // StructValue.
         if (structValue.getName().equals(ResourceModelTypes.SoapValue._getCanonicalTypeName())) {
            // convert to SoapValue
            var soapValue = new DynamicStructureImpl(structValue).
               _convertTo(ResourceModelTypes.SoapValue.class);
            _coreValue = soapValueConverter.convert(soapValue);
         } else {
            _coreValue = structValue;
         }
      }
   }
}
