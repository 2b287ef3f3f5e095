/*
 * Bridges NavTree channel events to the UpdatesManager. A new subscription registers for
 * "/topic/navTree" with a no-op Runnable, OPEN_INVENTORY and CLOSE_INVENTORY requests with a
 * String server-GUID payload open or close that inventory, and closing the channel unsubscribes.
 * The UpdatesManager is fetched from the factory on every call. Subscribing happens while
 * SessionUtil's current HTTP request is swapped for one built from the subscribing client id.
 */
package com.vmware.vise.vim.messaging;

import com.google.common.util.concurrent.Runnables;
import com.vmware.bifrost.bridge.Request;
import com.vmware.vise.vim.messaging.context.support.Session;
import com.vmware.vise.util.session.SessionUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.ObjectFactory;

/**
 * Service implementations notified on new subscriptions to the NavTree channel
 * and NavTree requests.
 */
public class NavTreeBifrostSubscriptionService
               implements BifrostService, BifrostRequestHandler, BifrostCloseChannelHandler {

	public static final String CHANNEL_PREFIX = "navTree.";

	/**
	 * Matched exactly by the switch below, not by prefix.
	 */
	static final String OPEN_INVENTORY_CMD = "OPEN_INVENTORY";
	static final String CLOSE_INVENTORY_CMD = "CLOSE_INVENTORY";

	private static final Log _logger = LogFactory
			.getLog(NavTreeBifrostSubscriptionService.class);

	private final ObjectFactory<UpdatesManager> _updatesManagerFactory;

	public NavTreeBifrostSubscriptionService(final ObjectFactory<UpdatesManager> updatesManagerFactory) {
		Validate.notNull(updatesManagerFactory);
		this._updatesManagerFactory = updatesManagerFactory;
	}

	@Override
	public final void handleNewSubscription(final String channel, final String clientId) {
		Validate.notNull(clientId,"Failed to subscribe to UpdatesManager: missing clientId.");

		// subscribe under a request that carries the client id, then restore the original one
        final HttpServletRequest originalOuterRequest = SessionUtil.getHttpRequest();
        // The swap lets the factory and the UpdatesManager see the subscribing client id; finally
        // restores the previous request even if getObject or subscribe throws.
        final HttpServletRequest fakeRequestWithValidClientId = Session
               .createFakeHttpRequest(clientId);
        SessionUtil.setHttpRequest(fakeRequestWithValidClientId);
		try{
			UpdatesManager updatesManager = _updatesManagerFactory.getObject();
			updatesManager.subscribe("/topic/navTree", Runnables.doNothing());
		} finally {
			SessionUtil.setHttpRequest(originalOuterRequest);
		}
		
	}

	@Override
	public final void handleRequest(final String channel, final String clientId, final Request request) {
		if (request.getRequest() == null) {
			_logger.warn("Invalid request: null NavTree command");
			return;
		}

		String vcGuid = null;
		// A non-String payload leaves vcGuid null, so the request is rejected below with a
		// warning.
		if (request.getPayload() instanceof String) {
			vcGuid = (String)request.getPayload();
		}

		if(vcGuid == null || vcGuid.isEmpty()) {
			_logger.warn(String.format("Invalid NavTree '%s' command: missing guid payload", request.getRequest()));
			return;
		}

		// A string switch compares case-sensitively; by this point both the command and the GUID
		// are non-null and the GUID is non-empty.
		switch (request.getRequest()) {
		case OPEN_INVENTORY_CMD:
			_updatesManagerFactory.getObject().openInventory(vcGuid);
			break;
		case CLOSE_INVENTORY_CMD:
			_updatesManagerFactory.getObject().closeInventory(vcGuid);
			break;
		default:
			_logger.warn("Unsupported NavTreeBifrostSubscriptionService request: " + request.getRequest());
		}

	}

	@Override
	public void onCloseChannel(String channel, String clientId) {
		// No channel or client id is passed on; the unsubscribe is made on whatever instance the
		// factory returns here.
		_updatesManagerFactory.getObject().unsubscribe();
	}
}
