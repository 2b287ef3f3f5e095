/*
 * AuditSelector subtype adding no members, grouping selectors for ESX audits.
 */
package com.vmware.evo.sddc.lcm.audit.spi;

public abstract class EsxAuditSelector extends AuditSelector {
}
