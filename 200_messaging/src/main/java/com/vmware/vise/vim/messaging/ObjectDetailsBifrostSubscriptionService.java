/*
 * On a new object-details subscription, registers the UpdatesManager for "/topic/object-details"
 * with a no-op Runnable. During that call, SessionUtil's current HTTP request is replaced by one
 * built from the subscribing client id. Only new subscriptions are handled; requests and channel
 * closing are not.
 */
package com.vmware.vise.vim.messaging;

import com.google.common.util.concurrent.Runnables;
import com.vmware.vise.vim.messaging.context.support.Session;
import com.vmware.vise.util.session.SessionUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.ObjectFactory;

/**
 * Service implementations notified on new subscriptions to object details
 * update channels.
 */
public class ObjectDetailsBifrostSubscriptionService implements BifrostService {

   public static final String CHANNEL_PREFIX = "object-details.";

   private final ObjectFactory<UpdatesManager> _updatesManagerFactory;

   public ObjectDetailsBifrostSubscriptionService(final ObjectFactory<UpdatesManager> updatesManagerFactory) {
      Validate.notNull(updatesManagerFactory);
      this._updatesManagerFactory = updatesManagerFactory;
   }

   @Override
   public void handleNewSubscription(final String channel, final String clientId) {
      final HttpServletRequest originalOuterRequest = SessionUtil.getHttpRequest();
      final HttpServletRequest fakeRequestWithValidClientId = Session
            .createFakeHttpRequest(clientId);
      SessionUtil.setHttpRequest(fakeRequestWithValidClientId);
      // finally restores the outer request even if getObject or subscribe throws, so later code on
      // this thread sees its previous request again.
      try {
         UpdatesManager updatesManager = _updatesManagerFactory.getObject();
         updatesManager.subscribe("/topic/object-details", Runnables
               .doNothing());
      } finally {
         SessionUtil.setHttpRequest(originalOuterRequest);
      }
   }

}
