package com.vmware.cis.data.internal.adapters.vapi;

public class VapiApiProviderFactory {
   public static class Builder {}
}
