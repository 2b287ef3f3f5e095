package com.vmware.vise.vim.vapi;

import com.google.common.base.Preconditions;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vise.util.OpIdUtil;
import com.vmware.vise.util.logging.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;

/**
 * <p>
 * Proxy api provider that will generate/retrieve opId (operation id) and provide it to
 * {@link OpIdProxyAsyncHandle} in order logging to be done
 * <p>
 */
public class OpIdProxyApiProvider implements ApiProvider {
   /**
    * Key under which the operation id travels in the execution context's application data; other
    * code reads it by this name.
    */
   private final static Log _opIdLogger = LogUtil.getOpIdLogger();

   public final static String OPID_FIELD = "opId";

   private final ApiProvider _provider;

   /**
    * Creates new proxy api provider
    * 
    * @param provider that will do actual invocation
    */
   public OpIdProxyApiProvider(ApiProvider provider) {
      Preconditions.checkNotNull(provider, "provider is null");
      _provider = provider;
   }

   @Override
   public void invoke(String serviceId, String operationId, DataValue input, final ExecutionContext ctx,
         final AsyncHandle<MethodResult> asyncHandle) {
      ExecutionContext newExecCtx = ctx;
      // Copies the properties so that adding an opId never changes the caller's context.
      Map<String, String> data = new HashMap<String, String>(ctx.retrieveApplicationData().getAllProperties());
      String opId = data.get(OPID_FIELD);
      // A null or empty opId counts as missing; a new context is built only then, and otherwise
      // the caller's context passes through unchanged.
      if (StringUtils.isEmpty(opId)) {
         opId = OpIdUtil.generateOpId();
         data.put(OPID_FIELD, opId);
         // The new context keeps the original security context, so authentication is unchanged.
         newExecCtx = new ExecutionContext(new ExecutionContext.ApplicationData(data),
               ctx.retrieveSecurityContext());
      }

      // Taken before the call so the measured time covers the full invocation up to completion.
      final long invocationStart = System.nanoTime();
      // this is a wrapper (decorator) around the original asyncHandle passed into the invoke(...) method.
      // It logs the invocation completion before passing the final result to the original asyncHandle passed in.
      OpIdProxyAsyncHandle<MethodResult> wrapperHandle = new OpIdProxyAsyncHandle<MethodResult>(asyncHandle,
            serviceId,
            operationId, opId, invocationStart);
      if (_opIdLogger.isDebugEnabled()) {
         _opIdLogger.debug("Invoking vAPI: serviceId=" + serviceId +
               ", operationId=" + operationId + ", " + OPID_FIELD + "=" + opId +
               "  (" + OpIdProxyApiProvider.class.getName() + ")");
      }
      // The wrapped handle goes down the chain so completion is logged before the caller's handle
      // sees the result.
      _provider.invoke(serviceId, operationId, input, newExecCtx, wrapperHandle);
   }
}
