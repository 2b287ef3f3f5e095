package com.vmware.vise.vim.commons.vmomi.request;

import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vise.util.OpIdUtil;

import org.apache.commons.lang.StringUtils;

/**
 * Adds an operation id to every request, whatever the managed object or method.
 */
public class OpIdContextHandler implements ManagedObjectContextHandler {
   public static final String FLEX_CONTEXT_OP_ID = "flexContextOpId";

   @Override
   public void handle(RequestContextImpl ctx, InvocationContext invCtx) {
      // Keep the operation id prefix of the current request, if any, under a
      // separate key before setting our own operation id.
      String flexContextOpId = OpIdUtil.getOpIdPrefixFromRequest();
      // An empty or null prefix is not stored, so readers of FLEX_CONTEXT_OP_ID must allow it to
      // be absent.
      if (StringUtils.isNotEmpty(flexContextOpId)) {
         invCtx.putInvocationContextObject(FLEX_CONTEXT_OP_ID, flexContextOpId);
      }
      // generate a new opId and set it on both contexts
      String opID = OpIdUtil.generateOpId();
      // The same id goes on both contexts, so the result interceptor can read it back from the
      // invocation context for its log lines.
      ctx.put("operationID", opID);
      invCtx.putInvocationContextObject("operationID", opID);
   }
}
