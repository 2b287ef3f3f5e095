package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Data object for one vSAN object's compliance result. The propertyOrder list fixes the order in
 * which properties are serialized, so a new field must be added to it in the matching position.
 */
@data
@propertyOrder(value = { "checkTime", "profile", "objectUUID", "complianceStatus", "mismatch", "violatedPolicies", "operationalStatus", "objPolicyGenerationId" })
@versionClass(version9.class)
@wsdlName("VsanStorageComplianceResult")
public class StorageComplianceResult extends DynamicDataImpl {
    // Bumping this breaks Java deserialization of instances written under the current value.
    private static final long serialVersionUID = 1L;
    
    // Left null when the result comes from SMS rather than SPBM; the getter is marked optional and
    // toString prints "null" for it.
    public Calendar checkTime;

    public String profile;

    public String objectUUID;

    // Kept as a plain String rather than StorageComplianceStatus, so values outside the enum are
    // stored without complaint; callers must hold it to the enum names.
    public String complianceStatus;

    // A primitive, so an unset value reads as false and cannot be told apart from an explicit
    // false; it is also the only non-optional property besides complianceStatus.
    public boolean mismatch;

    // Null and an empty array are distinct states, and toString prints "null" for the first and an
    // empty bracket list for the second. The array is stored by reference, not copied.
    public StoragePolicyStatus[] violatedPolicies;

    public StorageOperationalStatus operationalStatus;
    
    // Its accessors carry the vsan-side version9 class, not the vim one used by every other
    // property here, so its version gating can differ from the rest.
    public String objPolicyGenerationId;
    
    public StorageComplianceResult() {
    }
    
    // Every argument is stored as given; none is validated or copied, and the array argument stays
    // shared with the caller.
    public StorageComplianceResult(Calendar checkTime, String profile, String objectUUID, String complianceStatus,
          boolean mismatch, StoragePolicyStatus[] violatedPolicies, StorageOperationalStatus operationalStatus,
          String objPolicyGenerationId) {
         this.checkTime = checkTime;
         this.profile = profile;
         this.objectUUID = objectUUID;
         this.complianceStatus = complianceStatus;
         this.mismatch = mismatch;
         this.violatedPolicies = violatedPolicies;
         this.operationalStatus = operationalStatus;
         this.objPolicyGenerationId = objPolicyGenerationId;
    }
    
    // The string values accepted for complianceStatus; the names must match the wire values
    // exactly.
    @versionClass(version9.class)
    @wsdlName("VsanStorageComplianceStatus")
    public enum StorageComplianceStatus {
        compliant, nonCompliant, unknown, notApplicable;
    }
    
    /**
     * Gets the this.checkTime property value.
     *
     * @return Calendar this.checkTime<br>
     *    
     * The time when the compliance check was performed and
     * the result was queried. This value will be set at the
     * same time when the compliance check result is queried
     * from vCenter Server's Storage Policy Based Management
     * (SPBM) module. This could be different than the
     * compliance check time, if the disk usage is moved from
     * one cluster to another.<br>
     *    
     * Unset if the Vsan compliance result is queried from
     * vCenter Server's System Management Service (SMS)
     * module.
     */
    
    @optional
    @versionClass(version9.class)
    public Calendar getCheckTime() {
         return this.checkTime;
    }
    
    /**
     * Sets the this.checkTime property value.
     *
     * @param checkTime Calendar<br>
     *    
     * The time when the compliance check was performed and
     * the result was queried. This value will be set at the
     * same time when the compliance check result is queried
     * from vCenter Server's Storage Policy Based Management
     * (SPBM) module. This could be different than the
     * compliance check time, if the disk usage is moved from
     * one cluster to another.<br>
     *    
     * Unset if the Vsan compliance result is queried from
     * vCenter Server's System Management Service (SMS)
     * module.
     */
    
    @optional
    @versionClass(version9.class)
    public void setCheckTime(Calendar checkTime) {
         this.checkTime = checkTime;
    }
    
    /**
     * Gets the this.profile property value.
     *
     * @return String this.profile<br>
     *    
     * Storage profile name, which is used when creating this
     * VM.
     */
    
    @optional
    @versionClass(version9.class)
    public String getProfile() {
         return this.profile;
    }
    
    /**
     * Sets the this.profile property value.
     *
     * @param profile String<br>
     *    
     * Storage profile name, which is used when creating this
     * VM.
     */
    
    @optional
    @versionClass(version9.class)
    public void setProfile(String profile) {
         this.profile = profile;
    }
    
    /**
     * Gets the this.objectUUID property value.
     *
     * @return String this.objectUUID<br>
     *    
     * The Object UUID for the object in Vsan.
     */
    
    @optional
    @versionClass(version9.class)
    public String getObjectUUID() {
         return this.objectUUID;
    }
    
    /**
     * Sets the this.objectUUID property value.
     *
     * @param objectUUID String<br>
     *    
     * The Object UUID for the object in Vsan.
     */
    
    @optional
    @versionClass(version9.class)
    public void setObjectUUID(String objectUUID) {
         this.objectUUID = objectUUID;
    }
    
    /**
     * Gets the this.complianceStatus property value.
     *
     * @return String this.complianceStatus<br>
     *    
     * Compliance status of the object<br>
     *    
     * The value must be one of StorageComplianceStatus enum
     * values.
     */
    
    @versionClass(version9.class)
    public String getComplianceStatus() {
         return this.complianceStatus;
    }
    
    /**
     * Sets the this.complianceStatus property value.
     *
     * @param complianceStatus String<br>
     *    
     * Compliance status of the object<br>
     *    
     * The value must be one of StorageComplianceStatus enum
     * values.
     */
    
    @versionClass(version9.class)
    public void setComplianceStatus(String complianceStatus) {
         this.complianceStatus = complianceStatus;
    }
    
    /**
     * Checks the value of the this.mismatch property.
     *
     * @return boolean this.mismatch<br>
     *    
     * Set to true the storage policy and storage profile in
     * vCenter Server differs from that in SMS.
     */
    
    @versionClass(version9.class)
    public boolean isMismatch() {
         return this.mismatch;
    }
    
    /**
     * Sets the this.mismatch property value.
     *
     * @param mismatch boolean<br>
     *    
     * Set to true the storage policy and storage profile in
     * vCenter Server differs from that in SMS.
     */
    
    @versionClass(version9.class)
    public void setMismatch(boolean mismatch) {
         this.mismatch = mismatch;
    }
    
    /**
     * Gets the this.violatedPolicies property value.
     *
     * @return StoragePolicyStatus this.violatedPolicies<br>
     *    
     * All the policies that are not met and related capability
     * status will be captured here.
     */
    
    @list
    @optional
    @versionClass(version9.class)
    public StoragePolicyStatus[] getViolatedPolicies() {
         return this.violatedPolicies;
    }
    
    /**
     * Sets the this.violatedPolicies property value.
     *
     * @param violatedPolicies StoragePolicyStatus<br>
     *    
     * All the policies that are not met and related capability
     * status will be captured here.
     */
    
    @list
    @optional
    @versionClass(version9.class)
    public void setViolatedPolicies(StoragePolicyStatus[] violatedPolicies) {
         this.violatedPolicies = violatedPolicies;
    }
    
    /**
     * Gets the this.operationalStatus property value.
     *
     * @return StorageOperationalStatus this.operationalStatus<br>
     *    
     * Operational status of the object
     */
    
    @optional
    @versionClass(version9.class)
    public StorageOperationalStatus getOperationalStatus() {
         return this.operationalStatus;
    }
    
    /**
     * Sets the this.operationalStatus property value.
     *
     * @param operationalStatus StorageOperationalStatus<br>
     *    
     * Operational status of the object
     */
    
    @optional
    @versionClass(version9.class)
    public void setOperationalStatus(StorageOperationalStatus operationalStatus) {
         this.operationalStatus = operationalStatus;
    }
    

    /**
     * Returns objPolicyGenerationId property value
     *
     * @return String objPolicyGenerationId
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    public String getObjPolicyGenerationId() {
       // Uses a different version9 class from the other getters; keep the two annotations in step
       // if it is ever moved.
       return this.objPolicyGenerationId;
    }
    
    /**
     * Sets the objPolicyGenerationId property value
     *
     * @param objPolicyGenerationId String
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    public void setObjPolicyGenerationId(String objPolicyGenerationId) {
       this.objPolicyGenerationId = objPolicyGenerationId;
    }
    
    // Prints every property in propertyOrder sequence with a three-space indent. Nested objects
    // are indented again through StringUtil.indent, so their own multi-line output lines up under
    // this one.
    @Override
    public String toString() {
        StringBuilder objString;
        // 400 is only the initial capacity; the builder grows when the output is longer.
        objString = new StringBuilder(400);
        objString.append("(vim.cluster.StorageComplianceResult) {\n");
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
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // The comma goes after every element but the last, so a one-element array prints
               // with no trailing comma.
               if (i < this.getDynamicProperty().length-1) {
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
        objString.append("" + this.getCheckTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("profile = ");
        objString.append("" + this.getProfile());
        objString.append(",\n");
        objString.append("   ");
        objString.append("objectUUID = ");
        objString.append("" + this.getObjectUUID());
        objString.append(",\n");
        objString.append("   ");
        objString.append("complianceStatus = ");
        objString.append("" + this.getComplianceStatus());
        objString.append(",\n");
        objString.append("   ");
        objString.append("mismatch = ");
        objString.append("" + this.isMismatch());
        objString.append(",\n");
        objString.append("   ");
        objString.append("violatedPolicies = ");
        // Checks for null before looping, because reading length on a null array would throw.
        if (this.getViolatedPolicies() == null) {
           objString.append("null");
        } else {
           objString.append("(vim.cluster.StoragePolicyStatus) [\n");
            for (int i=0; i<this.getViolatedPolicies().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getViolatedPolicies()[i], true));
               if (i < this.getViolatedPolicies().length-1) {
                     objString.append(",");
               }
               objString.append("\n");
            }
           objString.append("   ");
           objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("operationalStatus = ");
        // A null status prints as "null". Otherwise its own multi-line toString is indented
        // without a leading indent, because the label already sits on that line.
        if (this.getOperationalStatus() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + this.getOperationalStatus(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("objPolicyGenerationId = ");
        objString.append("" + this.getObjPolicyGenerationId());
        // The last property closes the block with no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }

}
