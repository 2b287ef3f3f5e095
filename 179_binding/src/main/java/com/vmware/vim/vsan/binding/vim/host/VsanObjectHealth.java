/*
 * Holds health data for a set of objects: a required count, a health string, an array of object
 * UUID strings, a cluster UUID, a data protection health string and a nested
 * VsanObjectHealthStateV2 value. The class also nests the VsanObjectHealthState enum, while health
 * itself stays a String. Its properties carry different version markers: version9, version15,
 * VSAN_DEV_MODE and VSAN_OBJ_HEALTH_V2. toString prints each property after the inherited dynamic
 * data, expanding the array and the nested object.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Health information about objects belonging to a vsan cluster.
 */
 
@versionClass(version9.class)
@wsdlName("VsanObjectHealth")
@data
@propertyOrder({"numObjects", "health", "objUuids", "vsanClusterUuid", "dataProtectionHealth", "healthV2"})
public class VsanObjectHealth
    extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    // numObjects is a primitive int and its accessors lack @optional, unlike every other property
    // here. It therefore always holds a number, 0 when never set.
    public int numObjects;
    // Because this is a String, any text can be stored, including text that matches no constant of
    // the nested enum. Nothing here checks the value.
    public String health;
    // The constructor and setter store the caller's array reference, and the getter returns that
    // same reference. Changes made to the array elsewhere therefore show up in this object.
    public String[] objUuids;
    public String vsanClusterUuid;
    public String dataProtectionHealth;
    public VsanObjectHealthStateV2 healthV2;

    public VsanObjectHealth() {
    }

    public VsanObjectHealth(int numObjects, String health, String[] objUuids, String vsanClusterUuid, String dataProtectionHealth, VsanObjectHealthStateV2 healthV2) {
        this.numObjects = numObjects;
        this.health = health;
        this.objUuids = objUuids;
        this.vsanClusterUuid = vsanClusterUuid;
        this.dataProtectionHealth = dataProtectionHealth;
        this.healthV2 = healthV2;
    }

    // This nested enum declares sixteen constants. As a static member type, it can be used without
    // any instance of the outer class.
    @versionClass(version9.class)
    @wsdlName("VsanObjectHealthState")
    public enum VsanObjectHealthState {

        inaccessible,

        reducedavailabilitywithnorebuild,

        reducedavailabilitywithnorebuilddelaytimer,

        reducedavailabilitywithactiverebuild,

        datamove,

        nonavailabilityrelatedreconfig,

        nonavailabilityrelatedincompliance,

        healthy,

        reducedavailabilitywithpolicypending,

        reducedavailabilitywithpolicypendingfailed,

        reducedavailabilitywithpausedrebuild,

        nonavailabilityrelatedincompliancewithpolicypending,

        nonavailabilityrelatedincompliancewithpolicypendingfailed,

        nonavailabilityrelatedincompliancewithpausedrebuild,

        remoteAccessible,

        VsanObjectHealthState_Unknown;

    }

    @versionClass(version9.class)
    public int getNumObjects() {
        return this.numObjects;
    }

    @versionClass(version9.class)
    public void setNumObjects(int numObjects) {
        this.numObjects = numObjects;
    }

    @optional()
    @versionClass(version9.class)
    public String getHealth() {
        return this.health;
    }

    @optional()
    @versionClass(version9.class)
    public void setHealth(String health) {
        this.health = health;
    }

    @map()
    @optional()
    @versionClass(version9.class)
    public String[] getObjUuids() {
        return this.objUuids;
    }

    @map()
    @optional()
    @versionClass(version9.class)
    public void setObjUuids(String[] objUuids) {
        this.objUuids = objUuids;
    }

    // Marked version15, later than the version9 properties above it.
    @optional()
    @versionClass(version15 .class)
    public String getVsanClusterUuid() {
        return this.vsanClusterUuid;
    }

    @optional()
    @versionClass(version15 .class)
    public void setVsanClusterUuid(String vsanClusterUuid) {
        this.vsanClusterUuid = vsanClusterUuid;
    }

    // Marked VSAN_DEV_MODE. Like health, it is a String with no check on its content.
    @optional()
    @versionClass(VSAN_DEV_MODE .class)
    public String getDataProtectionHealth() {
        return this.dataProtectionHealth;
    }

    @optional()
    @versionClass(VSAN_DEV_MODE .class)
    public void setDataProtectionHealth(String dataProtectionHealth) {
        this.dataProtectionHealth = dataProtectionHealth;
    }

    // The only property typed as another data object. It is marked VSAN_OBJ_HEALTH_V2, the same
    // marker as the compliance, reason, policy and rebuild enums in this package.
    @optional()
    @versionClass(VSAN_OBJ_HEALTH_V2 .class)
    public VsanObjectHealthStateV2 getHealthV2() {
        return this.healthV2;
    }

    @optional()
    @versionClass(VSAN_OBJ_HEALTH_V2 .class)
    public void setHealthV2(VsanObjectHealthStateV2 healthV2) {
        this.healthV2 = healthV2;
    }

    @Override
    public String toString() {
        // 320 is only the builder's starting capacity; larger arrays make it grow.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.host.VsanObjectHealth) {\n");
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
            for (int i = 0; (i<this.getDynamicProperty().length); i ++) {
                objString.append("      ");
                objString.append(StringUtil.indent((""+this.getDynamicProperty()[i]), true));
                if (i < (this.getDynamicProperty().length -1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("numObjects = ");
        objString.append(this.getNumObjects());
        objString.append(",\n");
        objString.append("   ");
        objString.append("health = ");
        objString.append(this.getHealth());
        objString.append(",\n");
        objString.append("   ");
        objString.append("objUuids = ");
        // The UUID array prints like the dynamic property list, but under a (STRING) header. Each
        // element is appended raw after six spaces, without indentation, and a null element
        // appears as null.
        if (this.getObjUuids() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; (i<this.getObjUuids().length); i ++) {
                objString.append("      ");
                objString.append(this.getObjUuids()[i]);
                // A comma follows every UUID except the last. With two UUIDs, the first gets a
                // comma and the second does not.
                if (i < (this.getObjUuids().length -1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vsanClusterUuid = ");
        objString.append(this.getVsanClusterUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dataProtectionHealth = ");
        objString.append(this.getDataProtectionHealth());
        objString.append(",\n");
        objString.append("   ");
        objString.append("healthV2 = ");
        // healthV2 prints on the label line through StringUtil.indent with false, without the
        // six-space prefix that list items get. A null value prints as null.
        if (this.getHealthV2() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent((""+this.getHealthV2()), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
