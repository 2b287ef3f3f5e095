/*
 * Defines a fault, derived from VimFault, that carries two optional values: a UUID string and a
 * Boolean flag. The class annotations bind it to version9 and to its wire and vmodl names, and
 * propertyOrder lists vsanMasterUuid before cmmdsMasterButNotStatsMaster. The two Boolean
 * accessors read the same field. toString prints the inherited faultCause and faultMessage first
 * and then the two fields, as one indented block.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanNodeNotMaster")
@propertyOrder({"vsanMasterUuid", "cmmdsMasterButNotStatsMaster"})
@fullyQualifiedVmodlName("vim.fault.VsanNodeNotMaster")
public class VsanNodeNotMaster extends VimFault
{
    private static final long serialVersionUID = 1L;

    // Marked optional, so null means absent. Neither the constructor nor the setter checks the
    // value.
    @optional
    @versionClass(version9.class)
    private java.lang.String vsanMasterUuid;

    // A boxed Boolean, so it has three states: null (unset), true and false.
    @optional
    @versionClass(version9.class)
    private java.lang.Boolean cmmdsMasterButNotStatsMaster;

    public VsanNodeNotMaster()
    {
    }

    // Stores both arguments as given. Null is accepted for either, because both properties are
    // optional.
    public VsanNodeNotMaster(java.lang.String vsanMasterUuid,
        java.lang.Boolean cmmdsMasterButNotStatsMaster)
    {
        this.vsanMasterUuid = vsanMasterUuid;
        this.cmmdsMasterButNotStatsMaster = cmmdsMasterButNotStatsMaster;
    }

    @optional
    @versionClass(version9.class)
    public java.lang.String getVsanMasterUuid()
    {
        return this.vsanMasterUuid;
    }

    @optional
    @versionClass(version9.class)
    public void setVsanMasterUuid(java.lang.String vsanMasterUuid)
    {
        this.vsanMasterUuid = vsanMasterUuid;
    }

    // Returns the same field as getCmmdsMasterButNotStatsMaster, and can return null. Unboxing
    // that null into a primitive boolean throws NullPointerException.
    @optional
    @versionClass(version9.class)
    @Deprecated
    public java.lang.Boolean isCmmdsMasterButNotStatsMaster()
    {
        return this.cmmdsMasterButNotStatsMaster;
    }

    @optional
    @versionClass(version9.class)
    public java.lang.Boolean getCmmdsMasterButNotStatsMaster()
    {
        return this.cmmdsMasterButNotStatsMaster;
    }

    @optional
    @versionClass(version9.class)
    public void setCmmdsMasterButNotStatsMaster(
        java.lang.Boolean cmmdsMasterButNotStatsMaster)
    {
        this.cmmdsMasterButNotStatsMaster = cmmdsMasterButNotStatsMaster;
    }

    @Override
    public java.lang.String toString()
    {
        // 160 is only a starting capacity; the builder grows when the text is longer.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.VsanNodeNotMaster) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints the word null. Any other cause is converted with its own toString
        // and passed through StringUtil.indent.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(
                com.vmware.vim.vmomi.core.util.StringUtil.indent(
                "" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            // Each message goes on its own line after six spaces, with a comma after every element
            // except the last. For two messages this gives "m0,\n" and then "m1\n". An empty array
            // prints only the opening bracket line and the closing "   ]".
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    com.vmware.vim.vmomi.core.util.StringUtil.indent(
                    "" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vsanMasterUuid = ");
        objString.append(this.getVsanMasterUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("cmmdsMasterButNotStatsMaster = ");
        // Uses the deprecated accessor. An unset flag prints as the text null.
        objString.append(this.isCmmdsMasterButNotStatsMaster());
        objString.append("\n}");
        return objString.toString();
    }
}
