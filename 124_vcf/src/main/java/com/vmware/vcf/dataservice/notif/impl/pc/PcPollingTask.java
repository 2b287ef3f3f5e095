/*
 * Drives one property-collector subscription over a VLSI client. start gets a client, then creates
 * a recursive container view over the configured resource types, a new PropertyCollector and a
 * filter on that view. It then loops on waitForUpdatesEx, turning each update set into add or
 * remove changes for the StreamObserver. Every step ends in handleErrorAndRetry, which reports and
 * counts the failure. After a lost session it rebuilds everything with a relogin; after any other
 * failure it reschedules only the failing step. The asynchronous steps share their state through
 * volatile fields: the view and collector references that stop destroys, the last complete
 * version, and the stopped flag.
 */
package com.vmware.vcf.dataservice.notif.impl.pc;

import com.vmware.vcf.dataservice.common.session.VlsiClient;
import com.vmware.vcf.dataservice.common.util.ClientReloginPolicy;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.dataservice.common.util.VlsiCompletableFuture;
import com.vmware.vcf.dataservice.notif.api.Notification;
import com.vmware.vcf.dataservice.notif.api.PcSubscriptionSpec;
import com.vmware.vcf.dataservice.notif.impl.api.PollingTask;
import com.vmware.vcf.dataservice.notif.impl.api.StreamObserver;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.vim.view.ContainerView;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;

import io.micrometer.tracing.Span;
import io.micrometer.tracing.Tracer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
@RequiredArgsConstructor
public final class PcPollingTask implements PollingTask {

    private static final Logger dlog = new Dlogger(log);

    @NonNull
    private final String subscriptionId;
    @NonNull
    private final Supplier<CompletableFuture<VlsiClient>> clientFutureSupplier;
    @NonNull
    private final PcSubscriptionSpec subscriptionSpec;
    @NonNull
    private final StreamObserver streamObserver;
    @NonNull
    private final Tracer tracer;
    @NonNull
    private final ClientReloginPolicy<VlsiClient> reloginPolicy;
    @NonNull
    private final Executor retryScheduler;
    /**
     * Per-interval counters for notifications, sync errors and lost sessions; getMetrics reads
     * them and sets them back to zero.
     */
    @NonNull
    private final SubscriptionMetrics subscriptionMetrics = new SubscriptionMetrics();

    /**
     * Starting object for the container view; because createViewContainer passes recursive as
     * true, the view takes in matching objects anywhere beneath this folder.
     */
    private static final ManagedObjectReference ROOT_FOLDER_MOREF = new ManagedObjectReference("Folder", "group-d1");

    /**
     * Set by stop and never cleared here; it is checked before each new wait and before any retry.
     */
    private volatile boolean stopped = false;

    private volatile ManagedObjectReference viewMoref;
    private volatile ManagedObjectReference pcMoref;
    /**
     * Version of the last update set that was not truncated; a failed wait resumes from this
     * value.
     */
    private volatile String lastNonTruncatedVersion = "";
    private volatile Span subscriptionSpan = null;

    @Override
    public CompletableFuture<Void> start() {
        // Opens a root span named after the subscription, which stop ends; the scope closes as
        // soon as start(false) returns its future, before the asynchronous steps finish.
        String rootSpanName = String.format("polling-task-%s", subscriptionId);
        this.subscriptionSpan = this.tracer.nextSpan().name(rootSpanName).start();
        try (Tracer.SpanInScope scope = this.tracer.withSpan(this.subscriptionSpan)) {
            return start(false);
        }
    }

    /**
     * Chains relogin (only when withRelogin), client, container view, property collector and
     * filter. The returned future completes once the filter exists and the first wait has been
     * issued, not when polling ends, because createFilter drops the loop's future.
     */
    private CompletableFuture<Void> start(boolean withRelogin) {
        CompletableFuture<Void> reloginFuture;

        if (withRelogin) {
            dlog.debug(withSubscriptionInfo("Starting relogin, Subscription spec: {}"),
                    subscriptionId, subscriptionSpec.getDataSourceId(), subscriptionSpec);
            reloginFuture = this.reloginPolicy.relogin();
        } else {
            reloginFuture = CompletableFuture.completedFuture(null);
        }

        dlog.debug(withSubscriptionInfo("Starting PcPollingTask, Subscription spec: {}"),
                subscriptionId, subscriptionSpec.getDataSourceId(), subscriptionSpec);
        // Cleared on every start or restart, so a later retried wait never reuses a version from
        // the previous view and collector.
        this.lastNonTruncatedVersion = "";
        // If a failure happens before the client is ready, start(false) runs again without
        // relogin; the lost-session case is sent to start(true) inside handleErrorAndRetry
        // instead.
        return reloginFuture
                .thenCompose(__ -> clientFutureSupplier.get())
                .thenCompose(this::createViewContainer)
                .exceptionally(ex -> handleErrorAndRetry(ex, () -> start(false), "logging in"));
    }

    @Override
    public CompletableFuture<Void> stop() {
        dlog.debug(withSubscriptionInfo("Stopping PcPollingTask, Subscription spec: {}"),
                subscriptionId, subscriptionSpec.getDataSourceId(), subscriptionSpec);
        // Raised before teardown so that a pending update does not start another wait and a
        // failure does not schedule a retry.
        this.stopped = true;
        // The collector is destroyed before the view; each field is read only when its step runs,
        // and a null reference is skipped with a warning.
        var future =  clientFutureSupplier.get()
                .thenCompose(client -> destroyPropertyCollector(client, this.pcMoref)
                        .thenCompose(__ -> destroyView(client, this.viewMoref)));
        // The span is ended at once, without waiting for the teardown future; it is null if start
        // was never called.
        if (this.subscriptionSpan != null) {
            this.subscriptionSpan.end();
        }
        return future;
    }

    @Override
    public String getMetrics() {
        // Resets the counters as a side effect, so each call reports only what happened since the
        // previous one: subscription id, data source id, then notifications, errors, lost
        // sessions.
        return String.format("[%s, %s, %s]", subscriptionId, subscriptionSpec.getDataSourceId(), this.subscriptionMetrics.getAndReset());
    }

    /**
     * Stores the view reference for createFilter and stop, then continues with the collector; on
     * failure only this step is retried, with the same client.
     */
    private CompletableFuture<Void> createViewContainer(VlsiClient client) {
        var viewManager = client.createStub(ViewManager.class, "ViewManager");
        var future = new VlsiCompletableFuture<ManagedObjectReference>(tracer);
        TypeName[] typeNames = toArrayOfTypeName(subscriptionSpec.getResourceTypes());
        viewManager.createContainerView(ROOT_FOLDER_MOREF, typeNames, true, future);
        return future
                .thenCompose(moref -> {
                    this.viewMoref = moref;
                    return createPropertyCollector(client); })
                .exceptionally(ex ->
                     handleErrorAndRetry(ex, () -> createViewContainer(client), "creating Container View"));
    }

    /**
     * Creates a new PropertyCollector through the default one and keeps its reference so stop can
     * destroy it; the filter is then registered on this new collector.
     */
    private CompletableFuture<Void> createPropertyCollector(VlsiClient client) {
        var future = new VlsiCompletableFuture<ManagedObjectReference>(tracer);
        PropertyCollector defaultPc = client.createStub(PropertyCollector.class, "propertyCollector");
        defaultPc.createPropertyCollector(future);
        return future
                .thenCompose(moref -> {
                    this.pcMoref = moref;
                    return createFilter(client, moref);
                })
                .exceptionally(ex -> handleErrorAndRetry(ex, () -> createPropertyCollector(client), "creating Property Collector"));
    }

    private CompletableFuture<Void> createFilter(VlsiClient client, ManagedObjectReference pcMoref) {
        var future = new VlsiCompletableFuture<ManagedObjectReference>(tracer);
        PropertyCollector propertyCollector = client.createStub(PropertyCollector.class, pcMoref);
        PropertyCollector.FilterSpec filterSpec = createFilterSpec(this.viewMoref);
        // Partial updates are off; once the filter exists, thenAccept starts the loop with an
        // empty version and drops its future, so failures inside the loop are handled by
        // invokeWaitForUpdates itself.
        propertyCollector.createFilter(filterSpec, false, future);
        return future
                .thenAccept(moref -> invokeWaitForUpdates(propertyCollector, ""))
                .exceptionally(ex -> handleErrorAndRetry(ex, () -> createFilter(client, pcMoref), "creating PC Filter"));
    }

    /**
     * One step of the long poll: the version from each update set feeds the next call, chained
     * through thenCompose; no further call is issued after stop has run.
     */
    private CompletableFuture<Void> invokeWaitForUpdates(PropertyCollector propertyCollector, String version) {
        if (this.stopped) {
            return null;
        }
        var future = new VlsiCompletableFuture<PropertyCollector.UpdateSet>(this.tracer);
        var waitOptions = new PropertyCollector.WaitOptions();
        // The spec's limit caps the objects in each update set, which can make a set truncated;
        // the timeout bounds each wait.
        waitOptions.setMaxObjectUpdates(subscriptionSpec.getLimit());
        waitOptions.setMaxWaitSeconds(subscriptionSpec.getTimeoutInSecs());
        propertyCollector.waitForUpdatesEx(version, waitOptions, future);
        return future
                .thenApply(updateSet -> processUpdates(updateSet, version))
                .thenCompose(newVersion -> invokeWaitForUpdates(propertyCollector, newVersion))
                .exceptionally(ex -> handleErrorAndRetry(ex, () -> invokeWaitForUpdates(propertyCollector, this.lastNonTruncatedVersion), "fetching PC updates"));
    }

    private String processUpdates(PropertyCollector.UpdateSet updateSet, String version) {
        // A null update set means the wait timed out with no changes; the same version is returned
        // for the next wait, and nothing is sent to the observer or counted.
        if (updateSet == null) {
            dlog.debug(withSubscriptionInfo("Timeout while waiting for updates. Retrying with version '{}'"),
                    subscriptionId, subscriptionSpec.getDataSourceId(), version);
            return version;
        }
        List<Notification.Change> changes = new ArrayList<>();
        for (PropertyCollector.FilterUpdate filterUpdate : updateSet.getFilterSet()) {
            for (PropertyCollector.ObjectUpdate objectUpdate : filterUpdate.getObjectSet()) {
                // Only objects entering or leaving the view are mapped; any other kind throws,
                // which fails this wait and sends it through the loop's error handling and retry.
                Notification.Change.Op changeType = switch (objectUpdate.getKind()) {
                    case enter -> Notification.Change.Op.ADD;
                    case leave -> Notification.Change.Op.REMOVE;
                    default -> throw new IllegalStateException("Unexpected value: " + objectUpdate.getKind());
                };
                var change = new Notification.Change(
                        changeType,
                        objectUpdate.getObj().getValue(),
                        objectUpdate.getObj().getType());
                changes.add(change);
            }
        }
        // A truncated set still moves the next wait's version forward but not the fallback
        // version; a null truncated flag counts as not truncated.
        if (!Boolean.TRUE.equals(updateSet.getTruncated())) {
            this.lastNonTruncatedVersion = updateSet.getVersion();
        }
        var changeList = new StreamObserver.ChangeList(changes, Boolean.TRUE.equals(updateSet.getTruncated()));
        // Every update set is delivered and counted as one notification, even when its change list
        // is empty.
        this.streamObserver.onChanges(changeList, null);
        this.subscriptionMetrics.addNotification();

        return updateSet.getVersion();
    }

    /**
     * Reaches objects through the container view: the view itself is skipped, the traversal
     * follows its 'view' property to the members, and each resource type gets a property spec that
     * sets only the type, with no property paths.
     */
    private PropertyCollector.FilterSpec createFilterSpec(ManagedObjectReference viewMoref) {
        PropertyCollector.TraversalSpec traversalSpec = new PropertyCollector.TraversalSpec();
        traversalSpec.setType(new TypeNameImpl("ContainerView"));
        traversalSpec.setPath("view");

        PropertyCollector.ObjectSpec objectSpec = new PropertyCollector.ObjectSpec();
        objectSpec.setObj(viewMoref);
        objectSpec.setSkip(true);
        objectSpec.setSelectSet(new PropertyCollector.SelectionSpec[] { traversalSpec });

        List<PropertyCollector.PropertySpec> propertySpecs = subscriptionSpec.getResourceTypes().stream()
                .map(t -> {
                    PropertyCollector.PropertySpec propertySpec = new PropertyCollector.PropertySpec();
                    propertySpec.setType(new TypeNameImpl(t));
                    return propertySpec;
                })
                .toList();

        PropertyCollector.FilterSpec filterSpec = new PropertyCollector.FilterSpec();
        filterSpec.setObjectSet(new PropertyCollector.ObjectSpec[] { objectSpec });
        filterSpec.setPropSet(propertySpecs.toArray(new PropertyCollector.PropertySpec[0]));

        return filterSpec;
    }

    /**
     * Shared error path for every step; it always returns null, so the exceptionally stage
     * completes normally. It tests ex.getCause(), the wrapped exception, for NotAuthenticated.
     */
    private <T, R> R handleErrorAndRetry(Throwable ex, Supplier<T> supplier, String title) {
        // A lost session restarts the whole setup through start(true), which runs the relogin
        // policy first; the failing step's supplier is not used in this case.
        if (ex.getCause() instanceof NotAuthenticated) {
            dlog.warn(withSubscriptionInfo("Session lost while {}; Logging in again."),
                    subscriptionId, subscriptionSpec.getDataSourceId(), title, ex.getCause());

            // The observer hears of every failure as a null change list together with the cause.
            this.streamObserver.onChanges(null, ex.getCause());
            this.subscriptionMetrics.addSessionLost();

            if (this.stopped) {
                return null;
            }
            // retry with relogin
            start(true);
            return null;
        } else {
            dlog.warn(withSubscriptionInfo("Failed while {}"), subscriptionId, subscriptionSpec.getDataSourceId(), title, ex.getCause());
            this.subscriptionMetrics.addError();
            this.streamObserver.onChanges(null, ex.getCause());
            if (this.stopped) {
                return null;
            }
            // Other failures rerun only the failing step on retryScheduler; the returned future is
            // dropped, so a failing retry is handled by its own exceptionally stage.
            retryCall(supplier);
        }
        return null;
    }

    /**
     * Skips the remote call when setup never created a collector, so stop also works on a task
     * that only partly started.
     */
    private CompletableFuture<Void> destroyPropertyCollector(VlsiClient client, ManagedObjectReference pcMoref) {
        if (pcMoref == null) {
            dlog.warn(withSubscriptionInfo("An attempt to destroy PropertyCollector before it was fully initialized"),
                    subscriptionId, subscriptionSpec.getDataSourceId());
            return CompletableFuture.completedFuture(null);
        }
        dlog.debug(withSubscriptionInfo("Destroying PropertyCollector instance: {}"), subscriptionId, subscriptionSpec.getDataSourceId(), pcMoref);
        PropertyCollector pc = client.createStub(PropertyCollector.class, pcMoref);
        VlsiCompletableFuture<Void> future = new VlsiCompletableFuture<>(this.tracer);
        pc.destroy(future);
        return future;
    }

    private CompletableFuture<Void> destroyView(VlsiClient client, ManagedObjectReference viewMoref) {
        if (viewMoref == null) {
            dlog.warn(withSubscriptionInfo("An attempt to destroy container view before it was fully initialized"),
                    subscriptionId, subscriptionSpec.getDataSourceId());
            return CompletableFuture.completedFuture(null);
        }
        dlog.debug(withSubscriptionInfo("Destroying container view: {}"), subscriptionId, subscriptionSpec.getDataSourceId(), viewMoref);
        ContainerView view = client.createStub(ContainerView.class, viewMoref);
        VlsiCompletableFuture<Void> future = new VlsiCompletableFuture<>(this.tracer);
        view.destroy(future);
        return future;
    }

    /**
     * Converts the resource type names, in order, into TypeName instances for createContainerView.
     */
    private static TypeName[] toArrayOfTypeName(List<String> types) {
        TypeName[] typeNames = new TypeName[types.size()];
        for (int i = 0; i < types.size(); i++) {
            String type = types.get(i);
            typeNames[i] = new TypeNameImpl(type);
        }

        return typeNames;
    }

    /**
     * Runs the supplier on the retry executor and ignores its result; any delay comes from that
     * executor, which PollingTaskFactory builds from the spec's timeout.
     */
    private <T> void retryCall(Supplier<T> supplier) {
        CompletableFuture.supplyAsync(supplier, this.retryScheduler);
    }


    /**
     * The prefix takes the first two log arguments, subscription id and data source id, which is
     * why every log call passes those two first.
     */
    private static String withSubscriptionInfo(String message) {
        return "[Sub Id: '{}', Data source id: '{}'] " + message;
    }

    /**
     * Atomic counters, updated from the asynchronous callbacks and read by getMetrics.
     */
    @NoArgsConstructor
    public static final class SubscriptionMetrics {

        private final AtomicLong syncErrorCount = new AtomicLong();

        private final AtomicLong notificationCount = new AtomicLong();

        private final AtomicLong sessionLostCount = new AtomicLong();

        public void addError() {
            this.syncErrorCount.incrementAndGet();
        }

        public void addSessionLost() {
            this.sessionLostCount.incrementAndGet();
        }

        public void addNotification() {
            this.notificationCount.incrementAndGet();
        }

        /**
         * Reads and zeroes the counters one by one, in the order notifications, errors, lost
         * sessions, matching the header NotificationServiceMetrics logs; the three are not reset
         * as one atomic snapshot.
         */
        String getAndReset() {
            return String.format("%d, %d, %d",
                    this.notificationCount.getAndSet(0),
                    this.syncErrorCount.getAndSet(0),
                    this.sessionLostCount.getAndSet(0));
        }
    }
}
