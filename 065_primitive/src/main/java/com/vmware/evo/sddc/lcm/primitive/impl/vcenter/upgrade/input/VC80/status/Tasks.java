/*
 * Binds a JSON object holding seventeen dotted keys, each with a nested Task, to a plain Gson
 * model that has one private field per key. Gson fills the fields by reflection through the
 * @SerializedName mapping, so the getters, setters and chainable with-methods serve only Java
 * callers and play no part in parsing. No field is required: a key missing from the JSON leaves
 * its field null, and toString, hashCode and equals all accept null as a normal value. Those three
 * methods each visit the same seventeen fields, so a new key must be added to the declarations and
 * to all three methods.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The object is mutable and has no synchronization: every setter and with-method writes its field
 * in place, so an instance shared across threads needs locking outside this class.
 */
public class Tasks {

    @SerializedName("com.vmware.vcsa.installer.result_and_log")
    @Expose
    private Task comVmwareVcsaInstallerResultAndLog;
    /**
     * Every field has the same Task type, so every key's JSON value must be an object Gson can map
     * onto Task; a value of another shape, such as a bare string, makes Gson fail the parse of the
     * whole document, not just this field.
     */
    @SerializedName("com.vmware.vcsa.installer.template_syntax_check")
    @Expose
    private Task comVmwareVcsaInstallerTemplateSyntaxCheck;
    @SerializedName("com.vmware.vcsa.installer.template_verification")
    @Expose
    private Task comVmwareVcsaInstallerTemplateVerification;
    @SerializedName("com.vmware.vcsa.installer.requirement_gathering")
    @Expose
    private Task comVmwareVcsaInstallerRequirementGathering;
    @SerializedName("com.vmware.vcsa.installer.config_verification")
    @Expose
    private Task comVmwareVcsaInstallerConfigVerification;
    @SerializedName("com.vmware.vcsa.installer.ovftool_cmd_execution")
    @Expose
    private Task comVmwareVcsaInstallerOvftoolCmdExecution;
    @SerializedName("com.vmware.vcsa.installer.vcservice_installation")
    @Expose
    private Task comVmwareVcsaInstallerVcserviceInstallation;
    @SerializedName("com.vmware.vcsa.installer.preupgrade_check")
    @Expose
    private Task comVmwareVcsaInstallerPreupgradeCheck;
    @SerializedName("com.vmware.vcsa.installer.vcdata_export")
    @Expose
    private Task comVmwareVcsaInstallerVcdataExport;
    @SerializedName("com.vmware.vcsa.installer.vcservice_configuration")
    @Expose
    private Task comVmwareVcsaInstallerVcserviceConfiguration;
    @SerializedName("com.vmware.vcsa.installer.vcdata_import")
    @Expose
    private Task comVmwareVcsaInstallerVcdataImport;
    @SerializedName("com.vmware.vcsa.installer.deployment_summary")
    @Expose
    private Task comVmwareVcsaInstallerDeploymentSummary;
    /**
     * This key has an extra segment before src_requirement, but it is still a single property of
     * the same JSON object, not a path into a nested requirements object.
     */
    @SerializedName("com.vmware.vcsa.installer.requirements.src_requirement")
    @Expose
    private Task comVmwareVcsaInstallerRequirementsSrcRequirement;
    @SerializedName("com.vmware.vcsa.installer.prechecks")
    @Expose
    private Task comVmwareVcsaInstallerPrechecks;
    @SerializedName("com.vmware.vcsa.installer.ovf.deploy_appliance")
    @Expose
    private Task comVmwareVcsaInstallerOvfDeployAppliance;
    /**
     * The two monitor keys share a prefix only in their text; Gson treats them as two unrelated
     * sibling properties, each bound to its own field.
     */
    @SerializedName("com.vmware.vcsa.installer.monitor.monitor_vcsa_deployment")
    @Expose
    private Task comVmwareVcsaInstallerMonitorMonitorVcsaDeployment;
    @SerializedName("com.vmware.vcsa.installer.monitor.appliance_login_summary")
    @Expose
    private Task comVmwareVcsaInstallerMonitorApplianceLoginSummary;

    /**
     * Returns the stored reference itself; null means the key was missing, was given as JSON null,
     * or was never set in code.
     */
    public Task getComVmwareVcsaInstallerResultAndLog() {
        return comVmwareVcsaInstallerResultAndLog;
    }

    /**
     * Accepts null, which clears the step; the value methods below then treat it exactly like a
     * key that was missing from the JSON.
     */
    public void setComVmwareVcsaInstallerResultAndLog(Task comVmwareVcsaInstallerResultAndLog) {
        this.comVmwareVcsaInstallerResultAndLog = comVmwareVcsaInstallerResultAndLog;
    }

    /**
     * Performs the same write as the setter but returns this, so calls can be chained when
     * building an instance in code, e.g. new
     * Tasks().withComVmwareVcsaInstallerResultAndLog(a).withComVmwareVcsaInstallerPrechecks(b); it
     * changes and returns the receiver instead of producing a new object.
     */
    public Tasks withComVmwareVcsaInstallerResultAndLog(Task comVmwareVcsaInstallerResultAndLog) {
        this.comVmwareVcsaInstallerResultAndLog = comVmwareVcsaInstallerResultAndLog;
        return this;
    }

    /**
     * Getters create nothing lazily, so callers reading a step that the JSON left out must handle
     * null themselves.
     */
    public Task getComVmwareVcsaInstallerTemplateSyntaxCheck() {
        return comVmwareVcsaInstallerTemplateSyntaxCheck;
    }

    public void setComVmwareVcsaInstallerTemplateSyntaxCheck(Task comVmwareVcsaInstallerTemplateSyntaxCheck) {
        this.comVmwareVcsaInstallerTemplateSyntaxCheck = comVmwareVcsaInstallerTemplateSyntaxCheck;
    }

    public Tasks withComVmwareVcsaInstallerTemplateSyntaxCheck(Task comVmwareVcsaInstallerTemplateSyntaxCheck) {
        this.comVmwareVcsaInstallerTemplateSyntaxCheck = comVmwareVcsaInstallerTemplateSyntaxCheck;
        return this;
    }

    public Task getComVmwareVcsaInstallerTemplateVerification() {
        return comVmwareVcsaInstallerTemplateVerification;
    }

    public void setComVmwareVcsaInstallerTemplateVerification(Task comVmwareVcsaInstallerTemplateVerification) {
        this.comVmwareVcsaInstallerTemplateVerification = comVmwareVcsaInstallerTemplateVerification;
    }

    public Tasks withComVmwareVcsaInstallerTemplateVerification(Task comVmwareVcsaInstallerTemplateVerification) {
        this.comVmwareVcsaInstallerTemplateVerification = comVmwareVcsaInstallerTemplateVerification;
        return this;
    }

    public Task getComVmwareVcsaInstallerRequirementGathering() {
        return comVmwareVcsaInstallerRequirementGathering;
    }

    public void setComVmwareVcsaInstallerRequirementGathering(Task comVmwareVcsaInstallerRequirementGathering) {
        this.comVmwareVcsaInstallerRequirementGathering = comVmwareVcsaInstallerRequirementGathering;
    }

    public Tasks withComVmwareVcsaInstallerRequirementGathering(Task comVmwareVcsaInstallerRequirementGathering) {
        this.comVmwareVcsaInstallerRequirementGathering = comVmwareVcsaInstallerRequirementGathering;
        return this;
    }

    public Task getComVmwareVcsaInstallerConfigVerification() {
        return comVmwareVcsaInstallerConfigVerification;
    }

    public void setComVmwareVcsaInstallerConfigVerification(Task comVmwareVcsaInstallerConfigVerification) {
        this.comVmwareVcsaInstallerConfigVerification = comVmwareVcsaInstallerConfigVerification;
    }

    public Tasks withComVmwareVcsaInstallerConfigVerification(Task comVmwareVcsaInstallerConfigVerification) {
        this.comVmwareVcsaInstallerConfigVerification = comVmwareVcsaInstallerConfigVerification;
        return this;
    }

    public Task getComVmwareVcsaInstallerOvftoolCmdExecution() {
        return comVmwareVcsaInstallerOvftoolCmdExecution;
    }

    public void setComVmwareVcsaInstallerOvftoolCmdExecution(Task comVmwareVcsaInstallerOvftoolCmdExecution) {
        this.comVmwareVcsaInstallerOvftoolCmdExecution = comVmwareVcsaInstallerOvftoolCmdExecution;
    }

    public Tasks withComVmwareVcsaInstallerOvftoolCmdExecution(Task comVmwareVcsaInstallerOvftoolCmdExecution) {
        this.comVmwareVcsaInstallerOvftoolCmdExecution = comVmwareVcsaInstallerOvftoolCmdExecution;
        return this;
    }

    public Task getComVmwareVcsaInstallerVcserviceInstallation() {
        return comVmwareVcsaInstallerVcserviceInstallation;
    }

    public void setComVmwareVcsaInstallerVcserviceInstallation(Task comVmwareVcsaInstallerVcserviceInstallation) {
        this.comVmwareVcsaInstallerVcserviceInstallation = comVmwareVcsaInstallerVcserviceInstallation;
    }

    public Tasks withComVmwareVcsaInstallerVcserviceInstallation(Task comVmwareVcsaInstallerVcserviceInstallation) {
        this.comVmwareVcsaInstallerVcserviceInstallation = comVmwareVcsaInstallerVcserviceInstallation;
        return this;
    }

    public Task getComVmwareVcsaInstallerPreupgradeCheck() {
        return comVmwareVcsaInstallerPreupgradeCheck;
    }

    public void setComVmwareVcsaInstallerPreupgradeCheck(Task comVmwareVcsaInstallerPreupgradeCheck) {
        this.comVmwareVcsaInstallerPreupgradeCheck = comVmwareVcsaInstallerPreupgradeCheck;
    }

    public Tasks withComVmwareVcsaInstallerPreupgradeCheck(Task comVmwareVcsaInstallerPreupgradeCheck) {
        this.comVmwareVcsaInstallerPreupgradeCheck = comVmwareVcsaInstallerPreupgradeCheck;
        return this;
    }

    public Task getComVmwareVcsaInstallerVcdataExport() {
        return comVmwareVcsaInstallerVcdataExport;
    }

    public void setComVmwareVcsaInstallerVcdataExport(Task comVmwareVcsaInstallerVcdataExport) {
        this.comVmwareVcsaInstallerVcdataExport = comVmwareVcsaInstallerVcdataExport;
    }

    public Tasks withComVmwareVcsaInstallerVcdataExport(Task comVmwareVcsaInstallerVcdataExport) {
        this.comVmwareVcsaInstallerVcdataExport = comVmwareVcsaInstallerVcdataExport;
        return this;
    }

    public Task getComVmwareVcsaInstallerVcserviceConfiguration() {
        return comVmwareVcsaInstallerVcserviceConfiguration;
    }

    public void setComVmwareVcsaInstallerVcserviceConfiguration(Task comVmwareVcsaInstallerVcserviceConfiguration) {
        this.comVmwareVcsaInstallerVcserviceConfiguration = comVmwareVcsaInstallerVcserviceConfiguration;
    }

    public Tasks withComVmwareVcsaInstallerVcserviceConfiguration(Task comVmwareVcsaInstallerVcserviceConfiguration) {
        this.comVmwareVcsaInstallerVcserviceConfiguration = comVmwareVcsaInstallerVcserviceConfiguration;
        return this;
    }

    public Task getComVmwareVcsaInstallerVcdataImport() {
        return comVmwareVcsaInstallerVcdataImport;
    }

    public void setComVmwareVcsaInstallerVcdataImport(Task comVmwareVcsaInstallerVcdataImport) {
        this.comVmwareVcsaInstallerVcdataImport = comVmwareVcsaInstallerVcdataImport;
    }

    public Tasks withComVmwareVcsaInstallerVcdataImport(Task comVmwareVcsaInstallerVcdataImport) {
        this.comVmwareVcsaInstallerVcdataImport = comVmwareVcsaInstallerVcdataImport;
        return this;
    }

    public Task getComVmwareVcsaInstallerDeploymentSummary() {
        return comVmwareVcsaInstallerDeploymentSummary;
    }

    public void setComVmwareVcsaInstallerDeploymentSummary(Task comVmwareVcsaInstallerDeploymentSummary) {
        this.comVmwareVcsaInstallerDeploymentSummary = comVmwareVcsaInstallerDeploymentSummary;
    }

    public Tasks withComVmwareVcsaInstallerDeploymentSummary(Task comVmwareVcsaInstallerDeploymentSummary) {
        this.comVmwareVcsaInstallerDeploymentSummary = comVmwareVcsaInstallerDeploymentSummary;
        return this;
    }

    public Task getComVmwareVcsaInstallerRequirementsSrcRequirement() {
        return comVmwareVcsaInstallerRequirementsSrcRequirement;
    }

    public void setComVmwareVcsaInstallerRequirementsSrcRequirement(Task comVmwareVcsaInstallerRequirementsSrcRequirement) {
        this.comVmwareVcsaInstallerRequirementsSrcRequirement = comVmwareVcsaInstallerRequirementsSrcRequirement;
    }

    public Tasks withComVmwareVcsaInstallerRequirementsSrcRequirement(Task comVmwareVcsaInstallerRequirementsSrcRequirement) {
        this.comVmwareVcsaInstallerRequirementsSrcRequirement = comVmwareVcsaInstallerRequirementsSrcRequirement;
        return this;
    }

    public Task getComVmwareVcsaInstallerPrechecks() {
        return comVmwareVcsaInstallerPrechecks;
    }

    public void setComVmwareVcsaInstallerPrechecks(Task comVmwareVcsaInstallerPrechecks) {
        this.comVmwareVcsaInstallerPrechecks = comVmwareVcsaInstallerPrechecks;
    }

    public Tasks withComVmwareVcsaInstallerPrechecks(Task comVmwareVcsaInstallerPrechecks) {
        this.comVmwareVcsaInstallerPrechecks = comVmwareVcsaInstallerPrechecks;
        return this;
    }

    public Task getComVmwareVcsaInstallerOvfDeployAppliance() {
        return comVmwareVcsaInstallerOvfDeployAppliance;
    }

    public void setComVmwareVcsaInstallerOvfDeployAppliance(Task comVmwareVcsaInstallerOvfDeployAppliance) {
        this.comVmwareVcsaInstallerOvfDeployAppliance = comVmwareVcsaInstallerOvfDeployAppliance;
    }

    public Tasks withComVmwareVcsaInstallerOvfDeployAppliance(Task comVmwareVcsaInstallerOvfDeployAppliance) {
        this.comVmwareVcsaInstallerOvfDeployAppliance = comVmwareVcsaInstallerOvfDeployAppliance;
        return this;
    }

    public Task getComVmwareVcsaInstallerMonitorMonitorVcsaDeployment() {
        return comVmwareVcsaInstallerMonitorMonitorVcsaDeployment;
    }

    public void setComVmwareVcsaInstallerMonitorMonitorVcsaDeployment(Task comVmwareVcsaInstallerMonitorMonitorVcsaDeployment) {
        this.comVmwareVcsaInstallerMonitorMonitorVcsaDeployment = comVmwareVcsaInstallerMonitorMonitorVcsaDeployment;
    }

    public Tasks withComVmwareVcsaInstallerMonitorMonitorVcsaDeployment(Task comVmwareVcsaInstallerMonitorMonitorVcsaDeployment) {
        this.comVmwareVcsaInstallerMonitorMonitorVcsaDeployment = comVmwareVcsaInstallerMonitorMonitorVcsaDeployment;
        return this;
    }

    public Task getComVmwareVcsaInstallerMonitorApplianceLoginSummary() {
        return comVmwareVcsaInstallerMonitorApplianceLoginSummary;
    }

    public void setComVmwareVcsaInstallerMonitorApplianceLoginSummary(Task comVmwareVcsaInstallerMonitorApplianceLoginSummary) {
        this.comVmwareVcsaInstallerMonitorApplianceLoginSummary = comVmwareVcsaInstallerMonitorApplianceLoginSummary;
    }

    /**
     * This is the last of the seventeen getter, setter and with triples; a new key needs its own
     * field and triple plus entries in toString, hashCode and equals, or the method that lacks it
     * will ignore that key.
     */
    public Tasks withComVmwareVcsaInstallerMonitorApplianceLoginSummary(Task comVmwareVcsaInstallerMonitorApplianceLoginSummary) {
        this.comVmwareVcsaInstallerMonitorApplianceLoginSummary = comVmwareVcsaInstallerMonitorApplianceLoginSummary;
        return this;
    }

    /**
     * Builds text of the form ClassName@hexIdentityHash[name=value,...] that lists every field in
     * declaration order; a set field is rendered through Task's own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash differs between instances even when equals returns true, so two equal
        // objects print different prefixes; compare objects with equals, never with this text.
        sb.append(Tasks.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("comVmwareVcsaInstallerResultAndLog");
        sb.append('=');
        // The explicit null test prints the placeholder <null> instead of the plain null that
        // StringBuilder would append for a null reference.
        sb.append(((this.comVmwareVcsaInstallerResultAndLog == null)?"<null>":this.comVmwareVcsaInstallerResultAndLog));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerTemplateSyntaxCheck");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerTemplateSyntaxCheck == null)?"<null>":this.comVmwareVcsaInstallerTemplateSyntaxCheck));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerTemplateVerification");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerTemplateVerification == null)?"<null>":this.comVmwareVcsaInstallerTemplateVerification));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerRequirementGathering");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerRequirementGathering == null)?"<null>":this.comVmwareVcsaInstallerRequirementGathering));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerConfigVerification");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerConfigVerification == null)?"<null>":this.comVmwareVcsaInstallerConfigVerification));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerOvftoolCmdExecution");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerOvftoolCmdExecution == null)?"<null>":this.comVmwareVcsaInstallerOvftoolCmdExecution));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerVcserviceInstallation");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerVcserviceInstallation == null)?"<null>":this.comVmwareVcsaInstallerVcserviceInstallation));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerPreupgradeCheck");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerPreupgradeCheck == null)?"<null>":this.comVmwareVcsaInstallerPreupgradeCheck));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerVcdataExport");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerVcdataExport == null)?"<null>":this.comVmwareVcsaInstallerVcdataExport));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerVcserviceConfiguration");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerVcserviceConfiguration == null)?"<null>":this.comVmwareVcsaInstallerVcserviceConfiguration));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerVcdataImport");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerVcdataImport == null)?"<null>":this.comVmwareVcsaInstallerVcdataImport));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerDeploymentSummary");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerDeploymentSummary == null)?"<null>":this.comVmwareVcsaInstallerDeploymentSummary));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerRequirementsSrcRequirement");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerRequirementsSrcRequirement == null)?"<null>":this.comVmwareVcsaInstallerRequirementsSrcRequirement));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerPrechecks");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerPrechecks == null)?"<null>":this.comVmwareVcsaInstallerPrechecks));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerOvfDeployAppliance");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerOvfDeployAppliance == null)?"<null>":this.comVmwareVcsaInstallerOvfDeployAppliance));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerMonitorMonitorVcsaDeployment");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerMonitorMonitorVcsaDeployment == null)?"<null>":this.comVmwareVcsaInstallerMonitorMonitorVcsaDeployment));
        sb.append(',');
        sb.append("comVmwareVcsaInstallerMonitorApplianceLoginSummary");
        sb.append('=');
        sb.append(((this.comVmwareVcsaInstallerMonitorApplianceLoginSummary == null)?"<null>":this.comVmwareVcsaInstallerMonitorApplianceLoginSummary));
        // Every field, including the last, is followed by a comma, and the check below turns that
        // final comma into the closing bracket.
        sb.append(',');
        // For an instance with only the prechecks step set, the text ends with ...Prechecks=<Task
        // text>,comVmwareVcsaInstallerOvfDeployAppliance=<null>,...ApplianceLoginSummary=<null>,
        // and that last comma is then overwritten with ].
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        // The length of the result grows with every set Task, since each one's full toString text
        // is embedded in it.
        return sb.toString();
    }

    /**
     * Folds the fields with the usual result*31+fieldHash recurrence, in an order that differs
     * from declaration order but matches the order used in equals; a null field adds 0.
     */
    @Override
    public int hashCode() {
        // Worked example: starting at 1, if VcserviceInstallation hashes to 5 and
        // MonitorApplianceLoginSummary is null, the first two steps give 1*31+5 = 36 and then
        // 36*31+0 = 1116, and each later step multiplies again before adding.
        int result = 1;
        // int arithmetic wraps around silently on overflow; the size of the value does not matter,
        // only that equal objects produce the same hash.
        result = ((result* 31)+((this.comVmwareVcsaInstallerVcserviceInstallation == null)? 0 :this.comVmwareVcsaInstallerVcserviceInstallation.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerMonitorApplianceLoginSummary == null)? 0 :this.comVmwareVcsaInstallerMonitorApplianceLoginSummary.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerTemplateVerification == null)? 0 :this.comVmwareVcsaInstallerTemplateVerification.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerVcdataImport == null)? 0 :this.comVmwareVcsaInstallerVcdataImport.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerResultAndLog == null)? 0 :this.comVmwareVcsaInstallerResultAndLog.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerOvftoolCmdExecution == null)? 0 :this.comVmwareVcsaInstallerOvftoolCmdExecution.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerDeploymentSummary == null)? 0 :this.comVmwareVcsaInstallerDeploymentSummary.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerMonitorMonitorVcsaDeployment == null)? 0 :this.comVmwareVcsaInstallerMonitorMonitorVcsaDeployment.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerConfigVerification == null)? 0 :this.comVmwareVcsaInstallerConfigVerification.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerVcserviceConfiguration == null)? 0 :this.comVmwareVcsaInstallerVcserviceConfiguration.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerRequirementsSrcRequirement == null)? 0 :this.comVmwareVcsaInstallerRequirementsSrcRequirement.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerPrechecks == null)? 0 :this.comVmwareVcsaInstallerPrechecks.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerRequirementGathering == null)? 0 :this.comVmwareVcsaInstallerRequirementGathering.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerOvfDeployAppliance == null)? 0 :this.comVmwareVcsaInstallerOvfDeployAppliance.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerPreupgradeCheck == null)? 0 :this.comVmwareVcsaInstallerPreupgradeCheck.hashCode()));
        result = ((result* 31)+((this.comVmwareVcsaInstallerVcdataExport == null)? 0 :this.comVmwareVcsaInstallerVcdataExport.hashCode()));
        // Reordering these lines would change the value produced for the same data, yet equal
        // objects would still agree, because both sides run the same sequence.
        result = ((result* 31)+((this.comVmwareVcsaInstallerTemplateSyntaxCheck == null)? 0 :this.comVmwareVcsaInstallerTemplateSyntaxCheck.hashCode()));
        // The result depends on mutable fields, so an instance used as a HashMap key or HashSet
        // element must not be changed while it is stored there, or lookups will no longer find it.
        return result;
    }

    /**
     * Two instances are equal when all seventeen fields are pairwise both null or equal by
     * Task.equals, so the outcome depends on how Task defines its own equality.
     */
    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips all seventeen field comparisons when an object is compared
        // with itself.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check; an instance of a subclass also passes this test.
        if ((other instanceof Tasks) == false) {
            return false;
        }
        // The cast cannot fail, because the instanceof test above has already rejected every other
        // type.
        Tasks rhs = ((Tasks) other);
        // Each clause is true when both references are the same object, which covers both being
        // null, or when this side is non-null and equals the other side; && stops at the first
        // field that differs, so later Task.equals calls are skipped. An object with a null field
        // never equals one where that field is set: == fails, and then the non-null guard fails as
        // well.
        return ((((((((((((((((((this.comVmwareVcsaInstallerVcserviceInstallation == rhs.comVmwareVcsaInstallerVcserviceInstallation)||((this.comVmwareVcsaInstallerVcserviceInstallation!= null)&&this.comVmwareVcsaInstallerVcserviceInstallation.equals(rhs.comVmwareVcsaInstallerVcserviceInstallation)))&&((this.comVmwareVcsaInstallerMonitorApplianceLoginSummary == rhs.comVmwareVcsaInstallerMonitorApplianceLoginSummary)||((this.comVmwareVcsaInstallerMonitorApplianceLoginSummary!= null)&&this.comVmwareVcsaInstallerMonitorApplianceLoginSummary.equals(rhs.comVmwareVcsaInstallerMonitorApplianceLoginSummary))))&&((this.comVmwareVcsaInstallerTemplateVerification == rhs.comVmwareVcsaInstallerTemplateVerification)||((this.comVmwareVcsaInstallerTemplateVerification!= null)&&this.comVmwareVcsaInstallerTemplateVerification.equals(rhs.comVmwareVcsaInstallerTemplateVerification))))&&((this.comVmwareVcsaInstallerVcdataImport == rhs.comVmwareVcsaInstallerVcdataImport)||((this.comVmwareVcsaInstallerVcdataImport!= null)&&this.comVmwareVcsaInstallerVcdataImport.equals(rhs.comVmwareVcsaInstallerVcdataImport))))&&((this.comVmwareVcsaInstallerResultAndLog == rhs.comVmwareVcsaInstallerResultAndLog)||((this.comVmwareVcsaInstallerResultAndLog!= null)&&this.comVmwareVcsaInstallerResultAndLog.equals(rhs.comVmwareVcsaInstallerResultAndLog))))&&((this.comVmwareVcsaInstallerOvftoolCmdExecution == rhs.comVmwareVcsaInstallerOvftoolCmdExecution)||((this.comVmwareVcsaInstallerOvftoolCmdExecution!= null)&&this.comVmwareVcsaInstallerOvftoolCmdExecution.equals(rhs.comVmwareVcsaInstallerOvftoolCmdExecution))))&&((this.comVmwareVcsaInstallerDeploymentSummary == rhs.comVmwareVcsaInstallerDeploymentSummary)||((this.comVmwareVcsaInstallerDeploymentSummary!= null)&&this.comVmwareVcsaInstallerDeploymentSummary.equals(rhs.comVmwareVcsaInstallerDeploymentSummary))))&&((this.comVmwareVcsaInstallerMonitorMonitorVcsaDeployment == rhs.comVmwareVcsaInstallerMonitorMonitorVcsaDeployment)||((this.comVmwareVcsaInstallerMonitorMonitorVcsaDeployment!= null)&&this.comVmwareVcsaInstallerMonitorMonitorVcsaDeployment.equals(rhs.comVmwareVcsaInstallerMonitorMonitorVcsaDeployment))))&&((this.comVmwareVcsaInstallerConfigVerification == rhs.comVmwareVcsaInstallerConfigVerification)||((this.comVmwareVcsaInstallerConfigVerification!= null)&&this.comVmwareVcsaInstallerConfigVerification.equals(rhs.comVmwareVcsaInstallerConfigVerification))))&&((this.comVmwareVcsaInstallerVcserviceConfiguration == rhs.comVmwareVcsaInstallerVcserviceConfiguration)||((this.comVmwareVcsaInstallerVcserviceConfiguration!= null)&&this.comVmwareVcsaInstallerVcserviceConfiguration.equals(rhs.comVmwareVcsaInstallerVcserviceConfiguration))))&&((this.comVmwareVcsaInstallerRequirementsSrcRequirement == rhs.comVmwareVcsaInstallerRequirementsSrcRequirement)||((this.comVmwareVcsaInstallerRequirementsSrcRequirement!= null)&&this.comVmwareVcsaInstallerRequirementsSrcRequirement.equals(rhs.comVmwareVcsaInstallerRequirementsSrcRequirement))))&&((this.comVmwareVcsaInstallerPrechecks == rhs.comVmwareVcsaInstallerPrechecks)||((this.comVmwareVcsaInstallerPrechecks!= null)&&this.comVmwareVcsaInstallerPrechecks.equals(rhs.comVmwareVcsaInstallerPrechecks))))&&((this.comVmwareVcsaInstallerRequirementGathering == rhs.comVmwareVcsaInstallerRequirementGathering)||((this.comVmwareVcsaInstallerRequirementGathering!= null)&&this.comVmwareVcsaInstallerRequirementGathering.equals(rhs.comVmwareVcsaInstallerRequirementGathering))))&&((this.comVmwareVcsaInstallerOvfDeployAppliance == rhs.comVmwareVcsaInstallerOvfDeployAppliance)||((this.comVmwareVcsaInstallerOvfDeployAppliance!= null)&&this.comVmwareVcsaInstallerOvfDeployAppliance.equals(rhs.comVmwareVcsaInstallerOvfDeployAppliance))))&&((this.comVmwareVcsaInstallerPreupgradeCheck == rhs.comVmwareVcsaInstallerPreupgradeCheck)||((this.comVmwareVcsaInstallerPreupgradeCheck!= null)&&this.comVmwareVcsaInstallerPreupgradeCheck.equals(rhs.comVmwareVcsaInstallerPreupgradeCheck))))&&((this.comVmwareVcsaInstallerVcdataExport == rhs.comVmwareVcsaInstallerVcdataExport)||((this.comVmwareVcsaInstallerVcdataExport!= null)&&this.comVmwareVcsaInstallerVcdataExport.equals(rhs.comVmwareVcsaInstallerVcdataExport))))&&((this.comVmwareVcsaInstallerTemplateSyntaxCheck == rhs.comVmwareVcsaInstallerTemplateSyntaxCheck)||((this.comVmwareVcsaInstallerTemplateSyntaxCheck!= null)&&this.comVmwareVcsaInstallerTemplateSyntaxCheck.equals(rhs.comVmwareVcsaInstallerTemplateSyntaxCheck))));
    }

}
