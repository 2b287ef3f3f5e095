package com.vmware.vcenter.dsgw.vapi.client;

import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.SessionSecurityContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class to get some specific keys shared between clients and the server.
 */
public final class VapiGwExecutionContextKeyParser {

   /**
    * Returns the session id inside the execution context requiring
    * the session id to be present. Note that for practical reason this is
    * done by checking that the SecurityContext is of type
    * <code>SessionSecurityContext</code> and returning its
    * sessionId.
    *
    * @param ctx execution context
    * @return sessionId
    */
   public static String getSessionIdRequired(ExecutionContext ctx) {
      ExecutionContext.SecurityContext securityContext = getSecurityContext(ctx);

      // A null security context is already rejected by getSecurityContext, so this check only
      // filters out contexts of another type.
      if (!(securityContext instanceof SessionSecurityContext)) {
         throw new IllegalArgumentException("The SecurityContext is required to contain sessionId.");
      }
      // The session id is stored as bytes and decoded with the platform default charset, so
      // callers on hosts with different charsets may see different strings for non-ASCII ids.
      SessionSecurityContext sessionContext = (SessionSecurityContext) securityContext;
      // convert the byte array to a string
      return new String(sessionContext.getSessionId());
   }

   /**
    * Node UUID is the uuid of the node that the client intend to make
    * the request to.
    *
    * @param ctx execution context
    * @return node uuid
    */
   public static String getNodeUuid(ExecutionContext ctx) {
      ExecutionContext.ApplicationData data = getApplicationData(ctx);
      // Returns null when the property is absent; unlike getOpId there is no empty-string
      // substitution.
      return data.getProperty("nodeUuid");
   }

   /**
    * Returns ssoDomainUuid if it is present in the execution context
    * or null if the key is not present in the ExecutionContext
    *
    * @param ctx execution context
    * @return ssoDomainUuid
    */
   public static String getSsoDomainUuid(ExecutionContext ctx) {
      ExecutionContext.ApplicationData data = getApplicationData(ctx);
      // Returns null when the key is absent, as the method comment states.
      return data.getProperty("ssoDomainUuid");
   }

   /**
    * Operation id is unique id for the invocation which can be used both for
    * logs and traces. It is possible that this is null or empty, hence there
    * is no requirement for this to be non-null or non-empty.
    *
    * @param ctx execution context
    * @return operation id extracted from the application data
    */
   public static String getOpId(ExecutionContext ctx) {
      ExecutionContext.ApplicationData data = getApplicationData(ctx);
      String opId = data.getProperty("opId");
      // A missing opId becomes "" so that callers can log it without a null check.
      return (opId == null) ? "" : opId;
   }

   /**
    * Removes the routing identifiers from application data part of the
    * context and returns original context stripped of the routing identifiers.
    *
    * @param ctx VAPI execution context
    * @return VAPI execution context
    */
   public static ExecutionContext
   removeRoutingDataFromContext(ExecutionContext ctx) {
      // Only an assertion guards null here, so with assertions disabled a null ctx fails with a
      // NullPointerException on the next line rather than IllegalArgumentException.
      assert ctx != null;

      ExecutionContext.ApplicationData data = ctx.retrieveApplicationData();
      Map<String, String> allProperties = data.getAllProperties();
      Map<String, String> strippedProperties = new HashMap<String, String>(
            allProperties.size());
      // Every property except nodeUuid and ssoDomainUuid is copied into a new map, so the input
      // context's application data is left unchanged.
      for (String property : allProperties.keySet()) {
         if (!(property.equals("nodeUuid")
               || property.equals("ssoDomainUuid"))) {
            String propertyValue = allProperties.get(property);
            strippedProperties.put(property, propertyValue);
         }
      }

      // A new context is built that reuses the original security and runtime data objects; only
      // the application data is replaced.
      return new ExecutionContext(new ExecutionContext.ApplicationData(strippedProperties),
            ctx.retrieveSecurityContext(), ctx.retrieveRuntimeData());
   }

   /**
    * Shared precondition check for the getters: a null context or missing application data is
    * reported as IllegalArgumentException.
    */
   private static ExecutionContext.ApplicationData getApplicationData(ExecutionContext ctx) {
      if (ctx == null) {
         throw new IllegalArgumentException("ExecutionContext is required.");
      }
      ExecutionContext.ApplicationData data = ctx.retrieveApplicationData();
      if (data == null) {
         throw new IllegalArgumentException(
               "ApplicationData as part of the ExecutionContext is required.");
      }
      return data;
   }

   /**
    * Same precondition check as getApplicationData, applied to the security context.
    */
   private static ExecutionContext.SecurityContext getSecurityContext(ExecutionContext ctx) {
      if (ctx == null) {
         throw new IllegalArgumentException("ExecutionContext is required.");
      }
      ExecutionContext.SecurityContext securityContext = ctx.retrieveSecurityContext();
      if (securityContext == null) {
         throw new IllegalArgumentException(
               "SecurityContext as part of the ExecutionContext is required.");
      }
      return securityContext;
   }
}
