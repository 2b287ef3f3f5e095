/*
 * Describes the outcome for a single volume: the VolumeId it concerns and an Exception holding its
 * fault. Both accessors are marked @optional, so either field may be null, and nothing in the
 * class ties the two together or checks them. Instances are the elements that
 * VolumeOperationBatchResult collects. toString prints dynamicType, the dynamic properties,
 * volumeId and fault, writing null for unset fields.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * This data object type describes the information of volume for which CNS
 * volume operation is performed.
 */
@data
@wsdlName("CnsVolumeOperationResult")
@versionClass(version11.class)
@propertyOrder({ "volumeId", "fault" })
public class VolumeOperationResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Starts with both fields null, which toString renders as the word null for each.
    public VolumeOperationResult() {
    }

    // Stores both arguments as given, with no null check, so a result can carry an id and a fault,
    // either one, or neither.
    public VolumeOperationResult(VolumeId volumeId, Exception fault) {
        this.volumeId = volumeId;
        this.fault = fault;
    }

    public VolumeId volumeId;

    /**
     * Volume id for which volume operation is performed.
     */
    @optional
    @versionClass(version11.class)
    public VolumeId getVolumeId() {
        return this.volumeId;
    }

    // Typed as a general Exception, so any exception subclass can be stored; it is kept by
    // reference, not copied.
    public Exception fault;

    /**
     * The fault of the operation on this volume, if any.
     */
    @optional
    @versionClass(version11.class)
    public Exception getFault() {
        return this.fault;
    }

    /**
     * Volume id for which volume operation is performed.
     */
    @optional
    @versionClass(version11.class)
    public void setVolumeId(VolumeId volumeId) {
        this.volumeId = volumeId;
    }

    /**
     * The fault of the operation on this volume, if any.
     */
    @optional
    @versionClass(version11.class)
    public void setFault(Exception fault) {
        this.fault = fault;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.VolumeOperationResult) {")
                .append("\n   ").append("dynamicType = ").append(getDynamicType())
                .append(",");
        objString.append("\n   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString
                        .append("\n      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i],
                                true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
            }
            objString.append("\n   ").append("]");
        }
        objString.append(",");
        objString.append("\n   ").append("volumeId = ");
        if (getVolumeId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVolumeId(), false));
        }
        objString.append(",");
        objString.append("\n   ").append("fault = ");
        if (getFault() == null) {
            objString.append("null");
        } else {
            // The fault is rendered through its own toString via concatenation and then indented.
            // For a Throwable that does not override toString, this gives the class name followed
            // by the message, if one is set.
            objString.append(StringUtil.indent("" + getFault(), false));
        }
        objString.append("\n").append("}");
        return objString.toString();
    }
}
