package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.TypeInfo;

import java.util.Arrays;

/**
 * Helper class containing {@link TypeInfo TypeInfo[]} (as declared by a DataAdapter) and 
 * its {@link DataProviderAdapter}.
 * 
 */
public class DataAdapterInfo {
   /**
    * These public fields can be changed freely and may be null.
    */
   public DataProviderAdapter adapter;
   public TypeInfo[] typeInfo;

   @Override
   public String toString() {
      // Prints the contents of the array, not its reference.
      return "[Adapter: " + adapter + ",  typeInfo: " + Arrays.toString(typeInfo) + "]";
   }
}
