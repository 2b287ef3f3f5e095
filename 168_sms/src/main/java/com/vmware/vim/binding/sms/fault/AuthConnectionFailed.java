/*
 * Defines a fault reporting that the connection used for authentication could not be set up. It
 * adds no fields of its own: it carries the object, privilege id and missing privileges of its
 * NoPermission parent. The full constructor hands all three values straight to the parent.
 * toString renders the inherited fault cause and fault message, then those three values, in that
 * fixed order, as one brace-wrapped, indented block.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The connection used for authentication could not be established.
 */
@versionClass(version2.class)
@wsdlName("AuthConnectionFailed")     
@fullyQualifiedVmodlName("sms.fault.AuthConnectionFailed")
public class AuthConnectionFailed extends NoPermission {   
    
    
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Default constructor and default values.
     */
    public AuthConnectionFailed() {    
    }

    /**
     * Nondefault constructor and default values.
     */
    public AuthConnectionFailed(ManagedObjectReference object,
                                String privilegeId,
                                NoPermission.EntityPrivileges[] missingPrivileges) {
        // This constructor neither checks nor copies its arguments; all three go to the
        // NoPermission constructor as passed.
        super(object,
              privilegeId,
              missingPrivileges);
    }


    /**
     * @see Object#toString()
     */
    public String toString() {
        // 200 is only the starting capacity; the builder grows when nested values are longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(sms.fault.AuthConnectionFailed) {\n");


        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as the word null, which keeps it distinct from a cause whose text is
        // empty.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                    "" + String.valueOf(getFaultCause()), /*inOwnBlock=*/false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            // Each message goes on its own line, indented six spaces. With two messages, index 0
            // gets a trailing comma (0 < 1) and index 1 does not. An empty array prints the
            // opening bracket line followed directly by the closing bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                        "" + String.valueOf(getFaultMessage()[i]), /*inOwnBlock=*/true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("object = ");
        if (getObject() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                    "" + String.valueOf(getObject()), /*inOwnBlock=*/false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("privilegeId = ");
        // privilegeId has no null check here because StringBuilder writes a null string as the
        // text null.
        objString.append(getPrivilegeId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("missingPrivileges = ");
        if (getMissingPrivileges() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.fault.EntityPrivileges) [\n");
            // This uses the same layout as the message list; a null element becomes the text null
            // through String.valueOf.
            for (int i = 0; i < getMissingPrivileges().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                        "" + String.valueOf(getMissingPrivileges()[i]), /*inOwnBlock=*/true));
                if (i < getMissingPrivileges().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // missingPrivileges is the last property, so only a newline comes before the closing
        // brace, with no comma.
        objString.append("\n}");
        return objString.toString();
    }



}
