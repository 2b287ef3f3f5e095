// Stand-in for the discovery engine's probe API: CredentialResult, what a probe reports about one credential it used.
package com.fennerix.discovery;

public class CredentialResult {

	public enum Status {
		OK,
		FAILED,
		NO_RESPONSE,
		CONNECTION_REFUSED,
		ERROR,
		EXCEPTION
	}

	private final Status status;
	private final String message;

	public CredentialResult(Status status) {
		this(status, null);
	}

	public CredentialResult(Status status, String message) {
		this.status = status;
		this.message = message;
	}

	public Status getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return status + (message == null ? "" : ": " + message);
	}
}
