package com.vmware.cis.data.internal.adapters.vcenter;

public class CrossProviderAggregations {
}
