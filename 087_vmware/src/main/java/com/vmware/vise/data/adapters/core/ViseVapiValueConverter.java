/*
 * Converts values between plain Java objects and vAPI DataValues. Conversion to a DataValue is
 * handed straight to VapiValueConverter. Conversion back uses a visitor that unwraps primitives,
 * resolves optionals and lists by calling VapiValueConverter on their contents, and turns a struct
 * into a DynamicID only when its type name matches.
 */
package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.internal.adapters.vapi.impl.VapiValueConverter;
import com.vmware.vapi.bindings.DynamicStructure;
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
import com.vmware.vapi.std.DynamicID;

import java.util.ArrayList;
import java.util.List;

/**
 * A wrapper class for {@link VapiValueConverter}.
 * <p/>
 * Top-level structures of the {@link DynamicID} type are converted to {@link DynamicID}
 * instances; other structures are passed through unchanged.
 */
final class ViseVapiValueConverter {
   
   public static DataValue toDataValue(Object value) {
      // Callers must pass a non-null value; null is accepted only in the other direction.
      assert value != null;
      return VapiValueConverter.toDataValue(value);
   }
   
   public static Object fromDataValue(DataValue dataValue) {
      // A null DataValue maps straight to null without visiting.
      if (dataValue == null) {
         return null;
      }
      
      final DefaultValueConverterVisitor visitor =
            new DefaultValueConverterVisitor();
      // The visit overload chosen by the value's runtime type sets the visitor's result.
      dataValue.accept(visitor);
      return visitor.getPlainObject();
   }
   
   private static class DefaultValueConverterVisitor implements ValueVisitor {
      private Object _coreValue;

      public Object getPlainObject() {
         return _coreValue;
      }

      @Override
      public void visit(VoidValue voidValue) {
         // A void value is returned as the VoidValue itself, not unwrapped.
         _coreValue = voidValue;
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
         _coreValue = secretValue.getValue();
      }

      @Override
      public void visit(BlobValue blobValue) {
         _coreValue = blobValue.getValue();
      }
      
      @Override
      public void visit(OptionalValue optionalValue) {
         // An unset optional maps to null.
         if (! optionalValue.isSet()) {
            _coreValue = null;
            return;
         }

         // A set optional's content goes to VapiValueConverter rather than this visitor, so the
         // DynamicID rule does not apply to it.
         _coreValue = VapiValueConverter.fromDataValue(optionalValue.getValue());
      }

      @Override
      public void visit(ListValue listValue) {
         // Element order is preserved, and each element is converted by VapiValueConverter, not by
         // this visitor.
         final List<Object> list = new ArrayList<Object>(listValue.size());
         for (DataValue dataValue : listValue) {
            list.add(VapiValueConverter.fromDataValue(dataValue));
         }
         _coreValue = list;
      }

      @Override
      public void visit(StructValue structValue) {
         // The struct is wrapped so its type name can be checked against DynamicID and, if it
         // matches, converted to that class.
         final DynamicStructure dStruct = new DynamicStructureImpl(structValue);
         
         // only structures with the DynamicID type name are converted
         if (dStruct._hasTypeNameOf(DynamicID.class)) {
            _coreValue = dStruct._convertTo(DynamicID.class);
         } else {
            // pass through
            _coreValue = structValue;
         }
      } 
   };
}
