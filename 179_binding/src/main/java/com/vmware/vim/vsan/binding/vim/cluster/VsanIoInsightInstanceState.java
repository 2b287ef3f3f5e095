package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * The VsanIoInsightInstanceState enum contains values that express a
 * IoInsightInstance's state.
 */
@versionClass(version14.class)
@wsdlName("VsanIoInsightInstanceState")
public enum VsanIoInsightInstanceState {
	/**
	 * IO Insight is running on this instance
	 */
	running,
	/**
	 * IO Insight is complete on this instance
	 */
	completed,
	/**
	 * IO Insight has crashed on this instance
	 */
	crashed,
	/**
	 * State of this instance is unknown.
	 */
	VsanIoInsightInstanceState_unknown,
}
