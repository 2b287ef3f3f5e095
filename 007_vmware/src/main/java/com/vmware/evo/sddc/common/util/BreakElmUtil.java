package com.vmware.evo.sddc.common.util;

import com.vmware.vcf.secure.ssh.CommandResult;

/**
 * Operations that take a vCenter out of enhanced linked mode over SSH.
 */
public interface BreakElmUtil {

    /**
     * Break the ELM VC out of ELM, i.e. turn ELM off
     *
     * @param vcHostname   VC hostname
     * @param vcUsername   VC username
     * @param vcPassword   VC root password
     * @param pscUserName  PSC Administrator username (probably "administrator@vsphere.local")
     * @param pscPassword  PSC administrator password
     * @return the command result
     */
    CommandResult breakElmThroughSsh(final String vcHostname, final String vcUsername,
                                     final String vcPassword, final String pscUserName,
                                     final String pscPassword);

    /**
     * Check if the VC is eligible to migrate out of ELM, i.e. turn ELM off
     * This method does not do the actual migration, it just does a dry run
     *
     * @param vcHostname   VC hostname
     * @param vcUsername   VC username
     * @param vcPassword   VC root password
     * @param pscUserName  PSC Administrator username (probably "administrator@vsphere.local")
     * @param pscPassword  PSC administrator password
     * @return the pre-check command result
     */
    CommandResult breakElmDryRunThroughSsh(final String vcHostname, final String vcUsername,
                                           final String vcPassword, final String pscUserName,
                                           final String pscPassword);
}
