/*
 * Progress of one download shared across threads: the byte total is fixed, the downloaded count is
 * volatile so readers see the latest write, and cancellation is a one-way atomic flag.
 */
package com.vmware.evo.sddc.lcm.model.bundle.download;

import java.util.concurrent.atomic.AtomicBoolean;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
public class DownloadProgressIndicator {
	private final String downloadId;
	private final String bundleId;
	private final long totalBytes;

	@Setter
	private volatile long bytesDownloaded;

	@Getter(AccessLevel.NONE)
	private AtomicBoolean isDownloadCancelled = new AtomicBoolean(false);

	public DownloadProgressIndicator(final String downloadId, final String bundleId, final long totalBytes) {
		this.downloadId = downloadId;
		this.bundleId = bundleId;
		this.totalBytes = totalBytes;
	}

	/**
	 * Hands out the flag itself, so callers read it with get().
	 */
	public AtomicBoolean isDownloadCancelled() {
		return this.isDownloadCancelled;
	}

	public void setDownloadCancelled() {
		this.isDownloadCancelled.set(true);
	}
}
