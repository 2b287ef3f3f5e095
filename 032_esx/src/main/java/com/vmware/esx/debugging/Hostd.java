package com.vmware.esx.debugging;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * This interface provides methods to run hostd specific commands including custom commands.
 */
public interface Hostd extends Service, HostdTypes, CompletionStageService {


    /**
     * Execute hostd command.
     * 
     * @param binary Executable or script file path.
     * @param args vector of command arguments.
     * @return CommandResult Command execution result.
     */
    public Hostd.RunCommandInvocation runCommand(String binary, List<String> args);

    /**
     * Set preference value for a given preference key in hostd.
     * 
     * @param key preference key.
     * @param value preference value.
     */
    public Hostd.SetPreferenceOptionInvocation setPreferenceOption(String key, String value);

    /**
     * Start a mode operation.
     * 
     * @return Identifier value.
     */
    public Hostd.StartModeOperationInvocation startModeOperation();

    /**
     * End a mode operation.
     * 
     * @param id Identifier value from the start operation invocation.
     */
    public Hostd.EndModeOperationInvocation endModeOperation(String id);

    /**
     * Interface class for the invocation
     * @see Hostd#runCommand
     */
    interface RunCommandInvocation extends Invocable<HostdTypes.CommandResult> {
    }

    /**
     * Interface class for the invocation
     * @see Hostd#setPreferenceOption
     */
    interface SetPreferenceOptionInvocation extends Invocable<Void> {
    }

    /**
     * Interface class for the invocation
     * @see Hostd#startModeOperation
     */
    interface StartModeOperationInvocation extends Invocable<String> {
    }

    /**
     * Interface class for the invocation
     * @see Hostd#endModeOperation
     */
    interface EndModeOperationInvocation extends Invocable<Void> {
    }
}
