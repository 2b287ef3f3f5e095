package com.vmware.vise.vim.interceptors.vapi;

import com.vmware.vapi.data.DataValue;

/**
 * One recorded API call: the service and operation, its input, the node and sign-in domain it
 * went to and the client session it was made in.
 */
public class VapiInvocationContext {
   /**
    * Plain public fields that the caller fills in; nothing here checks any of them for null.
    */
   public String serviceId;
   public String operationId;
   public DataValue input;
   public String nodeUuid;
   public String ssoUuid;
   public String sessionId;
}
