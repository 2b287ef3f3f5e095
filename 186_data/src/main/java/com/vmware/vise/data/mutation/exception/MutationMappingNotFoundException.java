/*
 * Signals that no mutation mapping was found, with a message built from a localized template that
 * is filled with the method-name prefix and the provider of the property reference; both inputs
 * stay readable through getters.
 */
package com.vmware.vise.data.mutation.exception;

import com.vmware.vise.data.common.PropertyReference;
import com.vmware.vise.util.i18n.ResourceUtil;

/**
 * Runtime Exception thrown when mutation mapping is not found
 * for specified type and property in QueryService. This Exception will be
 * handled by UI Data Service.
 */
public class MutationMappingNotFoundException
      extends RuntimeException {

   private static final long serialVersionUID = 1L;

   private PropertyReference _resourceRef;
   private String _methodNamePrefix;

   public MutationMappingNotFoundException(
         PropertyReference resourceRef,
         String methodNamePrefix) {
      // The message helper is static because it runs inside the super call, before any instance
      // field is set.
      super(formatMessage(resourceRef, methodNamePrefix));
      _resourceRef = resourceRef;
      _methodNamePrefix = methodNamePrefix;
   }

   private static String formatMessage(
         PropertyReference resourceRef,
         String methodNamePrefix) {
      // A null reference gives a null provider, which String.format prints as "null".
      String provider = resourceRef != null ?
            resourceRef.providerRef.toString() :
            null;
      String messageFormat = ResourceUtil.getString("MutationService",
            "error.mutationService.mutationMappingNotFoundError");

      // The template receives the prefix first and the provider second.
      return String.format(messageFormat, methodNamePrefix, provider);
   }

   public PropertyReference getResourceRef() {
      return _resourceRef;
   }

   public String getMethodNamePrefix() {
      return _methodNamePrefix;
   }
}
