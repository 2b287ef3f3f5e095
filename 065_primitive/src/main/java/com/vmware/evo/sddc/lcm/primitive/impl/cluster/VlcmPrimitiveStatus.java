/*
 * Declares the contract that turns a vLCM task's Info and upgrade stage into a VlcmUpgradeStatus,
 * with a separate path for standalone hosts and a way to add a vAPI Error to an existing status;
 * subclasses supply the logic.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.cluster;

import com.vmware.cis.task.Info;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.cluster.VlcmUpgradeStatus;
import com.vmware.vapi.std.errors.Error;

import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Profile({"vlcmprimitive", "vlcmitestprimitive"})
@Scope(value = ConfigurableBeanFactory.SCOPE_SINGLETON)
public abstract class VlcmPrimitiveStatus {

	public abstract VlcmUpgradeStatus translateStatus(PrimitiveSpec vcfHostUpgradeSpec, VlcmUpgradeStage stage, Info vlcmTaskInfo);
	
	public abstract VlcmUpgradeStatus translateStatusForStandaloneHost(PrimitiveSpec vcfHostUpgradeSpec, VlcmUpgradeStage stage, Info vlcmTaskInfo);

	// Takes the status to update and the error whose details are added, and returns a
	// VlcmUpgradeStatus.
	public abstract VlcmUpgradeStatus addErrorDetailsToStatus(VlcmUpgradeStatus vlcmUpgradeStatus, Error lcmPrecheckError);
}
