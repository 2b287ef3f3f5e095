/*
 * Describes a fault that carries a list of protected entities on top of the reason text it passes
 * to its parent fault type. The entity list is optional and may stay null. It is set through the
 * two-argument constructor or setPes and read back through getPes. toString prints the inherited
 * cause, message and reason first, then the entity list, in an indented layout.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version22;

@internal
@versionClass(version16.class)
@wsdlName("DpFaultBaseSnapshotMismatch")
@propertyOrder({"pes"})
@fullyQualifiedVmodlName("dp.vpx.fault.BaseSnapshotMismatch")
public class BaseSnapshotMismatch extends DpsFault {
    private static final long serialVersionUID = 1L;

    public BaseSnapshotMismatch() {
    }

    public BaseSnapshotMismatch(String reason, ProtectedEntity[] pes) {
        super(reason);
        // The array reference is kept as passed, so later changes to the caller's array show
        // through getPes.
        this.pes = pes;
    }

    // Marked as an optional list. The getter and setter carry the same markers, including a
    // version class that differs from the one on the type itself.
    @list @optional
    @versionClass(version22.class)
    private ProtectedEntity[] pes;
    @list @optional
    @versionClass(version22.class)
    public ProtectedEntity[] getPes() {
        return pes;
    }

    @list @optional
    @versionClass(version22.class)
    public void setPes(ProtectedEntity[] pes) {
        this.pes = pes;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dp.vpx.fault.BaseSnapshotMismatch) {\n");
        objString.append("   " + "faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is a single object, so it prints inline, without the list brackets used
            // for faultMessage.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   " + "faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   " + "]");
        }
        objString.append(",\n");
        objString.append("   " + "reason = " + getReason() + ",\n");
        objString.append("   " + "pes = ");
        // A null list prints "null". Otherwise each entity goes on its own line with commas
        // between entries, so three entities get commas after the first two only.
        if (getPes() == null) {
            objString.append("null");
        } else {
            objString.append("(dp.vpx.ProtectedEntity) [\n");
            for (int i = 0; i < getPes().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getPes()[i], true));
                if (i < getPes().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   " + "]");
        }
        objString.append("\n}");
        return objString.toString();
    }
    
}
