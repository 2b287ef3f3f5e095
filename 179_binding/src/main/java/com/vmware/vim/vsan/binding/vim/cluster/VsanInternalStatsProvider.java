/*
 * Declares an internal managed-object interface with one operation, capturing internal stats, in
 * two forms bound to the same wire name CaptureInternalStats. The first form hands its String
 * result to a Future. The second blocks, returns the String itself and raises NotFound as a
 * checked exception.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Internal interface through which internal stats are captured.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanInternalStatsProvider")
@managed
@internal
@versionClass(version9.class)
@wsdlName("VsanInternalStatsProvider")
public interface VsanInternalStatsProvider extends ManagedObject {
	
	/**
	 * Trigger internal stats capture.
	 * 
	 * @param callerNodeId id of the calling node
	 * @param interval capture interval
	 * @param verboseMode whether to capture in verbose mode
	 */
	@versionClass(version9.class)
	@wsdlName("CaptureInternalStats")
	@privilege("System.Read")
	@internal
	@faults("NotFound")
	void captureInternalStats(
		@name("callerNodeId") @versionClass(version9.class) @optional String callerNodeId,
		@name("interval") @versionClass(version9.class) @optional Integer interval,
		@name("verboseMode") @versionClass(version3.class) @optional Boolean verboseMode,
		Future<String> task
	);
	/**
	 * Blocking counterpart of the Future form above. It sends the same three optional arguments
	 * under the same wire name, and any of them may be null. The String result comes back directly
	 * instead of through the Future.
	 */
	@wsdlName("CaptureInternalStats")
	String captureInternalStats(String callerNodeId, Integer interval, Boolean verboseMode) throws NotFound;
}
