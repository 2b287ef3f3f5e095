/*
 * Extends SSLVerifyFault with one more string property, cert, tied to version21. The constructor
 * passes selfSigned, thumbprint and certificate to the superclass and keeps cert itself. toString
 * prints the inherited faultCause, faultMessage, selfSigned, thumbprint and certificate, with cert
 * last.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.SSLVerifyFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version21.class)
@wsdlName("VsanSslVerifyCertFault")
@propertyOrder("cert")
@fullyQualifiedVmodlName("vim.fault.VsanSslVerifyCertFault")
public class VsanSslVerifyCertFault extends SSLVerifyFault
{
    private static final long serialVersionUID = 1L;

    /**
     * A separate field from the inherited certificate value. Both are stored and printed
     * independently, and neither is checked against the other.
     */
    @versionClass(version21.class)
    private java.lang.String cert;

    public VsanSslVerifyCertFault()
    {
    }

    public VsanSslVerifyCertFault(boolean selfSigned,
        java.lang.String thumbprint,
        java.lang.String certificate,
        java.lang.String cert)
    {
        // Java requires the superclass constructor to run first. The three inherited values are
        // set there, before cert is assigned.
        super(selfSigned, thumbprint, certificate);
        this.cert = cert;
    }

    @versionClass(version21.class)
    public java.lang.String getCert()
    {
        return this.cert;
    }

    @versionClass(version21.class)
    public void setCert(java.lang.String cert)
    {
        this.cert = cert;
    }

    @Override
    public java.lang.String toString()
    {
        // The starting capacity of 240 is only a sizing hint.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.VsanSslVerifyCertFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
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
            // Same layout as the other fault: six spaces of indent per message, and commas between
            // elements but not after the last one.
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
        objString.append("selfSigned = ");
        // selfSigned is a primitive boolean, so it prints true or false and never null.
        objString.append(this.isSelfSigned());
        objString.append(",\n");
        objString.append("   ");
        objString.append("thumbprint = ");
        // A null thumbprint or certificate is appended as the text null.
        objString.append(this.getThumbprint());
        objString.append(",\n");
        objString.append("   ");
        objString.append("certificate = ");
        objString.append(this.getCertificate());
        objString.append(",\n");
        objString.append("   ");
        objString.append("cert = ");
        objString.append(this.getCert());
        objString.append("\n}");
        return objString.toString();
    }
}
