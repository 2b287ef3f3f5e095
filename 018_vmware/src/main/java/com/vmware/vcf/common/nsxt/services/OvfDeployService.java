/*
 * Deploys an NSX manager with a prepared OvfToolExecution and returns its result.
 */
package com.vmware.vcf.common.nsxt.services;

import com.vmware.evo.sddc.common.client.vmware.ovf.OvfToolExecution;

public interface OvfDeployService {

	OvfToolExecution.Result deployNsxtManager(OvfToolExecution ovfToolExecution);

}
