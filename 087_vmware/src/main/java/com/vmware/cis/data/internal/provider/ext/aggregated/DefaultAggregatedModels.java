package com.vmware.cis.data.internal.provider.ext.aggregated;

public class DefaultAggregatedModels {
}
