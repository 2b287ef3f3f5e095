package com.vmware.cis.data.internal.provider.ext.aggregated;

public interface AggregatedModelLookup {
}
