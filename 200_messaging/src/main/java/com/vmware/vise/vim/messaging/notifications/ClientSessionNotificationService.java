package com.vmware.vise.vim.messaging.notifications;

import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.ApiProviderStubImpl;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vcenter.notif.vapi.NotificationService;
import com.vmware.vcenter.notif.vapi.StreamObserver;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The web client's {@link NotificationService}: the live updates subscribe with a client id, the notification
 * service with a session of the API gateway it polls through. Each subscription runs with a gateway session of the
 * client's user, opened with the user's token (com.vmware.cis.session create) and closed when it is unsubscribed.
 */
public class ClientSessionNotificationService implements NotificationService {

   private static final String SESSION_SERVICE = "com.vmware.cis.session";

   private final NotificationService _notificationService;
   private final ApiProviderStubImpl _apiGateway;
   /**
    * Filled by a successful subscribe and emptied by unsubscribe; a ConcurrentHashMap lets
    * concurrent calls use it without a lock.
    */
   private final Map<String, String> _apiGwSessionIdBySubscriptionId = new ConcurrentHashMap<>();

   public ClientSessionNotificationService(NotificationService notificationService, ApiProvider apiGateway) {
      _notificationService = notificationService;
      _apiGateway = new ApiProviderStubImpl(apiGateway);
   }

   @Override
   public String subscribe(String clientId, String componentId, String nodeId, StreamObserver observer) {
      SamlToken token = AuthSessionUtil.getSsoToken(clientId);
      if (token == null) {
         throw new IllegalStateException("No token in the user session of the client");
      }
      // The gateway session is opened with the user's token and its private key, so it acts as
      // that user.
      MethodResult created = call("create", SecurityContextFactory.createSamlSecurityContext(token,
            AuthSessionUtil.getSsoTokenPrivateKey(clientId)));
      if (!created.success()) {
         throw new IllegalStateException("The API gateway refused the session: " + created.getError());
      }
      // The created session id comes back as a secret value; its characters are the id passed to
      // the notification service.
      String sessionId = new String(((SecretValue) created.getOutput()).getValue());
      try {
         String subscriptionId = _notificationService.subscribe(sessionId, componentId, nodeId, observer);
         _apiGwSessionIdBySubscriptionId.put(subscriptionId, sessionId);
         return subscriptionId;
      } catch (RuntimeException e) {
         // If subscribing fails, the new gateway session is closed again, so no session is left
         // open without an entry in the map.
         call("delete", new SessionSecurityContext(sessionId));
         throw e;
      }
   }

   @Override
   public void unsubscribe(String subscriptionId) {
      try {
         _notificationService.unsubscribe(subscriptionId);
      } finally {
         // Runs even when unsubscribing throws, so the gateway session is still closed. A
         // subscription id that is not in the map closes nothing.
         String sessionId = _apiGwSessionIdBySubscriptionId.remove(subscriptionId);
         if (sessionId != null) {
            call("delete", new SessionSecurityContext(sessionId));
         }
      }
   }

   /** A call of the gateway's session service for its own node. */
   private MethodResult call(String operation, ExecutionContext.SecurityContext securityContext) {
      // Every call targets the local server (application data vcenter-id = #LOCAL-VC#) with an
      // empty operation input.
      return _apiGateway.invoke(SESSION_SERVICE, operation, new StructValue("operation-input"), new ExecutionContext(
            new ExecutionContext.ApplicationData("vcenter-id", "#LOCAL-VC#"), securityContext));
   }
}
