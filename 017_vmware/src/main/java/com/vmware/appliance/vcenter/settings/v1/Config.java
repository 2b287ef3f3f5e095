package com.vmware.appliance.vcenter.settings.v1;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The <code>Config</code> interface provides methods to manage vcenter settings
 */
public interface Config extends Service, ConfigTypes, CompletionStageService {

    /**
     * Creates a configuration with which we configure vcenter.
     *
     * @param spec (required)
     */
    CreateInvocation create(CreateSpec spec);

    /**
     * Returns the properties of the vcenter configuration(s).
     */
    GetInvocation get();

    /**
     * Clears the configuration of the vcenter.
     */
    DeleteInvocation delete();

    /**
     * Scans software updates available for vcenter.
     *
     * @param version Specify the target version of vcenter to be updated to.
     */
    ScanInvocation scan(String version);

    /**
     * Scans the desired state given by the spec.
     *
     * @param spec (required)
     */
    ScanDesiredStateInvocation scanDesiredState(ScanSpec spec);

    /**
     * Checks the desired state given by the spec.
     *
     * @param spec (required)
     */
    CheckDesiredStateInvocation checkDesiredState(CheckDesiredStateSpec spec);

    /**
     * Accepts desired state spec for apply_desired_state
     *
     * @param spec (required)
     */
    ApplyDesiredStateInvocation applyDesiredState(ApplyDesiredStateSpec spec);


    /**
     * The <code>Config.CreateInvocation</code> builder class makes an
     * invocation of the <code>create</code> method defined in
     * <code>Config</code> service.
     */
    public interface CreateInvocation extends Invocable<String> {
    }


    /**
     * The <code>Config.GetInvocation</code> builder class makes an invocation
     * of the <code>get</code> method defined in <code>Config</code> service.
     */
    public interface GetInvocation extends Invocable<Info> {
    }


    /**
     * The <code>Config.DeleteInvocation</code> builder class makes an
     * invocation of the <code>delete</code> method defined in
     * <code>Config</code> service.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }


    /**
     * The <code>Config.ScanInvocation</code> builder class makes an invocation
     * of the <code>scan</code> method defined in <code>Config</code> service.
     */
    public interface ScanInvocation extends TaskInvocable<ScanResult> {
    }


    /**
     * The <code>Config.ScanDesiredStateInvocation</code> builder class makes
     * an invocation of the <code>scan_desired_state</code> method defined in
     * <code>Config</code> service.
     */
    public interface ScanDesiredStateInvocation extends TaskInvocable<ScanResult> {
    }


    /**
     * The <code>Config.CheckDesiredStateInvocation</code> builder class makes
     * an invocation of the <code>check_desired_state</code> method defined in
     * <code>Config</code> service.
     */
    public interface CheckDesiredStateInvocation extends TaskInvocable<CheckResult> {
    }


    /**
     * The <code>Config.ApplyDesiredStateInvocation</code> builder class makes
     * an invocation of the <code>apply_desired_state</code> method defined in
     * <code>Config</code> service.
     */
    public interface ApplyDesiredStateInvocation extends TaskInvocable<ApplyResult> {
    }
}
