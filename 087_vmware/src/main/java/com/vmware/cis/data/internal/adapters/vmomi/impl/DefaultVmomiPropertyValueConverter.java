package com.vmware.cis.data.internal.adapters.vmomi.impl;

import com.vmware.cis.data.internal.adapters.vmomi.VmomiPropertyValueConverter;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Values pass as they are, except references: those the server returns get the server's
 * instance id, and references in filters are compared without it.
 */
public class DefaultVmomiPropertyValueConverter implements VmomiPropertyValueConverter {

   @Override
   public Object toVmomiComparableValue(String property, Object comparableValue) {
      if (comparableValue instanceof Collection) {
         List<Object> values = new ArrayList<>();
         for (Object value : (Collection<?>) comparableValue) {
            values.add(toVmomiComparableValue(property, value));
         }
         return values;
      }
      if (comparableValue instanceof ManagedObjectReference) {
         ManagedObjectReference ref = (ManagedObjectReference) comparableValue;
         return new ManagedObjectReference(ref.getType(), ref.getValue(), null);
      }
      return comparableValue;
   }

   @Override
   public Object fromVmomiResultValue(String property, Object resultValue, String serverGuid) {
      if (resultValue instanceof ManagedObjectReference) {
         return withServerGuid((ManagedObjectReference) resultValue, serverGuid);
      }
      if (resultValue instanceof ManagedObjectReference[]) {
         ManagedObjectReference[] refs = (ManagedObjectReference[]) resultValue;
         ManagedObjectReference[] converted = new ManagedObjectReference[refs.length];
         for (int i = 0; i < refs.length; i++) {
            converted[i] = withServerGuid(refs[i], serverGuid);
         }
         return converted;
      }
      return resultValue;
   }

   private static ManagedObjectReference withServerGuid(ManagedObjectReference ref,
         String serverGuid) {
      if (ref == null || serverGuid == null || serverGuid.equals(ref.getServerGuid())) {
         return ref;
      }
      return new ManagedObjectReference(ref.getType(), ref.getValue(), serverGuid);
   }
}
