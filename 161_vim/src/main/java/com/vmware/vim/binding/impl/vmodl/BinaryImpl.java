package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.Binary;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Binary content held in memory.
 */
public class BinaryImpl implements Binary, Serializable {
   private static final long serialVersionUID = 1L;

   /**
    * The array is stored and returned as given, so later changes made by the caller show through.
    */
   private final byte[] _data;

   public BinaryImpl(byte[] data) {
      _data = data;
   }

   @Override
   public byte[] getData() {
      return _data;
   }

   @Override
   public String toString() {
      return "(vmodl.Binary) " + (_data == null ? "null" : _data.length + " bytes");
   }

   @Override
   public boolean equals(Object obj) {
      // Compares content, so instances over equal arrays are equal, and two null arrays are equal.
      return obj instanceof BinaryImpl && Arrays.equals(_data, ((BinaryImpl) obj)._data);
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(_data);
   }
}
