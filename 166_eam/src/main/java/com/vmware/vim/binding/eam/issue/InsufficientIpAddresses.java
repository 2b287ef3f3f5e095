/*
 * A deprecated data object that extends VmPoweredOff with a single network reference. The full
 * constructor hands the first twelve arguments to the superclass and then stores network itself.
 * The field is public, so it can be read or written directly as well as through getNetwork and
 * setNetwork, which only read and assign it. toString prints the inherited values first and
 * network last.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Insufficient IP addresses to provision VM
 */
@versionClass(version1.class)
@wsdlName(value = "InsufficientIpAddresses")
@Deprecated
@data
@propertyOrder({"network"})
public class InsufficientIpAddresses extends VmPoweredOff {

    // Leaves network null, the default for an unassigned reference field, and adds nothing to the
    // superclass no-argument constructor.
    public InsufficientIpAddresses() {
    }

    public InsufficientIpAddresses(int key, String description, Calendar time, ManagedObjectReference agency, String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, String agentName, ManagedObjectReference host, String hostName, ManagedObjectReference vm, ManagedObjectReference network) {
        // Java requires the superclass call to come first, so network can only be assigned after
        // the twelve inherited values are handed up unchanged.
        super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName, vm);
        this.network = network;
    }

    // The one name in @propertyOrder and the only property this class declares; nothing prevents
    // null, which prints as null.
    public ManagedObjectReference network;

    /**
     * The network to which VM is tethered.
     * <p>
     * Java documentation for the return type of this MO reference:
     * @see com.vmware.vim.binding.vim.Network
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version1.class)
    @Deprecated
    public ManagedObjectReference getNetwork() {
        // Returns the field as stored, with no copy made; null comes back when nothing was set.
        return this.network;
    }

    /**
     * The network to which VM is tethered.
     * @param v The network.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version1.class)
    @Deprecated
    public void setNetwork(ManagedObjectReference v) {
        // The body performs no null or type check, so any reference, or null, is stored as given.
        this.network = v;
    }

    /**
     * String presentation of this type
     */
    @Override
    public String toString() {
        // Starting capacity only; the builder grows past 600 characters when needed.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(eam.issue.InsufficientIpAddresses) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Each element is turned into text by string concatenation, which calls its
                // toString. The result is passed through StringUtil.indent after six spaces of
                // padding.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("description = ").append(getDescription()).append(",\n");
        objString.append("   ").append("time = ").append(getTime()).append(",\n");
        objString.append("   ").append("agency = ");
        if (getAgency() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getAgency(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
        objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
        objString.append("   ").append("solutionName = ").append(getSolutionName()).append(",\n");
        objString.append("   ").append("agent = ");
        if (getAgent() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getAgent(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("agentName = ").append(getAgentName()).append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("hostName = ").append(getHostName()).append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        // Unlike the last field, vm is followed by a comma because network still comes after it.
        objString.append(",\n");
        objString.append("   ").append("network = ");
        // A null network prints as null; otherwise its text is passed through StringUtil.indent
        // before the closing brace.
        if (getNetwork() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNetwork(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }

    // Serialization identifier fixed at 1; changing it makes previously serialized instances fail
    // to load with InvalidClassException.
    private static final long serialVersionUID = 1L;
}
