package com.vmware.vcf.dataservice.notif.impl.nsclient;

import com.vmware.vcf.dataservice.notif.api.Notification;
import com.vmware.vcf.dataservice.notif.api.Subscriber;
import com.vmware.vcf.dataservice.notif.api.VsphereNotificationService;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@RequiredArgsConstructor
public class NotificationServiceClient implements Subscriber {

    @NonNull
    private final String dataSourceId;

    /**
     * Supplies the inventory queried from the inventory service.
     */
    @NonNull
    private final Supplier<Inventory> inventorySupplier;

    @NonNull
    private final VsphereNotificationService.ChangeSubscriber changeSubscriber;

    /**
     * Change types to notify the subscriber about.
     */
    @NonNull
    private final Set<VsphereNotificationService.ChangeType> changeTypeList;

    /**
     * This is not an implementation of a cache *per se* but a set of changes (ADD/REMOVE)
     * received since the last completed sync.
     */
    private final PendingChangeCache pendingChangeCache = new PendingChangeCache();

    /**
     * Volatile because SESSION_LOST may reset it from a different thread than the sync callbacks.
     */
    private volatile boolean initialized = false;

    public void notify(Notification notification) {
        switch (notification.getType()) {
            case SYNC_COMPLETED:
                // On the first completed sync the pending changes are reconciled with the queried
                // inventory; afterwards only the pending changes are reported.
                log.debug(withDataSourceId("Sync completed"), dataSourceId);
                // Both branches reset the pending changes so the next sync starts empty.
                if (initialized) {
                    processPendingChanges();
                    pendingChangeCache.reset();
                } else {
                    processInitialChanges();
                    pendingChangeCache.reset();
                }
                break;
            case SYNC_CHANGES:
                log.trace(withDataSourceId("Sync changes"), dataSourceId);
                Set<Inventory.Resource> added = new HashSet<>();
                Set<Inventory.Resource> removed = new HashSet<>();
                notification.getChanges().forEach(n -> {
                    Inventory.Resource resource =
                            new Inventory.Resource(n.getResourceId(), Inventory.Resource.Type.valueOf(n.getResourceType()));
                    // Ops other than ADD and REMOVE are silently ignored.
                    switch (n.getOp()) {
                        case ADD -> added.add(resource);
                        case REMOVE -> removed.add(resource);
                    }
                });
                // We cache all reported changes and process them only when the
                // sync is complete, relying on the sync complete callback.
                pendingChangeCache.added(added);
                // A resource in both added and removed stays in both sets; only the removed set is
                // reported after initialization.
                pendingChangeCache.removed(removed);
                break;
            case SESSION_LOST:
                log.warn(withDataSourceId("Session lost received"), dataSourceId);
                pendingChangeCache.reset();
                // Forces the next completed sync to reconcile against a freshly supplied
                // inventory.
                initialized = false;
                break;
            case SYNC_ERROR:
                // Discard the pending changes collected so far.
                log.warn(withDataSourceId("Sync error. Discarding cached state"), dataSourceId);
                pendingChangeCache.reset();
                break;
            default:
                log.error(withDataSourceId("Unknown notification type: {}"), dataSourceId,  notification.getType());
                throw new IllegalStateException("Unknown notification type: " + notification.getType());
        }
    }

    /**
     * Reports the pending changes for the requested change types; only DELETE is handled,
     * reporting the removed resources.
     */
    private void processPendingChanges() {
        for (VsphereNotificationService.ChangeType changeType: this.changeTypeList) {
            switch (changeType) {
                // Change types other than DELETE are ignored.
                case DELETE -> pendingChangeCache.getRemovedResources()
                        .forEach(i -> notifyResourceChange(i, VsphereNotificationService.ChangeType.DELETE));
            }
        }
    }

    private void processInitialChanges() {
        // The initial pass is the only place that reports deletions from the full inventory;
        // running it twice would report resources again.
        assert !this.initialized;

        // inventorySupplier -> resources queried from the inventory service.
        // pendingChangeCache (from notifications) -> added and removed resources from notifications.
        Inventory inventory = inventorySupplier.get();
        log.trace(withDataSourceId("Initial changes received: cache: {}, inventory: {}"),
                dataSourceId, pendingChangeCache, inventory);
        // Comparison uses resourceId only, so an added entry with the same id but another type
        // still counts as present.
        inventory.getResources().forEach(i -> {
            // Resources of the queried inventory not reported as added are reported as deleted.
            if (!pendingChangeCache.getAddedResources().contains(i)) {
                notifyResourceChange(i, VsphereNotificationService.ChangeType.DELETE);
            }
        });
        // Set only after all DELETE notifications were sent; an exception from the supplier or
        // subscriber leaves it false so the next sync retries.
        initialized = true;
    }

    private void notifyResourceChange(Inventory.Resource resource, VsphereNotificationService.ChangeType changeType) {
        VsphereNotificationService.Change change = VsphereNotificationService.Change.builder()
                .resourceId(resource.getResourceId())
                .resourceType(resource.getResourceType().getMoType())
                .dataSourceId(this.dataSourceId)
                .changeType(changeType)
                .build();
        this.changeSubscriber.notifyChange(change);
    }

    /**
     * The placeholder is filled by the logger with dataSourceId, which must therefore be the first
     * log argument.
     */
    private static String withDataSourceId(String message) {
        return "[Data source id: {}] " + message;
    }

    @ToString
    private static class PendingChangeCache {

        private final Set<Inventory.Resource> addedResources = new HashSet<>();

        private final Set<Inventory.Resource> removedResources = new HashSet<>();

        /**
         * Returns the live set, so callers iterate outside the lock while SYNC_CHANGES may modify
         * it concurrently.
         */
        public synchronized Set<Inventory.Resource> getAddedResources() {
            return this.addedResources;
        }

        public synchronized Set<Inventory.Resource> getRemovedResources() {
            return this.removedResources;
        }

        public synchronized void added(Set<Inventory.Resource> resources) {
            this.addedResources.addAll(resources);
        }

        public synchronized void removed(Set<Inventory.Resource> resources) {
            this.removedResources.addAll(resources);
        }

        public synchronized void reset() {
            this.addedResources.clear();
            this.removedResources.clear();
        }
    }
}
