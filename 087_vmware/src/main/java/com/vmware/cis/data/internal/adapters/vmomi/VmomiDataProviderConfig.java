package com.vmware.cis.data.internal.adapters.vmomi;

public class VmomiDataProviderConfig {
   public static class Builder {}
}
