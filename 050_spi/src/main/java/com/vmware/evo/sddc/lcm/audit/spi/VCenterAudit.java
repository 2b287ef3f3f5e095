/*
 * Audit subtype adding no members, under which vCenter audits are grouped.
 */
package com.vmware.evo.sddc.lcm.audit.spi;

public abstract class VCenterAudit extends Audit {
}
