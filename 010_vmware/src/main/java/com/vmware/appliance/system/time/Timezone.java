package com.vmware.appliance.system.time;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface methods for handling the system timezone in VMware Appliance The
 * class defines the following methods:
 * <ul>
 * <li>{@code get}: Operation to get the system timezone.</li>
 * <li>{@code set}: Operation to set the system timezone.</li>
 * </ul>
 */
public interface Timezone extends Service, TimezoneTypes, CompletionStageService{
    /**
     * Describes an {@link Invocable} interface for
     * {@link Timezone#set} method.
     */
    interface SetInvocation extends Invocable<Void> {
    }

    /**
     * Describes an {@link Invocable} interface for
     * {@link Timezone#get} method.
     */
    interface GetInvocation extends Invocable<String> {
    }


    /**
     * Operation to set the system timezone.
     * <p>
     * The name param is the name of the timezone to be applied.
     * 
     * @param name
     *     String describing the name of the timezone.
     * @return SetInvocation
     * @throws InvalidArgument
     *     Provided timezone name is wrong. Timezone has to be provided.
     *     [com.vmware.vapi.std.errors.invalid_argument]
     * @throws Error
     *     Unknown error while configuring timezone.
     *     [com.vmware.vapi.std.errors.error]
     */
    SetInvocation set ( 
            String name
    );


    /**
     * Operation to get the system timezone.
     * 
     * @return GetInvocation
     * @throws Error
     *     Unknown error while retrieving appliance timezone.
     *     [com.vmware.vapi.std.errors.error]
     */
    GetInvocation get ( 
    );


}
