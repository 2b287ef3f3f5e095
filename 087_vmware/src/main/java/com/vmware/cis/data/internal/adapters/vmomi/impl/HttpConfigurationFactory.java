package com.vmware.cis.data.internal.adapters.vmomi.impl;

public class HttpConfigurationFactory {
}
