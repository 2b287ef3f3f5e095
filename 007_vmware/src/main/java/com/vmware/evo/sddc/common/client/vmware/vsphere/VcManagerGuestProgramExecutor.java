package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.evo.sddc.common.util.GuestProgram;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.GuestOperationsFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;

import java.util.List;

/**
 * This interface defines the parent vc manager services required for manager having the ability to execute programs on the guest vms.
 */
public interface VcManagerGuestProgramExecutor {
    /**
     * Runs the given programs inside the guest of the VM with this moid, logging in with the
     * supplied guest credentials.
     */
    boolean executeGuestProgram(String vmMoid, String guestUserName, String guestPwd,
                                List<GuestProgram> guestPrograms
                                ) throws TaskInProgress, GuestOperationsFault, InvalidState, FileFault;
}
