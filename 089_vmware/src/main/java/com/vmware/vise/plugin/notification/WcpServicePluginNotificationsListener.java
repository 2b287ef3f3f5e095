/*
 * Keeps one notification-service subscription per vCenter node for the namespace management
 * component and turns the change streams into plugin discovery events. subscribe schedules
 * updateSubscriptions on a single-thread executor. Each run compares the current vCenter node ids
 * with _nodeIdToSubscriptionId, removes stale subscriptions, adds new ones, and schedules itself
 * again while _isSubscribed holds. Each subscription gets its own observer: onError drops the
 * node's map entry and stops the observer under the observer lock, and addSubscription checks that
 * flag under the same lock before recording the id. onChanges keeps only supervisor change events
 * and posts delete or plugins-changed events to the discovery bus.
 */
package com.vmware.vise.plugin.notification;

import com.vmware.cdc.vapi.bindings.ChangeLogTypes;
import com.vmware.vapi.bindings.DynamicStructureImpl;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.protocol.common.Serializers;
import com.vmware.vapi.protocol.common.json.JsonRpcDeserializer;
import com.vmware.vcenter.apigw.api.ApiGatewaySession;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.notif.vapi.NotificationService;
import com.vmware.vcenter.notif.vapi.StreamObserver;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.plugin.RemotePluginProcessingMode;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.discovery.event.WcpClusterDeletedEvent;
import com.vmware.vise.plugin.discovery.event.WcpDiscoverPackagesForVcEvent;
import com.vmware.vise.plugin.discovery.event.WcpPluginsChangedEvent;
import com.vmware.vise.plugin.manifest.model.object.ObjectType;
import com.vmware.vise.plugin.timeout.TimeoutProvider;
import com.vmware.vise.plugin.timeout.TimeoutProviderFactory;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;
import com.vmware.vise.vim.vapi.ApiGwSessionProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Registers on NotificationService to notify for changes on the supervisor service.
 */
public class WcpServicePluginNotificationsListener {

    /**
     * Component id passed to every notification-service subscribe call and shown in the subscribe
     * and unsubscribe logs.
     */
    static final String WCP_SERVICE_COMPONENT_ID = "com.vmware.vcenter.namespace_management";
    private static final Log _logger = LogFactory.getLog(WcpServicePluginNotificationsListener.class);
    /**
     * Property name whose presence in an UPDATE change event causes a WcpPluginsChangedEvent to be
     * posted.
     */
    private static final String VCUIPLUGINS_PROPERTY = "vc_ui_plugins";
    /**
     * onError logs a node's failures while its counter is below this value (counts 0 to 4), and
     * after that only when the counter is a multiple of 42, such as 42 or 84.
     */
    private static final int MAX_ERROR_LOGGING_INTERVAL = 5;
    /**
     * Number of successful API gateway login/logout cycles needed before update runs stop dropping
     * all subscriptions and logging in and out again.
     */
    private static final int AGW_INITIAL_DISCOVERY_LOGINS_CNT = 3;
    /**
     * One to five minutes converted to milliseconds; these values feed the provider whose next()
     * gives the delay before each following update run.
     */
    private static final long[] DEFAULT_TIMEOUT_PROPERTY_VALUES = PluginServiceUtil.toMillis(new long[]{1, 2, 3, 4, 5}, TimeUnit.MINUTES);
    /**
     * Static, so every instance of this listener shares the same provider object.
     */
    private static final TimeoutProvider _timeoutProvider =
            TimeoutProviderFactory.fixedInfiniteTimeoutProvider(DEFAULT_TIMEOUT_PROPERTY_VALUES);

    private final NotificationService _notificationService;
    private final VcSource _vcSource;
    private final ApiGwSessionProvider _solutionUserApiGwSessionProvider;
    private final PluginDiscoveryEventBus _eventBus;
    private final ScheduledExecutorService _executor;
    /**
     * Node id to subscription id, holding only subscriptions confirmed in addSubscription; update
     * runs and observer onError calls both remove entries, so a concurrent map is used.
     */
    @VisibleForTesting
    final Map<String, String> _nodeIdToSubscriptionId = new ConcurrentHashMap<>();
    /**
     * Failure count per node id, incremented by onError and cleared once a subscription for that
     * node is confirmed.
     */
    @VisibleForTesting
    final Map<String, Integer> _failureCounterByNodeId = new ConcurrentHashMap<>();
    /**
     * False in NONE and SERVICE_PLUGINS modes, and then subscribe and unsubscribe return without
     * doing anything.
     */
    private final boolean _isEnabled;
    /**
     * Set by subscribe and cleared by unsubscribe; each update run reads it to decide whether to
     * work and whether to reschedule.
     */
    private volatile boolean _isSubscribed = false;
    /**
     * Most recently scheduled update run, kept so unsubscribe can cancel it.
     */
    private volatile ScheduledFuture<?> _scheduledUpdate;

    @VisibleForTesting
    ApiGatewaySession _apiGatewaySession;
    /**
     * Incremented only when loginAndLogout reports success; compared against
     * AGW_INITIAL_DISCOVERY_LOGINS_CNT.
     */
    @VisibleForTesting
    int _apiGwLoginCnt = 0;

    public WcpServicePluginNotificationsListener(
            final NotificationService notificationService,
            final VcSource vcSource,
            final ApiGwSessionProvider solutionUserApiGwSessionProvider,
            final ConfigurationService cfgSvc,
            final PluginDiscoveryEventBus eventBus) {
        // Builds a single-thread scheduled executor whose threads are named with an increasing
        // counter, and reads the processing mode from configuration.
        this(notificationService, vcSource, solutionUserApiGwSessionProvider, eventBus,
                Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                    private final AtomicInteger _cnt = new AtomicInteger(0);

                    @Override
                    public Thread newThread(Runnable r) {
                        return new Thread(r, "wcp-plugins-notifier-" + _cnt.incrementAndGet());
                    }
                }),
                RemotePluginProcessingMode.fromWebclientConfig(cfgSvc));
    }

    /**
     * Takes the executor and processing mode directly instead of building them.
     */
    WcpServicePluginNotificationsListener(
            final NotificationService notificationService,
            final VcSource vcSource,
            final ApiGwSessionProvider solutionUserApiGwSessionProvider,
            final PluginDiscoveryEventBus eventBus,
            final ScheduledExecutorService executor,
            final RemotePluginProcessingMode processingMode) {
        _notificationService = notificationService;
        _vcSource = vcSource;
        _solutionUserApiGwSessionProvider = solutionUserApiGwSessionProvider;
        _eventBus = eventBus;
        _executor = executor;
        // Enabled for every processing mode except NONE and SERVICE_PLUGINS.
        _isEnabled = processingMode !=  RemotePluginProcessingMode.NONE &&
                processingMode != RemotePluginProcessingMode.SERVICE_PLUGINS;
        if (!_isEnabled) {
            _logger.warn("Plugin notifications from WCP are deactivated in remote plugin processing mode " + processingMode.name());
        }
    }

    public void subscribe() {
        if (!_isEnabled) { // feature not enabled in the NONE or SERVICE_PLUGINS processing mode
            return;
        }
        _logger.info(String.format("Subscribing to '%s'.", WCP_SERVICE_COMPONENT_ID));
        _isSubscribed = true;
        // The first run starts with no delay; every later run is scheduled by the finally block of
        // the run before it.
        _scheduledUpdate = _executor.schedule(this::updateSubscriptions, 0, TimeUnit.MILLISECONDS);
    }

    public void unsubscribe() {
        if (!_isEnabled) { // feature not enabled in the NONE or SERVICE_PLUGINS processing mode
            return;
        }
        _logger.info(String.format("Unsubscribing from '%s'.", WCP_SERVICE_COMPONENT_ID));
        // Removes each subscription and asks the notification service to cancel it; scheduled
        // updates are stopped until the next subscribe.
        _isSubscribed = false;
        // Reads the volatile field once so the null check and the cancel act on the same future.
        final ScheduledFuture<?> scheduledUpdate = _scheduledUpdate;
        if (scheduledUpdate != null) {
            // cancel(false) lets a run already in progress finish; that run then sees
            // _isSubscribed false and removes leftover subscriptions in its finally block.
            scheduledUpdate.cancel(false);
        }
        // Removing entries while iterating is allowed here because ConcurrentHashMap key-set
        // iterators are weakly consistent.
        _nodeIdToSubscriptionId.keySet().forEach(this::removeSubscription);
    }

    /**
     * Updates the active set of supervisor (wcp) service subscriptions based on the known vcs.
     * Runs on the single-threaded executor and schedules its next run while subscribed.
     */
    @VisibleForTesting
    void updateSubscriptions() {
        // Any exception is logged rather than thrown, so the finally block still reschedules or
        // cleans up.
        try {
            // A run queued before unsubscribe exits here, and its finally block removes whatever
            // subscriptions remain.
            if (!_isSubscribed) {
                return;
            }
            _logger.info("Updating WCP plugin subscriptions...");
            // This can drop every subscription, and the snapshot below is taken afterwards, so in
            // that case all listed vCenters count as new and are subscribed again in this run.
            loginAndLogoutFromApiGwIfNecessary();

            List<ServerInfoEx> newlyDiscoveredServerInfos = VcExtensionUtil.getVcs(_vcSource);

            List<String> newlyDiscoveredVcNodeIds = newlyDiscoveredServerInfos
                    .stream()
                    .map(serverInfoExItem -> serverInfoExItem.getNodeId())
                    .collect(Collectors.toList());

            // copy the internal map keySet to avoid concurrency issues in the filter operation below
            Set<String> existingSubscribedNodeIds = new HashSet<>(_nodeIdToSubscriptionId.keySet());
            // Stale nodes: subscribed before but no longer in the current vCenter list.
            List<String> removedVcNodeIds = existingSubscribedNodeIds
                    .stream()
                    .filter(element -> !newlyDiscoveredVcNodeIds.contains(element))
                    .collect(Collectors.toList());

            // New nodes: listed but without a confirmed subscription. This includes nodes whose
            // subscription onError removed, so a failed node is retried on every run.
            List<ServerInfoEx> addedVcNodeIds = newlyDiscoveredServerInfos
                    .stream()
                    .filter(element -> !existingSubscribedNodeIds.contains(element.nodeId))
                    .collect(Collectors.toList());

            // Removals run before additions, each handled and logged separately so one failure
            // does not stop the rest.
            removedVcNodeIds.forEach(this::removeSubscription);
            addedVcNodeIds.forEach(this::addSubscription);
        } catch (Exception ex) {
            _logger.error("Unexpected error occurred while updating WCP Service subscriptions.", ex);
        } finally {
            // schedule the next run while subscribed
            if (_isSubscribed) {
                // The delay comes from the shared timeout provider.
                _scheduledUpdate = _executor.schedule(this::updateSubscriptions, _timeoutProvider.next(), TimeUnit.MILLISECONDS);
            } else {
                // No longer subscribed: drop every remaining subscription, iterating over a copy
                // of the keys.
                new HashSet<>(_nodeIdToSubscriptionId.keySet()).forEach(this::removeSubscription);
            }
        }
    }

    /**
     * Until the API gateway login has succeeded a fixed number of times, drops all active
     * subscriptions and logs in and out from the API gateway.
     */
    @VisibleForTesting
    void loginAndLogoutFromApiGwIfNecessary() {
        // Failed logins do not raise the count, so this step repeats; once three logins have
        // succeeded the count reaches 3 and the step is skipped from then on.
        if (_apiGwLoginCnt < AGW_INITIAL_DISCOVERY_LOGINS_CNT) {
            Set<String> activeNodeIds = new HashSet<>(_nodeIdToSubscriptionId.keySet());
            activeNodeIds.forEach(this::removeSubscription);
            loginAndLogoutFromApiGw();
        }
    }

    @VisibleForTesting
    void addSubscription(final ServerInfoEx serverInfo) {
        // The host part of the service URL becomes the vCenter name.
        final String vcName = PluginServiceUtil.getVcHost(serverInfo.serviceUrl);
        final SsoDomain vcSsoDomain = serverInfo.getSsoDomain();
        // The vCenter type is null when the server has no SSO domain.
        final String vcType = vcSsoDomain != null ? vcSsoDomain.getType() : null;
        final VcInfo vcInfo = new VcInfo(serverInfo.serviceGuid, serverInfo.nodeId, vcName, serverInfo.version, vcType);
        // Each attempt gets a new observer, so its running flag describes only this subscription.
        addSubscription(vcInfo, serverInfo.nodeId, new WcpServiceNotificationsObserver(serverInfo.nodeId, vcInfo));
    }

    @VisibleForTesting
    void addSubscription(final VcInfo vcInfo, final String nodeId, final WcpServiceNotificationsObserver observer) {
        try {
            _logger.info(String.format("Attempting subscription to vc %s, nodeId: %s.", vcInfo, nodeId));

            // The observer can receive onError before this returns. The lock below serializes that
            // with recording the id, so a subscription that has already failed is never stored.
            final String subscriptionId = _notificationService.subscribe(getApiGatewaySession().getId(), WCP_SERVICE_COMPONENT_ID, nodeId, observer);
            synchronized (observer.getLock()) {
                if (observer.isRunning()) { // check again in case the subscription was quickly unsubscribed due to a failure notification
                    _logger.info(String.format("Successful subscription for vc %s, nodeId %s.", vcInfo, nodeId));
                    _nodeIdToSubscriptionId.put(nodeId, subscriptionId);
                    // Success resets the failure counter, so the next error is logged again.
                    _failureCounterByNodeId.remove(nodeId);
                    // Sent only after the subscription is confirmed, so discovery for this vCenter
                    // starts once change notifications are flowing.
                    _eventBus.post(new WcpDiscoverPackagesForVcEvent(vcInfo));
                }
            }
        } catch (Exception ex) {
            // The node stays out of the map, so the next update run treats it as new and tries
            // again.
            _logger.error(String.format("Unable to subscribe to vc %s, nodeId: %s", vcInfo, nodeId), ex);
        }
    }

    @VisibleForTesting
    void removeSubscription(final String nodeId) {
        // Removing the entry first means it is gone even if the unsubscribe call fails; a null id
        // means the node had no confirmed subscription and nothing is sent.
        final String subscriptionId = _nodeIdToSubscriptionId.remove(nodeId);
        if (subscriptionId != null) {
            try {
                _notificationService.unsubscribe(subscriptionId);
            } catch (Exception ex) {
                _logger.error(String.format(
                        "Unable to remove subscription %s for nodeId %s.", subscriptionId, nodeId), ex);
            }
        }
    }

    private ApiGatewaySession getApiGatewaySession() {
        // Called on every subscribe attempt; the provider returns an existing session or creates
        // one.
        return _solutionUserApiGwSessionProvider.getOrCreateSession();
    }

    @VisibleForTesting
    void loginAndLogoutFromApiGw() {
        _logger.info("Logging in and out from API gateway...");
        // Only a successful login/logout counts toward the threshold.
        if (_solutionUserApiGwSessionProvider.loginAndLogout()) {
            _apiGwLoginCnt++;
        }
    }

    @VisibleForTesting
    class WcpServiceNotificationsObserver extends StreamObserver {

        private final String _nodeId;
        private final VcInfo _vcInfo;
        private final Object _lock = new Object();
        /**
         * Read by addSubscription and written by onError, both while holding _lock.
         */
        private boolean _isRunning = true; // protected states within the instance lock


        private WcpServiceNotificationsObserver(final String nodeId, final VcInfo vcInfo) {
            _nodeId = nodeId;
            _vcInfo = vcInfo;
        }

        Object getLock() {
            return _lock;
        }

        boolean isRunning() {
            return _isRunning;
        }
        /**
         * Handle onError: logs the error (throttled by the failure counter), increments the failure counter
         * for this nodeId, drops its subscription and marks this observer as no longer running.
         * @param t The throwable object from the notification subscription.
         */
        public void onError(final Throwable t) {
            synchronized (_lock) { // removal of subscription must be synchronized
                // A node with no recorded failures starts at 0.
                final int currentFailureCounter = _failureCounterByNodeId.getOrDefault(_nodeId, 0);
                // Example: counters 0 to 4 are logged, 5 to 41 are not, and 42 is logged again.
                if (currentFailureCounter < MAX_ERROR_LOGGING_INTERVAL || currentFailureCounter % 42 == 0) {
                    final String errorSubscribingMessage = String.format("Error with subscription to vc %s, nodeId: %s", _vcInfo, _nodeId);
                    _logger.error(errorSubscribingMessage, t);
                }
                _failureCounterByNodeId.put(_nodeId, currentFailureCounter + 1);
                // Removing the entry makes the next update run see the node as new and subscribe
                // again.
                _nodeIdToSubscriptionId.remove(_nodeId); // forget the subscription on failure
                _isRunning = false; // prevents a pending subscription attempt from being registered as successful
            }
        }

        /**
         * Process a change of the serialized vc service object.
         *
         * @param changes a serialized string containing various object types.
         */
        public void onChanges(final String changes) {
            try {
                final JsonRpcDeserializer jsonDeserializer = Serializers.newJsonRpcDeserializer();
                // The payload must deserialize to an OptionalValue holding a list of structs; any
                // other shape throws a ClassCastException, which is caught below.
                final DataValue changesDeserialized = jsonDeserializer.deserializeDataValue(changes);
                final OptionalValue optionValue = (OptionalValue) changesDeserialized;
                final ListValue changesList = optionValue.getList();
                for (DataValue dv : changesList.getList()) {
                    final DynamicStructureImpl dynamicStructure = new DynamicStructureImpl((StructValue) dv);
                    final ChangeLogTypes.ChangeEvent changeEvent = dynamicStructure._convertTo(ChangeLogTypes.ChangeEvent.class);
                    // Changes to resources whose type is not a supervisor model type are ignored.
                    if (!ObjectType.SUPERVISOR_MODEL.getVsphereObjectTypes().contains(changeEvent.getResource().getType())) {
                        continue;
                    }
                    final VcObjectInfo vcObjectInfo = getVcObjectInfo(changeEvent);
                    // DELETE and UPDATE are checked independently; each posts its own kind of
                    // event to the discovery bus.
                    if (ChangeLogTypes.ChangeEvent.ChangeKind.DELETE.equals(changeEvent.getKind())) {
                        _logger.info(String.format("Received a supervisor delete event for vc %s, nodeId: %s, supervisor: %s", _vcInfo, _nodeId, vcObjectInfo));
                        _eventBus.post(new WcpClusterDeletedEvent(_vcInfo, vcObjectInfo));
                    }
                    // An UPDATE that does not touch the vc_ui_plugins property posts nothing.
                    if (ChangeLogTypes.ChangeEvent.ChangeKind.UPDATE.equals(changeEvent.getKind()) && changeEvent.getProperties().contains(VCUIPLUGINS_PROPERTY)) {
                        _logger.info(String.format("Received vcuiplugins update event for vc %s, nodeId: %s, supervisor: %s", _vcInfo, _nodeId, vcObjectInfo));
                        _eventBus.post(new WcpPluginsChangedEvent(_vcInfo, vcObjectInfo));
                    }
                }
            } catch (RuntimeException ex) {
                // An exception on one element stops the loop, so later changes in the same batch
                // are not processed.
                _logger.error("Executing onChanges completed with errors.", ex);
            }
        }

        /**
         * Maps the changed supervisor resource to a vcObjectInfo, using the vAPI scheme for the
         * supervisor model type and the VMOMI scheme otherwise.
         * @param changeEvent a typed change event.
         * @return an object info.
         */
        private VcObjectInfo getVcObjectInfo(final ChangeLogTypes.ChangeEvent changeEvent) {
            final String supervisorId = changeEvent.getResource().getId();
            final String type = changeEvent.getResource().getType();
            // Only the exact supervisor model type uses the vAPI scheme; every other supervisor
            // model type that passed the filter uses VMOMI.
            final VcObjectInfo.VcObjectScheme vcObjectScheme = ObjectType.supervisorModelType()
                    .equals(type) ? VcObjectInfo.VcObjectScheme.VAPI
                    : VcObjectInfo.VcObjectScheme.VMOMI;
            return new VcObjectInfo(type, supervisorId, vcObjectScheme);
        }
    }
}
