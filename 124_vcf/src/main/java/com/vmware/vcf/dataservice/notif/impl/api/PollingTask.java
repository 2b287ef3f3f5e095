/*
 * Contract for an asynchronous subscription poller with start, stop and a metrics string.
 */
package com.vmware.vcf.dataservice.notif.impl.api;

import java.util.concurrent.CompletableFuture;

public interface PollingTask {
	CompletableFuture<Void> start();

	CompletableFuture<Void> stop();

	String getMetrics();

}
