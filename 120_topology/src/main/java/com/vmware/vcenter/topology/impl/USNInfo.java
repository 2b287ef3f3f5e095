package com.vmware.vcenter.topology.impl;

/**
 * A pair of consumed USNs, previous and current, with plain getters and setters and no checks
 * between the two values.
 */
public class USNInfo {

	private long prevUsnConsumed;
	private long currUsnConsumed;

	public USNInfo(long prevUsnConsumed, long currUsnConsumed){
		this.prevUsnConsumed = prevUsnConsumed;
		this.currUsnConsumed = currUsnConsumed;
	}

	/**
	 * @return the prevUsnConsumed
	 */
	public long getPrevUsnConsumed() {
		return prevUsnConsumed;
	}

	/**
	 * @return the currUsnConsumed
	 */
	public long getCurrUsnConsumed() {
		return currUsnConsumed;
	}

	/**
	 * @param prevUsnConsumed the prevUsnConsumed to set
	 */
	public void setPrevUsnConsumed(long prevUsnConsumed) {
		this.prevUsnConsumed = prevUsnConsumed;
	}

	/**
	 * @param currUsnConsumed the currUsnConsumed to set
	 */
	public void setCurrUsnConsumed(long currUsnConsumed) {
		this.currUsnConsumed = currUsnConsumed;
	}

}
