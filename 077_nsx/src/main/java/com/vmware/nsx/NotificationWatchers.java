/*
 * Client interface for notification watchers with five operations, each returning an Invocable
 * that yields its result only when invoked.
 */
package com.vmware.nsx;

import com.vmware.nsx.model.NotificationWatcher;
import com.vmware.nsx.model.NotificationWatcherListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface NotificationWatchers extends Service, NotificationWatchersTypes, CompletionStageService {


    interface CreateInvocation extends Invocable<NotificationWatcher> {}
    CreateInvocation create(NotificationWatcher notificationWatcher);


    /**
     * Needs only the watcher id. The Void result means a successful reply carries no payload.
     */
    interface DeleteInvocation extends Invocable<Void> {}
    DeleteInvocation delete(String watcherId);


    interface GetInvocation extends Invocable<NotificationWatcher> {}
    GetInvocation get(String watcherId);


    interface ListInvocation extends Invocable<NotificationWatcherListResult> {}
    ListInvocation list();


    interface UpdateInvocation extends Invocable<NotificationWatcher> {}
    UpdateInvocation update(String watcherId, NotificationWatcher notificationWatcher);

}
