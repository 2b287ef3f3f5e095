/*
 * Describes one step of an upgrade manifest: what to run and its executable type, its parameters,
 * its output and status files, its stage, its timeout, and whether the appliance must reboot
 * afterward. Values are set once in the constructor and are only read back through getters,
 * because the class has no setters.
 */
package com.vmware.evo.sddc.lcm.primitive.model.thirdparty;

import java.util.Map;

public class ManifestElement {

    private String executable;
    private String executableName;
    private ThirdPartyExecutableType executableType;
    private Map<String, String> parameters;
    private String summary;
    private String outputFile;
    private String statusFile;
    private String stage;
    private boolean applianceRebootRequired;
    private long timeout;

    /**
     * Stores each argument without validation or copying, so nulls are accepted and later changes
     * a caller makes to the parameters map stay visible here.
     */
    public ManifestElement(final String executable,
                           final String name,
                           final ThirdPartyExecutableType executableType,
                           final Map<String, String> parameters,
                           final String summary,
                           final String outputFile,
                           final String statusFile,
                           final String stage,
                           final boolean applianceRebootRequired,
                           long timeout) {
        this.executable = executable;
        this.executableType = executableType;
        this.parameters = parameters;
        this.summary = summary;
        this.outputFile = outputFile;
        this.statusFile = statusFile;
        this.stage = stage;
        this.applianceRebootRequired = applianceRebootRequired;
        this.timeout = timeout;
        // The constructor's name parameter ends up in this field and is read back through
        // getExecutableName.
        this.executableName = name;
    }

    public String getExecutableName() {
        return executableName;
    }

    public String getExecutable() {
        return executable;
    }

    public ThirdPartyExecutableType getExecutableType() {
        return executableType;
    }

    /**
     * Returns the same map that was passed to the constructor, so callers share it and can change
     * it.
     */
    public Map<String, String> getParameters() {
        return parameters;
    }

    public String getSummary() {
        return summary;
    }

    public String getOutputFile() {
        return outputFile;
    }

    public String getStatusFile() {
        return statusFile;
    }

    public String getStage() {
        return stage;
    }

    public boolean isApplianceRebootRequired() {
        return applianceRebootRequired;
    }

    public long getTimeout() {
        return timeout;
    }
}
