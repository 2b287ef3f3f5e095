/*
 * Immutable details of a failed download: code, message, stack trace text, remediation text,
 * reference token and a retriable flag.
 */
package com.vmware.evo.sddc.lcm.model.bundle.download;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class DownloadBundleError {
	private final String errorCode;
	private final String errorMessage;
	private final String stackTraceStr;
	private final String remediationMessage;
	private final String referenceToken;
	private final boolean retriable;
}
