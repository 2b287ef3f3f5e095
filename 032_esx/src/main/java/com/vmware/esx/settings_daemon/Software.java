package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.Service;

/**
 * The <code>com.vmware.esx.settings_daemon_software</code> service is used to apply, stage
 * and scan the host software.
 * 
 */

public interface Software extends Service, SoftwareTypes, com.vmware.vapi.internal.bindings.CompletionStageService{

    /**
     * Task invocation of the apply operation.
     */
    public interface ApplyInvocation extends com.vmware.vapi.bindings.TaskInvocable<java.lang.Void>{



    }

    /**
     * Task invocation of the stage operation.
     */
    public interface StageInvocation extends com.vmware.vapi.bindings.TaskInvocable<SoftwareTypes.StageInfo>{



    }

    /**
     * Task invocation of the scan operation.
     */
    public interface ScanInvocation extends com.vmware.vapi.bindings.TaskInvocable<com.vmware.esx.settings_daemon.HostCompliance>{



    }

    /**
     * The
     * <code>com.vmware.esx.settings_daemon_software.apply</code> operation
     * applies an image to the host.
     * 
     * @param applySpec The {@link
     * SoftwareTypes.ApplySpec}.
     * @return {@link ApplyInvocation} instance
     */
    public ApplyInvocation apply(
              com.vmware.vapi.bindings.Structure applySpec);

    /**
     * The
     * <code>com.vmware.esx.settings_daemon_software.stage</code> operation
     * stages the software specified in an image.
     * 
     * @param stageSpec The {@link
     * SoftwareTypes.StageSpec}.
     * @return {@link StageInvocation} instance
     */
    public StageInvocation stage(
              com.vmware.vapi.bindings.Structure stageSpec);

    /**
     * The
     * <code>com.vmware.esx.settings_daemon_software.scan</code> operation scans
     * the software present on the host.
     * 
     * @param scanSpec The {@link
     * SoftwareTypes.ScanSpec}.
     * @return {@link ScanInvocation} instance
     */
    public ScanInvocation scan(
              com.vmware.vapi.bindings.Structure scanSpec);

}
