package com.vmware.vise.vim.vapi;

import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.interceptors.VapiRecordingApiProvider;
import com.vmware.vise.vim.interceptors.vapi.VapiInvocationContext;

import javax.servlet.http.HttpSession;

/**
 * The {@link ApiProvider} proxy for the Code Capture utility
 *
 * This class holds a reference to the Code Capture services
 * {@link VapiRecordingApiProvider}. If the Code Capture utility is enabled,
 * the {@link VapiRecordingApiProvider#invoke} method is called.
 *
 */
public class VapiRecordingProxyApiProvider implements ApiProvider {
   /**
    * The property names a disabled flag, so the feature is on when it is false or unset.
    */
   private static final String CODECAPTURE_CONFIG_PROPERTY = "codecapture.disabled";

   private final VapiRecordingApiProvider _recordingProvider;
   private final ConfigurationService _configService;
   private final boolean _isCodeCaptureFeatureEnabled;

   /**
    * @param recordingProvider used for access to the Code Capture service
    * @param configService client-side configuration
    */
   public VapiRecordingProxyApiProvider(VapiRecordingApiProvider recordingProvider,
         ConfigurationService configService)
   {
      _recordingProvider = recordingProvider;
      _configService = configService;
      // Read once at construction; a later change to the configuration has no effect on this
      // instance.
      _isCodeCaptureFeatureEnabled = !PropertyUtil.getBooleanProperty(_configService,
            CODECAPTURE_CONFIG_PROPERTY, false);
   }

   /**
    * Used to intercept the invocation and capture necessary info during call
    *
    * @param serviceId Vapi service id
    * @param operationId Vapi operation id
    * @param input invocation input
    * @param ctx Vapi execution context
    * @param asyncHandle provide access to intercept call result
    */
   @Override
   public void invoke(String serviceId, String operationId, DataValue input,
         ExecutionContext ctx, final AsyncHandle<MethodResult> asyncHandle)
   {
      // Only records the call: ctx and asyncHandle are never forwarded, so no result is delivered
      // through asyncHandle here.
      if (_isCodeCaptureFeatureEnabled) {
         VapiInvocationContext invocationCtx = new VapiInvocationContext();
         invocationCtx.serviceId = serviceId;
         invocationCtx.operationId = operationId;
         invocationCtx.input = input;

         ExecutionContext.ApplicationData appData = ctx.retrieveApplicationData();
         if (appData != null) {
            // Both values stay null when the context carries no application data, e.g. an
            // InvocationConfig built without a node or SSO domain.
            invocationCtx.nodeUuid = ctx.retrieveApplicationData()
                  .getProperty("nodeUuid");
            invocationCtx.ssoUuid = ctx.retrieveApplicationData().getProperty(
                  "ssoDomainUuid");
         }

         // The client id of the current session is used as session id.
         HttpSession httpSession = SessionUtil.getHttpSession();
         String clientId = SessionUtil.getClientId(httpSession);
         // Without a client id the session id stays unset and the call is still recorded.
         if (clientId != null) {
            invocationCtx.sessionId = clientId;
         }

         _recordingProvider.invoke(invocationCtx);
      }
   }
}
