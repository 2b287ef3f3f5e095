package com.vmware.vise.search.metadata;

import com.vmware.vise.util.i18n.MessageLocalizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Pairs a descriptor with the message localizer that belongs to it.
 * It is intended to be transient and not used in public APIs.
 */
public class DescriptorData<T extends Descriptor> {
   private final T _desc;
   private final MessageLocalizer _msgLoc;

   // we cache the hash code, which may be stable since the descriptor & localizer should not change
   private volatile int _cachedHashCode;

   /**
    * The localizer may be null, and equals and hashCode both allow for that.
    */
   DescriptorData(T desc, MessageLocalizer msgLoc) {
      if (desc == null) {
         throw new IllegalArgumentException("The descriptor shouldn't be null");
      }
      _desc = desc;
      _msgLoc = msgLoc;
   }

   T getDescriptor() {
      return _desc;
   }

   MessageLocalizer getMessageLocalizer() {
      return _msgLoc;
   }

   public static <T extends Descriptor> List<T> extractDescriptors(Collection<DescriptorData<T>> descDataCollection) {
      // Null input maps to null output, and empty input maps to an immutable empty list.
      if (descDataCollection == null) {
         return null;
      }
      int numElems = descDataCollection.size();
      if (numElems == 0) {
         return Collections.emptyList();
      }
      List<T> result = new ArrayList<T>(numElems);
      for (DescriptorData<T> descData : descDataCollection) {
         // SHOULD NOT HAPPEN!
         result.add((descData != null) ? descData.getDescriptor() : null);
      }
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (obj instanceof DescriptorData<?>) {
         DescriptorData<?> dd = (DescriptorData<?>) obj;
         // Equality depends on both the descriptor and the localizer, and agrees with hashCode.
         return _desc.equals(dd._desc) &&
                ((_msgLoc == null) ? (dd._msgLoc == null) : _msgLoc.equals(dd._msgLoc));
      }
      return false;
   }

   @Override
   public int hashCode() {
      int code = _cachedHashCode;
      // Zero means the hash has not been computed yet. A real hash of 0 would simply be recomputed
      // on every call. The race is harmless because every thread computes the same value.
      if (code == 0) {
         code = 17;
         code = 31 * code + _desc.hashCode();
         code = 31 * code + ((_msgLoc != null) ? _msgLoc.hashCode() : 0);
         _cachedHashCode = code;
      }
      return code;
   }
}
