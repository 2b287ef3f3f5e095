/*
 * Holds known message ids, each wrapped in an enum constant, and tests whether a string is one of
 * them.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

public enum PrecheckCustomCheckMessage {
	VM_POWERED_OFF_OR_SUSPENDED("com.vmware.vcIntegrity.lifecycle.ClusterHealthCheckTask.VMPowerStateCheck.VMPoweredOffOrSuspended");

	private String messageId;

	PrecheckCustomCheckMessage(String messageId) {
		this.messageId = messageId;
	}

	public String getMessageId() {
		return this.messageId;
	}

	/**
	 * Scans every constant in turn; a null id matches none and returns false.
	 */
	public static boolean containsId(String messageId) {
		PrecheckCustomCheckMessage[] messages = values();
		int length = messages.length;

		for(int i = 0; i < length; ++i) {
			PrecheckCustomCheckMessage msg = messages[i];
			if (msg.getMessageId().equals(messageId)) {
				return true;
			}
		}

		return false;
	}
}
