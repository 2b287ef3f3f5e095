/*
 * Holds three string identifiers for one diagnose feedback transaction as a VMODL data object.
 * Values can be read and written through the public fields or through accessors that store them
 * unchanged, and toString prints the dynamic type, the dynamic properties and the three fields in
 * @propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * vSAN diagnose feedback spec for one diagnose transaction.
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanPerfDiagnoseFeedbackSpec")
@data
@propertyOrder({"transactionId", "exceptionId", "entityRefId"})
public class VsanPerfDiagnoseFeedbackSpec extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
    // The fields are public and are also wrapped by accessors that perform no checks, so both
    // paths read and write the same value.
    public String transactionId;
    public String exceptionId;
    public String entityRefId;

    // Leaves every field null. Among the accessors, only those for entityRefId are marked
    // optional.
    public VsanPerfDiagnoseFeedbackSpec() {       
    }
    
    // The parameter order matches @propertyOrder.
    public VsanPerfDiagnoseFeedbackSpec(
        String transactionId, 
        String exceptionId, 
        String entityRefId
    ) {
        this.transactionId = transactionId;
        this.exceptionId = exceptionId;
        this.entityRefId = entityRefId;
    }
    
    /**
     * transaction ID of the diagnose session.
     */
    @versionClass(version11.class)
    public String getTransactionId() {
        return transactionId;
    }
    
    @versionClass(version11.class)
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * id of the diagnose issue.
     */
    @versionClass(version11.class)
    public String getExceptionId() {
        return exceptionId;
    }
    
    @versionClass(version11.class)
    public void setExceptionId(String exceptionId) {
        this.exceptionId = exceptionId;
    }

    /**
     * related vSAN entity reference ID.
     */
    @optional
    @versionClass(version11.class)
    public String getEntityRefId() {
        return entityRefId;
    }
    
    @optional
    @versionClass(version11.class)
    public void setEntityRefId(String entityRefId) {
        this.entityRefId = entityRefId;
    }
    
    @Override
    public String toString() {
        // 200 is only the initial capacity; the builder grows when the text is longer.
        StringBuilder objStr = new StringBuilder(200);
        objStr.append("(vim.cluster.VsanPerfDiagnoseFeedbackSpec) {\n");
        objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStr.append("   ").append("dynamicProperty = ");
        // A null dynamic-property array prints as the word null rather than as an empty list.
        if (this.getDynamicProperty() == null) {
            objStr.append("null");
        } else {
            objStr.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // Every element except the last is followed by a comma. With two properties, the
                // first line ends with a comma and the second does not.
                if (i < this.getDynamicProperty().length - 1) {
                    objStr.append(",");
                }
                objStr.append("\n");
            }
            objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("transactionId = ").append(this.getTransactionId()).append(",\n");
        objStr.append("   ").append("exceptionId = ").append(this.getExceptionId()).append(",\n");
        // The last field has no trailing comma before the closing brace.
        objStr.append("   ").append("entityRefId = ").append(this.getEntityRefId()).append("\n");
        objStr.append("}");
        return objStr.toString();
    }
}
