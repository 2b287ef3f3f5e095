package com.vmware.cis.data.internal.adapters.vapi;

public interface VapiPropertyValueConverter {
}
