package com.vmware.vise.data.provider;

import com.vmware.vise.util.i18n.ResourceUtil;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Type used to indicate the scenario when a method was not found on a provider.
 * The message is localized and makes it easier to diagnose issues.
 *
 */
public class ProviderMethodNotFoundException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   private String _methodName;

   /**
    * Constructor
    *
    * @param methodName the method
    * @param argTypes the method parameters
    * @param referenceTypes the reference types of the first argument
    */
   public ProviderMethodNotFoundException(String methodName,
         Class<?>[] argTypes, String[] referenceTypes) {
      // The message is built before the field is set, inside the super constructor call, so
      // formatMessage must be static.
      super(formatMessage(methodName, argTypes, referenceTypes));
      _methodName = methodName;
   }

   private static String formatMessage(String methodName,
         Class<?>[] argTypes, String[] referenceTypes) {
      // The localized format is expected to take a single %s placeholder for the signature.
      String messageFormat = ResourceUtil.getString("MutationService",
            "error.mutationService.providerMethodNotFoundError");
      return String.format(messageFormat,
            getMethodSignature(methodName, argTypes, referenceTypes));
   }

   private static String getMethodSignature(
         String methodName, Class<?>[] paramTypes, String[] referenceTypes) {
      StringBuffer sbuf = new StringBuffer();
      // Uses simple class names with a trailing comma, e.g.
      // "addDeferred(String,Integer,)@type(VM,)". The @type part is left out when there are no
      // reference types.
      sbuf.append(methodName + "(");
      // paramTypes must be non-null; the base class always passes an array, possibly empty.
      for (Class<?> clazz : paramTypes) {
         String className = clazz.getSimpleName();
         sbuf.append(className + ",");
      }
      sbuf.append(")");
      if (ArrayUtils.isEmpty(referenceTypes)) {
         return sbuf.toString();
      }
      sbuf.append("@type(");
      for (String referenceType : referenceTypes) {
         sbuf.append(referenceType + ",");
      }
      sbuf.append(")");
      return sbuf.toString();
   }

   /**
    * @return the method name
    */
   public String getMethodName() {
      return _methodName;
   }
}
