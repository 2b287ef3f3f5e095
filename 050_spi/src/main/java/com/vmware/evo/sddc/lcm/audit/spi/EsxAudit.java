/*
 * Audit subtype adding no members, under which ESX audits are grouped.
 */
package com.vmware.evo.sddc.lcm.audit.spi;

public abstract class EsxAudit extends Audit {
}
