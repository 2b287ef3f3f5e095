package com.vmware.cis.data.internal.provider;

public interface ProviderBySchemaLookup {
}
