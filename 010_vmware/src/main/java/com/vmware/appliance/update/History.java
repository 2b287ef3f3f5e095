package com.vmware.appliance.update;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The interface
 * {@code com.vmware.appliance.update.History} can be used
 * to get the update history.
 */
public interface History
    extends Service, HistoryTypes, CompletionStageService
{
    /**
     * The interface {@code com.vmware.appliance.update.History.list} can be
     * used to list the update history.
     */
    public static interface ListInvocation
        extends Invocable<List<HistoryTypes.Summary>>
    {
    }

    /**
     * The interface {@code com.vmware.appliance.update.History.get} can be used
     * to get the information from the appliance.
     */
    public static interface GetInvocation
        extends Invocable<HistoryTypes.Info>
    {

        /**
         * Add parameter component to the GetInvocation.
         *
         * @param component Provide the component name to get the history per
         *            component
         *
         * @return GetInvocation
         */
        GetInvocation component(String component);
    }

    /**
     * The interface {@code com.vmware.appliance.update.History.list} can be
     * used to list the update history.
     *
     * 
     * @return com.vmware.appliance.update.History.ListInvocation <p>An object
     *         containing the invocation information and serialized inputs of
     *         the operation.</p>
     *
     */
    ListInvocation list();

    /**
     * The interface {@code com.vmware.appliance.update.History.get} can be used
     * to get the information from the appliance.
     *
     * 
     * @param version Provide an id to pinpoint the history information.
     *
     * @return com.vmware.appliance.update.History.GetInvocation <p>An object
     *         containing the invocation information and serialized inputs of
     *         the operation.</p>
     */
    GetInvocation get(String version);
}
