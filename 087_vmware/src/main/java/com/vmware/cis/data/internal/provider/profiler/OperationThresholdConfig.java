package com.vmware.cis.data.internal.provider.profiler;

public class OperationThresholdConfig {
   public static class Builder {}
}
