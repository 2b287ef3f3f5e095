/*
 * Defines a fault that carries the ids of objects that could not be found, on top of the
 * faultCause and faultMessage inherited from MethodFault. The ids array is filled by the
 * constructor or the setter and read back by getIds and toString. toString renders the three
 * values in the order faultCause, faultMessage, ids.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CisLicenseFaultNotFoundFault")
@propertyOrder("ids")
@fullyQualifiedVmodlName("cis.license.fault.NotFoundFault")
/**
 * Fault that is thrown when one of specified objects was not found.
 *
 */
public class NotFoundFault extends MethodFault {

    private static final long serialVersionUID = 1L;

    /**
     * Neither the constructor nor the setter copies the array; each stores the reference it
     * receives. Later changes to the caller's array therefore show through getIds and toString.
     */
    @map
    @versionClass(version1.class)
    private String[] ids;

    /**
     * Leaves ids null, which toString prints as null rather than as an empty list.
     */
    public NotFoundFault() {}

    public NotFoundFault(final String[] ids) {
        this.ids = ids;
    }

    @map
    @versionClass(version1.class)
    /**
     * The set of Ids that were not found.
     */
    public String[] getIds() {
        return ids;
    }

    @map
    @versionClass(version1.class)
    public void setIds(final String[] ids) {
        this.ids = ids;
    }
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(cis.license.fault.NotFoundFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("ids = ");
        // A null array prints as null. An empty array prints the (STRING) header line followed
        // directly by the closing bracket, with no entries between them.
        if (getIds() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getIds().length; i++) {
                objString.append("      ");
                // Ids are appended as raw strings, without the indent call used for messages, so a
                // null element prints as null. A comma follows every id except the last.
                objString.append(getIds()[i]);
                if (i < getIds().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }

}
