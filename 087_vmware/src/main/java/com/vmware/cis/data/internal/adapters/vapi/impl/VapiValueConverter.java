package com.vmware.cis.data.internal.adapters.vapi.impl;

public class VapiValueConverter {
}
