package com.vmware.vcenter.stats.utils;

import org.springframework.stereotype.Component;

@Component
public class SessionProperties {
	/**
	 * After this much idle time, a session is discarded
	 */
	public static long getSessionIdleTimeout() {
		// 60 * 60 * 1000 = 3,600,000 ms. TopnUtil.sessionIdleTimeoutMsec repeats this value, so
		// change both together.
		return 60*60*1000; /* 1 hour */
	}

	/**
	 * After this much time, a session MUST be discarded even if it is active
	 */
	public static long getSessionAbsoluteTimeout() {
		// 2*24*60*60*1000 = 172,800,000 ms. This is int arithmetic and fits below
		// Integer.MAX_VALUE. Adding about 10 more days would overflow before widening to long.
		return 2*24*60*60*1000; /* 2 days */
	}

	/**
	 * Frequency of the clean-up timer thread kicks in
	 */
	public static long getExpiredSessionsCleanerFrequency() {
		return 5*60*1000; /* 5 minutes */
	}

	/**
	 * Maximum no of sessions to handle in a machine
	 */
	public static int getMaxSessionCount() {
		return 1000;
	}

	/**
	 * Maximum no of sessions per UPN to handle in a machine
	 */
	public static int getMaxUPNSessionCount() {
		return 150;
	}
}
