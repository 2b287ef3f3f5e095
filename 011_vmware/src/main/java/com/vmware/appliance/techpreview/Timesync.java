package com.vmware.appliance.techpreview;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Operations of the service {@code com.vmware.appliance.techpreview.timesync}, as its stub implements them.
 */
public interface Timesync extends Service, TimesyncTypes {
    /**
     * Each operation has four forms: blocking or with a callback, each with or without an
     * InvocationConfig.
     */
    void set(TimesyncTypes.TimeSyncConfig config);
    void set(TimesyncTypes.TimeSyncConfig config, InvocationConfig invocationConfig);
    void set(TimesyncTypes.TimeSyncConfig config, AsyncCallback<Void> asyncCallback);
    void set(TimesyncTypes.TimeSyncConfig config, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);
    TimesyncTypes.TimeSyncConfig get();
    TimesyncTypes.TimeSyncConfig get(InvocationConfig invocationConfig);
    /**
     * The callback forms return nothing; the result goes to asyncCallback.
     */
    void get(AsyncCallback<TimesyncTypes.TimeSyncConfig> asyncCallback);
    void get(AsyncCallback<TimesyncTypes.TimeSyncConfig> asyncCallback, InvocationConfig invocationConfig);
}
