/*
 * Holds the parameters of a cluster power action as a plain data object: a target power status
 * string, an isOrchestration flag, an initial power status, a power-off reason, an array of
 * VirtualMachine managed object references and an array of strings in infraVMUuids. The class
 * extends DynamicDataImpl, so besides its own six properties it also carries the inherited dynamic
 * type and dynamic property list, which toString prints first. Values come in through the full
 * constructor, the setters or the public fields, and nothing here validates or copies them. The
 * getters hand back the same references. toString then renders every property in the declared
 * property order as nested, indented text, printing null for absent values.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
@wsdlName("PerformClusterPowerActionSpec")
@data
@propertyOrder({
    "targetPowerStatus",
    "isOrchestration",
    "initialPowerStatus",
    "powerOffReason",
    "infraVMs",
    "infraVMUuids",
})
public class PerformClusterPowerActionSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

    // Fixed explicitly so Java serialization uses this value instead of one computed from the
    // class shape.
    private static final long serialVersionUID = 1L;

    // Public fields back the getters and setters below, but code may also read or assign them
    // directly and bypass the accessors.
    public java.lang.String targetPowerStatus;
    public java.lang.Boolean isOrchestration;
    public java.lang.String initialPowerStatus;
    public java.lang.String powerOffReason;
    // The accessors for this array and for infraVMUuids carry the version19 class, while the four
    // scalar properties carry version18.
    public com.vmware.vim.binding.vmodl.ManagedObjectReference[] infraVMs;
    public java.lang.String[] infraVMUuids;

    // Leaves every property null, and toString prints each of them as null.
    public PerformClusterPowerActionSpec() {
    }


    // Stores each argument as given. The two arrays are kept by reference, so later edits to the
    // caller's arrays show through this object.
    public PerformClusterPowerActionSpec(
        java.lang.String targetPowerStatus,
        java.lang.Boolean isOrchestration,
        java.lang.String initialPowerStatus,
        java.lang.String powerOffReason,
        com.vmware.vim.binding.vmodl.ManagedObjectReference[] infraVMs,
        java.lang.String[] infraVMUuids) {
        this.targetPowerStatus = targetPowerStatus;
        this.isOrchestration = isOrchestration;
        this.initialPowerStatus = initialPowerStatus;
        this.powerOffReason = powerOffReason;
        this.infraVMs = infraVMs;
        this.infraVMUuids = infraVMUuids;
    }

    /**
     * Gets the targetPowerStatus property.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public java.lang.String getTargetPowerStatus() {
        return targetPowerStatus;
    }

    /**
     * Sets the targetPowerStatus property.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setTargetPowerStatus(java.lang.String targetPowerStatus) {
        this.targetPowerStatus = targetPowerStatus;
    }

    /**
     * Same value as {@link #getIsOrchestration()}.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    @Deprecated
    public java.lang.Boolean isIsOrchestration() {
        return isOrchestration;
    }

    // Returns the boxed Boolean, so a flag that was never set comes back as null; unboxing it
    // directly would throw.
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public java.lang.Boolean getIsOrchestration() {
        return isOrchestration;
    }

    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setIsOrchestration(java.lang.Boolean isOrchestration) {
        this.isOrchestration = isOrchestration;
    }

    /**
     * Gets the initialPowerStatus property.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public java.lang.String getInitialPowerStatus() {
        return initialPowerStatus;
    }

    /**
     * Sets the initialPowerStatus property.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setInitialPowerStatus(java.lang.String initialPowerStatus) {
        this.initialPowerStatus = initialPowerStatus;
    }

    /**
     * Gets the powerOffReason property.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public java.lang.String getPowerOffReason() {
        return powerOffReason;
    }

    /**
     * Sets the powerOffReason property.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setPowerOffReason(java.lang.String powerOffReason) {
        this.powerOffReason = powerOffReason;
    }

    // Returns the stored array, not a copy, so changing its elements changes this object's state.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version19.class)
    public com.vmware.vim.binding.vmodl.ManagedObjectReference[] getInfraVMs() {
        return infraVMs;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version19.class)
    public void setInfraVMs(com.vmware.vim.binding.vmodl.ManagedObjectReference[] infraVMs) {
        this.infraVMs = infraVMs;
    }

    // Like getInfraVMs, this returns the stored array itself, and null when nothing was set.
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version19.class)
    public java.lang.String[] getInfraVMUuids() {
        return infraVMUuids;
    }

    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version19.class)
    public void setInfraVMUuids(java.lang.String[] infraVMUuids) {
        this.infraVMUuids = infraVMUuids;
    }

    // Builds a readable multi-line dump. It starts with a type header and the inherited
    // dynamicType and dynamicProperty, then puts each property on its own line indented three
    // spaces. Every property except the last is followed by a comma, and a closing brace ends the
    // text.
    @Override
    public String toString() {
        // 320 is only an initial capacity hint; the builder grows as needed when the arrays are
        // long.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.cluster.PerformClusterPowerActionSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic property array prints as null. An empty one prints the opening bracket
        // line followed directly by the closing bracket.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element gets a six-space prefix and goes through StringUtil.indent.
            // Concatenating with an empty string first turns a null element into the text null.
            // Example: two elements give the first with a trailing comma and newline, and the
            // second with only a newline.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
         }
        objString.append(",\n");
        objString.append("   ").append("targetPowerStatus = ").append(this.getTargetPowerStatus()).append(",\n");
        // Calls the deprecated isIsOrchestration, which returns the same field as
        // getIsOrchestration, so the output is identical either way.
        objString.append("   ").append("isOrchestration = ").append(this.isIsOrchestration()).append(",\n");
        objString.append("   ").append("initialPowerStatus = ").append(this.getInitialPowerStatus()).append(",\n");
        objString.append("   ").append("powerOffReason = ").append(this.getPowerOffReason()).append(",\n");
        objString.append("   ").append("infraVMs = ");
        if (this.getInfraVMs() == null) {
            objString.append("null");
         } else {
            // VirtualMachine references use the same element loop as the dynamic properties, under
            // a header labelled with the VirtualMachine type.
            objString.append("(vim.VirtualMachine) [\n");
            for (int i = 0; i < this.getInfraVMs().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getInfraVMs()[i], true));
                if (i < this.getInfraVMs().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
         }
        objString.append(",\n");
        objString.append("   ").append("infraVMUuids = ");
        if (this.getInfraVMUuids() == null) {
            objString.append("null");
         } else {
            // These strings are appended as they are, without the indent call. A null element
            // prints as null because StringBuilder appends null strings that way.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getInfraVMUuids().length; i++) {
                objString.append("      ").append(this.getInfraVMUuids()[i]);
                if (i < this.getInfraVMUuids().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
         }
        // The last property ends with a newline and the closing brace instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }
}
