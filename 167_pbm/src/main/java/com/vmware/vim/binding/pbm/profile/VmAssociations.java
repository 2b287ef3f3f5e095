/*
 * Carries, for one virtual machine, an operation label, a server reference to the machine, a list
 * of policy associations and an optional fault, as the PbmVmAssociations data object. It extends
 * DynamicDataImpl, so the inherited dynamicType and dynamicProperty values travel with the four
 * fields declared here and print first in toString. The fields are public and are also reached
 * through getters and setters that neither check nor copy, so an array passed in stays shared with
 * the caller.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version11.class)
@wsdlName("PbmVmAssociations")
@data
@propertyOrder({"operation", "vm", "policyAssociations", "fault"})
public class VmAssociations extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;



    @versionClass(version11.class)
    @wsdlName("PbmVmOperation")
    public enum Operation {
        CREATE,
        RECONFIGURE,
        MIGRATE,
        CLONE, 
    };


    // Stored as free text: the setter accepts any value, including null, and toString prints a
    // null value as the word null.
    public String operation;
    public ServerObjectRef vm;



    // May be null or empty. toString prints null for a null array and an empty bracket pair for an
    // empty one.
    public PolicyAssociation[] policyAssociations;



    // Holds an exception object as data rather than throwing it, and getFault returns it
    // unchanged.
    public Exception fault;


    public VmAssociations() {
    }


    public VmAssociations(
        String operation,
        ServerObjectRef vm,
        PolicyAssociation[] policyAssociations,
        Exception fault) {
        this.operation = operation;
        this.vm = vm;
        this.policyAssociations = policyAssociations;
        this.fault = fault;
    }

    @versionClass(version11.class)
    public String getOperation() {
        return this.operation;
    }

    @versionClass(version11.class)
    public void setOperation(String operation) {
        this.operation = operation;
    }


    @optional
    @versionClass(version11.class)
    public ServerObjectRef getVm() {
        return this.vm;
    }


    @optional
    @versionClass(version11.class)
    public void setVm(ServerObjectRef vm) {
        this.vm = vm;
    }


    @list
    @optional
    @versionClass(version11.class)
    public PolicyAssociation[] getPolicyAssociations() {
        return this.policyAssociations;
    }


    @list
    @optional
    @versionClass(version11.class)
    public void setPolicyAssociations(PolicyAssociation[] policyAssociations) {
        this.policyAssociations = policyAssociations;
    }


    @optional
    @versionClass(version11.class)
    public Exception getFault() {
        return this.fault;
    }


    @optional
    @versionClass(version11.class)
    public void setFault(Exception fault) {
        this.fault = fault;
    }

    @Override
    public String toString() {
        // 240 is only the starting capacity, and the builder grows for longer nested values.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(pbm.profile.VmAssociations) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        if(getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [").append("\n");
            // Each element goes on its own line after six spaces, with a comma after every element
            // but the last, so two elements print as an opening bracket, the first element with a
            // comma, the second without, then the closing bracket. Concatenating with the empty
            // string turns a null element into the text null instead of throwing.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if(i < getDynamicProperty().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("operation = ").append(getOperation()).append(",").append("\n");
        objString.append("   ").append("vm = ");
        if(getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("policyAssociations = ");
        if(getPolicyAssociations() == null) {
            objString.append("null");
        } else {
            objString.append("(pbm.profile.PolicyAssociation) [").append("\n");
            for (int i = 0; i < getPolicyAssociations().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getPolicyAssociations()[i], true));
                if(i < getPolicyAssociations().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("fault = ");
        if(getFault() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFault(), false));
        }
        // The last property ends without a trailing comma, unlike every earlier one.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
