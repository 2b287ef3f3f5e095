/*
 * Holds the per-step entries of an installer status document, parsed from JSON by Gson, as
 * seventeen nullable Task references, one per dotted key. Gson fills the fields by reflection
 * through the @SerializedName keys, and callers then read each step through its getter. Each field
 * has a getter, a void setter, and a with-method that sets the field and returns this for
 * chaining. The fields are plain mutable state with no locking. toString, hashCode and equals all
 * cover the same seventeen fields, so two instances built from the same JSON compare equal when
 * their Task values do.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC70.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-arg constructor is the only one, and every field
 * starts as null until Gson or a setter assigns it.
 */
public class Tasks {

    /**
     * The JSON member name is the full dotted string in the annotation, matched exactly. A
     * document that spells the key differently leaves this field null rather than failing the
     * parse.
     */
    @SerializedName("com.vmware.vcsa.installer.result_and_log")
    @Expose
    private Task comVmwareVcsaInstallerResultAndLog;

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

    /**
     * Key and field name differ only in case and separators; the annotation, not the Java name,
     * decides which JSON member lands here, so renaming the field is harmless but editing the
     * string changes what is parsed.
     */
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
     * The extra dot segment in this key does not make Gson descend into a nested object;
     * "requirements.src_requirement" is looked up as one flat member name inside the same JSON
     * object as the other keys.
     */
    @SerializedName("com.vmware.vcsa.installer.requirements.src_requirement")
    @Expose
    private Task comVmwareVcsaInstallerRequirementsSrcRequirement;

    @SerializedName("com.vmware.vcsa.installer.prechecks")
    @Expose
    private Task comVmwareVcsaInstallerPrechecks;

    /**
     * Like the requirements key, the "ovf." prefix is part of a single flat member name, not a
     * path into a nested "ovf" object.
     */
    @SerializedName("com.vmware.vcsa.installer.ovf.deploy_appliance")
    @Expose
    private Task comVmwareVcsaInstallerOvfDeployAppliance;

    /**
     * The doubled word in the field name comes straight from the key segments "monitor" and
     * "monitor_vcsa_deployment" joined together; use it as it stands.
     */
    @SerializedName("com.vmware.vcsa.installer.monitor.monitor_vcsa_deployment")
    @Expose
    private Task comVmwareVcsaInstallerMonitorMonitorVcsaDeployment;

    @SerializedName("com.vmware.vcsa.installer.monitor.appliance_login_summary")
    @Expose
    private Task comVmwareVcsaInstallerMonitorApplianceLoginSummary;

    /**
     * Returns the stored reference itself, not a copy, so a caller that changes the returned Task
     * changes this object too. Null means the key was absent, was JSON null, or was never set.
     */
    public Task getComVmwareVcsaInstallerResultAndLog() {
        return comVmwareVcsaInstallerResultAndLog;
    }

    /**
     * Accepts null and performs no validation; assigning a new value after this object has been
     * placed in a hash-based collection changes its hashCode and can make it unfindable there.
     */
    public void setComVmwareVcsaInstallerResultAndLog(Task comVmwareVcsaInstallerResultAndLog) {
        this.comVmwareVcsaInstallerResultAndLog = comVmwareVcsaInstallerResultAndLog;
    }

    /**
     * Same assignment as the setter, but returns this so several steps can be set in one
     * expression, e.g. new
     * Tasks().withComVmwareVcsaInstallerResultAndLog(a).withComVmwareVcsaInstallerPrechecks(b).
     */
    public Tasks withComVmwareVcsaInstallerResultAndLog(Task comVmwareVcsaInstallerResultAndLog) {
        this.comVmwareVcsaInstallerResultAndLog = comVmwareVcsaInstallerResultAndLog;
        return this;
    }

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

    /**
     * Null here is the usual result when the parsed document has no "preupgrade_check" member, so
     * callers must check before dereferencing.
     */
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

    /**
     * Like every getter here, this may return null; nothing in this class supplies a default Task.
     */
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

    /**
     * Mutates this instance in place and returns it, so a shared Tasks object is changed for every
     * holder of the reference.
     */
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

    /**
     * This is the last of the seventeen properties; a new step needs its own field, accessor
     * triple, and entries in toString, hashCode and equals, or the methods will disagree.
     */
    public Task getComVmwareVcsaInstallerMonitorApplianceLoginSummary() {
        return comVmwareVcsaInstallerMonitorApplianceLoginSummary;
    }

    public void setComVmwareVcsaInstallerMonitorApplianceLoginSummary(Task comVmwareVcsaInstallerMonitorApplianceLoginSummary) {
        this.comVmwareVcsaInstallerMonitorApplianceLoginSummary = comVmwareVcsaInstallerMonitorApplianceLoginSummary;
    }

    public Tasks withComVmwareVcsaInstallerMonitorApplianceLoginSummary(Task comVmwareVcsaInstallerMonitorApplianceLoginSummary) {
        this.comVmwareVcsaInstallerMonitorApplianceLoginSummary = comVmwareVcsaInstallerMonitorApplianceLoginSummary;
        return this;
    }

    @Override
    public String toString() {
        // Builds "<class name>@<identity hash in hex>[name=value,...]" with the fields in
        // declaration order.
        StringBuilder sb = new StringBuilder();
        // The prefix uses System.identityHashCode, not hashCode, so two instances that are equal
        // still print different prefixes; compare the bracketed part, not the whole string.
        sb.append(Tasks.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("comVmwareVcsaInstallerResultAndLog");
        sb.append('=');
        // A null field prints as the literal "<null>"; a non-null one is appended through
        // String.valueOf, which calls the Task's own toString.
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
        // Every field step ends by appending a comma, including the last one, so the string always
        // ends in ',' at this point.
        sb.append(',');
        // Replaces that trailing comma with the closing bracket, giving "...=value]" instead of
        // "...=value,]". The else branch would close the bracket when nothing ending in a comma
        // had been appended.
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        // Example with one field set: "...Tasks@1b6d3586[comVmwareVcsaInstallerResultAndLog=<task
        // text>,comVmwareVcsaInstallerTemplateSyntaxCheck=<null>,...,comVmwareVcsaInstallerMonitorApplianceLoginSummary=<null>]".
        return sb.toString();
    }

    /**
     * Combines the same seventeen fields that equals compares, so two instances that are equal
     * here also get equal hashes, given Task's own hashCode agrees with its equals.
     */
    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as result = result * 31 + fieldHash; int overflow
        // wraps silently, which is expected for this scheme.
        int result = 1;
        // Fields are folded in an order different from their declaration, and the order matters:
        // swapping two lines changes every hash. A null field contributes 0.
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
        result = ((result* 31)+((this.comVmwareVcsaInstallerTemplateSyntaxCheck == null)? 0 :this.comVmwareVcsaInstallerTemplateSyntaxCheck.hashCode()));
        // Example: with all fields null each step just multiplies by 31, so the result is 31 to
        // the 17th power truncated to int. With only the first folded field set to a Task whose
        // hash is h, the value after the first step is 31 + h, and the later steps multiply it by
        // 31 sixteen more times.
        return result;
    }

    /**
     * Equality is field-by-field over all seventeen Task values, delegating to Task.equals;
     * identity and the prefix printed by toString play no part.
     */
    @Override
    public boolean equals(Object other) {
        // Fast path: an object is equal to itself without comparing any field.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here, and a subclass
        // instance can pass this check and be compared field by field.
        if ((other instanceof Tasks) == false) {
            return false;
        }
        // The cast is safe after the instanceof check, and reading rhs's private fields directly
        // is allowed because it is the same class.
        Tasks rhs = ((Tasks) other);
        // Objects.equals treats two nulls as equal and a null against a non-null as unequal, so
        // two empty instances are equal. The && chain stops at the first differing field, in the
        // same order used by hashCode.
        return Objects.equals(this.comVmwareVcsaInstallerVcserviceInstallation, rhs.comVmwareVcsaInstallerVcserviceInstallation)
                && Objects.equals(this.comVmwareVcsaInstallerMonitorApplianceLoginSummary, rhs.comVmwareVcsaInstallerMonitorApplianceLoginSummary)
                && Objects.equals(this.comVmwareVcsaInstallerTemplateVerification, rhs.comVmwareVcsaInstallerTemplateVerification)
                && Objects.equals(this.comVmwareVcsaInstallerVcdataImport, rhs.comVmwareVcsaInstallerVcdataImport)
                && Objects.equals(this.comVmwareVcsaInstallerResultAndLog, rhs.comVmwareVcsaInstallerResultAndLog)
                && Objects.equals(this.comVmwareVcsaInstallerOvftoolCmdExecution, rhs.comVmwareVcsaInstallerOvftoolCmdExecution)
                && Objects.equals(this.comVmwareVcsaInstallerDeploymentSummary, rhs.comVmwareVcsaInstallerDeploymentSummary)
                && Objects.equals(this.comVmwareVcsaInstallerMonitorMonitorVcsaDeployment, rhs.comVmwareVcsaInstallerMonitorMonitorVcsaDeployment)
                && Objects.equals(this.comVmwareVcsaInstallerConfigVerification, rhs.comVmwareVcsaInstallerConfigVerification)
                && Objects.equals(this.comVmwareVcsaInstallerVcserviceConfiguration, rhs.comVmwareVcsaInstallerVcserviceConfiguration)
                && Objects.equals(this.comVmwareVcsaInstallerRequirementsSrcRequirement, rhs.comVmwareVcsaInstallerRequirementsSrcRequirement)
                && Objects.equals(this.comVmwareVcsaInstallerPrechecks, rhs.comVmwareVcsaInstallerPrechecks)
                && Objects.equals(this.comVmwareVcsaInstallerRequirementGathering, rhs.comVmwareVcsaInstallerRequirementGathering)
                && Objects.equals(this.comVmwareVcsaInstallerOvfDeployAppliance, rhs.comVmwareVcsaInstallerOvfDeployAppliance)
                && Objects.equals(this.comVmwareVcsaInstallerPreupgradeCheck, rhs.comVmwareVcsaInstallerPreupgradeCheck)
                && Objects.equals(this.comVmwareVcsaInstallerVcdataExport, rhs.comVmwareVcsaInstallerVcdataExport)
                && Objects.equals(this.comVmwareVcsaInstallerTemplateSyntaxCheck, rhs.comVmwareVcsaInstallerTemplateSyntaxCheck);
    }

}
