package com.vmware.vcenter.host.hardware;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.host.hardware.direct_path_devices}, as its stub implements them.
 */
public interface DirectPathDevices extends Service, DirectPathDevicesTypes, CompletionStageService {
    ListInvocation list(String host);
    ConfigureInvocation configure(String host, DirectPathDevicesTypes.ConfigureSpec configureSpec);

    /**
     * configure is a task operation, unlike list, and yields a ConfigureResult when the task
     * completes.
     */
    interface ConfigureInvocation extends TaskInvocable<DirectPathDevicesTypes.ConfigureResult> {
    }

    /**
     * The filter, iteration and detail options are set by chaining on this invocation before it is
     * invoked.
     */
    interface ListInvocation extends Invocable<DirectPathDevicesTypes.ListResult> {
        ListInvocation filterSpec(DirectPathDevicesTypes.FilterSpec filterSpec);
        ListInvocation iterationSpec(DirectPathDevicesTypes.IterationSpec iterationSpec);
        ListInvocation listDetails(DirectPathDevicesTypes.ListDetails listDetails);
    }
}
