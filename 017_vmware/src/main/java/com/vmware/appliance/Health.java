package com.vmware.appliance;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Remote health service; calls return an invocation object and nothing is sent until that object
 * is invoked.
 */
public interface Health extends Service, HealthTypes, CompletionStageService {

    /**
     * <p>Returns a list of notifications regarding the health of the appliance
     * item.
     *
     * @param item Item identifier.
     *
     * @return List of notifications.
     *
     * @throws com.vmware.vapi.std.errors.NotFound If item id is not found.
     * @throws com.vmware.vapi.std.errors.Error If there is an internal error.
     */
    public MessagesInvocation messages(String item);

    /**
     * An invocable method
     *
     * @see #messages
     */
    public interface MessagesInvocation
            extends Invocable<List<Notification>> {
    }

}
