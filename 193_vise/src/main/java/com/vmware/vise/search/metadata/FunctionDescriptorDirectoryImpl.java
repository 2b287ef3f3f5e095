/*
 * Holds function descriptors in a concurrent map keyed by each descriptor's name: addAll fills it,
 * clearAll empties it and getFunctionDescriptor reads it. The first descriptor stored under a name
 * stays until clearAll; later ones with that name are dropped.
 */
package com.vmware.vise.search.metadata;

import com.vmware.vise.util.i18n.MessageLocalizer;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Mediates access to function descriptors, keyed by function name.
 */
final class FunctionDescriptorDirectoryImpl implements
      FunctionDescriptorDirectory,
      DescriptorDirectoryStoreAccess<FunctionDescriptor> {

   private static final Log _logger =
      LogFactory.getLog(FunctionDescriptorDirectoryImpl.class);

   /**
    * ConcurrentHashMap lets lookups run alongside addAll and clearAll, but it rejects null keys,
    * so a descriptor whose name is null makes putIfAbsent throw.
    */
   private final ConcurrentMap<String, FunctionDescriptor> _localFunctions =
         new ConcurrentHashMap<String, FunctionDescriptor>();
   
   @Override
   public FunctionDescriptor getFunctionDescriptor(String functionName) {
      // Returns null when nothing is stored under the name.
      return _localFunctions.get(functionName);
   }

   @Override
   public void addAll(Collection<FunctionDescriptor> functions, MessageLocalizer msgLoc) {
      for (FunctionDescriptor functionDescriptor : functions) {
         // putIfAbsent returns the descriptor already stored, or null when this one was stored;
         // adding A named 'f' then B named 'f' keeps A and returns A for B.
         FunctionDescriptor registeredDescriptor =
            _localFunctions.putIfAbsent(functionDescriptor.getName(), functionDescriptor);

         // Re-adding the very same instance stays silent; only a different descriptor under a
         // taken name is logged, and only at debug level.
         if (registeredDescriptor != null && registeredDescriptor != functionDescriptor
               && _logger.isDebugEnabled()) {
            String msg = "FunctionDescriptor not added. Previous descriptor found: ";
            msg += functionDescriptor.getName();
            _logger.debug(msg);
         }
      }
   }

   @Override
   public void clearAll() {
      _localFunctions.clear();
   }
}
