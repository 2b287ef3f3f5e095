package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.vmomi.core.types.VmomiService;

/**
 * A service as named by the service annotation of a version class. Equal when name and namespace
 * are.
 */
public class VmomiServiceImpl implements VmomiService {
   /**
    * The service of versions that name none.
    */
   public static final VmomiService DEFAULT_SERVICE = new VmomiServiceImpl("", "");

   private final String _name;
   private final String _namespace;

   public VmomiServiceImpl(service annotation) {
      this(annotation.name(), annotation.namespace());
   }

   public VmomiServiceImpl(String name, String namespace) {
      // Null parts become empty strings, so equals and hashCode never meet null.
      _name = name == null ? "" : name;
      _namespace = namespace == null ? "" : namespace;
   }

   @Override
   public String getServiceName() {
      return _name;
   }

   @Override
   public String getServiceNamespace() {
      return _namespace;
   }

   @Override
   public boolean equals(Object obj) {
      // Any VmomiService compares equal when its getters return the same name and namespace.
      if (!(obj instanceof VmomiService)) {
         return false;
      }
      VmomiService other = (VmomiService) obj;
      return _name.equals(other.getServiceName()) && _namespace.equals(other.getServiceNamespace());
   }

   @Override
   public int hashCode() {
      // The parts are weighted, so swapping name and namespace usually changes the hash.
      return 31 * _name.hashCode() + _namespace.hashCode();
   }

   @Override
   public String toString() {
      // A service named "x" with an empty namespace prints as "x/".
      return _name + "/" + _namespace;
   }
}
