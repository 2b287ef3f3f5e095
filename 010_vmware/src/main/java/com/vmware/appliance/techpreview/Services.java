package com.vmware.appliance.techpreview;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The ``com.vmware.appliance.techpreview.services`` interface provides methods
 * for managing services for VMware Appliance. The class defines the following
 * methods:
 * <ul>
 * <li>{@code list}: Operation that lists services installed.</li>
 * <li>{@code restart}: Operation that restarts a service.</li>
 * <li>{@code stop}: Operation that stops a service.</li>
 * </ul>
 */
public interface Services extends Service, ServicesTypes, CompletionStageService{
    /**
     * Describes an {@link Invocable} interface for
     * {@link Services#list} method.
     */
    interface ListInvocation extends Invocable<List<ServicesTypes.ServiceInfo>> {
    }

    /**
     * Describes an {@link Invocable} interface for
     * {@link Services#stop} method.
     */
    interface StopInvocation extends Invocable<Void> {
    }

    /**
     * Describes an {@link Invocable} interface for
     * {@link Services#restart} method.
     */
    interface RestartInvocation extends Invocable<Void> {
    }


    /**
     * Operation that lists services installed.
     * 
     * @return ListInvocation
     * @throws Error
     *     Unknown error while listing services
     *     [com.vmware.vapi.std.errors.error]
     */
    ListInvocation list ( 
    );


    /**
     * Operation that stops a service.
     * <p>
     * Stops service 'name'.
     * 
     * @param name
     *     Name of the service to stop.
     * @param timeout
     *     Timeout to wait for the operation
     * @return StopInvocation
     * @throws Error
     *     Unknown error while stopping the service
     *     [com.vmware.vapi.std.errors.error]
     */
    StopInvocation stop ( 
            String name, 
            long timeout
    );


    /**
     * Operation that restarts a service.
     * <p>
     * Restarts service 'name'.
     * 
     * @param name
     *     Name of the service to restart.
     * @param timeout
     *     Timeout to wait for the operation
     * @return RestartInvocation
     * @throws Error
     *     Unknown error while restarting the service
     *     [com.vmware.vapi.std.errors.error]
     */
    RestartInvocation restart ( 
            String name, 
            long timeout
    );


}
