/*
 * Bean names shared by the collector executor and scheduler definitions and by whatever injects
 * those pools by name.
 */
package com.vmware.vcf.telemetry.vac;

public final class Constants {

    public static final String VAC_COLLECTOR_THREAD_POOL_EXECUTOR =
            "vacCollectorTaskExecutor";

    public static final String VAC_COLLECTOR_THREAD_POOL_SCHEDULER =
            "vacCollectorTaskScheduler";

    private Constants() {}

}
