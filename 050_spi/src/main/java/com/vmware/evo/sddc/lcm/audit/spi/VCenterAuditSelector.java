/*
 * AuditSelector subtype adding no members, grouping selectors for vCenter audits.
 */
package com.vmware.evo.sddc.lcm.audit.spi;

public abstract class VCenterAuditSelector extends AuditSelector {
}
