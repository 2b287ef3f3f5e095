package com.vmware.cis.data.internal.adapters.vapi;

public class VapiDataProviderConfig {
   public static class Builder {}
}
