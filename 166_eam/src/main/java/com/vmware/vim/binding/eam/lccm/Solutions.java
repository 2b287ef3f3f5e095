/*
 * Declares the remote Solutions managed-object interface and the data types sent to it and
 * returned from it. Each operation (apply, transition, multiSourceTransition, clusterTransition,
 * validate, compliance) appears twice under one wsdl name. One form reports through a Future whose
 * type argument is the result type; the other blocks, then returns the result or throws the
 * declared faults. Requests are built from SolutionConfig desired states wrapped in ApplySpec,
 * ValidateSpec, ComplianceSpec or a transition spec, and answers come back as a ComplianceResult
 * tree or a ValidationResult. Every nested data class extends DynamicDataImpl, exposes public
 * fields with getters and setters, and overrides toString with one shared indented layout.
 */
package com.vmware.vim.binding.eam.lccm;

import com.vmware.vim.binding.eam.fault.DisabledClusterFault;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.eam.version.version8_2;
import com.vmware.vim.binding.eam.version.version9_0;
import com.vmware.vim.binding.eam.version.version9_1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.RequestCanceled;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The Solutions managed object provides access to Solutions applied to Hosts
 * */
@fullyQualifiedVmodlName("eam.lccm.Solutions")
@managed
@internal
@versionClass(version8_2.class)
@wsdlName("Solutions")
public interface Solutions
        extends
            ManagedObject {
    /**
     * Apply the given set of Solution configurations to the hosts within the given ComputeResource.
     * WARNING: This API can impact multiple hosts in case of HA and DRS cluster. Otherwise, this API impact a single host.
     * 
     * @param cr The ComputeResource to apply solutions
     * @param applySpec The specification used to apply solutions (see #vim.eam.lccm.Solutions.ApplySpec)
     * @param _task Task for tracking progress of this operation
     * @throws InvalidArgument Specified method arguments are invalid
     * @throws RequestCanceled The operation was canceled
     * @throws DisabledClusterFault This is thrown for any Solutions API on cluster that is disabled
     * */
    @versionClass(version8_2.class)
    @wsdlName("Apply")
    @internal
    @faults({"InvalidArgument", "RequestCanceled", "DisabledClusterFault"})
    void apply(@name("cr") @versionClass(version8_2.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cr,
            @name("applySpec") @versionClass(version8_2.class) @optional ApplySpec applySpec,
            Future<Void> _task);

    /**
     * Blocking call for apply
     * @param cr The ComputeResource to apply solutions
     * @param applySpec The specification used to apply solutions (see #vim.eam.lccm.Solutions.ApplySpec)
     * @throws InvalidArgument Specified method arguments are invalid.
     * @throws RequestCanceled The operation was canceled
     * @throws DisabledClusterFault This is thrown for any Solutions API on cluster that is disabled.
     */
    @wsdlName("Apply")
    public void apply(ManagedObjectReference cr,
            ApplySpec applySpec)
            throws InvalidArgument,
                RequestCanceled,
                DisabledClusterFault;

    /**
     * Transition source solution(s) to the given SolutionConfig.
     * WARNING: This API can impact multiple hosts in case of HA and DRS cluster. Otherwise, this API impact a single host.
     * 
     * @param cr The ComputeResource to transition solutions
     * @param transitionSpec Specification of the transition. @see vim.eam.lccm.Solutions.TransitionSpec
     * @param _task Task for tracking progress of this operation
     * @throws InvalidArgument Specified method arguments are invalid
     * @throws DisabledClusterFault This is thrown for any Solutions API on cluster that is disabled
     * */
    @versionClass(version8_2.class)
    @wsdlName("Transition")
    @internal
    @faults({"InvalidArgument", "DisabledClusterFault"})
    void transition(@name("cr") @versionClass(version8_2.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cr,
            @name("transitionSpec") @versionClass(version8_2.class) TransitionSpec transitionSpec,
            Future<Void> _task);

    /**
     * Blocking call for transition
     * @param cr The ComputeResource to transition solutions
     * @param transitionSpec Specification of the transition. @see vim.eam.lccm.Solutions.TransitionSpec
     * @throws InvalidArgument Specified method arguments are invalid.
     * @throws DisabledClusterFault This is thrown for any Solutions API on cluster that is disabled.
     */
    @wsdlName("Transition")
    public void transition(ManagedObjectReference cr,
            TransitionSpec transitionSpec)
            throws InvalidArgument,
                DisabledClusterFault;

    /**
     * Transition multiple Solution to the given SolutionConfig. The transition can be on a comuteResource
     * containing a subset of hosts of a cluster. For vCLS solution it can only be transitioned on all computeResources in
     * a cluster.
     * WARNING: This API can impact multiple hosts in case of HA and DRS cluster. Otherwise, this API impact a single host.
     * 
     * @param cr The ComputeResource to transition solutions
     * @param desiredState The desired SolutionConfig of the transition.
     * @param multiSourceTransitionSpec Specification of the multi source transition. @see vim.eam.lccm.Solutions.MultiSourceTransitionSpec
     * @param _task Task for tracking progress of this operation
     * @throws InvalidArgument Specified method arguments are invalid
     * @throws DisabledClusterFault This is thrown for any Solutions API on cluster that is disabled
     * */
    @versionClass(version9_1.class)
    @wsdlName("MultiSourceTransition")
    @internal
    @faults({"InvalidArgument", "DisabledClusterFault"})
    void multiSourceTransition(@name("cr") @versionClass(version9_1.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cr,
            @name("desiredState") @versionClass(version9_1.class) SolutionConfig desiredState,
            @name("multiSourceTransitionSpec") @versionClass(version9_1.class) MultiSourceTransitionSpec multiSourceTransitionSpec,
            Future<Void> _task);

    /**
     * Blocking call for multi source transition.
     * @param cr The ComputeResource to transition solutions
     * @param desiredState The desired SolutionConfig of the transition.
     * @param multiSourceTransitionSpec Specification of the multi source transition. @see vim.eam.lccm.Solutions.MultiSourceTransitionSpec
     * @throws InvalidArgument Specified method arguments are invalid.
     * @throws DisabledClusterFault This is thrown for any Solutions API on cluster that is disabled.
     */
    @wsdlName("MultiSourceTransition")
    public void multiSourceTransition(ManagedObjectReference cr,
            SolutionConfig desiredState,
            MultiSourceTransitionSpec multiSourceTransitionSpec)
            throws InvalidArgument,
                DisabledClusterFault;

    /**
     * Transition solution across a full cluster.
     * 
     * @param cr The ComputeResource to transition solutions
     * @param clusterTransitionSpec Specification of the cluster transition. @see vim.eam.lccm.Solutions.ClusterTransitionSpec
     * @param _task Task for tracking progress of this operation
     * @throws InvalidArgument Specified method arguments are invalid
     * @throws DisabledClusterFault This is thrown for any Solutions API on cluster that is disabled
     * */
    @versionClass(version9_1.class)
    @wsdlName("ClusterTransition")
    @internal
    @faults({"InvalidArgument", "DisabledClusterFault"})
    void clusterTransition(@name("cr") @versionClass(version9_1.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cr,
            @name("clusterTransitionSpec") @versionClass(version9_1.class) ClusterTransitionSpec clusterTransitionSpec,
            Future<Void> _task);

    /**
     * Blocking call for clusterTransition.
     * @param cr The ComputeResource to transition solutions
     * @param clusterTransitionSpec Specification of the cluster transition. @see vim.eam.lccm.Solutions.ClusterTransitionSpec
     * @throws InvalidArgument Specified method arguments are invalid.
     * @throws DisabledClusterFault This is thrown for any Solutions API on cluster that is disabled.
     */
    @wsdlName("ClusterTransition")
    public void clusterTransition(ManagedObjectReference cr,
            ClusterTransitionSpec clusterTransitionSpec)
            throws InvalidArgument,
                DisabledClusterFault;

    /**
     * Validates a configuration for the given hosts
     * 
     * @param cr The ComputeResource to validate solutions
     * @param spec The specification used to validate solutions (see #vim.eam.lccm.Solutions.ValidateSpec)
     * @param _task Task for tracking progress of this operation
     * @throws InvalidArgument Specified method arguments are invalid
     * */
    @versionClass(version8_2.class)
    @wsdlName("Validate")
    @internal
    @faults("InvalidArgument")
    void validate(@name("cr") @versionClass(version8_2.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cr,
            @name("spec") @versionClass(version8_2.class) ValidateSpec spec,
            Future<ValidationResult> _task);

    /**
     * Blocking call for validate
     * @param cr The ComputeResource to validate solutions
     * @param spec The specification used to validate solutions (see #vim.eam.lccm.Solutions.ValidateSpec)
     * @return Validation result (see #vim.eam.lccm.Solutions.ValidationResult)
     * 
     * @throws InvalidArgument Specified method arguments are invalid.
     */
    @wsdlName("Validate")
    public ValidationResult validate(ManagedObjectReference cr,
            ValidateSpec spec)
            throws InvalidArgument;

    /**
     * Gets the compliance report for the given hosts
     * 
     * @param cr The ComputeResource to compliance solutions
     * @param complianceSpec The specification used to compliance solutions (see #vim.eam.lccm.Solutions.ComplianceSpec)
     * @param _task Task for tracking progress of this operation
     * @throws InvalidArgument Specified method arguments are invalid
     * */
    @versionClass(version8_2.class)
    @wsdlName("Compliance")
    @internal
    @faults("InvalidArgument")
    void compliance(@name("cr") @versionClass(version8_2.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference cr,
            @name("complianceSpec") @versionClass(version8_2.class) ComplianceSpec complianceSpec,
            Future<ComplianceResult> _task);

    /**
     * Blocking call for compliance
     * @param cr The ComputeResource to compliance solutions
     * @param complianceSpec The specification used to compliance solutions (see #vim.eam.lccm.Solutions.ComplianceSpec)
     * @return Compliance result (see #vim.eam.lccm.Solutions.ComplianceResult)
     * 
     * @throws InvalidArgument Specified method arguments are invalid.
     */
    @wsdlName("Compliance")
    public ComplianceResult compliance(ManagedObjectReference cr,
            ComplianceSpec complianceSpec)
            throws InvalidArgument;

    /**
     * The set of supported authentication schemes. 
     * */
    @versionClass(version9_1.class)
    @wsdlName("SolutionsAuthenticationScheme")
    public static enum AuthenticationScheme {
        /**
         * UrlVMSource.authenticationScheme is declared as a String whose doc points to this enum.
         * No code in this file converts between that field and these constants, so callers fill
         * the field with text, not with an AuthenticationScheme value.
         */
        NONE,

        /**
         * VMware session id
         * */
        VMWARE_SESSION_ID,
    }

    /**
     * Redeployment policy of the Solution (see #SolutionConfig)
     * */
    @versionClass(version9_1.class)
    @wsdlName("SolutionsRedeploymentPolicy")
    public static enum RedeploymentPolicy {
        /**
         * Redeploy policy that recreates the VM.
         * */
        RECREATE,

        /**
         * Solution VM is redeployed using blue/green model.
         * */
        BLUE_GREEN,
    }

    /**
     * Remediation policy for clusterBound solutions 
     * */
    @versionClass(version9_1.class)
    @wsdlName("SolutionsRemediationPolicy")
    @data
    public static class RemediationPolicy extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public RemediationPolicy() {
            // RemediationPolicy declares no data fields of its own, so this constructor only runs
            // DynamicDataImpl's setup. Its two subclasses differ from it only in their class and
            // in the header their toString prints.
            super();
        }

        /**
         * Fixed stream version for Java serialization of this class. If instances are serialized,
         * changing this value makes previously written forms fail to deserialize with an
         * InvalidClassException.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Builds a multi-line dump in the layout every data class in this file shares. A header
         * names the type, then one indented "name = value" line follows per property, starting
         * with the two inherited ones. Lines are separated by a comma plus newline, and the text
         * ends with a closing brace and no trailing newline.
         */
        public String toString() {
            // 80 is only the starting capacity. StringBuilder grows as needed, so longer output is
            // never cut off.
            StringBuilder objString = new StringBuilder(
                    80);
            // The header uses the eam.lccm name, not the wsdlName SolutionsRemediationPolicy, so
            // the text in logs differs from the name used on the wire.
            objString.append("(eam.lccm.RemediationPolicy) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            // getDynamicType is inherited from DynamicDataImpl. If it returns null,
            // StringBuilder.append writes the word null instead of failing.
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null dynamicProperty prints as the word null. An empty array prints the bracketed
            // header and a closing bracket with nothing between, so logs keep the two cases apart.
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                // The getter is called again for every length test and element read, so the loop
                // expects the array not to change while toString runs. With two entries, the body
                // runs for i = 0 and i = 1.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // The empty-string concatenation turns each element into text, giving null for
                    // a null element instead of throwing. StringUtil.indent is then called with
                    // true, the flag this file passes for array elements; single nested values
                    // pass false.
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    // Only elements before the last get a comma. For length 3, i = 0 and i = 1
                    // print a comma and i = 2 does not, so no separator is left dangling before
                    // the bracket.
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                // Three spaces place the closing bracket at the depth of the property line,
                // outside the six-space element indent.
                objString.append("   ");
                objString.append("]");
            }
            // dynamicProperty is the last property this class prints, so a bare newline follows
            // instead of a comma and newline.
            objString.append("\n");
            // No newline follows the brace. An enclosing toString that nests this text adds its
            // own separator after it.
            objString.append("}");

            // For null dynamicType and null dynamicProperty, the result is the header line, then "
            // dynamicType = null,", then "   dynamicProperty = null", then "}".
            return objString.toString();
        }
    }

    /**
     * SolutionsParallelRemediationPolicy is a remediation policy for clusterBound solutions that
     * remediates all hosts in parallel.  VMs that have alternative specifications will be deployed from those alternate
     * specifications.
     * */
    @versionClass(version9_1.class)
    @wsdlName("SolutionsParallelRemediationPolicy")
    @data
    public static class ParallelRemediationPolicy extends RemediationPolicy {
        /**
         * Default constructor. 
         * */
        public ParallelRemediationPolicy() {
            // This is the class's only constructor, and the subclass adds no fields. An instance
            // differs from a plain RemediationPolicy only in its runtime class, which is what
            // ClusterBoundSolutionConfig.remediationPolicy carries.
            super();
        }

        /**
         * Each class in the hierarchy keeps its own serialVersionUID. Java serialization checks
         * this one independently of the value in RemediationPolicy.
         */
        private static final long serialVersionUID = 1L;

        /**
         * This override replaces the whole method instead of calling super.toString(), so the base
         * header is never printed. The body repeats the RemediationPolicy layout with a different
         * first line.
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    80);
            // The header names eam.lccm.ParallelRemediationPolicy. It is the only line that lets a
            // log tell this policy apart, since no field differs.
            objString.append("(eam.lccm.ParallelRemediationPolicy) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // The null test comes before any length read, so a missing array never reaches the
            // loop below.
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                // This is the same element loop as in the base class. Each element goes through ""
                // + element, then through StringUtil.indent with true, and every element but the
                // last gets a comma.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    // With one element, 0 < 0 is false, so the single entry is printed with no
                    // comma.
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            // No properties follow dynamicProperty, so the dump closes with a newline and the
            // brace.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * SolutionsSequentialRemediationPolicy is a remediation policy for clusterBound solutions
     * that remediates all hosts sequentially. VMs that have alternative specifications will
     * be deployed from those alternate specifications.
     * */
    @versionClass(version9_1.class)
    @wsdlName("SolutionsSequentialRemediationPolicy")
    @data
    public static class SequentialRemediationPolicy extends RemediationPolicy {
        /**
         * Default constructor. 
         * */
        public SequentialRemediationPolicy() {
            // Default constructor only. Like the parallel variant, this subclass holds no fields,
            // so choosing it as a remediation policy conveys the choice purely through the
            // object's class.
            super();
        }

        /**
         * This serialization version id is independent of the one in RemediationPolicy and in
         * ParallelRemediationPolicy.
         */
        private static final long serialVersionUID = 1L;

        /**
         * This is a standalone copy of the shared layout. Editing RemediationPolicy.toString has
         * no effect on this output, because this method does not delegate to it.
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    80);
            // For the same dynamic data, this header is the only line that differs from
            // ParallelRemediationPolicy's output.
            objString.append("(eam.lccm.SequentialRemediationPolicy) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null dynamicProperty yields "dynamicProperty = null". Any array, even one of
            // length zero, yields the bracketed list form.
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    // For a two-element array, the comma is written after index 0 only, because 1
                    // < 1 is false on the second pass.
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            // A bare newline ends the last property, then the brace closes the block.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Specification of the VM (virtual machine) source data. (see #UrlVMSource below).
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsVMSource")
    @data
    public static class VMSource extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public VMSource() {
            // VMSource has no fields, and SolutionConfig.vmSource is typed as VMSource. A concrete
            // source such as UrlVMSource is therefore stored as a subclass instance, and its own
            // toString is the one that runs.
            super();
        }

        /**
         * Serialization version id for VMSource alone; UrlVMSource declares its own.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Prints only the two inherited dynamic properties, since the base source has no data.
         * UrlVMSource replaces this method and adds its four fields after the same two lines.
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    80);
            // The header names eam.lccm.VMSource, while the wsdlName is SolutionsVMSource.
            objString.append("(eam.lccm.VMSource) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                // For an empty dynamicProperty array the loop body never runs. The output then has
                // "(vmodl.DynamicProperty) [" followed directly by a newline and "   ]".
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            // This class prints nothing after dynamicProperty, so the closing brace follows a bare
            // newline.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Url based VM source for the solution. (see #VMSource above).
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsUrlVMSource")
    @data
    @propertyOrder({"ovfUrl", "certificateValidation", "certificatePEM",
        "authenticationScheme"})
    public static class UrlVMSource extends VMSource {
        /**
         * Default constructor. 
         * */
        public UrlVMSource() {
            // ovfUrl, certificateValidation, certificatePEM and authenticationScheme all start
            // null. certificateValidation is a boxed Boolean, so null here is distinct from an
            // explicit false.
            super();
        }

        // Serialization version id for UrlVMSource, separate from VMSource's.
        private static final long serialVersionUID = 1L;

        /**
         * URL to the OVF or OVA descriptor
         * */
        public String ovfUrl;

        /**
         * Certificate validation, default true. It is applied only if ssl is
         * used. Optional.
         * */
        public Boolean certificateValidation;

        /**
         * Client certificate chain to use in PEM format. It is applied if
         * certificateValidation is true. Optional.
         * */
        public String certificatePEM;

        /**
         * HTTP authentication scheme. (see #AuthenticationScheme)
         * */
        public String authenticationScheme;

        /**
         * Convenience constructor
         * */
        public UrlVMSource(String ovfUrl,
                Boolean certificateValidation,
                String certificatePEM,
                String authenticationScheme) {
            // The convenience constructor runs the VMSource constructor implicitly before these
            // assignments. Each argument is stored as given, with no null or format check on the
            // URL or the PEM text.
            this.ovfUrl = ovfUrl;
            // Passing null leaves certificateValidation unset, which is a different object state
            // from Boolean.FALSE. Both getters return exactly what was passed.
            this.certificateValidation = certificateValidation;
            this.certificatePEM = certificatePEM;
            // authenticationScheme is plain text and is not checked against the names in
            // AuthenticationScheme; any string, such as one with a typo, is stored unchanged.
            this.authenticationScheme = authenticationScheme;
        }

        /**
         * Get ovfUrl
         * */
        @versionClass(version1.class)
        public String getOvfUrl() {
            // Returns the stored string. It is null when neither the convenience constructor nor
            // setOvfUrl supplied a value.
            return this.ovfUrl;
        }

        /**
         * Set ovfUrl
         * */
        @versionClass(version1.class)
        public void setOvfUrl(String ovfUrl) {
            // No validation is done: any string is accepted, including null or text that is not a
            // URL.
            this.ovfUrl = ovfUrl;
        }

        /**
         * Get certificateValidation
         * Deprecated. 
         * Use {@link #getCertificateValidation} instead.
         * */
        @optional
        @versionClass(version1.class)
        @Deprecated
        public Boolean isCertificateValidation() {
            // Reads the same field as getCertificateValidation, so both always return the same
            // value. Only the name and the @Deprecated marker differ.
            return this.certificateValidation;
        }

        /**
         * Get certificateValidation
         * */
        @optional
        @versionClass(version1.class)
        public Boolean getCertificateValidation() {
            // Returns the boxed value. A caller that assigns it to a boolean variable gets a
            // NullPointerException when the setting is unset.
            return this.certificateValidation;
        }

        /**
         * Set certificateValidation
         * */
        @optional
        @versionClass(version1.class)
        public void setCertificateValidation(Boolean certificateValidation) {
            // Accepts null, which puts the setting back into the unset state.
            this.certificateValidation = certificateValidation;
        }

        /**
         * Get certificatePEM
         * */
        @optional
        @versionClass(version1.class)
        public String getCertificatePEM() {
            // Returns the PEM text as stored; nothing in this class parses it or checks its
            // structure.
            return this.certificatePEM;
        }

        /**
         * Set certificatePEM
         * */
        @optional
        @versionClass(version1.class)
        public void setCertificatePEM(String certificatePEM) {
            // Stores the chain text without parsing or validation.
            this.certificatePEM = certificatePEM;
        }

        /**
         * Get authenticationScheme
         * */
        @optional
        @versionClass(version9_1.class)
        public String getAuthenticationScheme() {
            // The authenticationScheme getter and setter carry version9_1, whereas the class and
            // its other accessors carry version1.
            return this.authenticationScheme;
        }

        /**
         * Set authenticationScheme
         * */
        @optional
        @versionClass(version9_1.class)
        public void setAuthenticationScheme(String authenticationScheme) {
            // Any string is accepted, including names not found in AuthenticationScheme, and null
            // clears the field.
            this.authenticationScheme = authenticationScheme;
        }

        // Extends the shared layout with this class's four properties, in the same order as its
        // @propertyOrder annotation.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    240);
            // The header names eam.lccm.UrlVMSource, which is how nested output inside a
            // SolutionConfig dump shows the concrete source type.
            objString.append("(eam.lccm.UrlVMSource) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // The dynamic-property branch is the same as in VMSource; the differences start after
            // it.
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            // From here on, each property line is preceded by a comma and newline. The
            // dynamicProperty line therefore gets a trailing comma that the plain VMSource output
            // lacks.
            objString.append(",\n");
            objString.append("   ");
            objString.append("ovfUrl = ");
            // A null URL prints as null, because appending a null String writes that word.
            objString.append(this.getOvfUrl());
            objString.append(",\n");
            objString.append("   ");
            objString.append("certificateValidation = ");
            // Calls the deprecated isCertificateValidation. It reads the same field, so the output
            // is true, false or null, exactly as getCertificateValidation would give.
            objString.append(this.isCertificateValidation());
            objString.append(",\n");
            objString.append("   ");
            objString.append("certificatePEM = ");
            // The certificate text is inlined as is, including its line breaks. A multi-line PEM
            // therefore spreads over several output lines without the property indent.
            objString.append(this.getCertificatePEM());
            objString.append(",\n");
            objString.append("   ");
            objString.append("authenticationScheme = ");
            // authenticationScheme is last in @propertyOrder, so only a newline comes between it
            // and the brace.
            objString.append(this.getAuthenticationScheme());
            objString.append("\n");
            objString.append("}");

            // With ovfUrl "u" and all other values null and no dynamic data, the last four
            // property lines read "ovfUrl = u,", "certificateValidation = null,", "certificatePEM
            // = null," and "authenticationScheme = null".
            return objString.toString();
        }
    }

    /**
     * Specification of properties for the VM.
     * Used to fill in the properties of the vAppConfig 
     * on the imported VM.
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsOvfProperty")
    @data
    @propertyOrder({"key", "value"})
    public static class OvfProperty extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public OvfProperty() {
            // key and value start null. Neither field's accessors carry @optional, unlike most
            // properties elsewhere in this file.
            super();
        }

        // Serialization version id for OvfProperty.
        private static final long serialVersionUID = 1L;

        /**
         * Unique key of this property.
         * */
        public String key;

        /**
         * Value for this property
         * */
        public String value;

        /**
         * Convenience constructor
         * */
        public OvfProperty(String key,
                String value) {
            // Stores the key as given. Nothing here enforces unique keys across a
            // SolutionConfig.ovfProperties array, so duplicate keys are kept as separate entries.
            this.key = key;
            // The value is kept as text even when the property it fills is numeric or boolean;
            // this class does no conversion.
            this.value = value;
        }

        /**
         * Get key
         * */
        @versionClass(version1.class)
        public String getKey() {
            // Returns the key as set, or null if it was never assigned.
            return this.key;
        }

        /**
         * Set key
         * */
        @versionClass(version1.class)
        public void setKey(String key) {
            // No trimming, case folding or validation is applied to the key.
            this.key = key;
        }

        /**
         * Get value
         * */
        @versionClass(version1.class)
        public String getValue() {
            // Returns the text value; an empty string and null stay distinct.
            return this.value;
        }

        /**
         * Set value
         * */
        @versionClass(version1.class)
        public void setValue(String value) {
            // Replaces the value; null is accepted.
            this.value = value;
        }

        // Adds key and value after the inherited pair. Both are printed raw, so a null key shows
        // as null and a value containing newlines spreads over unindented lines.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    160);
            // The header names eam.lccm.OvfProperty. Inside a SolutionConfig dump, it appears once
            // for each array element.
            objString.append("(eam.lccm.OvfProperty) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            // Switches from the dynamic-property block to this class's own properties with a comma
            // and newline separator.
            objString.append(",\n");
            objString.append("   ");
            objString.append("key = ");
            // The key is printed without quotes, so a key that contains spaces is hard to tell
            // apart in the output.
            objString.append(this.getKey());
            objString.append(",\n");
            objString.append("   ");
            objString.append("value = ");
            // The value is printed raw in the same way.
            objString.append(this.getValue());
            // value is the last property, so a bare newline precedes the brace.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Specification for the storage policy of the 
     * imported VMs. (see #ProfileIdStoragePolicy below)
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsStoragePolicy")
    @data
    public static class StoragePolicy extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public StoragePolicy() {
            // No fields. SolutionConfig.storagePolicies holds StoragePolicy references, so
            // concrete kinds such as ProfileIdStoragePolicy sit in the same array, and each
            // element prints with its own subclass toString.
            super();
        }

        /**
         * Serialization version id for StoragePolicy; ProfileIdStoragePolicy keeps its own.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Base dump with only the inherited dynamic data; subclasses override it to add their
         * fields.
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    80);
            // The header names eam.lccm.StoragePolicy; an element printed with this header is the
            // base type, not a subclass.
            objString.append("(eam.lccm.StoragePolicy) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // Null prints the word; an array prints a bracketed list with one indented entry per
            // element.
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            // Nothing follows dynamicProperty, so the block closes here.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Specification for the profile id storage policy of the 
     * imported VMs. 
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsProfileIdStoragePolicy")
    @data
    @propertyOrder("profileId")
    public static class ProfileIdStoragePolicy extends StoragePolicy {
        /**
         * Default constructor. 
         * */
        public ProfileIdStoragePolicy() {
            // profileId stays null until the convenience constructor or setProfileId supplies it.
            super();
        }

        /**
         * Serialization version id for ProfileIdStoragePolicy.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The profile id to be used.
         * */
        public String profileId;

        /**
         * Convenience constructor
         * */
        public ProfileIdStoragePolicy(String profileId) {
            // Runs the StoragePolicy constructor implicitly, then stores the given id without any
            // check.
            this.profileId = profileId;
        }

        /**
         * Get profileId
         * */
        @versionClass(version1.class)
        public String getProfileId() {
            // Returns the stored id, or null.
            return this.profileId;
        }

        /**
         * Set profileId
         * */
        @versionClass(version1.class)
        public void setProfileId(String profileId) {
            // Accepts any string, including null or an id that names no profile.
            this.profileId = profileId;
        }

        /**
         * Shared layout plus one profileId line. toString is resolved at run time, so
         * SolutionConfig's storagePolicies loop prints this version for instances of this class,
         * even though the array is typed as StoragePolicy.
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    120);
            // The header identifies the subclass inside a storagePolicies list.
            objString.append("(eam.lccm.ProfileIdStoragePolicy) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            // A comma and newline end the dynamic-property block before the class's own property.
            objString.append(",\n");
            objString.append("   ");
            objString.append("profileId = ");
            // profileId is printed raw; null prints null.
            objString.append(this.getProfileId());
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Lists the disk provisioning names referred to by SolutionConfig.vmDiskProvisioning, which is
     * declared as a String. No code in this file converts between that field and these constants.
     */
    @versionClass(version1.class)
    @wsdlName("SolutionsVMDiskProvisioning")
    public static enum VMDiskProvisioning {
        /**
         * name() returns THIN and THICK for these constants. VMDiskProvisioning.valueOf with any
         * other text, including lowercase, throws IllegalArgumentException.
         */
        THIN, THICK,
    }

    /**
     * Names referred to by SolutionConfig.vmDeploymentOptimization. That field is likewise a
     * String and is not checked against these constants anywhere in this file.
     */
    @versionClass(version1.class)
    @wsdlName("SolutionsVMDeploymentOptimization")
    public static enum VMDeploymentOptimization {
        /**
         * Three constants whose ordinal() values are 0, 1 and 2 in declaration order. Reordering
         * them changes ordinal-based uses; name-based uses are unaffected.
         */
        ALL_CLONES, FULL_CLONES_ONLY, NO_CLONES,
    }

    /**
     * Base for the type-specific part of a SolutionConfig. HostBoundSolutionConfig and
     * ClusterBoundSolutionConfig extend it, and SolutionConfig.typeSpecificConfig holds one
     * instance of either.
     */
    @versionClass(version1.class)
    @wsdlName("SolutionsTypeSpecificSolutionConfig")
    @data
    public static class TypeSpecificSolutionConfig extends DynamicDataImpl {
        /**
         * The only constructor; the base class has no fields to fill.
         */
        public TypeSpecificSolutionConfig() {
            super();
        }

        /**
         * Serialization version id for the base type; each subclass declares its own.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Prints only the inherited dynamic data. Each subclass overrides this with its own
         * fields, so the header of a nested dump shows which branch a SolutionConfig carries.
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    80);
            // The append is wrapped over two source lines only for length; it writes the header
            // like any other.
            objString.append(
                    "(eam.lccm.TypeSpecificSolutionConfig) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // Same null-versus-array split as in the other data classes.
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            // No class-specific properties exist, so a newline and brace close the block.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * SolutionConfig specification for local registration solutions.
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsHostBoundSolutionConfig")
    @data
    @propertyOrder({"omitDRSBlocking", "preferHostConfiguration", "networks",
        "datastores", "vmci"})
    public static class HostBoundSolutionConfig extends TypeSpecificSolutionConfig {
        /**
         * Default constructor. 
         * */
        public HostBoundSolutionConfig() {
            // The two Booleans are boxed and the three maps are arrays, so a default instance has
            // all five properties null. Null means not given, which differs from false or an empty
            // array.
            super();
        }

        // Serialization version id for HostBoundSolutionConfig.
        private static final long serialVersionUID = 1L;

        /**
         * Omit drs blocking when migrating VMs created from virtual appliances of this
         * solution. @see #vim.vm.ConfigInfo#drsvmConfig
         * */
        public Boolean omitDRSBlocking;

        /**
         * If this is set, then any network, datastore and vmci devices will be
         * replaced by other matching configuration devices from the host config
         * spec if one exists. The replacement will only proceed for a device if
         * there is exactly one candidate for replacement on the host config
         * spec.
         * */
        public Boolean preferHostConfiguration;

        /**
         * Map net lable to a chosen net mor. If a net label is missing in
         * the map, then a matching net on the host config spec
         * will be searched for.
         * */
        public ManagedObjectReference[] networks;

        /**
         * Map datastore lable to a chosen ds mor. If a ds label is missing in
         * the map, then a matching ds on the host config spec
         * will be searched for.
         * */
        public ManagedObjectReference[] datastores;

        /**
         * Map vmci lable to a chosen configuration. If a vmci label is missing in
         * the map, then a matching vmci on the host config spec
         * will be searched for.
         * */
        public String[] vmci;

        /**
         * Convenience constructor
         * */
        public HostBoundSolutionConfig(Boolean omitDRSBlocking,
                Boolean preferHostConfiguration,
                ManagedObjectReference[] networks,
                ManagedObjectReference[] datastores,
                String[] vmci) {
            // The TypeSpecificSolutionConfig constructor runs implicitly first; the five arguments
            // are then stored directly.
            this.omitDRSBlocking = omitDRSBlocking;
            this.preferHostConfiguration = preferHostConfiguration;
            // networks and datastores are stored by reference, not copied. Later writes to the
            // caller's arrays show up in this object and in its toString output.
            this.networks = networks;
            this.datastores = datastores;
            // vmci is kept as passed; nothing pairs its length with networks or datastores.
            this.vmci = vmci;
        }

        /**
         * Get omitDRSBlocking
         * */
        @optional
        @versionClass(version9_1.class)
        @Deprecated
        public Boolean isOmitDRSBlocking() {
            // Deprecated alias of getOmitDRSBlocking that reads the same field; toString uses this
            // one.
            return this.omitDRSBlocking;
        }

        /**
         * Get omitDRSBlocking
         * */
        @optional
        @versionClass(version9_1.class)
        public Boolean getOmitDRSBlocking() {
            // Null means unset. Unboxing into a boolean without a null check throws
            // NullPointerException.
            return this.omitDRSBlocking;
        }

        /**
         * Set omitDRSBlocking
         * */
        @optional
        @versionClass(version9_1.class)
        public void setOmitDRSBlocking(Boolean omitDRSBlocking) {
            // Setting null clears the choice back to unset.
            this.omitDRSBlocking = omitDRSBlocking;
        }

        /**
         * Get preferHostConfiguration
         * */
        @optional
        @versionClass(version1.class)
        @Deprecated
        public Boolean isPreferHostConfiguration() {
            // Deprecated duplicate of getPreferHostConfiguration; both return the same boxed
            // field.
            return this.preferHostConfiguration;
        }

        /**
         * Get preferHostConfiguration
         * */
        @optional
        @versionClass(version1.class)
        public Boolean getPreferHostConfiguration() {
            // Returns the boxed flag as stored; unset (null) and false stay distinct.
            return this.preferHostConfiguration;
        }

        /**
         * Set preferHostConfiguration
         * */
        @optional
        @versionClass(version1.class)
        public void setPreferHostConfiguration(Boolean preferHostConfiguration) {
            // Accepts null, true or false; no default is applied.
            this.preferHostConfiguration = preferHostConfiguration;
        }

        /**
         * Get networks
         * */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @map
        @optional
        @versionClass(version1.class)
        public ManagedObjectReference[] getNetworks() {
            // Returns the array itself, so changing its elements changes this object. The result
            // is null when no network map was supplied.
            return this.networks;
        }

        /**
         * Set networks
         * */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @map
        @optional
        @versionClass(version1.class)
        public void setNetworks(ManagedObjectReference[] networks) {
            // Replaces the whole array reference; there is no method to add or remove a single
            // entry.
            this.networks = networks;
        }

        /**
         * Get datastores
         * */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        @versionClass(version1.class)
        public ManagedObjectReference[] getDatastores() {
            // Same sharing as getNetworks: the stored array is returned, not a copy.
            return this.datastores;
        }

        /**
         * Set datastores
         * */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        @versionClass(version1.class)
        public void setDatastores(
                ManagedObjectReference[] datastores) {
            // Stores the reference as given; null clears the datastore map.
            this.datastores = datastores;
        }

        /**
         * Get vmci
         * */
        @map
        @optional
        @versionClass(version1.class)
        public String[] getVmci() {
            // Returns the raw String array. Like networks and datastores it is marked @map, but it
            // carries no managed-object type.
            return this.vmci;
        }

        /**
         * Set vmci
         * */
        @map
        @optional
        @versionClass(version1.class)
        public void setVmci(String[] vmci) {
            // Replaces the array reference; element contents are not checked.
            this.vmci = vmci;
        }

        // Shared layout followed by five properties in @propertyOrder order. Reference arrays go
        // through StringUtil.indent for each element, while the vmci strings are appended raw.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    280);
            // The header names eam.lccm.HostBoundSolutionConfig; inside a SolutionConfig dump it
            // shows which type-specific branch is present.
            objString.append("(eam.lccm.HostBoundSolutionConfig) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("omitDRSBlocking = ");
            // Uses the deprecated getter; the output matches the non-deprecated one and prints
            // true, false or null.
            objString.append(this.isOmitDRSBlocking());
            objString.append(",\n");
            objString.append("   ");
            objString.append("preferHostConfiguration = ");
            // Boxed Boolean again, so an unset flag prints null.
            objString.append(this.isPreferHostConfiguration());
            objString.append(",\n");
            objString.append("   ");
            objString.append("networks = ");
            // Null networks prints null; otherwise each reference is listed under a
            // "(vim.Network)" header.
            if (this.getNetworks() == null)
                objString.append("null");
            else {
                objString.append("(vim.Network) [\n");
                // Each reference element is converted with "" + element, so a null slot in the
                // array prints null rather than throwing.
                for (int i = 0; i < this.getNetworks().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getNetworks()[i],
                                    true));
                    if (i < this.getNetworks().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("datastores = ");
            // datastores is printed with the same loop pattern as networks, under a
            // "(vim.Datastore)" header.
            if (this.getDatastores() == null)
                objString.append("null");
            else {
                objString.append("(vim.Datastore) [\n");
                for (int i = 0; i < this.getDatastores().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDatastores()[i],
                                    true));
                    if (i < this.getDatastores().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("vmci = ");
            // vmci takes the string-array branch, which is labelled "(STRING)".
            if (this.getVmci() == null)
                objString.append("null");
            else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < this.getVmci().length; i++) {
                    objString.append("      ");
                    // Elements are appended directly, not through StringUtil.indent. For vmci =
                    // {"a", "b"} the lines are "      a," and "      b", then "   ]"; a null
                    // element prints null.
                    objString.append(this.getVmci()[i]);
                    if (i < this.getVmci().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            // vmci is the last property, so only a newline precedes the closing brace.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Vm placement policy
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsVmPlacementPolicy")
    public static enum VmPlacementPolicy {
        /**
         * VM_VM_ANTI_AFFINITY is the only constant. ClusterBoundSolutionConfig.vmPlacementPolicies
         * is a String array whose doc points here, and no code in this file converts between the
         * two.
         */
        VM_VM_ANTI_AFFINITY,
    }

    /**
     * Specification for the network mapping.
     * vNics of the solution VM are before the network mappings, while the 
     * host networks are after the network mappings. If there is no mapping 
     * available for a network it is left unmapped.
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsVMNetworkMapping")
    @data
    @propertyOrder({"name", "id"})
    public static class VMNetworkMapping extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public VMNetworkMapping() {
            // name and id start null; neither field's accessors carry @optional.
            super();
        }

        // Serialization version id for VMNetworkMapping.
        private static final long serialVersionUID = 1L;

        /**
         * vNic name.
         * */
        public String name;

        /**
         * Network-id
         * */
        public ManagedObjectReference id;

        /**
         * Convenience constructor
         * */
        public VMNetworkMapping(String name,
                ManagedObjectReference id) {
            // Stores the vNic name and the network reference as given. Nothing checks that the
            // mappings in one array use different names.
            this.name = name;
            this.id = id;
        }

        /**
         * Get name
         * */
        @versionClass(version1.class)
        public String getName() {
            // Returns the vNic name as stored, or null.
            return this.name;
        }

        /**
         * Set name
         * */
        @versionClass(version1.class)
        public void setName(String name) {
            // Accepts any text; duplicate names across mappings are not detected here.
            this.name = name;
        }

        /**
         * Get id
         * */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @versionClass(version1.class)
        public ManagedObjectReference getId() {
            // Returns the stored reference object.
            return this.id;
        }

        /**
         * Set id
         * */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @versionClass(version1.class)
        public void setId(ManagedObjectReference id) {
            // Any ManagedObjectReference is accepted by the Java type. The @managedObjectType
            // marker names Network, but this setter does not check it.
            this.id = id;
        }

        // Adds name as raw text and id as a single nested value. A single reference uses
        // StringUtil.indent with false, the flag this file uses for non-array values.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    160);
            // The header names eam.lccm.VMNetworkMapping; one such block appears per element in
            // ClusterBoundSolutionConfig's vmNetworks list.
            objString.append("(eam.lccm.VMNetworkMapping) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("name = ");
            // name is printed raw, so null prints null.
            objString.append(this.getName());
            objString.append(",\n");
            objString.append("   ");
            objString.append("id = ");
            // The null test keeps indent from being called on a missing id; the plain word null is
            // printed instead.
            if (this.getId() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent("" + this.getId(), false));
            // id is the last property, so a newline then the brace finish the block.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Selection type of alternative Vm Spec.
     * */
    @versionClass(version9_1.class)
    @wsdlName("SolutionsVmSelectionType")
    public static enum VmSelectionType {
        /**
         * Extra config value for a boolean config.
         * */
        VM_EXTRA_CONFIG,
    }

    /**
     * VmSelectionSpec specifies the criteria to select vms for deployment from alternative vm specs.  
     * VmSelectionSpec class is extendable to support various types of selection.
     * */
    @versionClass(version9_1.class)
    @wsdlName("SolutionsVmSelectionSpec")
    @data
    @propertyOrder({"selectionType", "extraConfigValue"})
    public static class VmSelectionSpec extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public VmSelectionSpec() {
            // selectionType and extraConfigValue start null. Only extraConfigValue's accessors
            // carry @optional.
            super();
        }

        // Serialization version id for VmSelectionSpec.
        private static final long serialVersionUID = 1L;

        /**
         * The selection type used to select vms from alternate specs. (see #VmSelectionType)
         * */
        public String selectionType;

        /**
         * Extra config value used to selected vms. 
         * It follows format of "key=val" as defined with the extra config.
         * */
        public String extraConfigValue;

        /**
         * Convenience constructor
         * */
        public VmSelectionSpec(String selectionType,
                String extraConfigValue) {
            // selectionType is stored as text; nothing converts it to or from VmSelectionType.
            this.selectionType = selectionType;
            // extraConfigValue is stored whole. This class does not check that it contains "=" and
            // does not split it into key and value.
            this.extraConfigValue = extraConfigValue;
        }

        /**
         * Get selectionType
         * */
        @versionClass(version9_1.class)
        public String getSelectionType() {
            // Returns the selection type text as stored.
            return this.selectionType;
        }

        /**
         * Set selectionType
         * */
        @versionClass(version9_1.class)
        public void setSelectionType(String selectionType) {
            // Any text is accepted, including names not declared in VmSelectionType.
            this.selectionType = selectionType;
        }

        /**
         * Get extraConfigValue
         * */
        @optional
        @versionClass(version9_1.class)
        public String getExtraConfigValue() {
            // Returns the combined text. For example, "a=b" comes back as one string, because this
            // class does not split it.
            return this.extraConfigValue;
        }

        /**
         * Set extraConfigValue
         * */
        @optional
        @versionClass(version9_1.class)
        public void setExtraConfigValue(String extraConfigValue) {
            // Replaces the value; null is accepted and marks it unset.
            this.extraConfigValue = extraConfigValue;
        }

        // Shared layout plus two raw text properties, in @propertyOrder order.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    160);
            objString.append("(eam.lccm.VmSelectionSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("selectionType = ");
            // Values are printed without quotes. An empty selectionType leaves nothing after "= ",
            // while a null one prints the word null.
            objString.append(this.getSelectionType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("extraConfigValue = ");
            // extraConfigValue is printed as one piece; for "a=b" the line reads "extraConfigValue
            // = a=b".
            objString.append(this.getExtraConfigValue());
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * AlternativeVmSpec provides the capability to have a set of alternate specifications for a cluster wide
     * solution deployment.  These can be used for special case deployment of VMs onto target hosts
     * where the default OVF cannot be deployed.  Factors such as available datastore on a target host
     * is not large enough or a VM may have specific PCI/sRIOV/SAS devices that need to be attached to
     * a specific type of vm whose config may include the new devices. These can be optionally defined
     * with DeviceConfigSpec.
     * 
     * To use an alternate spec the user must specify a filter criteria and a set of devices. Such that
     * the vm of the source solution can be marked with extra config value.
     * 
     * Remediation code in eam may look up the value in the VM's extra config to map it to an alternate spec
     * if specified by the user to deploy from the alternates on that VM instead of the default specified 
     * at the root level.
     * 
     * If no alternate specs match during a remediation, the default will be used.
     * */
    @versionClass(version9_1.class)
    @wsdlName("SolutionsAlternativeVmSpec")
    @data
    @propertyOrder({"selectionCriteria", "devices"})
    public static class AlternativeVmSpec extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public AlternativeVmSpec() {
            // Both fields start null; only the devices accessors carry @optional.
            super();
        }

        // Serialization version id for AlternativeVmSpec.
        private static final long serialVersionUID = 1L;

        /**
         * A VmSelectionSpec provides the selection criteria used to select VMs for OVF deployment 
         * using the special alternate spec provided in this object.
         * */
        public VmSelectionSpec selectionCriteria;

        /**
         * Optional configspec that describes the devices that need to be attached/configured for the
         * vm whose extra config values matches the VM selection criteria for this OVF selection spec.
         * */
        public ConfigSpec devices;

        /**
         * Convenience constructor
         * */
        public AlternativeVmSpec(VmSelectionSpec selectionCriteria,
                ConfigSpec devices) {
            // Stores the selection spec by reference. If several AlternativeVmSpec objects share
            // one VmSelectionSpec, a later setter call on it changes all of them.
            this.selectionCriteria = selectionCriteria;
            // devices may be null; the ConfigSpec is kept as given.
            this.devices = devices;
        }

        /**
         * Get selectionCriteria
         * */
        @versionClass(version9_1.class)
        public VmSelectionSpec getSelectionCriteria() {
            // Returns the shared VmSelectionSpec, not a copy.
            return this.selectionCriteria;
        }

        /**
         * Set selectionCriteria
         * */
        @versionClass(version9_1.class)
        public void setSelectionCriteria(VmSelectionSpec selectionCriteria) {
            // Replaces the reference; null is accepted by this setter even though the accessors
            // are not marked @optional.
            this.selectionCriteria = selectionCriteria;
        }

        /**
         * Get devices
         * */
        @optional
        @versionClass(version9_1.class)
        public ConfigSpec getDevices() {
            // Null when no device spec was supplied.
            return this.devices;
        }

        /**
         * Set devices
         * */
        @optional
        @versionClass(version9_1.class)
        public void setDevices(ConfigSpec devices) {
            // Stores the ConfigSpec reference as given.
            this.devices = devices;
        }

        // Both properties are single nested objects, so each one is printed through
        // StringUtil.indent with false after a null check.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    160);
            objString.append("(eam.lccm.AlternativeVmSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("selectionCriteria = ");
            // A null selectionCriteria prints null; otherwise the VmSelectionSpec's own multi-line
            // text is nested here.
            if (this.getSelectionCriteria() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getSelectionCriteria(),
                                false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("devices = ");
            // The ConfigSpec text comes from that class's own toString, which is not defined in
            // this file.
            if (this.getDevices() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getDevices(),
                                false));
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * The specification describes how to deploy the VMs for a cluster wide solutions.
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsClusterBoundSolutionConfig")
    @data
    @propertyOrder({"vmCount", "vmPlacementPolicies", "vmNetworks",
        "datastores", "devices", "remediationPolicy", "alternativeVmSpecs"})
    public static class ClusterBoundSolutionConfig
            extends
                TypeSpecificSolutionConfig {
        /**
         * Default constructor. 
         * */
        public ClusterBoundSolutionConfig() {
            // vmCount is an int, so the default constructor leaves it at 0 rather than absent;
            // every other property starts null.
            super();
        }

        // Serialization version id for ClusterBoundSolutionConfig.
        private static final long serialVersionUID = 1L;

        /**
         * The number of VMs to deploy per cluster (DRS?) or per computeResource (non-DRS) 
         * If DRS is NOT enabled on the cluster, then the messages will be sent to each compute resource 
         * where qualified hosts are within that compute resource.
         * */
        public int vmCount;

        /**
         * VmPlacementPolicies for the solution. (see #VmPlacementPolicy)
         * */
        public String[] vmPlacementPolicies;

        /**
         * The network mappings for the VMs that are deployed for the solution
         * */
        public VMNetworkMapping[] vmNetworks;

        /**
         * The datastore mapping for the VMs that are deployed for the solution. The Vm source disks names
         * and the id of the datastore on which to place the disks.
         * */
        public ManagedObjectReference[] datastores;

        /**
         * The deviceSource of the configSpec spec describes the devices that need to be attached to the VM
         * deployed from the VmSource specification when VM is cloned later. The configSpec can be constructed
         * from a VM that exists in the cluster somewhere, and may be referenced via extra config value.
         * This allows EAM to treat a VM created in another way as a source for cloning VMs for the 
         * given solution.
         * */
        public ConfigSpec devices;

        /**
         * RemediationPolicy describes the policy to follow when remediating hosts with clusterBound
         * solutions.  Default remediation policy is SequentialRemediationPolicy. If no specific policy is provided,
         * the previous behavior will be assumed. 
         * */
        public RemediationPolicy remediationPolicy;

        /**
         * Alternate VM Specs for deploying solution to some limited set of target hosts.  These
         * will only be used for remediation if the vm specified in the alternate vm spec is found and
         * the selection criteria matches the specified VM.
         * */
        public AlternativeVmSpec[] alternativeVmSpecs;

        /**
         * Convenience constructor
         * */
        public ClusterBoundSolutionConfig(int vmCount,
                String[] vmPlacementPolicies,
                VMNetworkMapping[] vmNetworks,
                ManagedObjectReference[] datastores,
                ConfigSpec devices,
                RemediationPolicy remediationPolicy,
                AlternativeVmSpec[] alternativeVmSpecs) {
            // Assigns all seven arguments. vmCount is copied as a value; the arrays and objects
            // are kept as shared references.
            this.vmCount = vmCount;
            this.vmPlacementPolicies = vmPlacementPolicies;
            this.vmNetworks = vmNetworks;
            this.datastores = datastores;
            this.devices = devices;
            // A null remediationPolicy is kept as null. This constructor does not substitute a
            // SequentialRemediationPolicy or any other default.
            this.remediationPolicy = remediationPolicy;
            // alternativeVmSpecs keeps the caller's order; nothing here sorts the specs or removes
            // duplicates.
            this.alternativeVmSpecs = alternativeVmSpecs;
        }

        /**
         * Get vmCount
         * */
        @versionClass(version1.class)
        public int getVmCount() {
            // Returns 0 for an instance built with the default constructor and never set, since an
            // int has no absent state.
            return this.vmCount;
        }

        /**
         * Set vmCount
         * */
        @versionClass(version1.class)
        public void setVmCount(int vmCount) {
            // No range check is made, so zero or negative counts are stored as given.
            this.vmCount = vmCount;
        }

        /**
         * Get vmPlacementPolicies
         * */
        @map
        @optional
        @versionClass(version1.class)
        public String[] getVmPlacementPolicies() {
            // Returns the placement policy names as stored; they are not checked against
            // VmPlacementPolicy.
            return this.vmPlacementPolicies;
        }

        /**
         * Set vmPlacementPolicies
         * */
        @map
        @optional
        @versionClass(version1.class)
        public void setVmPlacementPolicies(String[] vmPlacementPolicies) {
            // Replaces the array reference; null clears it.
            this.vmPlacementPolicies = vmPlacementPolicies;
        }

        /**
         * Get vmNetworks
         * */
        @list
        @optional
        @versionClass(version1.class)
        public VMNetworkMapping[] getVmNetworks() {
            // An array of mapping objects, marked @list, while the string and reference arrays in
            // this class are marked @map.
            return this.vmNetworks;
        }

        /**
         * Set vmNetworks
         * */
        @list
        @optional
        @versionClass(version1.class)
        public void setVmNetworks(VMNetworkMapping[] vmNetworks) {
            // Stores the caller's array without copying it.
            this.vmNetworks = vmNetworks;
        }

        /**
         * Get datastores
         * */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        @versionClass(version1.class)
        public ManagedObjectReference[] getDatastores() {
            // Same shape as HostBoundSolutionConfig.datastores, but a separate field with its own
            // accessors.
            return this.datastores;
        }

        /**
         * Set datastores
         * */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        @versionClass(version1.class)
        public void setDatastores(
                ManagedObjectReference[] datastores) {
            // Replaces the reference; null clears the mapping.
            this.datastores = datastores;
        }

        /**
         * Get devices
         * */
        @optional
        @versionClass(version1.class)
        public ConfigSpec getDevices() {
            // Null when no device spec was supplied.
            return this.devices;
        }

        /**
         * Set devices
         * */
        @optional
        @versionClass(version1.class)
        public void setDevices(ConfigSpec devices) {
            // Stores the ConfigSpec reference unchanged.
            this.devices = devices;
        }

        /**
         * Get remediationPolicy
         * */
        @optional
        @versionClass(version9_1.class)
        public RemediationPolicy getRemediationPolicy() {
            // Returns the stored policy or null. Checking it with instanceof
            // ParallelRemediationPolicy or SequentialRemediationPolicy shows which policy was
            // chosen.
            return this.remediationPolicy;
        }

        /**
         * Set remediationPolicy
         * */
        @optional
        @versionClass(version9_1.class)
        public void setRemediationPolicy(RemediationPolicy remediationPolicy) {
            // The parameter is the base type, so a plain RemediationPolicy that is neither
            // subclass is accepted too.
            this.remediationPolicy = remediationPolicy;
        }

        /**
         * Get alternativeVmSpecs
         * */
        @list
        @optional
        @versionClass(version9_1.class)
        public AlternativeVmSpec[] getAlternativeVmSpecs() {
            // Returns the stored array in the order it was given.
            return this.alternativeVmSpecs;
        }

        /**
         * Set alternativeVmSpecs
         * */
        @list
        @optional
        @versionClass(version9_1.class)
        public void setAlternativeVmSpecs(
                AlternativeVmSpec[] alternativeVmSpecs) {
            // Replaces the array reference; null clears it.
            this.alternativeVmSpecs = alternativeVmSpecs;
        }

        // Prints seven properties after the inherited pair. They mix a primitive, a string array,
        // three object arrays and two single nested objects.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    360);
            // The header names eam.lccm.ClusterBoundSolutionConfig; inside a SolutionConfig dump
            // it shows the cluster branch is present.
            objString.append(
                    "(eam.lccm.ClusterBoundSolutionConfig) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("vmCount = ");
            // vmCount goes through append(int), so the default 0 prints as 0, never as null.
            objString.append(this.getVmCount());
            objString.append(",\n");
            objString.append("   ");
            objString.append("vmPlacementPolicies = ");
            // String-array branch: elements are appended raw under a "(STRING)" label.
            if (this.getVmPlacementPolicies() == null)
                objString.append("null");
            else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < this.getVmPlacementPolicies().length; i++) {
                    objString.append("      ");
                    objString.append(this.getVmPlacementPolicies()[i]);
                    if (i < this.getVmPlacementPolicies().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("vmNetworks = ");
            // Each VMNetworkMapping element prints its own nested block through StringUtil.indent
            // with true.
            if (this.getVmNetworks() == null)
                objString.append("null");
            else {
                objString.append("(eam.lccm.VMNetworkMapping) [\n");
                for (int i = 0; i < this.getVmNetworks().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getVmNetworks()[i],
                                    true));
                    if (i < this.getVmNetworks().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("datastores = ");
            // Datastore references use the same per-element loop as the network mappings.
            if (this.getDatastores() == null)
                objString.append("null");
            else {
                objString.append("(vim.Datastore) [\n");
                for (int i = 0; i < this.getDatastores().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDatastores()[i],
                                    true));
                    if (i < this.getDatastores().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("devices = ");
            // devices prints the ConfigSpec's own toString, nested with indent flag false.
            if (this.getDevices() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent("" + this.getDevices(), false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("remediationPolicy = ");
            // remediationPolicy runs the subclass's toString, so the nested header shows
            // ParallelRemediationPolicy or SequentialRemediationPolicy when one of them is stored.
            if (this.getRemediationPolicy() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getRemediationPolicy(),
                                false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("alternativeVmSpecs = ");
            // alternativeVmSpecs is the last property; its list closes with "   ]" and then a bare
            // newline.
            if (this.getAlternativeVmSpecs() == null)
                objString.append("null");
            else {
                objString.append("(eam.lccm.AlternativeVmSpec) [\n");
                for (int i = 0; i < this.getAlternativeVmSpecs().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getAlternativeVmSpecs()[i],
                                    true));
                    if (i < this.getAlternativeVmSpecs().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            // Ends the block after the last list.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * A marker optionally sent by the solution as part of the hook
     * acknowledgement. If the solution does not need to send an
     * acknowledgement, the hook acknowledgement type should be absent.
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsHookAcknowledgeConfig")
    @data
    public static class HookAcknowledgeConfig extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public HookAcknowledgeConfig() {
            // No fields. HookConfig.acknowledgement holds either this base type or a subclass such
            // as InteractiveHookAcknowledgeConfig, and the class of the object carries the
            // meaning.
            super();
        }

        /**
         * Serialization version id for HookAcknowledgeConfig.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Base dump with only the inherited dynamic data; the subclass prints the same data under
         * its own header.
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    80);
            // The header names eam.lccm.HookAcknowledgeConfig, which tells the base type apart
            // from the interactive subclass in logs.
            objString.append("(eam.lccm.HookAcknowledgeConfig) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // Same null check and element loop as the other data classes.
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            // No class-specific properties follow, so the block closes here.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Configuration for the interactive hook acknowledgement. The user
     * is supposed to acknowledge the hook through a user interface.
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsInteractiveHookAcknowledgeConfig")
    @data
    public static class InteractiveHookAcknowledgeConfig
            extends
                HookAcknowledgeConfig {
        /**
         * Default constructor. 
         * */
        public InteractiveHookAcknowledgeConfig() {
            // This is the only constructor, since the class adds no fields.
            super();
        }

        /**
         * Serialization version id for InteractiveHookAcknowledgeConfig.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Independent copy of the layout; the output differs from the base class only in its
         * header line.
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    80);
            // The header is the one line that reveals an interactive acknowledgement inside a
            // nested HookConfig dump.
            objString.append(
                    "(eam.lccm.InteractiveHookAcknowledgeConfig) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            // Closes the block directly after dynamicProperty.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Hook settings used in SolutionConfig.hooks and reported back in HookInfo.config. They hold a
     * hook type name, an acknowledgement object and an optional timeout in milliseconds.
     */
    @versionClass(version1.class)
    @wsdlName("SolutionsHookConfig")
    @data
    @propertyOrder({"type", "acknowledgement", "timeout"})
    public static class HookConfig extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public HookConfig() {
            // type and acknowledgement start null. timeout is a boxed Long, so it also starts null
            // rather than 0.
            super();
        }

        // Serialization version id for HookConfig.
        private static final long serialVersionUID = 1L;

        /**
         * The hook which is running and the solution would like to be
         * informed about.
         * */
        public String type;

        // Holds a HookAcknowledgeConfig or a subclass instance, whose class tells which
        // acknowledgement applies. The setter accepts null, and toString prints it as null.
        public HookAcknowledgeConfig acknowledgement;

        /**
         * An amount of milliseconds a hook should be processed to stay
         * in its current state. If not provided a default value will be
         * set.
         * */
        public Long timeout;

        /**
         * Convenience constructor
         * */
        public HookConfig(String type,
                HookAcknowledgeConfig acknowledgement,
                Long timeout) {
            // The three arguments are stored as given; the type text is not checked.
            this.type = type;
            this.acknowledgement = acknowledgement;
            // A null timeout stays null; this class fills in no default. No check is made that a
            // given value is positive.
            this.timeout = timeout;
        }

        /**
         * Get type
         * */
        @versionClass(version1.class)
        public String getType() {
            // Returns the hook type text as stored.
            return this.type;
        }

        /**
         * Set type
         * */
        @versionClass(version1.class)
        public void setType(String type) {
            // Any string is accepted.
            this.type = type;
        }

        /**
         * Get acknowledgement
         * */
        @versionClass(version1.class)
        public HookAcknowledgeConfig getAcknowledgement() {
            // Returns the stored object, which may be a subclass instance.
            return this.acknowledgement;
        }

        /**
         * Set acknowledgement
         * */
        @versionClass(version1.class)
        public void setAcknowledgement(
                HookAcknowledgeConfig acknowledgement) {
            // Replaces the acknowledgement; null is accepted.
            this.acknowledgement = acknowledgement;
        }

        /**
         * Get timeout
         * */
        @optional
        @versionClass(version1.class)
        public Long getTimeout() {
            // Boxed Long: unboxing it to a long without a null check throws NullPointerException
            // when the timeout was left unset.
            return this.timeout;
        }

        /**
         * Set timeout
         * */
        @optional
        @versionClass(version1.class)
        public void setTimeout(Long timeout) {
            // Accepts null to go back to unset; negative values are not rejected.
            this.timeout = timeout;
        }

        // Shared layout plus type, acknowledgement and timeout, in @propertyOrder order.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    200);
            // The header names eam.lccm.HookConfig; one block appears per element of
            // SolutionConfig.hooks.
            objString.append("(eam.lccm.HookConfig) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("type = ");
            // type is printed raw; null prints null.
            objString.append(this.getType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("acknowledgement = ");
            // Prints the subclass's text when one is stored, so an interactive acknowledgement
            // shows its own header.
            if (this.getAcknowledgement() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getAcknowledgement(),
                                false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("timeout = ");
            // append(Object) on the boxed Long prints the decimal number, for example 30000, or
            // null when unset.
            objString.append(this.getTimeout());
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Specification of vm resource settings for the solution vm
     * deployment.
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsVmResourceSpec")
    @data
    @propertyOrder("ovfDeploymentOption")
    public static class VmResourceSpec extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public VmResourceSpec() {
            // ovfDeploymentOption starts null.
            super();
        }

        /**
         * Serialization version id for VmResourceSpec.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The ovfDeploymentOption to use for the solution vm. (see
         * #vim.OvfManager#parseDescriptor). NULL means none and will be
         * used.
         * */
        public String ovfDeploymentOption;

        /**
         * Convenience constructor
         * */
        public VmResourceSpec(String ovfDeploymentOption) {
            // Stores the option name without checking it against any OVF descriptor.
            this.ovfDeploymentOption = ovfDeploymentOption;
        }

        /**
         * Get ovfDeploymentOption
         * */
        @optional
        @versionClass(version1.class)
        public String getOvfDeploymentOption() {
            // Returns null when no option was chosen.
            return this.ovfDeploymentOption;
        }

        /**
         * Set ovfDeploymentOption
         * */
        @optional
        @versionClass(version1.class)
        public void setOvfDeploymentOption(String ovfDeploymentOption) {
            // Any text or null is accepted.
            this.ovfDeploymentOption = ovfDeploymentOption;
        }

        /**
         * Shared layout with one extra property.
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    120);
            // The header names eam.lccm.VmResourceSpec, which appears nested inside a
            // SolutionConfig dump.
            objString.append("(eam.lccm.VmResourceSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("ovfDeploymentOption = ");
            // The option is printed raw; null prints null.
            objString.append(this.getOvfDeploymentOption());
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * The solution configuration defines desired state of the solution
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsSolutionConfig")
    @data
    @propertyOrder({"solution", "displayName", "displayVersion", "vmSource",
        "prefixVmName", "uuidVmName", "resourcePool", "folder", "ovfProperties",
        "storagePolicies", "vmDiskProvisioning", "vmDeploymentOptimization",
        "typeSpecificConfig", "hooks", "vmResourceSpec", "redeploymentPolicy"})
    public static class SolutionConfig extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public SolutionConfig() {
            // All reference fields start null. uuidVmName, the only primitive field, starts false.
            super();
        }

        // Serialization version id for SolutionConfig.
        private static final long serialVersionUID = 1L;

        /**
         * Name of the solution.
         * */
        public String solution;

        /**
         * User-friendly solution name
         * */
        public String displayName;

        /**
         * User-friendly solution version
         * */
        public String displayVersion;

        /**
         * Source of the VMs for the given solution (see #VMSource)
         * */
        public VMSource vmSource;

        /**
         * The VM prefix for the VM name if not set in ovfProperties
         * */
        public String prefixVmName;

        /**
         * If set to true, Framework should generate a unique ID for the VM name
         * suffix if not set in ovfProperties
         * */
        public boolean uuidVmName;

        /**
         * The resource pool where imported VMs should be placed
         * */
        public ManagedObjectReference resourcePool;

        /**
         * The folder where imported VMs should be placed
         * */
        public ManagedObjectReference folder;

        /**
         * Values for the VM ovf properties
         * */
        public OvfProperty[] ovfProperties;

        /**
         * The specification for the storage polices of imported VMs.
         * (see #ProfileIdStoragePolicy, #OvfProperty)
         * */
        public StoragePolicy[] storagePolicies;

        /**
         * The disk provisioning mode for the VMs. (see #VMDiskProvisioning)
         * */
        public String vmDiskProvisioning;

        /**
         * The VM deployment options for the solution. (see
         * #VMDeploymentOptimization)
         * */
        public String vmDeploymentOptimization;

        /**
         * Type specific SolutionConfig. (see #TypeSpecificSolutionConfig)
         * */
        public TypeSpecificSolutionConfig typeSpecificConfig;

        // Array of HookConfig entries. This class does not reject two entries with the same type,
        // and it keeps the caller's order.
        public HookConfig[] hooks;

        /**
         * The specification for the vm resource settings of the solution vm 
         * instance.
         * */
        public VmResourceSpec vmResourceSpec;

        /**
         * Redeployment policy of the Solution (see redeploymentPolicy in #RedeploymentPolicy)
         * */
        public String redeploymentPolicy;

        /**
         * Convenience constructor
         * */
        public SolutionConfig(String solution,
                String displayName,
                String displayVersion,
                VMSource vmSource,
                String prefixVmName,
                boolean uuidVmName,
                ManagedObjectReference resourcePool,
                ManagedObjectReference folder,
                OvfProperty[] ovfProperties,
                StoragePolicy[] storagePolicies,
                String vmDiskProvisioning,
                String vmDeploymentOptimization,
                TypeSpecificSolutionConfig typeSpecificConfig,
                HookConfig[] hooks,
                VmResourceSpec vmResourceSpec,
                String redeploymentPolicy) {
            // Stores all sixteen arguments in @propertyOrder order; no field is validated or given
            // a default.
            this.solution = solution;
            this.displayName = displayName;
            this.displayVersion = displayVersion;
            this.vmSource = vmSource;
            this.prefixVmName = prefixVmName;
            // uuidVmName is the only primitive here, so it cannot be left unset: false is stored
            // whenever the caller passes false.
            this.uuidVmName = uuidVmName;
            this.resourcePool = resourcePool;
            this.folder = folder;
            this.ovfProperties = ovfProperties;
            this.storagePolicies = storagePolicies;
            this.vmDiskProvisioning = vmDiskProvisioning;
            this.vmDeploymentOptimization = vmDeploymentOptimization;
            this.typeSpecificConfig = typeSpecificConfig;
            this.hooks = hooks;
            this.vmResourceSpec = vmResourceSpec;
            // redeploymentPolicy is text; nothing here checks it against the names in
            // RedeploymentPolicy.
            this.redeploymentPolicy = redeploymentPolicy;
        }

        /**
         * Get solution
         * */
        @versionClass(version1.class)
        public String getSolution() {
            // solution carries no @optional marker; this getter still returns null if the field
            // was never set.
            return this.solution;
        }

        /**
         * Set solution
         * */
        @versionClass(version1.class)
        public void setSolution(String solution) {
            // Any name is accepted; uniqueness across an ApplySpec.desiredState array is not
            // checked here.
            this.solution = solution;
        }

        /**
         * Get displayName
         * */
        @versionClass(version1.class)
        public String getDisplayName() {
            return this.displayName;
        }

        /**
         * Set displayName
         * */
        @versionClass(version1.class)
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * Get displayVersion
         * */
        @versionClass(version1.class)
        public String getDisplayVersion() {
            return this.displayVersion;
        }

        /**
         * Set displayVersion
         * */
        @versionClass(version1.class)
        public void setDisplayVersion(String displayVersion) {
            this.displayVersion = displayVersion;
        }

        /**
         * Get vmSource
         * */
        @versionClass(version1.class)
        public VMSource getVmSource() {
            // Returns the stored VMSource subclass instance, for example a UrlVMSource.
            return this.vmSource;
        }

        /**
         * Set vmSource
         * */
        @versionClass(version1.class)
        public void setVmSource(VMSource vmSource) {
            // The parameter is the base type; a bare VMSource with no URL data is accepted.
            this.vmSource = vmSource;
        }

        /**
         * Get prefixVmName
         * */
        @versionClass(version1.class)
        public String getPrefixVmName() {
            return this.prefixVmName;
        }

        /**
         * Set prefixVmName
         * */
        @versionClass(version1.class)
        public void setPrefixVmName(String prefixVmName) {
            this.prefixVmName = prefixVmName;
        }

        /**
         * Get uuidVmName
         * */
        @versionClass(version1.class)
        public boolean isUuidVmName() {
            // Returns false when never set.
            return this.uuidVmName;
        }

        /**
         * Set uuidVmName
         * */
        @versionClass(version1.class)
        public void setUuidVmName(boolean uuidVmName) {
            // Sets the primitive flag; there is no way to mark it unset.
            this.uuidVmName = uuidVmName;
        }

        /**
         * Get resourcePool
         * */
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @optional
        @versionClass(version1.class)
        public ManagedObjectReference getResourcePool() {
            // Null when no resource pool was chosen.
            return this.resourcePool;
        }

        /**
         * Set resourcePool
         * */
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @optional
        @versionClass(version1.class)
        public void setResourcePool(ManagedObjectReference resourcePool) {
            this.resourcePool = resourcePool;
        }

        /**
         * Get folder
         * */
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @optional
        @versionClass(version1.class)
        public ManagedObjectReference getFolder() {
            // Null when no folder was chosen.
            return this.folder;
        }

        /**
         * Set folder
         * */
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @optional
        @versionClass(version1.class)
        public void setFolder(ManagedObjectReference folder) {
            this.folder = folder;
        }

        /**
         * Get ovfProperties
         * */
        @map
        @optional
        @versionClass(version1.class)
        public OvfProperty[] getOvfProperties() {
            // Returns the stored OvfProperty array in the order given.
            return this.ovfProperties;
        }

        /**
         * Set ovfProperties
         * */
        @map
        @optional
        @versionClass(version1.class)
        public void setOvfProperties(OvfProperty[] ovfProperties) {
            this.ovfProperties = ovfProperties;
        }

        /**
         * Get storagePolicies
         * */
        @list
        @optional
        @versionClass(version1.class)
        public StoragePolicy[] getStoragePolicies() {
            // Elements may be any StoragePolicy subclass.
            return this.storagePolicies;
        }

        /**
         * Set storagePolicies
         * */
        @list
        @optional
        @versionClass(version1.class)
        public void setStoragePolicies(StoragePolicy[] storagePolicies) {
            this.storagePolicies = storagePolicies;
        }

        /**
         * Get vmDiskProvisioning
         * */
        @optional
        @versionClass(version1.class)
        public String getVmDiskProvisioning() {
            // Returned as stored text, not as a VMDiskProvisioning constant.
            return this.vmDiskProvisioning;
        }

        /**
         * Set vmDiskProvisioning
         * */
        @optional
        @versionClass(version1.class)
        public void setVmDiskProvisioning(String vmDiskProvisioning) {
            this.vmDiskProvisioning = vmDiskProvisioning;
        }

        /**
         * Get vmDeploymentOptimization
         * */
        @optional
        @versionClass(version1.class)
        public String getVmDeploymentOptimization() {
            // Returned as stored text, not as a VMDeploymentOptimization constant.
            return this.vmDeploymentOptimization;
        }

        /**
         * Set vmDeploymentOptimization
         * */
        @optional
        @versionClass(version1.class)
        public void setVmDeploymentOptimization(String vmDeploymentOptimization) {
            this.vmDeploymentOptimization = vmDeploymentOptimization;
        }

        /**
         * Get typeSpecificConfig
         * */
        @versionClass(version1.class)
        public TypeSpecificSolutionConfig getTypeSpecificConfig() {
            // Returns the stored branch; instanceof HostBoundSolutionConfig or
            // ClusterBoundSolutionConfig tells which kind it is.
            return this.typeSpecificConfig;
        }

        /**
         * Set typeSpecificConfig
         * */
        @versionClass(version1.class)
        public void setTypeSpecificConfig(
                TypeSpecificSolutionConfig typeSpecificConfig) {
            this.typeSpecificConfig = typeSpecificConfig;
        }

        /**
         * Get hooks
         * */
        @list
        @optional
        @versionClass(version1.class)
        public HookConfig[] getHooks() {
            // Returns the stored hooks array, or null.
            return this.hooks;
        }

        /**
         * Set hooks
         * */
        @list
        @optional
        @versionClass(version1.class)
        public void setHooks(HookConfig[] hooks) {
            this.hooks = hooks;
        }

        /**
         * Get vmResourceSpec
         * */
        @optional
        @versionClass(version1.class)
        public VmResourceSpec getVmResourceSpec() {
            // Null when no resource spec was supplied.
            return this.vmResourceSpec;
        }

        /**
         * Set vmResourceSpec
         * */
        @optional
        @versionClass(version1.class)
        public void setVmResourceSpec(VmResourceSpec vmResourceSpec) {
            this.vmResourceSpec = vmResourceSpec;
        }

        /**
         * Get redeploymentPolicy
         * */
        @optional
        @versionClass(version9_1.class)
        public String getRedeploymentPolicy() {
            // The redeploymentPolicy accessors carry version9_1, while every other SolutionConfig
            // accessor carries version1.
            return this.redeploymentPolicy;
        }

        /**
         * Set redeploymentPolicy
         * */
        @optional
        @versionClass(version9_1.class)
        public void setRedeploymentPolicy(String redeploymentPolicy) {
            // Any text is accepted, including names outside RedeploymentPolicy.
            this.redeploymentPolicy = redeploymentPolicy;
        }

        // Prints all sixteen properties after the inherited pair, in @propertyOrder order. Nested
        // values such as vmSource and typeSpecificConfig use their subclass toString with indent
        // flag false; arrays use flag true.
        public String toString() {
            // 720 is only an initial capacity; a config with many nested entries simply grows the
            // buffer.
            StringBuilder objString = new StringBuilder(
                    720);
            objString.append("(eam.lccm.SolutionConfig) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("solution = ");
            objString.append(this.getSolution());
            objString.append(",\n");
            objString.append("   ");
            objString.append("displayName = ");
            objString.append(this.getDisplayName());
            objString.append(",\n");
            objString.append("   ");
            objString.append("displayVersion = ");
            objString.append(this.getDisplayVersion());
            objString.append(",\n");
            objString.append("   ");
            objString.append("vmSource = ");
            // After the null check, prints the subclass's text, for example a UrlVMSource block.
            if (this.getVmSource() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent("" + this.getVmSource(), false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("prefixVmName = ");
            objString.append(this.getPrefixVmName());
            objString.append(",\n");
            objString.append("   ");
            objString.append("uuidVmName = ");
            // append(boolean) prints true or false; this property never prints null.
            objString.append(this.isUuidVmName());
            objString.append(",\n");
            objString.append("   ");
            objString.append("resourcePool = ");
            // The resource pool reference is nested as a single value.
            if (this.getResourcePool() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getResourcePool(),
                                false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("folder = ");
            // The folder reference follows the same null-then-indent pattern.
            if (this.getFolder() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent("" + this.getFolder(), false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("ovfProperties = ");
            // OvfProperty list; each element prints its own key and value lines.
            if (this.getOvfProperties() == null)
                objString.append("null");
            else {
                objString.append("(eam.lccm.OvfProperty) [\n");
                for (int i = 0; i < this.getOvfProperties().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getOvfProperties()[i],
                                    true));
                    if (i < this.getOvfProperties().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("storagePolicies = ");
            // Each StoragePolicy element prints under its runtime class's header.
            if (this.getStoragePolicies() == null)
                objString.append("null");
            else {
                objString.append("(eam.lccm.StoragePolicy) [\n");
                for (int i = 0; i < this.getStoragePolicies().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getStoragePolicies()[i],
                                    true));
                    if (i < this.getStoragePolicies().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("vmDiskProvisioning = ");
            // Disk provisioning text is printed raw, or null if unset.
            objString.append(this.getVmDiskProvisioning());
            objString.append(",\n");
            objString.append("   ");
            objString.append("vmDeploymentOptimization = ");
            objString.append(this.getVmDeploymentOptimization());
            objString.append(",\n");
            objString.append("   ");
            objString.append("typeSpecificConfig = ");
            // The header of the nested block shows which TypeSpecificSolutionConfig subclass is
            // stored.
            if (this.getTypeSpecificConfig() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getTypeSpecificConfig(),
                                false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("hooks = ");
            // HookConfig list, with each element nested through indent flag true.
            if (this.getHooks() == null)
                objString.append("null");
            else {
                objString.append("(eam.lccm.HookConfig) [\n");
                for (int i = 0; i < this.getHooks().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getHooks()[i],
                                    true));
                    if (i < this.getHooks().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("vmResourceSpec = ");
            // The resource spec is nested as a single value.
            if (this.getVmResourceSpec() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getVmResourceSpec(),
                                false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("redeploymentPolicy = ");
            // Last property, so only a newline comes before the brace.
            objString.append(this.getRedeploymentPolicy());
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Single-source transition request that names the target solution and the source agency id. It
     * is passed to Solutions.transition and can also be carried in ValidateSpec.transitionSpec.
     */
    @versionClass(version1.class)
    @wsdlName("SolutionsTransitionSpec")
    @data
    @propertyOrder({"solution", "agencyId"})
    public static class TransitionSpec extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public TransitionSpec() {
            // Both fields start null; neither accessor carries @optional.
            super();
        }

        // Serialization version id for TransitionSpec.
        private static final long serialVersionUID = 1L;

        /**
         * Name of the solution.
         * */
        public String solution;

        /**
         * Id of the source agency.
         * */
        public String agencyId;

        /**
         * Convenience constructor
         * */
        public TransitionSpec(String solution,
                String agencyId) {
            // Stores both strings without any check.
            this.solution = solution;
            this.agencyId = agencyId;
        }

        /**
         * Get solution
         * */
        @versionClass(version1.class)
        public String getSolution() {
            // Returns the target solution name as stored.
            return this.solution;
        }

        /**
         * Set solution
         * */
        @versionClass(version1.class)
        public void setSolution(String solution) {
            this.solution = solution;
        }

        /**
         * Get agencyId
         * */
        @versionClass(version1.class)
        public String getAgencyId() {
            // Returns the agency id text; this class does not check that such an agency exists.
            return this.agencyId;
        }

        /**
         * Set agencyId
         * */
        @versionClass(version1.class)
        public void setAgencyId(String agencyId) {
            // Any string, including null, is accepted.
            this.agencyId = agencyId;
        }

        // Shared layout plus two raw strings.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    160);
            // The header names eam.lccm.TransitionSpec, and this block also appears nested in a
            // ValidateSpec dump.
            objString.append("(eam.lccm.TransitionSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("solution = ");
            // The solution name is printed raw.
            objString.append(this.getSolution());
            objString.append(",\n");
            objString.append("   ");
            objString.append("agencyId = ");
            // The agency id is printed raw and is the last property.
            objString.append(this.getAgencyId());
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Pairing of vm and vmSelectionSpec.
     * */
    @versionClass(version9_1.class)
    @wsdlName("SolutionsVmSelectionSpecMapping")
    @data
    @propertyOrder({"vmId", "vmSelectionSpec"})
    public static class VmSelectionSpecMapping extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public VmSelectionSpecMapping() {
            // vmId and vmSelectionSpec start null; neither accessor carries @optional.
            super();
        }

        // Serialization version id for VmSelectionSpecMapping.
        private static final long serialVersionUID = 1L;

        /**
         * The virtual machine id.
         * */
        public ManagedObjectReference vmId;

        /**
         * The VM selection spec.
         * */
        public VmSelectionSpec vmSelectionSpec;

        /**
         * Convenience constructor
         * */
        public VmSelectionSpecMapping(ManagedObjectReference vmId,
                VmSelectionSpec vmSelectionSpec) {
            // Stores the VM reference and the spec object by reference, so one VmSelectionSpec can
            // be shared among several mappings.
            this.vmId = vmId;
            this.vmSelectionSpec = vmSelectionSpec;
        }

        /**
         * Get vmId
         * */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version9_1.class)
        public ManagedObjectReference getVmId() {
            // @managedObjectType names VirtualMachine for this reference, but the Java type alone
            // accepts any ManagedObjectReference.
            return this.vmId;
        }

        /**
         * Set vmId
         * */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version9_1.class)
        public void setVmId(ManagedObjectReference vmId) {
            this.vmId = vmId;
        }

        /**
         * Get vmSelectionSpec
         * */
        @versionClass(version9_1.class)
        public VmSelectionSpec getVmSelectionSpec() {
            // Returns the shared spec object.
            return this.vmSelectionSpec;
        }

        /**
         * Set vmSelectionSpec
         * */
        @versionClass(version9_1.class)
        public void setVmSelectionSpec(VmSelectionSpec vmSelectionSpec) {
            // Replaces the spec reference; null is accepted by the setter.
            this.vmSelectionSpec = vmSelectionSpec;
        }

        // Both properties are single nested values printed with indent flag false.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    160);
            objString.append("(eam.lccm.VmSelectionSpecMapping) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("vmId = ");
            // A null vmId prints null; otherwise the reference text is nested.
            if (this.getVmId() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent("" + this.getVmId(), false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("vmSelectionSpec = ");
            // The nested VmSelectionSpec prints its own selectionType and extraConfigValue lines.
            if (this.getVmSelectionSpec() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getVmSelectionSpec(),
                                false));
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Specification of multiple transition from source to target solution config.
     * When mutliple 1:1 transitions are required EAM should do it in a single API call. 
     * 1:N and M:1/M:N transitions are out of scope.
     * 
     * If sourceVmSelectionSpecs are required as part of Multi source transition the vms to remediated
     * before or after transition should be listed in vmSelectionSpecMappings.
     * */
    @versionClass(version9_1.class)
    @wsdlName("SolutionsMultiSourceTransitionSpec")
    @data
    @propertyOrder({"solution", "agencyIds", "sourceVmSelectionSpecs",
        "module"})
    public static class MultiSourceTransitionSpec extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public MultiSourceTransitionSpec() {
            // All four fields start null.
            super();
        }

        // Serialization version id for MultiSourceTransitionSpec.
        private static final long serialVersionUID = 1L;

        /**
         * solution from TypeSpecificSolutionConfig.
         * */
        public String solution;

        /**
         * List of source solution agencies.
         * */
        public String[] agencyIds;

        /**
         * List of vm selection spec hosted on source solutions. vms described in this list may be
         * live migrated or remediated based on the remediation policy.
         * */
        public VmSelectionSpecMapping[] sourceVmSelectionSpecs;

        /**
         * module to be upgraded for Multi-source transitions.
         * */
        public String module;

        /**
         * Convenience constructor
         * */
        public MultiSourceTransitionSpec(String solution,
                String[] agencyIds,
                VmSelectionSpecMapping[] sourceVmSelectionSpecs,
                String module) {
            // Stores the solution name and the arrays as given.
            this.solution = solution;
            // The agencyIds array is shared with the caller; duplicate ids are not removed.
            this.agencyIds = agencyIds;
            this.sourceVmSelectionSpecs = sourceVmSelectionSpecs;
            this.module = module;
        }

        /**
         * Get solution
         * */
        @versionClass(version9_1.class)
        public String getSolution() {
            // solution carries no @optional marker, unlike the other three properties.
            return this.solution;
        }

        /**
         * Set solution
         * */
        @versionClass(version9_1.class)
        public void setSolution(String solution) {
            this.solution = solution;
        }

        /**
         * Get agencyIds
         * */
        @map
        @optional
        @versionClass(version9_1.class)
        public String[] getAgencyIds() {
            // Returns the stored array of agency id strings, or null.
            return this.agencyIds;
        }

        /**
         * Set agencyIds
         * */
        @map
        @optional
        @versionClass(version9_1.class)
        public void setAgencyIds(String[] agencyIds) {
            this.agencyIds = agencyIds;
        }

        /**
         * Get sourceVmSelectionSpecs
         * */
        @list
        @optional
        @versionClass(version9_1.class)
        public VmSelectionSpecMapping[] getSourceVmSelectionSpecs() {
            // Returns the stored mapping array in the order given.
            return this.sourceVmSelectionSpecs;
        }

        /**
         * Set sourceVmSelectionSpecs
         * */
        @list
        @optional
        @versionClass(version9_1.class)
        public void setSourceVmSelectionSpecs(
                VmSelectionSpecMapping[] sourceVmSelectionSpecs) {
            this.sourceVmSelectionSpecs = sourceVmSelectionSpecs;
        }

        /**
         * Get module
         * */
        @optional
        @versionClass(version9_1.class)
        public String getModule() {
            // Returns the module text, or null when none was given.
            return this.module;
        }

        /**
         * Set module
         * */
        @optional
        @versionClass(version9_1.class)
        public void setModule(String module) {
            this.module = module;
        }

        // Shared layout plus solution, the agency id strings, the nested mappings and module.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    240);
            objString.append("(eam.lccm.MultiSourceTransitionSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("solution = ");
            objString.append(this.getSolution());
            objString.append(",\n");
            objString.append("   ");
            objString.append("agencyIds = ");
            // agencyIds uses the raw string-array branch.
            if (this.getAgencyIds() == null)
                objString.append("null");
            else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < this.getAgencyIds().length; i++) {
                    objString.append("      ");
                    // For example, {"a1", "a2"} prints "      a1," then "      a2" before the
                    // closing bracket.
                    objString.append(this.getAgencyIds()[i]);
                    if (i < this.getAgencyIds().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("sourceVmSelectionSpecs = ");
            // Each VmSelectionSpecMapping element prints its own nested block.
            if (this.getSourceVmSelectionSpecs() == null)
                objString.append("null");
            else {
                objString.append("(eam.lccm.VmSelectionSpecMapping) [\n");
                for (int i = 0; i < this.getSourceVmSelectionSpecs().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getSourceVmSelectionSpecs()[i],
                                    true));
                    if (i < this.getSourceVmSelectionSpecs().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("module = ");
            // module is printed raw and is the last property.
            objString.append(this.getModule());
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * The specification used to apply solution(s)
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsApplySpec")
    @data
    @propertyOrder({"desiredState", "solutions", "hosts", "deploymentUnits"})
    public static class ApplySpec extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public ApplySpec() {
            // All four arrays start null.
            super();
        }

        // Serialization version id for ApplySpec.
        private static final long serialVersionUID = 1L;

        /**
         * The desired state of the Solutions to apply. 
         * This field takes precedence over the solutions field. 
         * */
        public SolutionConfig[] desiredState;

        /**
         * The list of solutions to be applied.
         * */
        public String[] solutions;

        /**
         * The list of hosts where the Solutions will be applied.
         * */
        public ManagedObjectReference[] hosts;

        /**
         * Subset of deployment units, eg. clusters, that can be list to deploy
         *  solution VMs on other than on the given computeResource. This deployment
         *  unit filter can be used to deploy additional VM instances of given solutions
         *  on other clusters other than given computeResource.
         * */
        public String[] deploymentUnits;

        /**
         * Convenience constructor
         * */
        public ApplySpec(SolutionConfig[] desiredState,
                String[] solutions,
                ManagedObjectReference[] hosts,
                String[] deploymentUnits) {
            // Stores the four arrays by reference. desiredState and solutions are both kept when
            // both are given; this class does not pick one.
            this.desiredState = desiredState;
            this.solutions = solutions;
            this.hosts = hosts;
            this.deploymentUnits = deploymentUnits;
        }

        /**
         * Get desiredState
         * */
        @list
        @optional
        @versionClass(version1.class)
        public SolutionConfig[] getDesiredState() {
            // Marked @list, whereas solutions, hosts and deploymentUnits are marked @map.
            return this.desiredState;
        }

        /**
         * Set desiredState
         * */
        @list
        @optional
        @versionClass(version1.class)
        public void setDesiredState(SolutionConfig[] desiredState) {
            this.desiredState = desiredState;
        }

        /**
         * Get solutions
         * */
        @map
        @optional
        @versionClass(version1.class)
        public String[] getSolutions() {
            // Returns the solution name strings, or null.
            return this.solutions;
        }

        /**
         * Set solutions
         * */
        @map
        @optional
        @versionClass(version1.class)
        public void setSolutions(String[] solutions) {
            this.solutions = solutions;
        }

        /**
         * Get hosts
         * */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @optional
        @versionClass(version1.class)
        public ManagedObjectReference[] getHosts() {
            // HostSystem references according to @managedObjectType; null when no host filter was
            // given.
            return this.hosts;
        }

        /**
         * Set hosts
         * */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @optional
        @versionClass(version1.class)
        public void setHosts(ManagedObjectReference[] hosts) {
            this.hosts = hosts;
        }

        /**
         * Get deploymentUnits
         * */
        @map
        @optional
        @versionClass(version1.class)
        public String[] getDeploymentUnits() {
            // Returns the deployment unit names, or null.
            return this.deploymentUnits;
        }

        /**
         * Set deploymentUnits
         * */
        @map
        @optional
        @versionClass(version1.class)
        public void setDeploymentUnits(String[] deploymentUnits) {
            this.deploymentUnits = deploymentUnits;
        }

        // Shared layout with two object arrays and two string arrays.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    240);
            objString.append("(eam.lccm.ApplySpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("desiredState = ");
            // Each desiredState element prints a full SolutionConfig block, so this part of the
            // output can be long.
            if (this.getDesiredState() == null)
                objString.append("null");
            else {
                objString.append("(eam.lccm.SolutionConfig) [\n");
                for (int i = 0; i < this.getDesiredState().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDesiredState()[i],
                                    true));
                    if (i < this.getDesiredState().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("solutions = ");
            // Solution names are appended raw under "(STRING)".
            if (this.getSolutions() == null)
                objString.append("null");
            else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < this.getSolutions().length; i++) {
                    objString.append("      ");
                    objString.append(this.getSolutions()[i]);
                    if (i < this.getSolutions().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("hosts = ");
            // Host references are nested per element under "(vim.HostSystem)".
            if (this.getHosts() == null)
                objString.append("null");
            else {
                objString.append("(vim.HostSystem) [\n");
                for (int i = 0; i < this.getHosts().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getHosts()[i],
                                    true));
                    if (i < this.getHosts().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("deploymentUnits = ");
            // Deployment unit names are appended raw under "(STRING)".
            if (this.getDeploymentUnits() == null)
                objString.append("null");
            else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < this.getDeploymentUnits().length; i++) {
                    objString.append("      ");
                    objString.append(this.getDeploymentUnits()[i]);
                    if (i < this.getDeploymentUnits().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            // deploymentUnits is the last property.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * The specification for solution validation.
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsValidateSpec")
    @data
    @propertyOrder({"desiredState", "transitionSpec",
        "multiSourceTransitionSpec", "clusterTransitionSpec"})
    public static class ValidateSpec extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public ValidateSpec() {
            // All four fields start null.
            super();
        }

        // Serialization version id for ValidateSpec.
        private static final long serialVersionUID = 1L;

        /**
         * Desired state of the solutions to be validated (see #SolutionConfig below)
         * */
        public SolutionConfig[] desiredState;

        /**
         * The specification of a transition.
         * */
        public TransitionSpec transitionSpec;

        /**
         * The specification of a multi source transition.
         * */
        public MultiSourceTransitionSpec multiSourceTransitionSpec;

        /**
         * The specification of a cluster transition.
         * */
        public ClusterTransitionSpec clusterTransitionSpec;

        /**
         * Convenience constructor
         * */
        public ValidateSpec(SolutionConfig[] desiredState,
                TransitionSpec transitionSpec,
                MultiSourceTransitionSpec multiSourceTransitionSpec,
                ClusterTransitionSpec clusterTransitionSpec) {
            // Stores desiredState and up to three transition specs. Nothing here requires that
            // only one transition spec is set.
            this.desiredState = desiredState;
            this.transitionSpec = transitionSpec;
            this.multiSourceTransitionSpec = multiSourceTransitionSpec;
            this.clusterTransitionSpec = clusterTransitionSpec;
        }

        /**
         * Get desiredState
         * */
        @list
        @versionClass(version1.class)
        public SolutionConfig[] getDesiredState() {
            // The desiredState accessors carry no @optional marker, unlike the three transition
            // spec accessors.
            return this.desiredState;
        }

        /**
         * Set desiredState
         * */
        @list
        @versionClass(version1.class)
        public void setDesiredState(SolutionConfig[] desiredState) {
            this.desiredState = desiredState;
        }

        /**
         * Get transitionSpec
         * */
        @optional
        @versionClass(version9_0.class)
        public TransitionSpec getTransitionSpec() {
            // The transitionSpec accessors carry version9_0; multiSourceTransitionSpec and
            // clusterTransitionSpec carry version9_1, and desiredState version1.
            return this.transitionSpec;
        }

        /**
         * Set transitionSpec
         * */
        @optional
        @versionClass(version9_0.class)
        public void setTransitionSpec(TransitionSpec transitionSpec) {
            this.transitionSpec = transitionSpec;
        }

        /**
         * Get multiSourceTransitionSpec
         * */
        @optional
        @versionClass(version9_1.class)
        public MultiSourceTransitionSpec getMultiSourceTransitionSpec() {
            // Returns the multi-source spec, or null.
            return this.multiSourceTransitionSpec;
        }

        /**
         * Set multiSourceTransitionSpec
         * */
        @optional
        @versionClass(version9_1.class)
        public void setMultiSourceTransitionSpec(
                MultiSourceTransitionSpec multiSourceTransitionSpec) {
            this.multiSourceTransitionSpec = multiSourceTransitionSpec;
        }

        /**
         * Get clusterTransitionSpec
         * */
        @optional
        @versionClass(version9_1.class)
        public ClusterTransitionSpec getClusterTransitionSpec() {
            // Returns the cluster transition spec, or null.
            return this.clusterTransitionSpec;
        }

        /**
         * Set clusterTransitionSpec
         * */
        @optional
        @versionClass(version9_1.class)
        public void setClusterTransitionSpec(
                ClusterTransitionSpec clusterTransitionSpec) {
            this.clusterTransitionSpec = clusterTransitionSpec;
        }

        // Shared layout: desiredState as an object array, then the three transition specs as
        // single nested values.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    240);
            objString.append("(eam.lccm.ValidateSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("desiredState = ");
            // Each SolutionConfig in desiredState is printed as a full nested block.
            if (this.getDesiredState() == null)
                objString.append("null");
            else {
                objString.append("(eam.lccm.SolutionConfig) [\n");
                for (int i = 0; i < this.getDesiredState().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDesiredState()[i],
                                    true));
                    if (i < this.getDesiredState().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("transitionSpec = ");
            // Null check, then the nested TransitionSpec block.
            if (this.getTransitionSpec() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getTransitionSpec(),
                                false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("multiSourceTransitionSpec = ");
            // The nested MultiSourceTransitionSpec brings its own agency and mapping lists.
            if (this.getMultiSourceTransitionSpec() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getMultiSourceTransitionSpec(),
                                false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("clusterTransitionSpec = ");
            // clusterTransitionSpec is the last property.
            if (this.getClusterTransitionSpec() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getClusterTransitionSpec(),
                                false));
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Describes necessary parameters to transition one or more solution 
     * across a full cluster.
     * */
    @versionClass(version9_1.class)
    @wsdlName("SolutionsClusterTransitionSpec")
    @data
    @propertyOrder({"solution", "sourceCluster"})
    public static class ClusterTransitionSpec extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public ClusterTransitionSpec() {
            // solution and sourceCluster start null.
            super();
        }

        // Serialization version id for ClusterTransitionSpec.
        private static final long serialVersionUID = 1L;

        /**
         * Name of the solution to transition.  Transition to this solution will take the place of the 
         * source solution.
         * */
        public String solution;

        /**
         * The ManagedObjectReference to the managed entity where the solution is currently deployed
         * This can be either the a cluster or a computeResource.
         * */
        public ManagedObjectReference sourceCluster;

        /**
         * Convenience constructor
         * */
        public ClusterTransitionSpec(String solution,
                ManagedObjectReference sourceCluster) {
            // Stores both values without any check.
            this.solution = solution;
            this.sourceCluster = sourceCluster;
        }

        /**
         * Get solution
         * */
        @versionClass(version9_1.class)
        public String getSolution() {
            // Returns the target solution name.
            return this.solution;
        }

        /**
         * Set solution
         * */
        @versionClass(version9_1.class)
        public void setSolution(String solution) {
            this.solution = solution;
        }

        /**
         * Get sourceCluster
         * */
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @versionClass(version9_1.class)
        public ManagedObjectReference getSourceCluster() {
            // @managedObjectType names ComputeResource for this reference.
            return this.sourceCluster;
        }

        /**
         * Set sourceCluster
         * */
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @versionClass(version9_1.class)
        public void setSourceCluster(ManagedObjectReference sourceCluster) {
            // Any reference is accepted by the Java type.
            this.sourceCluster = sourceCluster;
        }

        // Shared layout plus a raw solution string and a nested reference.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    160);
            objString.append("(eam.lccm.ClusterTransitionSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("solution = ");
            objString.append(this.getSolution());
            objString.append(",\n");
            objString.append("   ");
            objString.append("sourceCluster = ");
            // A null sourceCluster prints null; otherwise the reference is nested.
            if (this.getSourceCluster() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getSourceCluster(),
                                false));
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * The enumeration contains valid SolutionValidationResult.invalidReason
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsInvalidReason")
    public static enum InvalidReason {
        /**
         * SolutionValidationResult.invalidReason is a String whose doc refers to this enum; no
         * code in this file converts between the two.
         */
        INVALID_OVF_DESCRIPTOR,

        INACCESSBLE_VM_SOURCE,

        INVALID_NETWORKS,

        INVALID_DATASTORES,

        INVALID_RESOURCE_POOL,

        INVALID_FOLDER,

        INVALID_PROPERTIES,

        /**
         * INVALID_TRANSITION and INVALID_CLUSTER_TRANSITION are separate constants, just as
         * ValidateSpec keeps a TransitionSpec and a ClusterTransitionSpec in separate fields.
         */
        INVALID_TRANSITION, 
        
        /**
         * Invalid cluster transition.
         * */
        INVALID_CLUSTER_TRANSITION,
    }

    /**
     * The specification for compliance check. Essentially solution 
     * validation and compliance check take the same input.
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsComplianceSpec")
    @data
    @propertyOrder({"desiredState", "solutions", "hosts", "deploymentUnits"})
    public static class ComplianceSpec extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public ComplianceSpec() {
            // Same four properties, types and @propertyOrder as ApplySpec. It is a separate class
            // with its own header, so neither can be passed where the other is expected.
            super();
        }

        // Serialization version id for ComplianceSpec.
        private static final long serialVersionUID = 1L;

        /**
         * List of solution configurations
         * */
        public SolutionConfig[] desiredState;

        /**
         * The list of solutions to be validated.
         * */
        public String[] solutions;

        /**
         * The list of hosts.
         * */
        public ManagedObjectReference[] hosts;

        /**
         * Subset of deployment units , eg. clusters, to check for solution VM instances to 
         * decide if the given solution is completely compliant or not. This is helpful 
         * solutions VM Instances exist on a different deployment unit other than the given
         * computeResource on which compliance check is being routed to.  
         * */
        public String[] deploymentUnits;

        /**
         * Convenience constructor
         * */
        public ComplianceSpec(SolutionConfig[] desiredState,
                String[] solutions,
                ManagedObjectReference[] hosts,
                String[] deploymentUnits) {
            // Stores the four arrays by reference.
            this.desiredState = desiredState;
            this.solutions = solutions;
            this.hosts = hosts;
            this.deploymentUnits = deploymentUnits;
        }

        /**
         * Get desiredState
         * */
        @list
        @optional
        @versionClass(version1.class)
        public SolutionConfig[] getDesiredState() {
            // Returns the desired state array, or null.
            return this.desiredState;
        }

        /**
         * Set desiredState
         * */
        @list
        @optional
        @versionClass(version1.class)
        public void setDesiredState(SolutionConfig[] desiredState) {
            this.desiredState = desiredState;
        }

        /**
         * Get solutions
         * */
        @map
        @optional
        @versionClass(version1.class)
        public String[] getSolutions() {
            // Returns the solution name strings, or null.
            return this.solutions;
        }

        /**
         * Set solutions
         * */
        @map
        @optional
        @versionClass(version1.class)
        public void setSolutions(String[] solutions) {
            this.solutions = solutions;
        }

        /**
         * Get hosts
         * */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @optional
        @versionClass(version1.class)
        public ManagedObjectReference[] getHosts() {
            // Returns the host references, or null.
            return this.hosts;
        }

        /**
         * Set hosts
         * */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @optional
        @versionClass(version1.class)
        public void setHosts(ManagedObjectReference[] hosts) {
            this.hosts = hosts;
        }

        /**
         * Get deploymentUnits
         * */
        @map
        @optional
        @versionClass(version1.class)
        public String[] getDeploymentUnits() {
            // Returns the deployment unit names, or null.
            return this.deploymentUnits;
        }

        /**
         * Set deploymentUnits
         * */
        @map
        @optional
        @versionClass(version1.class)
        public void setDeploymentUnits(String[] deploymentUnits) {
            this.deploymentUnits = deploymentUnits;
        }

        // Same layout as ApplySpec.toString apart from the header line.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    240);
            objString.append("(eam.lccm.ComplianceSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("desiredState = ");
            // Each SolutionConfig element is printed as a full nested block.
            if (this.getDesiredState() == null)
                objString.append("null");
            else {
                objString.append("(eam.lccm.SolutionConfig) [\n");
                for (int i = 0; i < this.getDesiredState().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDesiredState()[i],
                                    true));
                    if (i < this.getDesiredState().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("solutions = ");
            // Solution names are appended raw under "(STRING)".
            if (this.getSolutions() == null)
                objString.append("null");
            else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < this.getSolutions().length; i++) {
                    objString.append("      ");
                    objString.append(this.getSolutions()[i]);
                    if (i < this.getSolutions().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("hosts = ");
            // Host references are nested per element.
            if (this.getHosts() == null)
                objString.append("null");
            else {
                objString.append("(vim.HostSystem) [\n");
                for (int i = 0; i < this.getHosts().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getHosts()[i],
                                    true));
                    if (i < this.getHosts().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("deploymentUnits = ");
            // deploymentUnits is the last property.
            if (this.getDeploymentUnits() == null)
                objString.append("null");
            else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < this.getDeploymentUnits().length; i++) {
                    objString.append("      ");
                    objString.append(this.getDeploymentUnits()[i]);
                    if (i < this.getDeploymentUnits().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * The result of a solution validation.
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsSolutionValidationResult")
    @data
    @propertyOrder({"solution", "valid", "invalidReason"})
    public static class SolutionValidationResult extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public SolutionValidationResult() {
            // valid is a primitive boolean and starts false; solution and invalidReason start
            // null.
            super();
        }

        // Serialization version id for SolutionValidationResult.
        private static final long serialVersionUID = 1L;

        /**
         * Solution name.
         * */
        public String solution;

        /**
         * true if the solution is valid, false otherwise
         * */
        public boolean valid;

        /**
         * The reason why a solution is not valid
         * */
        public String invalidReason;

        /**
         * Convenience constructor
         * */
        public SolutionValidationResult(String solution,
                boolean valid,
                String invalidReason) {
            // The two values are independent: a result can be built with valid true and an
            // invalidReason set, or with valid false and none.
            this.solution = solution;
            this.valid = valid;
            // invalidReason is stored as text.
            this.invalidReason = invalidReason;
        }

        /**
         * Get solution
         * */
        @versionClass(version1.class)
        public String getSolution() {
            // Returns the solution name as stored.
            return this.solution;
        }

        /**
         * Set solution
         * */
        @versionClass(version1.class)
        public void setSolution(String solution) {
            this.solution = solution;
        }

        /**
         * Get valid
         * */
        @versionClass(version1.class)
        public boolean isValid() {
            // Returns false for a result that was default-constructed and never set.
            return this.valid;
        }

        /**
         * Set valid
         * */
        @versionClass(version1.class)
        public void setValid(boolean valid) {
            this.valid = valid;
        }

        /**
         * Get invalidReason
         * */
        @optional
        @versionClass(version1.class)
        public String getInvalidReason() {
            // Returned as text, not as an InvalidReason constant.
            return this.invalidReason;
        }

        /**
         * Set invalidReason
         * */
        @optional
        @versionClass(version1.class)
        public void setInvalidReason(String invalidReason) {
            this.invalidReason = invalidReason;
        }

        // Shared layout plus solution, valid and invalidReason.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    200);
            objString.append("(eam.lccm.SolutionValidationResult) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("solution = ");
            objString.append(this.getSolution());
            objString.append(",\n");
            objString.append("   ");
            objString.append("valid = ");
            // append(boolean) prints true or false.
            objString.append(this.isValid());
            objString.append(",\n");
            objString.append("   ");
            objString.append("invalidReason = ");
            // invalidReason is printed raw; null when no reason was set.
            objString.append(this.getInvalidReason());
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * The enumeration lists valid SolutionComplianceResult.nonComplianceReason
     * WORKING means the solution is being deployed.
     * ISSUE means an error occurred as specified in the issues field.
     * IN_HOOK means that the solution is in a hook.
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsNonComplianceReason")
    public static enum NonComplianceReason {

        /**
         * SolutionComplianceResult.nonComplianceReason is a String whose doc refers to this enum;
         * no conversion between them happens in this file.
         */
        WORKING,

        ISSUE,

        IN_HOOK, 
        /**
         * The solution is blocked. 
         * */
        BLOCKED, 
        OBSOLETE_SPEC, 
        /**
         * The solution is incompliant because there is no solution
         * specification bound to the deployment unit or compute
         * resource, yet there is a solution VM deployed with that solution.
         * */
        NO_SPEC,
    }

    /**
     * The information about a hook that is currently running.
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsHookInfo")
    @data
    @propertyOrder({"vm", "solution", "config", "raisedAt",
        "dynamicUpdateProcessed"})
    public static class HookInfo extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public HookInfo() {
            // vm, solution, config and raisedAt start null. dynamicUpdateProcessed is a primitive
            // and starts false.
            super();
        }

        // Serialization version id for HookInfo.
        private static final long serialVersionUID = 1L;

        /**
         * The hook is running on thie VM.
         * */
        public ManagedObjectReference vm;

        /**
         * Solution name of the hook.
         * */
        public String solution;

        /**
         * Hook configuration.
         * */
        public HookConfig config;

        /**
         * The time when a hook was raised.
         * */
        public Calendar raisedAt;

        /**
         * Whether the amount of items to proceed changed after the
         * hook has been raised.
         * */
        public boolean dynamicUpdateProcessed;

        /**
         * Convenience constructor
         * */
        public HookInfo(ManagedObjectReference vm,
                String solution,
                HookConfig config,
                Calendar raisedAt,
                boolean dynamicUpdateProcessed) {
            // Stores all five values. The Calendar is kept by reference, so later changes made
            // through the caller's handle alter raisedAt here.
            this.vm = vm;
            this.solution = solution;
            this.config = config;
            this.raisedAt = raisedAt;
            this.dynamicUpdateProcessed = dynamicUpdateProcessed;
        }

        /**
         * Get vm
         * */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version1.class)
        public ManagedObjectReference getVm() {
            // Returns the VM reference, or null.
            return this.vm;
        }

        /**
         * Set vm
         * */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version1.class)
        public void setVm(ManagedObjectReference vm) {
            this.vm = vm;
        }

        /**
         * Get solution
         * */
        @versionClass(version1.class)
        public String getSolution() {
            // Returns the solution name as stored.
            return this.solution;
        }

        /**
         * Set solution
         * */
        @versionClass(version1.class)
        public void setSolution(String solution) {
            this.solution = solution;
        }

        /**
         * Get config
         * */
        @versionClass(version1.class)
        public HookConfig getConfig() {
            // Returns the stored HookConfig, including its acknowledgement object.
            return this.config;
        }

        /**
         * Set config
         * */
        @versionClass(version1.class)
        public void setConfig(HookConfig config) {
            this.config = config;
        }

        /**
         * Get raisedAt
         * */
        @versionClass(version1.class)
        public Calendar getRaisedAt() {
            // Returns the same mutable Calendar, so a caller that calls add() or set() on it
            // changes this HookInfo.
            return this.raisedAt;
        }

        /**
         * Set raisedAt
         * */
        @versionClass(version1.class)
        public void setRaisedAt(Calendar raisedAt) {
            // Stores the Calendar reference without copying it.
            this.raisedAt = raisedAt;
        }

        /**
         * Get dynamicUpdateProcessed
         * */
        @versionClass(version1.class)
        public boolean isDynamicUpdateProcessed() {
            // Returns false when never set.
            return this.dynamicUpdateProcessed;
        }

        /**
         * Set dynamicUpdateProcessed
         * */
        @versionClass(version1.class)
        public void setDynamicUpdateProcessed(boolean dynamicUpdateProcessed) {
            this.dynamicUpdateProcessed = dynamicUpdateProcessed;
        }

        // Shared layout plus five properties: vm and config are nested values, and raisedAt uses
        // Calendar.toString.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    280);
            objString.append("(eam.lccm.HookInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("vm = ");
            // A null vm prints null; otherwise the reference is nested.
            if (this.getVm() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent("" + this.getVm(), false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("solution = ");
            objString.append(this.getSolution());
            objString.append(",\n");
            objString.append("   ");
            objString.append("config = ");
            // config nests the full HookConfig block.
            if (this.getConfig() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getConfig(),
                                false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("raisedAt = ");
            // append(Object) uses Calendar.toString(), which on the JDK's implementations prints a
            // long list of internal fields, not a readable date; null prints null.
            objString.append(this.getRaisedAt());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicUpdateProcessed = ");
            // Prints true or false.
            objString.append(this.isDynamicUpdateProcessed());
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Solution compliance result against a desired state
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsSolutionComplianceResult")
    @data
    @propertyOrder({"solution", "compliant", "nonComplianceReason", "vm",
        "upgradingVm", "hook", "issues", "solutionConfig"})
    public static class SolutionComplianceResult extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public SolutionComplianceResult() {
            // compliant starts false; all other fields start null.
            super();
        }

        // Serialization version id for SolutionComplianceResult.
        private static final long serialVersionUID = 1L;

        /**
         * Solution name of the spec.
         * */
        public String solution;

        /**
         * true if the solution is compliant with the desired state,
         * false otherwise
         * */
        public boolean compliant;

        /**
         * The reason why a solution is not compliant
         * */
        public String nonComplianceReason;

        /**
         * The VM currently deployed for the solution
         * */
        public ManagedObjectReference vm;

        /**
         * The upgrading VM
         * */
        public ManagedObjectReference upgradingVm;

        /**
         * The hook that blocks transitioning the solution VM to compliant state.
         * */
        public HookInfo hook;

        /**
         * List of issues blocking the solution to be compliant
         * */
        public Issue[] issues;

        /**
         * Solution Config when the solution exists outside desired state
         * */
        public SolutionConfig solutionConfig;

        /**
         * Convenience constructor
         * */
        public SolutionComplianceResult(String solution,
                boolean compliant,
                String nonComplianceReason,
                ManagedObjectReference vm,
                ManagedObjectReference upgradingVm,
                HookInfo hook,
                Issue[] issues,
                SolutionConfig solutionConfig) {
            // Stores all eight values as given. compliant and nonComplianceReason are not checked
            // against each other.
            this.solution = solution;
            this.compliant = compliant;
            this.nonComplianceReason = nonComplianceReason;
            this.vm = vm;
            this.upgradingVm = upgradingVm;
            this.hook = hook;
            // The issues array is shared with the caller.
            this.issues = issues;
            this.solutionConfig = solutionConfig;
        }

        /**
         * Get solution
         * */
        @versionClass(version1.class)
        public String getSolution() {
            return this.solution;
        }

        /**
         * Set solution
         * */
        @versionClass(version1.class)
        public void setSolution(String solution) {
            this.solution = solution;
        }

        /**
         * Get compliant
         * */
        @versionClass(version1.class)
        public boolean isCompliant() {
            // A default instance reports false, that is not compliant, until setCompliant(true) is
            // called.
            return this.compliant;
        }

        /**
         * Set compliant
         * */
        @versionClass(version1.class)
        public void setCompliant(boolean compliant) {
            this.compliant = compliant;
        }

        /**
         * Get nonComplianceReason
         * */
        @optional
        @versionClass(version1.class)
        public String getNonComplianceReason() {
            // Returned as text, not as a NonComplianceReason constant.
            return this.nonComplianceReason;
        }

        /**
         * Set nonComplianceReason
         * */
        @optional
        @versionClass(version1.class)
        public void setNonComplianceReason(String nonComplianceReason) {
            this.nonComplianceReason = nonComplianceReason;
        }

        /**
         * Get vm
         * */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @optional
        @versionClass(version1.class)
        public ManagedObjectReference getVm() {
            // Returns the VM reference, or null.
            return this.vm;
        }

        /**
         * Set vm
         * */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @optional
        @versionClass(version1.class)
        public void setVm(ManagedObjectReference vm) {
            this.vm = vm;
        }

        /**
         * Get upgradingVm
         * */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @optional
        @versionClass(version1.class)
        public ManagedObjectReference getUpgradingVm() {
            // Separate from vm; nothing here prevents both from being set at once.
            return this.upgradingVm;
        }

        /**
         * Set upgradingVm
         * */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @optional
        @versionClass(version1.class)
        public void setUpgradingVm(ManagedObjectReference upgradingVm) {
            this.upgradingVm = upgradingVm;
        }

        /**
         * Get hook
         * */
        @optional
        @versionClass(version1.class)
        public HookInfo getHook() {
            // Returns the HookInfo, or null.
            return this.hook;
        }

        /**
         * Set hook
         * */
        @optional
        @versionClass(version1.class)
        public void setHook(HookInfo hook) {
            this.hook = hook;
        }

        /**
         * Get issues
         * */
        @map
        @optional
        @versionClass(version1.class)
        public Issue[] getIssues() {
            // Elements are eam.issue.Issue objects; the accessors are marked @map.
            return this.issues;
        }

        /**
         * Set issues
         * */
        @map
        @optional
        @versionClass(version1.class)
        public void setIssues(Issue[] issues) {
            this.issues = issues;
        }

        /**
         * Get solutionConfig
         * */
        @optional
        @versionClass(version1.class)
        public SolutionConfig getSolutionConfig() {
            // A full SolutionConfig, which can be large when printed.
            return this.solutionConfig;
        }

        /**
         * Set solutionConfig
         * */
        @optional
        @versionClass(version1.class)
        public void setSolutionConfig(SolutionConfig solutionConfig) {
            this.solutionConfig = solutionConfig;
        }

        // Shared layout plus eight properties. The nested HookInfo and SolutionConfig blocks make
        // this dump nest several levels deep.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    400);
            objString.append("(eam.lccm.SolutionComplianceResult) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("solution = ");
            objString.append(this.getSolution());
            objString.append(",\n");
            objString.append("   ");
            objString.append("compliant = ");
            // compliant is printed as true or false.
            objString.append(this.isCompliant());
            objString.append(",\n");
            objString.append("   ");
            objString.append("nonComplianceReason = ");
            // The reason text is printed raw.
            objString.append(this.getNonComplianceReason());
            objString.append(",\n");
            objString.append("   ");
            objString.append("vm = ");
            // Null check, then the nested reference.
            if (this.getVm() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent("" + this.getVm(), false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("upgradingVm = ");
            if (this.getUpgradingVm() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getUpgradingVm(),
                                false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("hook = ");
            // hook prints the nested HookInfo, which in turn nests its HookConfig.
            if (this.getHook() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent("" + this.getHook(), false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("issues = ");
            if (this.getIssues() == null)
                objString.append("null");
            else {
                // Issues are printed under an "(eam.issue.Issue)" header, each through its own
                // toString.
                objString.append("(eam.issue.Issue) [\n");
                for (int i = 0; i < this.getIssues().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getIssues()[i],
                                    true));
                    if (i < this.getIssues().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("solutionConfig = ");
            // solutionConfig is the last property.
            if (this.getSolutionConfig() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getSolutionConfig(),
                                false));
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * The result of the compliance check
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsHostComplianceResult")
    @data
    @propertyOrder({"host", "compliant", "solutions"})
    public static class HostComplianceResult extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public HostComplianceResult() {
            // compliant starts false; host and solutions start null.
            super();
        }

        // Serialization version id for HostComplianceResult.
        private static final long serialVersionUID = 1L;

        /**
         * Host managed object refrence
         * */
        public ManagedObjectReference host;

        /**
         * true if all the solution specs on the host are compliant
         * with the desired state.
         * */
        public boolean compliant;

        /**
         * Host compliance result for each solution.
         * */
        public SolutionComplianceResult[] solutions;

        /**
         * Convenience constructor
         * */
        public HostComplianceResult(ManagedObjectReference host,
                boolean compliant,
                SolutionComplianceResult[] solutions) {
            // compliant is stored as given; it is not computed from the elements of solutions.
            this.host = host;
            this.compliant = compliant;
            this.solutions = solutions;
        }

        /**
         * Get host
         * */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version1.class)
        public ManagedObjectReference getHost() {
            // Returns the host reference, or null.
            return this.host;
        }

        /**
         * Set host
         * */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version1.class)
        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        /**
         * Get compliant
         * */
        @versionClass(version1.class)
        public boolean isCompliant() {
            // Returns false until set.
            return this.compliant;
        }

        /**
         * Set compliant
         * */
        @versionClass(version1.class)
        public void setCompliant(boolean compliant) {
            this.compliant = compliant;
        }

        /**
         * Get solutions
         * */
        @list
        @optional
        @versionClass(version1.class)
        public SolutionComplianceResult[] getSolutions() {
            // Returns the per-solution results, or null.
            return this.solutions;
        }

        /**
         * Set solutions
         * */
        @list
        @optional
        @versionClass(version1.class)
        public void setSolutions(SolutionComplianceResult[] solutions) {
            this.solutions = solutions;
        }

        // Shared layout plus host, compliant and the solutions list.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    200);
            objString.append("(eam.lccm.HostComplianceResult) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("host = ");
            // Null check, then the nested host reference.
            if (this.getHost() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent("" + this.getHost(), false));
            objString.append(",\n");
            objString.append("   ");
            objString.append("compliant = ");
            // Prints true or false.
            objString.append(this.isCompliant());
            objString.append(",\n");
            objString.append("   ");
            objString.append("solutions = ");
            // Each SolutionComplianceResult element is printed as a full nested block.
            if (this.getSolutions() == null)
                objString.append("null");
            else {
                objString.append("(eam.lccm.SolutionComplianceResult) [\n");
                for (int i = 0; i < this.getSolutions().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getSolutions()[i],
                                    true));
                    if (i < this.getSolutions().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Per-deployment-unit entry in ClusterSolutionComplianceResult.deploymentUnits. It pairs a
     * unit name with a primitive compliant flag and an optional nested SolutionComplianceResult.
     */
    @versionClass(version1.class)
    @wsdlName("SolutionsDeploymentUnitComplianceResult")
    @data
    @propertyOrder({"deploymentUnit", "compliant", "compliance"})
    public static class DeploymentUnitComplianceResult extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public DeploymentUnitComplianceResult() {
            // compliant starts false; deploymentUnit and compliance start null.
            super();
        }

        // Serialization version id for DeploymentUnitComplianceResult.
        private static final long serialVersionUID = 1L;

        /**
         * Name of the deployment unit.
         * */
        public String deploymentUnit;

        // Primitive, so false until set.
        public boolean compliant;

        // A single SolutionComplianceResult, not an array; its accessors carry @optional.
        public SolutionComplianceResult compliance;

        /**
         * Convenience constructor
         * */
        public DeploymentUnitComplianceResult(String deploymentUnit,
                boolean compliant,
                SolutionComplianceResult compliance) {
            // Stores the three values as given; compliant is not derived from compliance.
            this.deploymentUnit = deploymentUnit;
            this.compliant = compliant;
            this.compliance = compliance;
        }

        /**
         * Get deploymentUnit
         * */
        @versionClass(version1.class)
        public String getDeploymentUnit() {
            // Returns the unit name as stored.
            return this.deploymentUnit;
        }

        /**
         * Set deploymentUnit
         * */
        @versionClass(version1.class)
        public void setDeploymentUnit(String deploymentUnit) {
            this.deploymentUnit = deploymentUnit;
        }

        /**
         * Get compliant
         * */
        @versionClass(version1.class)
        public boolean isCompliant() {
            // Returns false until set.
            return this.compliant;
        }

        /**
         * Set compliant
         * */
        @versionClass(version1.class)
        public void setCompliant(boolean compliant) {
            this.compliant = compliant;
        }

        /**
         * Get compliance
         * */
        @optional
        @versionClass(version1.class)
        public SolutionComplianceResult getCompliance() {
            // Returns the nested result, or null.
            return this.compliance;
        }

        /**
         * Set compliance
         * */
        @optional
        @versionClass(version1.class)
        public void setCompliance(SolutionComplianceResult compliance) {
            this.compliance = compliance;
        }

        // Shared layout plus deploymentUnit, compliant and compliance.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    200);
            // The call is wrapped over two source lines only for length; it writes the header like
            // any other.
            objString
                    .append("(eam.lccm.DeploymentUnitComplianceResult) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("deploymentUnit = ");
            objString.append(this.getDeploymentUnit());
            objString.append(",\n");
            objString.append("   ");
            objString.append("compliant = ");
            objString.append(this.isCompliant());
            objString.append(",\n");
            objString.append("   ");
            objString.append("compliance = ");
            // compliance is the last property, nested as a single value.
            if (this.getCompliance() == null)
                objString.append("null");
            else
                objString.append(
                        StringUtil.indent(
                                "" + this.getCompliance(),
                                false));
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * Per-solution summary for cluster-bound solutions in
     * ComplianceResult.clusterSolutionsCompliance, listing one DeploymentUnitComplianceResult per
     * unit.
     */
    @versionClass(version1.class)
    @wsdlName("SolutionsClusterSolutionComplianceResult")
    @data
    @propertyOrder({"solution", "compliant", "deploymentUnits"})
    public static class ClusterSolutionComplianceResult extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public ClusterSolutionComplianceResult() {
            // compliant starts false; solution and deploymentUnits start null.
            super();
        }

        // Serialization version id for ClusterSolutionComplianceResult.
        private static final long serialVersionUID = 1L;

        /**
         * Name of the Solution 
         * */
        public String solution;

        /**
         * True if all deployment units for given solution is compliant with intended spec.
         * */
        public boolean compliant;

        // Array of per-unit results; the accessors are marked @list and @optional.
        public DeploymentUnitComplianceResult[] deploymentUnits;

        /**
         * Convenience constructor
         * */
        public ClusterSolutionComplianceResult(
                String solution,
                boolean compliant,
                DeploymentUnitComplianceResult[] deploymentUnits) {
            // compliant is stored as passed, not computed from deploymentUnits.
            this.solution = solution;
            this.compliant = compliant;
            this.deploymentUnits = deploymentUnits;
        }

        /**
         * Get solution
         * */
        @versionClass(version1.class)
        public String getSolution() {
            // Returns the solution name as stored.
            return this.solution;
        }

        /**
         * Set solution
         * */
        @versionClass(version1.class)
        public void setSolution(String solution) {
            this.solution = solution;
        }

        /**
         * Get compliant
         * */
        @versionClass(version1.class)
        public boolean isCompliant() {
            // Returns false until set.
            return this.compliant;
        }

        /**
         * Set compliant
         * */
        @versionClass(version1.class)
        public void setCompliant(boolean compliant) {
            this.compliant = compliant;
        }

        /**
         * Get deploymentUnits
         * */
        @list
        @optional
        @versionClass(version1.class)
        public DeploymentUnitComplianceResult[] getDeploymentUnits() {
            // Returns the per-unit array, or null.
            return this.deploymentUnits;
        }

        /**
         * Set deploymentUnits
         * */
        @list
        @optional
        @versionClass(version1.class)
        public void setDeploymentUnits(
                DeploymentUnitComplianceResult[] deploymentUnits) {
            this.deploymentUnits = deploymentUnits;
        }

        // Shared layout plus solution, compliant and the per-unit list.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    200);
            // The header names eam.lccm.ClusterSolutionComplianceResult; the append is wrapped
            // only for length.
            objString.append(
                    "(eam.lccm.ClusterSolutionComplianceResult) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("solution = ");
            objString.append(this.getSolution());
            objString.append(",\n");
            objString.append("   ");
            objString.append("compliant = ");
            objString.append(this.isCompliant());
            objString.append(",\n");
            objString.append("   ");
            objString.append("deploymentUnits = ");
            // Each DeploymentUnitComplianceResult element is printed as a full nested block.
            if (this.getDeploymentUnits() == null)
                objString.append("null");
            else {
                objString.append(
                        "(eam.lccm.DeploymentUnitComplianceResult) [\n");
                for (int i = 0; i < this.getDeploymentUnits().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDeploymentUnits()[i],
                                    true));
                    if (i < this.getDeploymentUnits().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * ComplianceResult returned by
     * 
     * 1) {@link Solutions#compliance}
     * 
     * The indentation in the below class structure reflects the composition relationship.
     * 
     * <pre>
     *  ComplianceResult
     *      clusterSolutionsCompliance
     *          solution
     *          deploymentUnits
     *             deploymentUnit
     *             complianceResult
     *      hosts
     *           host
     *           solution
     *             solutionConfig
     *             nonComplianceReason
     *             complianceResult
     * </pre>
     * 
     * In ComplianceResult, the "hosts" field reports individual compliance status of solutions.  While clusterSolutionsCompliance
     * reports compliance status of clusterBound solutions. If a clusterBound solution is reported clusterSolutionsCompliance, then it
     * is not reported at the host level, instead the compliance status is reported per deplymentUnit.   
     * 
     * For local-bound solutions, the compliance status is tracked on host level
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsComplianceResult")
    @data
    @propertyOrder({"compliant", "hosts", "clusterSolutionsCompliance"})
    public static class ComplianceResult extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public ComplianceResult() {
            // compliant starts false; both arrays start null.
            super();
        }

        // Serialization version id for ComplianceResult.
        private static final long serialVersionUID = 1L;

        /**
         * True if hosts and solutions are compliant.
         * */
        public boolean compliant;

        /**
         * List of compliances status per host for local-bound solutions
         * */
        public HostComplianceResult[] hosts;

        /**
         * List of compliances status per deployment unit per cluster bound solutions
         * */
        public ClusterSolutionComplianceResult[] clusterSolutionsCompliance;

        /**
         * Convenience constructor
         * */
        public ComplianceResult(boolean compliant,
                HostComplianceResult[] hosts,
                ClusterSolutionComplianceResult[] clusterSolutionsCompliance) {
            // Stores the top-level flag and the two arrays; the flag is not derived from the
            // arrays here.
            this.compliant = compliant;
            this.hosts = hosts;
            this.clusterSolutionsCompliance = clusterSolutionsCompliance;
        }

        /**
         * Get compliant
         * */
        @versionClass(version1.class)
        public boolean isCompliant() {
            // Returns false until set.
            return this.compliant;
        }

        /**
         * Set compliant
         * */
        @versionClass(version1.class)
        public void setCompliant(boolean compliant) {
            this.compliant = compliant;
        }

        /**
         * Get hosts
         * */
        @list
        @optional
        @versionClass(version1.class)
        public HostComplianceResult[] getHosts() {
            // Returns the per-host results, or null.
            return this.hosts;
        }

        /**
         * Set hosts
         * */
        @list
        @optional
        @versionClass(version1.class)
        public void setHosts(HostComplianceResult[] hosts) {
            this.hosts = hosts;
        }

        /**
         * Get clusterSolutionsCompliance
         * */
        @list
        @optional
        @versionClass(version1.class)
        public ClusterSolutionComplianceResult[] getClusterSolutionsCompliance() {
            // Returns the cluster-bound results, or null.
            return this.clusterSolutionsCompliance;
        }

        /**
         * Set clusterSolutionsCompliance
         * */
        @list
        @optional
        @versionClass(version1.class)
        public void setClusterSolutionsCompliance(
                ClusterSolutionComplianceResult[] clusterSolutionsCompliance) {
            // Stores the caller's array without copying it.
            this.clusterSolutionsCompliance = clusterSolutionsCompliance;
        }

        // Top of the nesting: each host and cluster entry prints its full subtree, so the text
        // grows with every solution and issue below it.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    200);
            objString.append("(eam.lccm.ComplianceResult) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("compliant = ");
            objString.append(this.isCompliant());
            objString.append(",\n");
            objString.append("   ");
            objString.append("hosts = ");
            // Each HostComplianceResult is printed with its own solutions list nested inside.
            if (this.getHosts() == null)
                objString.append("null");
            else {
                objString.append("(eam.lccm.HostComplianceResult) [\n");
                for (int i = 0; i < this.getHosts().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getHosts()[i],
                                    true));
                    if (i < this.getHosts().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("clusterSolutionsCompliance = ");
            // Cluster results follow the host list, as in @propertyOrder.
            if (this.getClusterSolutionsCompliance() == null)
                objString.append("null");
            else {
                // The header for the list is wrapped over two source lines only for length.
                objString.append(
                        "(eam.lccm.ClusterSolutionComplianceResult) [\n");
                for (int i = 0; i < this.getClusterSolutionsCompliance().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getClusterSolutionsCompliance()[i],
                                    true));
                    if (i < this.getClusterSolutionsCompliance().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    /**
     * The result of a solution set validation.
     * */
    @versionClass(version1.class)
    @wsdlName("SolutionsValidationResult")
    @data
    @propertyOrder({"valid", "solutionResult"})
    public static class ValidationResult extends DynamicDataImpl {
        /**
         * Default constructor. 
         * */
        public ValidationResult() {
            // valid starts false; solutionResult starts null.
            super();
        }

        // Serialization version id for ValidationResult.
        private static final long serialVersionUID = 1L;

        /**
         * true if all solutions from the desiredState are valid,
         * false otherwise
         * */
        public boolean valid;

        /**
         * Validation result for each solution.
         * */
        public SolutionValidationResult[] solutionResult;

        /**
         * Convenience constructor
         * */
        public ValidationResult(boolean valid,
                SolutionValidationResult[] solutionResult) {
            // valid is taken as given; this constructor does not check it against the entries of
            // solutionResult.
            this.valid = valid;
            this.solutionResult = solutionResult;
        }

        /**
         * Get valid
         * */
        @versionClass(version1.class)
        public boolean isValid() {
            // Returns false until set.
            return this.valid;
        }

        /**
         * Set valid
         * */
        @versionClass(version1.class)
        public void setValid(boolean valid) {
            this.valid = valid;
        }

        /**
         * Get solutionResult
         * */
        @list
        @optional
        @versionClass(version1.class)
        public SolutionValidationResult[] getSolutionResult() {
            // Returns the per-solution results, or null.
            return this.solutionResult;
        }

        /**
         * Set solutionResult
         * */
        @list
        @optional
        @versionClass(version1.class)
        public void setSolutionResult(SolutionValidationResult[] solutionResult) {
            // Stores the caller's array without copying it.
            this.solutionResult = solutionResult;
        }

        // Shared layout plus valid and the per-solution list.
        public String toString() {
            StringBuilder objString = new StringBuilder(
                    160);
            objString.append("(eam.lccm.ValidationResult) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getDynamicProperty()[i],
                                    true));
                    if (i < this.getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("valid = ");
            objString.append(this.isValid());
            objString.append(",\n");
            objString.append("   ");
            objString.append("solutionResult = ");
            // Each SolutionValidationResult element is printed as a nested block.
            if (this.getSolutionResult() == null)
                objString.append("null");
            else {
                objString.append(
                        "(eam.lccm.SolutionValidationResult) [\n");
                for (int i = 0; i < this.getSolutionResult().length; i++) {
                    objString.append("      ");
                    objString.append(
                            StringUtil.indent(
                                    "" + this.getSolutionResult()[i],
                                    true));
                    if (i < this.getSolutionResult().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }

                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n");
            // solutionResult is the last property, so the brace follows a bare newline.
            objString.append("}");

            return objString.toString();
        }
    }

}
