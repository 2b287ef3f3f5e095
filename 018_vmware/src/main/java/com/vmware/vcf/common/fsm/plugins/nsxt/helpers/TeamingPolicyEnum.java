/*
 * Three teaming policy choices: failover order and two load-balancing modes.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.helpers;

public enum TeamingPolicyEnum {
	FAILOVER_ORDER,
	LOADBALANCE_SRCID, 
	LOADBALANCE_SRC_MAC,
	}
