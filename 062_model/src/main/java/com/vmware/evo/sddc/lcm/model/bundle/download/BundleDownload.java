/*
 * Tracks one scheduled bundle download. The download id, bundle id and scheduled time are fixed at
 * construction, while status, start and end times and any error are set as the download proceeds.
 * Equality and hashing rest on downloadId alone, so two objects with the same id but different
 * status are equal. The validation annotations only act when a validator is run on the object.
 */
package com.vmware.evo.sddc.lcm.model.bundle.download;

import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
public final class BundleDownload {
	@NotBlank(message = "{lcm.DOWNLOAD_ID_BLANK}", payload = Severity.Error.class)
	private final String downloadId;

	@NotBlank(message = "{lcm.BUNDLE_ID_BLANK}", payload = Severity.Error.class)
	private final String bundleId;

	@NotNull(message = "{lcm.SCHEDULED_TIME_NULL}", payload = Severity.Error.class)
	private final Long scheduledTime;

	@NotNull(message = "{lcm.STATUS_NULL}", payload = Severity.Error.class)
	@Setter
	private DownloadStatus status;

	@Setter
	private Long startTime;

	@Setter
	private Long endTime;

	@Setter
	private DownloadBundleError downloadError;

	public BundleDownload(final String downloadId, final String bundleId, final Long scheduledTime) {
		this.downloadId = downloadId;
		this.bundleId = bundleId;
		this.scheduledTime = scheduledTime;
		// Only this constructor defaults the status to SCHEDULED; the others store whatever status
		// is passed, and a null one fails the NotNull check.
		this.status = DownloadStatus.SCHEDULED;
	}

	public BundleDownload(final String downloadId, final String bundleId, final Long scheduledTime,
			final DownloadStatus status) {
		this.downloadId = downloadId;
		this.bundleId = bundleId;
		this.scheduledTime = scheduledTime;
		this.status = status;
	}

	public BundleDownload(final String downloadId, final String bundleId, final Long scheduledTime,
			final DownloadStatus status, final DownloadBundleError downloadError) {
		this.downloadId = downloadId;
		this.bundleId = bundleId;
		this.scheduledTime = scheduledTime;
		this.status = status;
		this.downloadError = downloadError;
	}

	public BundleDownload(final String downloadId, final String bundleId, final Long scheduledTime,
			final DownloadStatus status, final Long startTime, final Long endTime,
			final DownloadBundleError downloadError) {
		this.downloadId = downloadId;
		this.bundleId = bundleId;
		this.scheduledTime = scheduledTime;
		this.status = status;
		this.startTime = startTime;
		this.endTime = endTime;
		this.downloadError = downloadError;
	}

	@Override
	public int hashCode() {
		// A null downloadId makes this throw NullPointerException, since no constructor checks it.
		return downloadId.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final BundleDownload other = (BundleDownload) obj;
		// getClass was compared above, so the cast cannot fail; status, times and error are
		// ignored here.
		return this.downloadId.equals(other.getDownloadId());
	}

	@Override
	public String toString() {
		// Start time, end time and error are left out of the text.
		return "BundleDownload [downloadId=" + downloadId + ", bundleId=" + bundleId + ", scheduledTime="
				+ scheduledTime + ", status=" + status + "]";
	}
}
