package com.vmware.vcenter.namespace_management.stats;

/**
 * Client interface of the com.vmware.vcenter.namespace_management.stats.time_series service: usage series of an object over a time window.
 */
public interface TimeSeries extends com.vmware.vapi.bindings.Service, TimeSeriesTypes {

    /**
     * Returns the series selected by spec; invocationConfig is passed on with the call unchanged.
     */
    public java.util.List<TimeSeriesTypes.TimeSeries> get(TimeSeriesTypes.Spec spec, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);
}
