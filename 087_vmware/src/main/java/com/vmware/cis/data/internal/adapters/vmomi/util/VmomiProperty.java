package com.vmware.cis.data.internal.adapters.vmomi.util;

public class VmomiProperty {
}
