// Stand-in for the discovery engine's probe API: CredentialTestResult, the outcome of testing one credential against a target.
package com.fennerix.discovery;

import java.net.InetAddress;

public class CredentialTestResult {

	public enum Result {
		OK,
		WRONG_TYPE,
		UNKNOWN_HOST,
		NO_ANSWER,
		UNREACHABLE,
		ACCESS_DENIED,
		WRONG_ANSWER,
		ERROR,
		/** An exception not classified by the probe. */
		EXCEPTION
	}

	private final Result result;
	private final InetAddress address;
	private final String message;
	private final Throwable exception;

	public CredentialTestResult(Result result, String message) {
		this(result, null, message, null);
	}

	public CredentialTestResult(Result result, InetAddress address, String message) {
		this(result, address, message, null);
	}

	public CredentialTestResult(Result result, InetAddress address, String message, Throwable exception) {
		this.result = result;
		this.address = address;
		this.message = message;
		this.exception = exception;
	}

	public CredentialTestResult(InetAddress address, Exception exception) {
		this(Result.EXCEPTION, address, String.valueOf(exception), exception);
	}

	public Result getResult() {
		return result;
	}

	public boolean isOk() {
		return result == Result.OK;
	}

	public InetAddress getAddress() {
		return address;
	}

	public String getMessage() {
		return message;
	}

	public Throwable getException() {
		return exception;
	}

	@Override
	public String toString() {
		return result + (address == null ? "" : " " + address.getHostAddress()) + ": " + message;
	}
}
