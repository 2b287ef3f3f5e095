/*
 * Declares a managed-object interface and the data classes its calls return and carry. Each
 * operation on the interface appears twice: one form hands its result to a Future, and the other
 * returns it directly. RuntimeInfo adds observed agent state to the status fields it inherits from
 * EamObject.RuntimeInfo: power state, heartbeat, host, VM and agency references, installed
 * bulletins and VIBs, and the VM hook. ConfigInfo holds the requested setup: package URLs, SSL
 * trust choices, OVF environment properties, VIB matching rules and storage policies. The data
 * classes are mutable beans whose accessors read or write public fields directly, and each
 * toString prints an indented dump in the same order as the @propertyOrder list.
 */
package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.eam.version.version2_5;
import com.vmware.vim.binding.eam.version.version6;
import com.vmware.vim.binding.eam.version.version6_7;
import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.eam.version.version7;
import com.vmware.vim.binding.eam.version.version8_2;
import com.vmware.vim.binding.eam.version.version8_3;
import com.vmware.vim.binding.eam.version.version9_0;
import com.vmware.vim.binding.eam.vib.VibInfo;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedVmodlName("eam.Agent")
@wsdlName("Agent")
@managed
@versionClass(version1.class)
@Deprecated
public interface Agent extends EamObject {
    /**
    * Runtime information of this <code>eam.Agent</code>.
    */
    @readonly
    @name("runtime")
    @versionClass(version1.class)
    @Deprecated
    void getRuntime(Future<Agent.RuntimeInfo> result);

    /**
     * Direct-return partner of the Future-based getRuntime above. It reads the same "runtime"
     * property but gives back the RuntimeInfo itself, so the caller waits for the value instead of
     * being handed it later.
     */
    @name("runtime")
    Agent.RuntimeInfo getRuntime();

    /**
    * Configuration information of this <code>eam.Agent</code>.
    */
    @readonly
    @name("config")
    @versionClass(version1.class)
    @Deprecated
    void getConfig(Future<ConfigInfo> result);

    /**
     * Direct-return partner of the Future-based getConfig. It reads the "config" property and
     * returns the ConfigInfo. It shares no state with getRuntime, so the two may be called in
     * either order.
     */
    @name("config")
    ConfigInfo getConfig();

    /**
    * Queries the runtime information of this <code>eam.Agent</code>.
    */
    @versionClass(version1.class)
    @wsdlName("AgentQueryRuntime")
    @Deprecated
    void queryRuntime(Future<Agent.RuntimeInfo> result);

    @wsdlName("AgentQueryRuntime")
    @Deprecated
    Agent.RuntimeInfo queryRuntime();

    /**
    * Marks this agent as available.
    */
    @versionClass(version1.class)
    @wsdlName("MarkAsAvailable")
    @Deprecated
    void markAsAvailable(Future<Void> result);

    /**
     * The Future form above completes with a Void result, and this form returns nothing. Neither
     * form takes an argument, so the call always acts on the agent this interface refers to.
     */
    @wsdlName("MarkAsAvailable")
    @Deprecated
    void markAsAvailable();

    /**
    * Queries the configuration of this <code>eam.Agent</code>.
    */
    @versionClass(version1.class)
    @wsdlName("AgentQueryConfig")
    @Deprecated
    void queryConfig(Future<ConfigInfo> result);

    /**
     * Operation counterpart of the "config" property. It goes out under the wire name
     * AgentQueryConfig and returns a ConfigInfo, just as getConfig does, but as a method call
     * rather than a property read.
     */
    @wsdlName("AgentQueryConfig")
    @Deprecated
    ConfigInfo queryConfig();

    /**
    * Run-time status of an {@link Agent}.
    */
    @wsdlName("AgentRuntimeInfo")
    @versionClass(version1.class)
    @Deprecated
    @data
    @propertyOrder({ "vmPowerState", "receivingHeartBeat", "host", "vm", "vmIp", "vmName", "esxAgentResourcePool", "esxAgentFolder", "installedBulletin", "installedVibs", "agency", "vmHook" })
    public static class RuntimeInfo extends EamObject.RuntimeInfo {
        // Serialization is pinned at 1L, so instances serialized earlier still deserialize as long
        // as this value stays unchanged. Changing it makes Java reject older streams with an
        // InvalidClassException.
        private static final long serialVersionUID = 1L;

        /**
        * Power state of the agent VM.
        */
        public VirtualMachine.PowerState vmPowerState;
        /**
        * Whether heart beats are being received from the agent.
        */
        public boolean receivingHeartBeat;
        /**
        * Host the agent runs on.
        */
        public ManagedObjectReference host;
        /**
        * Agent VM that runs the agent.
        */
        public ManagedObjectReference vm;
        /**
        * IP address of the agent VM.
        */
        public String vmIp;
        /**
        * Name of the agent VM.
        */
        public String vmName;
        /**
        * Resource pool for the ESX agent VMs.
        */
        public ManagedObjectReference esxAgentResourcePool;
        /**
        * Folder for the ESX agent VMs.
        */
        public ManagedObjectReference esxAgentFolder;
        /**
        * Bulletins installed for the agent.
        */
        public String[] installedBulletin;
        /**
        * Information about vibs installed for the agent.
        */
        public VibInfo[] installedVibs;
        /**
        * Agency to which the agent belongs.
        */
        public ManagedObjectReference agency;
        /**
        * VM hook state.
        */
        public VmHook vmHook;

        // Leaves every field at its Java default: all references are null and receivingHeartBeat
        // is false. Callers then fill the fields through the setters or by assigning the public
        // fields directly.
        public RuntimeInfo() {
        }

        // Takes the four inherited status values first, then one argument per declared field in
        // the same order as the @propertyOrder list. Values are stored exactly as passed, with no
        // null checks and no copying.
        public RuntimeInfo(
                String status,
                Issue[] issue,
                String goalState,
                ManagedObjectReference entity,
                VirtualMachine.PowerState vmPowerState,
                boolean receivingHeartBeat,
                ManagedObjectReference host,
                ManagedObjectReference vm,
                String vmIp,
                String vmName,
                ManagedObjectReference esxAgentResourcePool,
                ManagedObjectReference esxAgentFolder,
                String[] installedBulletin,
                VibInfo[] installedVibs,
                ManagedObjectReference agency,
                VmHook vmHook) {
            // The superclass constructor call must be the first statement. It stores status,
            // issue, goalState and entity in EamObject.RuntimeInfo, and the getters that toString
            // later uses read those values back.
            super(status, issue, goalState, entity);
            this.vmPowerState = vmPowerState;
            this.receivingHeartBeat = receivingHeartBeat;
            this.host = host;
            this.vm = vm;
            this.vmIp = vmIp;
            this.vmName = vmName;
            this.esxAgentResourcePool = esxAgentResourcePool;
            this.esxAgentFolder = esxAgentFolder;
            // Both arrays are kept by reference, so later changes the caller makes to
            // installedBulletin or installedVibs show up in this object and in its toString
            // output.
            this.installedBulletin = installedBulletin;
            this.installedVibs = installedVibs;
            this.agency = agency;
            this.vmHook = vmHook;
        }

        // This accessor carries no @optional tag, but nothing here prevents the field from being
        // null. It is null after the no-argument constructor, for example, and toString then
        // prints "vmPowerState = null".
        @versionClass(version1.class)
        @Deprecated
        public VirtualMachine.PowerState getVmPowerState() {
            return this.vmPowerState;
        }

        @versionClass(version1.class)
        @Deprecated
        public void setVmPowerState(VirtualMachine.PowerState vmPowerState) {
            this.vmPowerState = vmPowerState;
        }

        // The field is a primitive boolean, so the value is always true or false. An object built
        // with the no-argument constructor reports false, which looks the same as an agent whose
        // heartbeats are not being received.
        @versionClass(version1.class)
        @Deprecated
        public boolean isReceivingHeartBeat() {
            return this.receivingHeartBeat;
        }

        @versionClass(version1.class)
        @Deprecated
        public void setReceivingHeartBeat(boolean receivingHeartBeat) {
            this.receivingHeartBeat = receivingHeartBeat;
        }

        // The field is an untyped ManagedObjectReference. The @managedObjectType annotation is the
        // only place that records the intended target, a HostSystem. Neither the getter nor the
        // setter checks the reference's type.
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version1.class)
        @Deprecated
        public ManagedObjectReference getHost() {
            return this.host;
        }

        @optional
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version1.class)
        @Deprecated
        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        // Expected to reference a VirtualMachine, going by the annotation. Like host, the field is
        // optional and may be null, and toString prints that case as "vm = null" instead of
        // formatting a reference.
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version1.class)
        @Deprecated
        public ManagedObjectReference getVm() {
            return this.vm;
        }

        @optional
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version1.class)
        @Deprecated
        public void setVm(ManagedObjectReference vm) {
            this.vm = vm;
        }

        // Optional free-form text. It is stored and returned without any address parsing or format
        // check, so any string, including an empty one, passes through unchanged.
        @optional
        @versionClass(version1.class)
        @Deprecated
        public String getVmIp() {
            return this.vmIp;
        }

        @optional
        @versionClass(version1.class)
        @Deprecated
        public void setVmIp(String vmIp) {
            this.vmIp = vmIp;
        }

        // Unlike vmIp just above, vmName has no @optional tag. The accessor still returns whatever
        // the field holds, null included.
        @versionClass(version1.class)
        @Deprecated
        public String getVmName() {
            return this.vmName;
        }

        @versionClass(version1.class)
        @Deprecated
        public void setVmName(String vmName) {
            this.vmName = vmName;
        }

        // References a ResourcePool, per the annotation. It is optional and unchecked, so the
        // setter stores any ManagedObjectReference, or null, as given.
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @versionClass(version1.class)
        @Deprecated
        public ManagedObjectReference getEsxAgentResourcePool() {
            return this.esxAgentResourcePool;
        }

        @optional
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @versionClass(version1.class)
        @Deprecated
        public void setEsxAgentResourcePool(ManagedObjectReference esxAgentResourcePool) {
            this.esxAgentResourcePool = esxAgentResourcePool;
        }

        // References a Folder, per the annotation. It is optional like the resource pool, and
        // toString prints it through the same null-or-indent branch.
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @versionClass(version1.class)
        @Deprecated
        public ManagedObjectReference getEsxAgentFolder() {
            return this.esxAgentFolder;
        }

        @optional
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @versionClass(version1.class)
        @Deprecated
        public void setEsxAgentFolder(ManagedObjectReference esxAgentFolder) {
            this.esxAgentFolder = esxAgentFolder;
        }

        // Tagged @map as well as @optional. The getter returns the stored array itself, not a
        // copy, so writing into the returned array changes this object.
        @map
        @optional
        @versionClass(version1.class)
        @Deprecated
        public String[] getInstalledBulletin() {
            return this.installedBulletin;
        }

        @map
        @optional
        @versionClass(version1.class)
        @Deprecated
        public void setInstalledBulletin(String[] installedBulletin) {
            this.installedBulletin = installedBulletin;
        }

        // Tagged with version6 rather than the version1 most neighbouring properties carry, and
        // with @list where installedBulletin uses @map. Like the other array getters, it hands out
        // the stored array.
        @list
        @optional
        @versionClass(version6.class)
        @Deprecated
        public VibInfo[] getInstalledVibs() {
            return this.installedVibs;
        }

        @list
        @optional
        @versionClass(version6.class)
        @Deprecated
        public void setInstalledVibs(VibInfo[] installedVibs) {
            this.installedVibs = installedVibs;
        }

        // Tagged with version2. It refers to an Agency managed object, is optional, and is stored
        // and returned without any type check.
        @optional
        @managedObjectType("com.vmware.vim.binding.eam.Agency")
        @versionClass(version2.class)
        @Deprecated
        public ManagedObjectReference getAgency() {
            return this.agency;
        }

        @optional
        @managedObjectType("com.vmware.vim.binding.eam.Agency")
        @versionClass(version2.class)
        @Deprecated
        public void setAgency(ManagedObjectReference agency) {
            this.agency = agency;
        }

        // Tagged with version6_7, the same version the nested VmHook class carries. A null value
        // means no hook is recorded, and toString prints it as "vmHook = null".
        @optional
        @versionClass(version6_7.class)
        @Deprecated
        public VmHook getVmHook() {
            return this.vmHook;
        }

        @optional
        @versionClass(version6_7.class)
        @Deprecated
        public void setVmHook(VmHook vmHook) {
            this.vmHook = vmHook;
        }

        // Builds a multi-line dump: a header line, then one line per property at three-space
        // indent, separated by ",\n". Arrays open with a typed label and list one element per line
        // at six spaces. Inherited values (dynamicType, dynamicProperty, status, issue, goalState,
        // entity) come first, followed by this class's fields in @propertyOrder sequence. The dump
        // closes with "\n}".
        @Override
        public String toString() {
            // The 720 is only the builder's starting capacity. A longer dump makes the
            // StringBuilder grow as needed, so the number affects resizing, not correctness.
            final StringBuilder objString = new StringBuilder(720);
            objString.append("(eam.RuntimeInfo) {\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicProperty = ");
            // A null array prints as the word null. An empty array still prints its label and
            // brackets. For length 0 the loop body never runs, so the output is
            // "(vmodl.DynamicProperty) [\n   ]".
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0 ; i < this.getDynamicProperty().length ;i++) {
                    objString.append("      ");
                  // Concatenating with "" turns a null element into the text "null" instead of
                  // throwing. The result is then passed to StringUtil.indent with the flag true,
                  // the same call every array branch uses for non-string elements.
                  objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  // A comma follows every element except the last. With three elements, the commas
                  // go after indices 0 and 1, and index 2 ends with only the newline.
                  if (i < this.getDynamicProperty().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("status = ");
            // status, goalState and the other inherited values are read through the superclass
            // getters. They appear in the same position as the constructor's first four
            // parameters.
            objString.append(this.getStatus());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("issue = ");
            // issue uses the same null, empty and comma rules as dynamicProperty, but under the
            // label (eam.issue.Issue).
            if (this.getIssue() == null) {
                objString.append("null");
            } else {
                objString.append("(eam.issue.Issue) [\n");
                for (int i = 0 ; i < this.getIssue().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getIssue()[i], true));
                  if (i < this.getIssue().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("goalState = ");
            objString.append(this.getGoalState());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("entity = ");
            // Single references such as entity, host and vm are formatted with StringUtil.indent
            // using the flag false, which differs from the true passed for array elements. When
            // the reference is null, that call is skipped and "null" is written.
            if (this.getEntity() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getEntity(), false));
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vmPowerState = ");
            // The enum is appended as an Object. StringBuilder writes its name for a value and the
            // text "null" for no value, so no explicit null branch is needed here.
            objString.append(this.getVmPowerState());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("receivingHeartBeat = ");
            // The primitive boolean appends as "true" or "false" and can never print null, unlike
            // the Boolean flags in ConfigInfo.
            objString.append(this.isReceivingHeartBeat());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("host = ");
            if (this.getHost() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getHost(), false));
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vm = ");
            if (this.getVm() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getVm(), false));
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vmIp = ");
            // Plain strings such as vmIp and vmName are appended directly. A null string becomes
            // "null", so a missing value and the literal text null look the same in the output.
            objString.append(this.getVmIp());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vmName = ");
            objString.append(this.getVmName());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("esxAgentResourcePool = ");
            if (this.getEsxAgentResourcePool() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getEsxAgentResourcePool(), false));
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("esxAgentFolder = ");
            if (this.getEsxAgentFolder() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getEsxAgentFolder(), false));
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("installedBulletin = ");
            // installedBulletin follows the same null and empty rules as the other arrays, but
            // under the label (STRING).
            if (this.getInstalledBulletin() == null) {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                for (int i = 0 ; i < this.getInstalledBulletin().length ;i++) {
                    objString.append("      ");
                  // String elements are appended raw, without StringUtil.indent, so any line
                  // breaks inside a bulletin string appear unindented in the dump.
                  objString.append(this.getInstalledBulletin()[i]);
                  if (i < this.getInstalledBulletin().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("installedVibs = ");
            // installedVibs uses the same shape as the other arrays: null prints as null, and each
            // VibInfo element goes through "" + element and StringUtil.indent with the flag true.
            if (this.getInstalledVibs() == null) {
                objString.append("null");
            } else {
                objString.append("(eam.vib.VibInfo) [\n");
                for (int i = 0 ; i < this.getInstalledVibs().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getInstalledVibs()[i], true));
                  if (i < this.getInstalledVibs().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("agency = ");
            if (this.getAgency() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getAgency(), false));
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vmHook = ");
            if (this.getVmHook() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getVmHook(), false));
            }
            // vmHook is the last property, so no ",\n" follows it. The dump ends with a newline
            // and the closing brace, which matches the opening "{\n" of the header.
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
    * VM hook state.
    */
    @wsdlName("AgentVmHook")
    @versionClass(version6_7.class)
    @Deprecated
    @data
    @propertyOrder({ "vm", "vmState" })
    public static class VmHook extends DynamicDataImpl {
        // Data class pairing a VM reference with that VM's hook state. Like the other nested
        // classes, it relies on DynamicDataImpl for dynamicType and dynamicProperty.
        private static final long serialVersionUID = 1L;

        /**
         * States of the VM in a VM hook.
         */
        @wsdlName("AgentVmHookVmState")
        @versionClass(version1.class)
        public enum VmState {
            /**
             * These three constants name the states listed for a VM hook. The vmState field below
             * is a String, so converting needs VmState.valueOf, which throws
             * IllegalArgumentException for any text that is not one of these names.
             */
            provisioned,
            poweredOn,
            prePowerOn

        }

        /**
        * Agent VM the hook refers to.
        */
        public ManagedObjectReference vm;
        /**
        * State of the VM in the hook.
        */
        public String vmState;

        // Leaves vm and vmState null. toString then prints both as "null".
        public VmHook() {
        }

        // Stores both values exactly as given, with no check that vmState names a VmState
        // constant.
        public VmHook(
                ManagedObjectReference vm,
                String vmState) {
            this.vm = vm;
            this.vmState = vmState;
        }

        // Unlike the optional vm on RuntimeInfo, this accessor has no @optional tag, although the
        // field is still null after the no-argument constructor.
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version6_7.class)
        @Deprecated
        public ManagedObjectReference getVm() {
            return this.vm;
        }

        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version6_7.class)
        @Deprecated
        public void setVm(ManagedObjectReference vm) {
            this.vm = vm;
        }

        @versionClass(version6_7.class)
        @Deprecated
        public String getVmState() {
            return this.vmState;
        }

        @versionClass(version6_7.class)
        @Deprecated
        public void setVmState(String vmState) {
            this.vmState = vmState;
        }

        // Follows the same layout as RuntimeInfo.toString. The dynamic fields are printed first,
        // then vm through the null-or-indent branch, then vmState appended as plain text. The
        // starting capacity is 160.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(eam.VmHook) {\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0 ; i < this.getDynamicProperty().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vm = ");
            if (this.getVm() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getVm(), false));
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vmState = ");
            objString.append(this.getVmState());
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
    * Agent storage policy.
    */
    @wsdlName("AgentStoragePolicy")
    @versionClass(version7.class)
    @Deprecated
    @data
    public static class StoragePolicy extends DynamicDataImpl {
        /**
         * Declares no fields of its own, so instances carry only the inherited dynamic data.
         * VsanStoragePolicy extends it, and ConfigInfo stores its storage-policy list as
         * StoragePolicy[].
         */
        private static final long serialVersionUID = 1L;


        /**
         * Prints only the dynamicType and dynamicProperty values. A subclass overrides this
         * method, so an element in vmStoragePolicies prints according to its runtime class.
         */
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(80);
            objString.append("(eam.StoragePolicy) {\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0 ; i < this.getDynamicProperty().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
    * vSAN storage policy.
    */
    @wsdlName("AgentVsanStoragePolicy")
    @versionClass(version7.class)
    @Deprecated
    @data
    @propertyOrder("profileId")
    public static class VsanStoragePolicy extends StoragePolicy {
        /**
         * Adds a single profileId field to StoragePolicy. It can sit in
         * ConfigInfo.vmStoragePolicies because that array is typed StoragePolicy[].
         */
        private static final long serialVersionUID = 1L;

        /**
        * vSAN policy profile ID
        */
        public String profileId;

        /**
         * Leaves profileId null. toString then prints "profileId = null".
         */
        public VsanStoragePolicy() {
        }

        /**
         * Stores the identifier as given. No format or emptiness check is made on the string.
         */
        public VsanStoragePolicy(
                String profileId) {
            this.profileId = profileId;
        }

        @versionClass(version7.class)
        @Deprecated
        public String getProfileId() {
            return this.profileId;
        }

        @versionClass(version7.class)
        @Deprecated
        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

        /**
         * Writes the dynamic fields itself rather than calling the superclass method, then adds
         * profileId. The header therefore reads (eam.VsanStoragePolicy) instead of the base label.
         */
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(120);
            objString.append("(eam.VsanStoragePolicy) {\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0 ; i < this.getDynamicProperty().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("profileId = ");
            objString.append(this.getProfileId());
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
    * SSL Trust.
    */
    @wsdlName("AgentSslTrust")
    @versionClass(version8_2.class)
    @Deprecated
    @data
    public static class SslTrust extends DynamicDataImpl {
        /**
         * Base type for ovfSslTrust and vibSslTrust in ConfigInfo. It has no fields, so only the
         * runtime subclass, PinnedPemCertificate or AnyCertificate, tells the two trust choices
         * apart.
         */
        private static final long serialVersionUID = 1L;


        /**
         * For a plain SslTrust instance, this prints only the inherited dynamic data. Each
         * subclass overrides it with its own header.
         */
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(80);
            objString.append("(eam.SslTrust) {\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0 ; i < this.getDynamicProperty().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
    * SSL Trust based on a pinned PEM certificate.
    */
    @wsdlName("AgentPinnedPemCertificate")
    @versionClass(version8_2.class)
    @Deprecated
    @data
    @propertyOrder("sslCertificate")
    public static class PinnedPemCertificate extends SslTrust {
        /**
         * Carries a single certificate string. The field is assigned and returned with no parsing,
         * so the text's PEM structure is never checked here.
         */
        private static final long serialVersionUID = 1L;

        /**
        * Pinned PEM certificate.
        */
        public String sslCertificate;

        /**
         * Leaves sslCertificate null. toString then prints "sslCertificate = null".
         */
        public PinnedPemCertificate() {
        }

        /**
         * Stores the certificate text exactly as passed, line breaks included.
         */
        public PinnedPemCertificate(
                String sslCertificate) {
            this.sslCertificate = sslCertificate;
        }

        @versionClass(version8_2.class)
        @Deprecated
        public String getSslCertificate() {
            return this.sslCertificate;
        }

        @versionClass(version8_2.class)
        @Deprecated
        public void setSslCertificate(String sslCertificate) {
            this.sslCertificate = sslCertificate;
        }

        /**
         * The certificate is appended raw, without StringUtil.indent. Any line breaks inside a PEM
         * block therefore start at column zero in the dump.
         */
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(120);
            objString.append("(eam.PinnedPemCertificate) {\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0 ; i < this.getDynamicProperty().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("sslCertificate = ");
            objString.append(this.getSslCertificate());
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
    * SSL Trust that accepts any certificate.
    */
    @wsdlName("AgentAnyCertificate")
    @versionClass(version8_2.class)
    @Deprecated
    @data
    public static class AnyCertificate extends SslTrust {
        /**
         * Subclass with no fields. Its only distinguishing feature is its class, so checks on this
         * trust choice come down to the object's runtime type.
         */
        private static final long serialVersionUID = 1L;


        /**
         * Identical in shape to SslTrust.toString except for the (eam.AnyCertificate) header, so
         * the printed output still shows which trust kind is present.
         */
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(80);
            objString.append("(eam.AnyCertificate) {\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0 ; i < this.getDynamicProperty().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
    * Configuration information for an {@link Agent}.
    */
    @wsdlName("AgentConfigInfo")
    @versionClass(version1.class)
    @Deprecated
    @data
    @propertyOrder({ "productLineId", "hostVersion", "ovfPackageUrl", "authenticationScheme", "ovfSslTrust", "ovfEnvironment", "vibUrl", "vibSslTrust", "vibMatchingRules", "vibName", "dvFilterEnabled", "rebootHostAfterVibUninstall", "vmciService", "ovfDiskProvisioning", "vmStoragePolicies", "vmResourceConfiguration" })
    public static class ConfigInfo extends DynamicDataImpl {
        // Requested agent configuration. Fields introduced in later versions carry higher
        // @versionClass tags on their accessors, for example version8_2 on the SSL trust fields,
        // version9_0 on authenticationScheme and version8_3 on vmResourceConfiguration.
        private static final long serialVersionUID = 1L;

        /**
         * OVF disk provisioning type.
         */
        @wsdlName("AgentConfigInfoOvfDiskProvisioning")
        @versionClass(version6_9.class)
        @Deprecated
        public enum OvfDiskProvisioning {
            /**
             * Lists the disk conversion types none, thin and thick. The ovfDiskProvisioning field
             * below holds a String, so these constants are not enforced by the setter.
             */
            none,
            thin,
            thick

        }

       /**
        * Authentication scheme for downloading the OVF package.
        */
       @wsdlName("AgentConfigInfoAuthenticationScheme")
       @versionClass(version9_0.class)
       @Deprecated
       public enum AuthenticationScheme {
          /**
           * These constants are upper-case, unlike the other enums in this interface. The
           * authenticationScheme field stores a String, so mapping back to a constant needs
           * AuthenticationScheme.valueOf with that exact case.
           */
          NONE,
          VMWARE_SESSION_ID
       }

        /**
        * ESXi product line ID.
        */
        public String productLineId;
        /**
        * ESXi host version.
        */
        public String hostVersion;
        /**
        * The URL from which the agent OVF package can be obtained.
        */
        public String ovfPackageUrl;
        /**
        * Authentication scheme used when downloading the OVF package.
        */
        public String authenticationScheme;
        /**
        * SSL verification configuration for the OVF
        */
        public SslTrust ovfSslTrust;
        /**
        * Extra configuration data available to the VM.
        */
        public OvfEnvironmentInfo ovfEnvironment;
        /**
        * The URL from which the agent VIB can be obtained.
        */
        public String vibUrl;
        /**
        * SSL verification configuration for the VIB
        */
        public SslTrust vibSslTrust;
        /**
        * Rules for finding a matching vib.
        */
        public VibMatchingRule[] vibMatchingRules;
        /**
        * Name of the vib.
        */
        public String vibName;
        /**
        * Whether the dvFilter feature is enabled.
        */
        public Boolean dvFilterEnabled;
        /**
        * Whether the host is rebooted after the vib is uninstalled.
        */
        public Boolean rebootHostAfterVibUninstall;
        /**
        * VMCI services to be enabled on the VM.
        */
        public String[] vmciService;
        /**
        * Conversion type to apply to the agent disk.
        */
        public String ovfDiskProvisioning;
        /**
        * Storage policies to be applied to the agent VM.
        */
        public StoragePolicy[] vmStoragePolicies;
        /**
        * Resource configuration of the agent.
        */
        public String vmResourceConfiguration;

        // Leaves every field null, including both Boolean flags. toString therefore prints "null"
        // for them rather than false.
        public ConfigInfo() {
        }

        // Parameters follow the @propertyOrder list exactly. Reordering either one without the
        // other would silently swap same-typed arguments such as the several String URLs.
        public ConfigInfo(
                String productLineId,
                String hostVersion,
                String ovfPackageUrl,
                String authenticationScheme,
                SslTrust ovfSslTrust,
                OvfEnvironmentInfo ovfEnvironment,
                String vibUrl,
                SslTrust vibSslTrust,
                VibMatchingRule[] vibMatchingRules,
                String vibName,
                Boolean dvFilterEnabled,
                Boolean rebootHostAfterVibUninstall,
                String[] vmciService,
                String ovfDiskProvisioning,
                StoragePolicy[] vmStoragePolicies,
                String vmResourceConfiguration) {
            // Every argument is assigned as given. Arrays and nested objects such as
            // ovfEnvironment are shared with the caller, not copied.
            this.productLineId = productLineId;
            this.hostVersion = hostVersion;
            this.ovfPackageUrl = ovfPackageUrl;
            this.authenticationScheme = authenticationScheme;
            this.ovfSslTrust = ovfSslTrust;
            this.ovfEnvironment = ovfEnvironment;
            this.vibUrl = vibUrl;
            this.vibSslTrust = vibSslTrust;
            this.vibMatchingRules = vibMatchingRules;
            this.vibName = vibName;
            this.dvFilterEnabled = dvFilterEnabled;
            this.rebootHostAfterVibUninstall = rebootHostAfterVibUninstall;
            this.vmciService = vmciService;
            this.ovfDiskProvisioning = ovfDiskProvisioning;
            this.vmStoragePolicies = vmStoragePolicies;
            this.vmResourceConfiguration = vmResourceConfiguration;
        }

        // Optional, version1-tagged string. It is returned as stored and may be null.
        @optional
        @versionClass(version1.class)
        @Deprecated
        public String getProductLineId() {
            return this.productLineId;
        }

        @optional
        @versionClass(version1.class)
        @Deprecated
        public void setProductLineId(String productLineId) {
            this.productLineId = productLineId;
        }

        // Stored as free text. Nothing here parses or compares it as a version number.
        @optional
        @versionClass(version1.class)
        @Deprecated
        public String getHostVersion() {
            return this.hostVersion;
        }

        @optional
        @versionClass(version1.class)
        @Deprecated
        public void setHostVersion(String hostVersion) {
            this.hostVersion = hostVersion;
        }

        // Holds the URL as a plain String, so no URL syntax check happens when it is set.
        @optional
        @versionClass(version1.class)
        @Deprecated
        public String getOvfPackageUrl() {
            return this.ovfPackageUrl;
        }

        @optional
        @versionClass(version1.class)
        @Deprecated
        public void setOvfPackageUrl(String ovfPackageUrl) {
            this.ovfPackageUrl = ovfPackageUrl;
        }

        // Tagged version9_0, the newest tag in this class. The value is text that is expected, not
        // required, to name an AuthenticationScheme constant.
        @optional
        @versionClass(version9_0.class)
        @Deprecated
        public String getAuthenticationScheme() {
            return this.authenticationScheme;
        }

        @optional
        @versionClass(version9_0.class)
        @Deprecated
        public void setAuthenticationScheme(String authenticationScheme) {
            this.authenticationScheme = authenticationScheme;
        }

        // Declared as SslTrust, so it may hold a PinnedPemCertificate, an AnyCertificate or null.
        // toString prints whichever runtime class is present through its own override.
        @optional
        @versionClass(version8_2.class)
        @Deprecated
        public SslTrust getOvfSslTrust() {
            return this.ovfSslTrust;
        }

        @optional
        @versionClass(version8_2.class)
        @Deprecated
        public void setOvfSslTrust(SslTrust ovfSslTrust) {
            this.ovfSslTrust = ovfSslTrust;
        }

        // References one nested OvfEnvironmentInfo. The getter returns that same object, so
        // changes made through it alter this configuration.
        @optional
        @versionClass(version1.class)
        @Deprecated
        public OvfEnvironmentInfo getOvfEnvironment() {
            return this.ovfEnvironment;
        }

        @optional
        @versionClass(version1.class)
        @Deprecated
        public void setOvfEnvironment(OvfEnvironmentInfo ovfEnvironment) {
            this.ovfEnvironment = ovfEnvironment;
        }

        // Stored as given, without validation, like ovfPackageUrl.
        @optional
        @versionClass(version1.class)
        @Deprecated
        public String getVibUrl() {
            return this.vibUrl;
        }

        @optional
        @versionClass(version1.class)
        @Deprecated
        public void setVibUrl(String vibUrl) {
            this.vibUrl = vibUrl;
        }

        // Independent of ovfSslTrust. The two trust settings are separate fields and may hold
        // different SslTrust subclasses.
        @optional
        @versionClass(version8_2.class)
        @Deprecated
        public SslTrust getVibSslTrust() {
            return this.vibSslTrust;
        }

        @optional
        @versionClass(version8_2.class)
        @Deprecated
        public void setVibSslTrust(SslTrust vibSslTrust) {
            this.vibSslTrust = vibSslTrust;
        }

        // Tagged version2_5 and @list. The returned array is the stored one, and its order is kept
        // exactly as set.
        @list
        @optional
        @versionClass(version2_5.class)
        @Deprecated
        public VibMatchingRule[] getVibMatchingRules() {
            return this.vibMatchingRules;
        }

        @list
        @optional
        @versionClass(version2_5.class)
        @Deprecated
        public void setVibMatchingRules(VibMatchingRule[] vibMatchingRules) {
            this.vibMatchingRules = vibMatchingRules;
        }

        // Tagged version2. An optional name, stored as given.
        @optional
        @versionClass(version2.class)
        @Deprecated
        public String getVibName() {
            return this.vibName;
        }

        @optional
        @versionClass(version2.class)
        @Deprecated
        public void setVibName(String vibName) {
            this.vibName = vibName;
        }

        // Returns a Boolean, not a boolean, so null stays possible. Writing if
        // (isDvFilterEnabled()) against a null field throws NullPointerException during unboxing.
        @optional
        @versionClass(version1.class)
        @Deprecated
        public Boolean isDvFilterEnabled() {
            return this.dvFilterEnabled;
        }

        // Reads the same field as isDvFilterEnabled. The two getters always return the same value.
        @optional
        @versionClass(version1.class)
        @Deprecated
        public Boolean getDvFilterEnabled() {
            return this.dvFilterEnabled;
        }

        @optional
        @versionClass(version1.class)
        @Deprecated
        public void setDvFilterEnabled(Boolean dvFilterEnabled) {
            this.dvFilterEnabled = dvFilterEnabled;
        }

        // Null, true and false are three distinct states here. Unboxing a null value throws
        // NullPointerException, as with dvFilterEnabled.
        @optional
        @versionClass(version1.class)
        @Deprecated
        public Boolean isRebootHostAfterVibUninstall() {
            return this.rebootHostAfterVibUninstall;
        }

        // Second getter for the same field as isRebootHostAfterVibUninstall, returning an
        // identical value.
        @optional
        @versionClass(version1.class)
        @Deprecated
        public Boolean getRebootHostAfterVibUninstall() {
            return this.rebootHostAfterVibUninstall;
        }

        @optional
        @versionClass(version1.class)
        @Deprecated
        public void setRebootHostAfterVibUninstall(Boolean rebootHostAfterVibUninstall) {
            this.rebootHostAfterVibUninstall = rebootHostAfterVibUninstall;
        }

        // Tagged @map and @optional, like installedBulletin. The array is returned by reference.
        @map
        @optional
        @versionClass(version1.class)
        @Deprecated
        public String[] getVmciService() {
            return this.vmciService;
        }

        @map
        @optional
        @versionClass(version1.class)
        @Deprecated
        public void setVmciService(String[] vmciService) {
            this.vmciService = vmciService;
        }

        // Tagged version6_9, the same as the OvfDiskProvisioning enum. The stored value is any
        // string, not a constant of that enum.
        @optional
        @versionClass(version6_9.class)
        @Deprecated
        public String getOvfDiskProvisioning() {
            return this.ovfDiskProvisioning;
        }

        @optional
        @versionClass(version6_9.class)
        @Deprecated
        public void setOvfDiskProvisioning(String ovfDiskProvisioning) {
            this.ovfDiskProvisioning = ovfDiskProvisioning;
        }

        // Elements are typed StoragePolicy, so a VsanStoragePolicy may appear among them. Each
        // element prints through its own toString override.
        @list
        @optional
        @versionClass(version7.class)
        @Deprecated
        public StoragePolicy[] getVmStoragePolicies() {
            return this.vmStoragePolicies;
        }

        @list
        @optional
        @versionClass(version7.class)
        @Deprecated
        public void setVmStoragePolicies(StoragePolicy[] vmStoragePolicies) {
            this.vmStoragePolicies = vmStoragePolicies;
        }

        // Tagged version8_3. An optional free-text value, stored and returned unchanged.
        @optional
        @versionClass(version8_3.class)
        @Deprecated
        public String getVmResourceConfiguration() {
            return this.vmResourceConfiguration;
        }

        @optional
        @versionClass(version8_3.class)
        @Deprecated
        public void setVmResourceConfiguration(String vmResourceConfiguration) {
            this.vmResourceConfiguration = vmResourceConfiguration;
        }

        // Walks the fields in @propertyOrder sequence with the same conventions as
        // RuntimeInfo.toString. Single nested objects go through StringUtil.indent with the flag
        // false, object arrays use the flag true, and string arrays append elements raw.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(720);
            objString.append("(eam.ConfigInfo) {\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0 ; i < this.getDynamicProperty().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("productLineId = ");
            objString.append(this.getProductLineId());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("hostVersion = ");
            objString.append(this.getHostVersion());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("ovfPackageUrl = ");
            objString.append(this.getOvfPackageUrl());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("authenticationScheme = ");
            objString.append(this.getAuthenticationScheme());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("ovfSslTrust = ");
            if (this.getOvfSslTrust() == null) {
                objString.append("null");
            } else {
                // A polymorphic value is printed through its own toString, so the header shows
                // whether it is a PinnedPemCertificate, an AnyCertificate or a plain SslTrust.
                objString.append(StringUtil.indent("" + this.getOvfSslTrust(), false));
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("ovfEnvironment = ");
            if (this.getOvfEnvironment() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getOvfEnvironment(), false));
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vibUrl = ");
            objString.append(this.getVibUrl());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vibSslTrust = ");
            if (this.getVibSslTrust() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getVibSslTrust(), false));
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vibMatchingRules = ");
            if (this.getVibMatchingRules() == null) {
                objString.append("null");
            } else {
                objString.append("(eam.VibMatchingRule) [\n");
                for (int i = 0 ; i < this.getVibMatchingRules().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getVibMatchingRules()[i], true));
                  if (i < this.getVibMatchingRules().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vibName = ");
            objString.append(this.getVibName());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dvFilterEnabled = ");
            // The Boolean is appended as an Object, so an unset flag prints "null" rather than
            // throwing. This is the one place the is-getter is used without unboxing.
            objString.append(this.isDvFilterEnabled());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("rebootHostAfterVibUninstall = ");
            objString.append(this.isRebootHostAfterVibUninstall());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vmciService = ");
            if (this.getVmciService() == null) {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                for (int i = 0 ; i < this.getVmciService().length ;i++) {
                    objString.append("      ");
                  // vmciService strings are appended raw, like installedBulletin. An element that
                  // is null prints as "null".
                  objString.append(this.getVmciService()[i]);
                  if (i < this.getVmciService().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("ovfDiskProvisioning = ");
            objString.append(this.getOvfDiskProvisioning());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vmStoragePolicies = ");
            if (this.getVmStoragePolicies() == null) {
                objString.append("null");
            } else {
                objString.append("(eam.StoragePolicy) [\n");
                for (int i = 0 ; i < this.getVmStoragePolicies().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getVmStoragePolicies()[i], true));
                  if (i < this.getVmStoragePolicies().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vmResourceConfiguration = ");
            objString.append(this.getVmResourceConfiguration());
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
    * Extra configuration data for OVF environment.
    */
    @wsdlName("AgentOvfEnvironmentInfo")
    @versionClass(version1.class)
    @Deprecated
    @data
    @propertyOrder("ovfProperty")
    public static class OvfEnvironmentInfo extends DynamicDataImpl {
        /**
         * Wraps the list of OVF key/value properties. ConfigInfo holds one of these in its
         * ovfEnvironment field.
         */
        private static final long serialVersionUID = 1L;

        /**
        * Properties of the OVF environment.
        */
        public OvfProperty[] ovfProperty;

        /**
         * Leaves ovfProperty null, which toString prints as "ovfProperty = null" and which is
         * distinct from an empty array.
         */
        public OvfEnvironmentInfo() {
        }

        /**
         * Keeps the caller's array by reference. Adding or replacing entries in it afterwards
         * changes this object.
         */
        public OvfEnvironmentInfo(
                OvfProperty[] ovfProperty) {
            this.ovfProperty = ovfProperty;
        }

        @map
        @optional
        @versionClass(version1.class)
        @Deprecated
        public OvfProperty[] getOvfProperty() {
            return this.ovfProperty;
        }

        @map
        @optional
        @versionClass(version1.class)
        @Deprecated
        public void setOvfProperty(OvfProperty[] ovfProperty) {
            this.ovfProperty = ovfProperty;
        }

        /**
        * A single OVF environment property.
        */
        @wsdlName("AgentOvfEnvironmentInfoOvfProperty")
        @versionClass(version1.class)
        @Deprecated
        @data
        @propertyOrder({ "key", "value" })
        public static class OvfProperty extends DynamicDataImpl {
            // A single key/value pair of strings. Neither value is validated, and either may be
            // null.
            private static final long serialVersionUID = 1L;

            /**
            * Key to identify a property.
            */
            public String key;
            /**
            * Value for property denoted by key.
            */
            public String value;

            // Leaves key and value null, which toString prints as "null".
            public OvfProperty() {
            }

            // Stores key and value as given, with no trimming or emptiness check.
            public OvfProperty(
                    String key,
                    String value) {
                this.key = key;
                this.value = value;
            }

            @versionClass(version1.class)
            @Deprecated
            public String getKey() {
                return this.key;
            }

            @versionClass(version1.class)
            @Deprecated
            public void setKey(String key) {
                this.key = key;
            }

            @versionClass(version1.class)
            @Deprecated
            public String getValue() {
                return this.value;
            }

            @versionClass(version1.class)
            @Deprecated
            public void setValue(String value) {
                this.value = value;
            }

            // Prints the dynamic fields, then key and value as raw text. Property values
            // containing line breaks are not re-indented.
            @Override
            public String toString() {
                final StringBuilder objString = new StringBuilder(160);
                objString.append("(eam.OvfProperty) {\n");
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("dynamicType = ");
                objString.append(this.getDynamicType());
                objString.append(",\n");
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("dynamicProperty = ");
                if (this.getDynamicProperty() == null) {
                    objString.append("null");
                } else {
                    objString.append("(vmodl.DynamicProperty) [\n");
                    for (int i = 0 ; i < this.getDynamicProperty().length ;i++) {
                        objString.append("      ");
                      objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                      if (i < this.getDynamicProperty().length - 1) {
                              objString.append(",");
                      }
                      objString.append("\n");
                    }
                    objString.append("   "); // 1 indentation 3 spaces
                    objString.append("]");
                }
                objString.append(",\n");
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("key = ");
                objString.append(this.getKey());
                objString.append(",\n");
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("value = ");
                objString.append(this.getValue());
                objString.append("\n}");
                return objString.toString();
            }
        }

        /**
         * The ovfProperty elements print through StringUtil.indent with the flag true, like the
         * other object arrays. Each nested OvfProperty therefore appears as its own bracketed
         * block inside this dump.
         */
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(120);
            objString.append("(eam.OvfEnvironmentInfo) {\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0 ; i < this.getDynamicProperty().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("ovfProperty = ");
            if (this.getOvfProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(eam.OvfProperty) [\n");
                for (int i = 0 ; i < this.getOvfProperty().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getOvfProperty()[i], true));
                  if (i < this.getOvfProperty().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
    * VIB matching rules.
    */
    @wsdlName("AgentVibMatchingRule")
    @versionClass(version1.class)
    @Deprecated
    @data
    @propertyOrder({ "vibNameRegex", "vibVersionRegex" })
    public static class VibMatchingRule extends DynamicDataImpl {
        // Holds one pair of regular expressions, one for a VIB name and one for its version.
        // ConfigInfo keeps these in vibMatchingRules.
        private static final long serialVersionUID = 1L;

        /**
        * Regular expression for matching vib name.
        */
        public String vibNameRegex;
        /**
        * Regular expression for matching vib version.
        */
        public String vibVersionRegex;

        // Leaves both expressions null. toString then prints them as "null".
        public VibMatchingRule() {
        }

        // Stores both patterns as text. No Pattern compilation happens here, so a malformed
        // expression is accepted and kept as given.
        public VibMatchingRule(
                String vibNameRegex,
                String vibVersionRegex) {
            this.vibNameRegex = vibNameRegex;
            this.vibVersionRegex = vibVersionRegex;
        }

        // Returns the stored pattern string unchanged. Nothing in this class matches it against
        // any input.
        @versionClass(version1.class)
        @Deprecated
        public String getVibNameRegex() {
            return this.vibNameRegex;
        }

        @versionClass(version1.class)
        @Deprecated
        public void setVibNameRegex(String vibNameRegex) {
            this.vibNameRegex = vibNameRegex;
        }

        // Returns the version pattern as stored. It is separate from the name pattern, and either
        // may be null.
        @versionClass(version1.class)
        @Deprecated
        public String getVibVersionRegex() {
            return this.vibVersionRegex;
        }

        @versionClass(version1.class)
        @Deprecated
        public void setVibVersionRegex(String vibVersionRegex) {
            this.vibVersionRegex = vibVersionRegex;
        }

        // Prints the dynamic fields, then both patterns as raw text. Backslashes and other regex
        // characters appear exactly as stored.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(eam.VibMatchingRule) {\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0 ; i < this.getDynamicProperty().length ;i++) {
                    objString.append("      ");
                  objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                          objString.append(",");
                  }
                  objString.append("\n");
                }
                objString.append("   "); // 1 indentation 3 spaces
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vibNameRegex = ");
            objString.append(this.getVibNameRegex());
            objString.append(",\n");
            objString.append("   "); // 1 indentation 3 spaces
            objString.append("vibVersionRegex = ");
            objString.append(this.getVibVersionRegex());
            objString.append("\n}");
            return objString.toString();
        }
    }
}
