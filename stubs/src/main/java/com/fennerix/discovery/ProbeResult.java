// Stand-in for the discovery engine's probe API: ProbeResult, what a probe run returns: a status and, when it succeeded, the model.
package com.fennerix.discovery;

import com.fennerix.model.ModelInstance;

public class ProbeResult {

	public enum Status {
		OK,
		ABORTED,
		NO_CREDENTIALS,
		NO_VALID_CREDENTIALS,
		NO_RESPONSE,
		CONNECTION_REFUSED,
		FAILED
	}

	private final Status status;
	private final ModelInstance model;

	public ProbeResult(Status status) {
		this.status = status;
		this.model = null;
	}

	public ProbeResult(ModelInstance model) {
		this.status = Status.OK;
		this.model = model;
	}

	public Status getStatus() {
		return status;
	}

	public ModelInstance getModel() {
		return model;
	}
}
