/*
 * A runtime fault carrying one ManagedObjectReference, obj, given through the constructor or the
 * setter. The @managedObjectType annotations on the field, getter and setter all name
 * com.vmware.vim.binding.vmodl.ManagedObject. toString prints faultCause, faultMessage and then
 * obj, nesting the reference's own text.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("ManagedObjectNotFound")
@propertyOrder({"obj"})
@fullyQualifiedVmodlName("vmodl.fault.ManagedObjectNotFound")
public class ManagedObjectNotFound extends RuntimeFault {

    private static final long serialVersionUID = 1L;

    // Unlike the string properties of InvalidArgument and InvalidType, obj is not marked
    // @optional. Even so, the no-argument constructor leaves it null, and nothing in this class
    // rejects null.
    @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
    @versionClass(version0.class)
    private ManagedObjectReference obj;

    public ManagedObjectNotFound() {

    }

    // Keeps the reference passed in, and getObj returns that same object, so later changes to it
    // show through the fault.
    public ManagedObjectNotFound(ManagedObjectReference obj) {

        this.obj = obj;
    }
    @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
    @versionClass(version0.class)
    public ManagedObjectReference getObj() {

        return obj;
    }

    @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
    @versionClass(version0.class)
    public void setObj(ManagedObjectReference obj) {


        this.obj = obj;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vmodl.fault.ManagedObjectNotFound) {\n");
        objString.append("   ").append("faultCause").append(" = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i <getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("obj").append(" = ");
        if (getObj() == null) {
            objString.append("null");
        } else {
            // obj is printed like faultCause: its toString text goes through StringUtil.indent
            // with false, not the true passed for array elements. A null reference skips this
            // branch and prints null.
            objString.append(StringUtil.indent("" + getObj(), false));
        }
        // obj is the final entry, so no comma follows it before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
