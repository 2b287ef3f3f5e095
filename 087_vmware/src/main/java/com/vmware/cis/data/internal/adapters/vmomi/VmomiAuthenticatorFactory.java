package com.vmware.cis.data.internal.adapters.vmomi;

public interface VmomiAuthenticatorFactory {
}
