/*
 * Connects changelog Bifrost channels to a ChangeLogService. When a client subscribes, a service
 * instance is obtained and subscribed with a zero pending-invocation counter and a callback that
 * does nothing. An OPEN_INVENTORY request with a non-empty String payload opens the inventory
 * named by that payload. Each call into the service runs with an HTTP request created from the
 * clientId set as current, and the previous request is restored afterwards. Both entry points are
 * synchronized on this instance, so subscriptions and requests are handled one at a time.
 */
package com.vmware.vise.vim.messaging;

import com.google.common.util.concurrent.Runnables;
import com.vmware.bifrost.bridge.Request;
import com.vmware.vise.vim.messaging.context.support.Session;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.cdc.ChangeLogService;

import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.ObjectFactory;

/**
 * Bifrost service handling the open-inventory requests
 */
public class ChangeLogTransportSubscriptionService implements BifrostService, BifrostRequestHandler {
    public static final String CHANGELOG_CHANNEL_PREFIX = "changelog.";

    private static final String OPEN_INVENTORY = "OPEN_INVENTORY";
    private static final Log _logger = LogFactory.getLog(ChangeLogTransportSubscriptionService.class);

    private final ObjectFactory<ChangeLogService> _changeLogServiceFactory;

    public ChangeLogTransportSubscriptionService(final ObjectFactory<ChangeLogService> changeLogServiceFactory) {
        // Validate.notNull returns its argument, so the null check and the assignment happen in
        // one step.
        _changeLogServiceFactory = Validate.notNull(changeLogServiceFactory);
    }

    @Override
    public synchronized void handleNewSubscription(final String channel, final String clientId) {
        // A null clientId throws here, before the current request has been swapped.
        Validate.notNull(clientId, "Failed to subscribe to Changelog: missing clientId.");
        _logger.info("Handling subscription for " + channel);

        HttpServletRequest originalOuterRequest = SessionUtil.getHttpRequest();
        // The factory is called only after this swap, so any lookup it performs sees the client's
        // request.
        HttpServletRequest fakeRequestWithValidClientId = Session.createFakeHttpRequest(clientId);
        SessionUtil.setHttpRequest(fakeRequestWithValidClientId);

        try {
            ChangeLogService pcChangeLogService = _changeLogServiceFactory.getObject();
            // The counter and callback are created per subscription and not kept, so nothing here
            // reads the counter or reacts to absolute values.
            final AtomicInteger pendingInvocations = new AtomicInteger(0);
            Runnable absoluteValuesCallback = Runnables.doNothing();
            pcChangeLogService.subscribe(pendingInvocations, absoluteValuesCallback);
        } finally {
            SessionUtil.setHttpRequest(originalOuterRequest);
        }
    }

    @Override
    public synchronized void handleRequest(String channel, String clientId, Request request) {
        String requestString = request.getRequest();
        // A null command is rejected before the payload is examined.
        if (requestString == null) {
            _logger.warn("Invalid request: null ChangelogTransportSubscriptionService command");
            return;
        }
        _logger.info("Handling request " + request.getRequest() + " for " + channel);

        String vcGuid = null;
        // Only a String payload counts; any other payload type leaves the guid null, and the
        // request is rejected below.
        if (request.getPayload() instanceof String) {
            vcGuid = (String) request.getPayload();
        }

        // Example: a payload of "" or of the number 42 both end here, even when the command is
        // OPEN_INVENTORY.
        if (StringUtils.isEmpty(vcGuid)) {
            _logger.warn(String.format(
                    "Invalid ChangelogTransportSubscriptionService '%s' command: missing guid payload",
                requestString));
            return;
        }

        // An unknown command reaches the unsupported warning only when a guid was supplied;
        // without one, the missing-guid warning is logged instead.
        if (OPEN_INVENTORY.equals(requestString)) {
            HttpServletRequest originalOuterRequest = SessionUtil.getHttpRequest();
            HttpServletRequest fakeRequestWithValidClientId = Session.createFakeHttpRequest(clientId);
            SessionUtil.setHttpRequest(fakeRequestWithValidClientId);
            try {
                ChangeLogService service = _changeLogServiceFactory.getObject();
                service.openInventory(vcGuid);
            } finally {
                SessionUtil.setHttpRequest(originalOuterRequest);
            }
        } else {
            _logger.warn("Unsupported ChangelogTransportSubscriptionService request: " + request.getRequest());
        }
    }
}
