/*
 * Defines a fault that carries a free-text reason alongside the faultCause and faultMessage
 * inherited from MethodFault. It also nests a ReasonType enum with its own wire name. The reason
 * is set through the constructor or the setter and is printed last by toString, after the two
 * inherited values.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CisLicenseFaultReportFault")
@propertyOrder("reason")
@fullyQualifiedVmodlName("cis.license.fault.ReportFault")
/**
 * Fault that is thrown when information provided to the client cannot be returned by the API call
 *
 */
public class ReportFault extends MethodFault {

    private static final long serialVersionUID = 1L;

    /**
     * The reason field below is declared as String, not ReasonType, so it accepts any text and is
     * not limited to these constants.
     */
    @versionClass(version1.class)
    @wsdlName("CisLicenseFaultReportFaultReasonType")
    public static enum ReasonType {
        usageDataError,
        assetPropertyDataError,
        /**
         * Data is tampered
         */
        dataTampered,
        other,
    }
    
    @versionClass(version1.class)
    /**
     * Reason of the fault
     */
    private String reason;

    /**
     * Leaves reason null, so toString then prints reason = null.
     */
    public ReportFault() {
        super();
    }

    public ReportFault(String reason) {
        super();
        this.reason = reason;
    }

    @versionClass(version1.class)
    public String getReason() {
        return reason;
    }

    @versionClass(version1.class)
    public void setReason(String reason) {
        this.reason = reason;
    }
    /**
     * Uses the same layout as the other faults: a header line, then faultCause and faultMessage,
     * each followed by a comma and a newline, and then reason on the last line before the closing
     * brace.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(cis.license.fault.ReportFault) {\n");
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
        objString.append("   ").append("reason = ");
        // Appended with no null check or quoting. A null reason yields the text null, and a reason
        // that contains line breaks is printed as is, without extra indentation.
        objString.append(getReason());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }

}
