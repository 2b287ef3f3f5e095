/*
 * Holds the fixed settings of one unmarshalling run so that the parser and the stack contexts it
 * creates can read them from one place. These are the type context and type map, the target
 * version, the factories for data and managed objects, and two flags. All fields are final, so an
 * instance never changes after construction.
 */
package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

import com.vmware.vim.vmomi.core.types.DataObjectFactory;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmomiService;

/**
 * Represents the environment of an unmarshalling operation: all the context the 
 * unmarshaller needs to operate.
 */
class Environment {
   private final VmodlContext _context;
   private final VmodlTypeMap _typeMap;
   private final VmodlVersion _version;
   private final DataObjectFactory _dataObjectFactory;
   private final boolean _resolveMoType;
   private final ManagedObjectFactory _managedObjectFactory;
   /**
    * When true, MOREF, MANAGED_OBJECT and URI elements collect no text, and STRING elements
    * collect text only if their field is not a link.
    */
   private final boolean _qsFormat;

   Environment(VmodlContext context, VmodlTypeMap typeMap, VmodlVersion version,
         DataObjectFactory dataObjectFactory, boolean resolveMoType, ManagedObjectFactory managedObjectFactory, 
         boolean qsFormat) 
   {
      _context = context;
      _typeMap = typeMap;
      _version = version;
      _dataObjectFactory = dataObjectFactory;
      _resolveMoType = resolveMoType;
      _managedObjectFactory = managedObjectFactory;
      _qsFormat = qsFormat;
   }

   VmodlContext getContext() {
      return _context;
   }

   VmodlVersion getVersion() {
      return _version;
   }

   VmodlTypeMap getTypeMap() {
      return _typeMap;
   }

   DataObjectFactory getDataObjectFactory() {
      return _dataObjectFactory;
   }

   boolean isResolveMoType() {
      return _resolveMoType;
   }

   ManagedObjectFactory getManagedObjectFactory() {
      return _managedObjectFactory;
   }

   boolean isQSFormat() {
      return _qsFormat;
   }

   /**
    * Returns null when no version was given; type and name lookups then run without a service.
    */
   VmomiService getService() {
      return _version == null ? null : _version.getService();
   }
}
