/*
 * Holds space figures in megabytes, optionally tied to one profile id, as the
 * PbmDatastoreSpaceStatistics data object, and ProfileProvider.querySpaceStatsForStorageContainer
 * returns arrays of it. Five of the six figures are primitive longs, so an unset figure reads as 0
 * rather than null, and only the logical limit is a boxed Long that can be absent. The class
 * stores whatever it is given. It checks no relation between total, free and used and accepts
 * negative values. toString lists each property on its own line after the inherited dynamic
 * fields.
 */
package com.vmware.vim.binding.pbm.profile.provider;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("PbmDatastoreSpaceStatistics")
@data
@propertyOrder({"profileId", "physicalTotalInMB", "physicalFreeInMB", "physicalUsedInMB", "logicalLimitInMB", "logicalFreeInMB", "logicalUsedInMB"})
public class DatastoreSpaceStatistics extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;



    public String profileId;



    // No check ties the total to free plus used, so values of 100, 40 and 70 are stored unchanged.
    public long physicalTotalInMB;



    public long physicalFreeInMB;



    public long physicalUsedInMB;



    // Boxed so it can be null, which the other figures cannot be. Unboxing a null value into a
    // long, for example by assigning getLogicalLimitInMB() to a long variable, throws
    // NullPointerException.
    public Long logicalLimitInMB;



    public long logicalFreeInMB;



    public long logicalUsedInMB;


    // Leaves profileId and logicalLimitInMB null and the five primitive figures at 0.
    public DatastoreSpaceStatistics() {
    }


    // The parameters follow the propertyOrder list exactly. Swapping two long arguments still
    // compiles, so callers must match positions by hand.
    public DatastoreSpaceStatistics(
        String profileId,
        long physicalTotalInMB,
        long physicalFreeInMB,
        long physicalUsedInMB,
        Long logicalLimitInMB,
        long logicalFreeInMB,
        long logicalUsedInMB) {
        this.profileId = profileId;
        this.physicalTotalInMB = physicalTotalInMB;
        this.physicalFreeInMB = physicalFreeInMB;
        this.physicalUsedInMB = physicalUsedInMB;
        this.logicalLimitInMB = logicalLimitInMB;
        this.logicalFreeInMB = logicalFreeInMB;
        this.logicalUsedInMB = logicalUsedInMB;
    }

    @optional
    @versionClass(version2.class)
    public String getProfileId() {
        return this.profileId;
    }


    @optional
    @versionClass(version2.class)
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    @versionClass(version2.class)
    public long getPhysicalTotalInMB() {
        return this.physicalTotalInMB;
    }

    @versionClass(version2.class)
    public void setPhysicalTotalInMB(long physicalTotalInMB) {
        this.physicalTotalInMB = physicalTotalInMB;
    }

    @versionClass(version2.class)
    public long getPhysicalFreeInMB() {
        return this.physicalFreeInMB;
    }

    @versionClass(version2.class)
    public void setPhysicalFreeInMB(long physicalFreeInMB) {
        this.physicalFreeInMB = physicalFreeInMB;
    }

    @versionClass(version2.class)
    public long getPhysicalUsedInMB() {
        return this.physicalUsedInMB;
    }

    @versionClass(version2.class)
    public void setPhysicalUsedInMB(long physicalUsedInMB) {
        this.physicalUsedInMB = physicalUsedInMB;
    }


    @optional
    @versionClass(version2.class)
    public Long getLogicalLimitInMB() {
        return this.logicalLimitInMB;
    }


    @optional
    @versionClass(version2.class)
    public void setLogicalLimitInMB(Long logicalLimitInMB) {
        this.logicalLimitInMB = logicalLimitInMB;
    }

    @versionClass(version2.class)
    public long getLogicalFreeInMB() {
        return this.logicalFreeInMB;
    }

    @versionClass(version2.class)
    public void setLogicalFreeInMB(long logicalFreeInMB) {
        this.logicalFreeInMB = logicalFreeInMB;
    }

    @versionClass(version2.class)
    public long getLogicalUsedInMB() {
        return this.logicalUsedInMB;
    }

    @versionClass(version2.class)
    public void setLogicalUsedInMB(long logicalUsedInMB) {
        this.logicalUsedInMB = logicalUsedInMB;
    }

    @Override
    public String toString() {
        // 360 is only an initial capacity, and the builder grows if the output is longer.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(pbm.profile.provider.DatastoreSpaceStatistics) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        if(getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if(i < getDynamicProperty().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("profileId = ").append(getProfileId()).append(",").append("\n");
        objString.append("   ").append("physicalTotalInMB = ").append(getPhysicalTotalInMB()).append(",").append("\n");
        objString.append("   ").append("physicalFreeInMB = ").append(getPhysicalFreeInMB()).append(",").append("\n");
        objString.append("   ").append("physicalUsedInMB = ").append(getPhysicalUsedInMB()).append(",").append("\n");
        // Because the getter returns a Long, append takes its Object overload, so a missing limit
        // prints as null while an unset primitive figure prints as 0.
        objString.append("   ").append("logicalLimitInMB = ").append(getLogicalLimitInMB()).append(",").append("\n");
        objString.append("   ").append("logicalFreeInMB = ").append(getLogicalFreeInMB()).append(",").append("\n");
        // The final property is written without a trailing comma before the closing brace.
        objString.append("   ").append("logicalUsedInMB = ").append(getLogicalUsedInMB()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
