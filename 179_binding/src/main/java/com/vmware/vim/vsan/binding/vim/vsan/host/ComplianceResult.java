/*
 * Groups the outcome of one compliance check: a Calendar check time, an optional policy id string,
 * an optional Integer generation and an optional array of per-object ComplianceDetail entries. The
 * accessors pass the public fields through unchanged, so the Calendar and the array are shared by
 * reference with whoever set them. toString renders each nested ComplianceDetail through
 * String.valueOf, which calls that object's own toString. StringUtil.indent then shifts the
 * multi-line result so it sits inside this object's brackets.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
@wsdlName(value="VsanComplianceResult")
@data
@propertyOrder(value={"checkTime", "policyId", "policyGen", "objComplianceDetail"})
public class ComplianceResult
extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // checkTime is the only property here without @optional. Calendar is mutable, so changing the
    // instance passed to the setter also changes this result.
    public Calendar checkTime;
    public String policyId;
    // An Integer wrapper, so null can mean "not set" for this optional property. toString prints
    // that case as "null".
    public Integer policyGen;
    // Each entry is a full ComplianceDetail, so printing this object prints every detail and every
    // violated policy inside it.
    public ComplianceDetail[] objComplianceDetail;

    public ComplianceResult() {
    }

    public ComplianceResult(Calendar checkTime, String policyId, Integer policyGen, ComplianceDetail[] objComplianceDetail) {
        this.checkTime = checkTime;
        this.policyId = policyId;
        this.policyGen = policyGen;
        this.objComplianceDetail = objComplianceDetail;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public Calendar getCheckTime() {
        return this.checkTime;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setCheckTime(Calendar checkTime) {
        this.checkTime = checkTime;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public String getPolicyId() {
        return this.policyId;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public Integer getPolicyGen() {
        return this.policyGen;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setPolicyGen(Integer policyGen) {
        this.policyGen = policyGen;
    }

    @list
    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public ComplianceDetail[] getObjComplianceDetail() {
        return this.objComplianceDetail;
    }

    @list
    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
    public void setObjComplianceDetail(ComplianceDetail[] objComplianceDetail) {
        this.objComplianceDetail = objComplianceDetail;
    }

    @Override
    public String toString() {
        // 240 is only a capacity hint; nested detail text usually exceeds it, and the builder then
        // grows.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vsan.host.ComplianceResult) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent(String.valueOf(this.getDynamicProperty()[i]), true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("checkTime = ");
        // StringBuilder.append(Object) uses Calendar's own toString, which dumps its internal
        // fields rather than a formatted date.
        objString.append(this.getCheckTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("policyId = ");
        objString.append(this.getPolicyId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("policyGen = ");
        objString.append(this.getPolicyGen());
        objString.append(",\n");
        objString.append("   ");
        objString.append("objComplianceDetail = ");
        // A null array prints "null", while an empty array prints the ComplianceDetail header
        // followed by an empty bracket pair, so the two states remain distinguishable in the
        // output.
        if (this.getObjComplianceDetail() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.host.ComplianceDetail) [\n");
            for (int i = 0; i < this.getObjComplianceDetail().length; ++i) {
                objString.append("      ");
                // Each nested ComplianceDetail spans several lines, and the indent call shifts
                // them so the nesting depth is visible. A null entry prints as "null".
                objString.append(StringUtil.indent(String.valueOf(this.getObjComplianceDetail()[i]), true));
                if (i < this.getObjComplianceDetail().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No comma here because objComplianceDetail is last in propertyOrder.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
