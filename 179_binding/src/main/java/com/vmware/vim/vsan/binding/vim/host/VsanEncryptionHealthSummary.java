package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The VsanEncryptionHealthSummary data object type describes the encryption health
 * status of a host, including kms health and disk encryption health.
 */
@versionClass(version3.class)
@wsdlName("VsanEncryptionHealthSummary")
@data
@propertyOrder({ "hostname", "encryptionInfo", "overallKmsHealth", "kmsHealth",
    "encryptionIssues", "diskResults", "error", "aesniEnabled",
    "inconsistentlyEncryptedObjectCount", "hostEncryptionDekId", "kekVerifierHealth",
    "dekVerifierHealth" })
public class VsanEncryptionHealthSummary extends DynamicDataImpl {
    // Kept at 1L so Java serialization stays compatible across builds; changing it makes instances
    // serialized earlier unreadable.
    private static final long serialVersionUID = 1L;
    public String hostname;
    public EncryptionInfo encryptionInfo;
    // The accessors of overallKmsHealth carry no @optional, unlike every other property here, so
    // it is the one property the binding declares mandatory.
    public String overallKmsHealth;
    // Arrays are held by reference: the constructor and setters store the caller's array, so later
    // changes to that array show through here. Both null and empty arrays are accepted, and
    // toString prints them differently.
    public VsanKmsHealth[] kmsHealth;
    public String[] encryptionIssues;
    public VsanDiskEncryptionHealth[] diskResults;
    public Exception error;
    // The boxed Boolean and Long types let an unreported value stay null rather than default to
    // false or 0.
    public Boolean aesniEnabled;
    // The properties from here to the end carry version20 annotations, which is newer than the
    // version3 of the class and its other properties.
    public Long inconsistentlyEncryptedObjectCount;
    public String hostEncryptionDekId;
    public Boolean kekVerifierHealth;
    public Boolean dekVerifierHealth;

    /**
     * Default constructor for VsanEncryptionHealthSummary
     */
    public VsanEncryptionHealthSummary() {}

    /**
     * Convenience constructor for VsanEncryptionHealthSummary
     *
     * @param hostname This attribute denotes the name of the host.
     * @param encryptionInfo This describes the encryption configuration
     * @param overallKmsHealth This summarizes the status of the kmsHealth
     * array.
     * @param kmsHealth This describes health status of each KMS cluster.
     * @param encryptionIssues This describes the encryption issues.
     * @param diskResults This describes encryption health per disk.
     * @param error This provides insight into exceptions that occurred
     * during verification of the encryption health.
     * @param aesniEnabled Deprecated; whether AES-NI is enabled.
     * @param inconsistentlyEncryptedObjectCount This describes the number of
     * objects that are inconsistently encrypted.
     * @param hostEncryptionDekId This describes the host encryption DEK ID.
     * @param kekVerifierHealth This indicates whether the kek verifier of
     * host is marked as healthy.
     * @param dekVerifierHealth This indicates whether the dek verifier of
     * host is marked as healthy.
     */

    public VsanEncryptionHealthSummary(String hostname,
                                       EncryptionInfo encryptionInfo,
                                       String overallKmsHealth,
                                       VsanKmsHealth[] kmsHealth,
                                       String[] encryptionIssues,
                                       VsanDiskEncryptionHealth[] diskResults,
                                       Exception error,
                                       Boolean aesniEnabled,
                                       Long inconsistentlyEncryptedObjectCount,
                                       String hostEncryptionDekId,
                                       Boolean kekVerifierHealth,
                                       Boolean dekVerifierHealth) {
        // No validation or copying takes place; nulls are stored as given.
        this.hostname = hostname;
        this.encryptionInfo = encryptionInfo;
        this.overallKmsHealth = overallKmsHealth;
        this.kmsHealth = kmsHealth;
        this.encryptionIssues = encryptionIssues;
        this.diskResults = diskResults;
        this.error = error;
        this.aesniEnabled = aesniEnabled;
        this.inconsistentlyEncryptedObjectCount = inconsistentlyEncryptedObjectCount;
        this.hostEncryptionDekId = hostEncryptionDekId;
        this.kekVerifierHealth = kekVerifierHealth;
        this.dekVerifierHealth = dekVerifierHealth;
    }

    /**
     * Attribute getter method
     * @return{@code String}, hostname This attribute denotes the name of
     * the host.
     */
    @optional
    @versionClass(version3.class)
    public String getHostname() {
        return this.hostname;
    }

    /**
     * Attribute setter method
     */
    @optional
    @versionClass(version3.class)
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Attribute getter method
     * @return{@code EncryptionInfo}, encryptionInfo This describes the
     * encryption configuration
     */
    @optional
    @versionClass(version3.class)
    public EncryptionInfo getEncryptionInfo() {
        return this.encryptionInfo;
    }

    /**
     * Attribute setter method
     */
    @optional
    @versionClass(version3.class)
    public void setEncryptionInfo(EncryptionInfo encryptionInfo) {
        this.encryptionInfo = encryptionInfo;
    }

    /**
     * Attribute getter method
     * @return{@code String}, overallKmsHealth This summarizes the status of
     * the kmsHealth array.
     */
    @versionClass(version3.class)
    public String getOverallKmsHealth() {
        return this.overallKmsHealth;
    }

    /**
     * Attribute setter method
     */
    @versionClass(version3.class)
    public void setOverallKmsHealth(String overallKmsHealth) {
        this.overallKmsHealth = overallKmsHealth;
    }
    /**
     * Attribute getter method
     * @return{@code VsanKmsHealth[]}, kmsHealth This describes health status
     * of each KMS cluster.
     */
    @list
    @optional
    @versionClass(version3.class)
    public VsanKmsHealth[] getKmsHealth() {
        return this.kmsHealth;
    }

    /**
     * Attribute setter method
     */
    @list
    @optional
    @versionClass(version3.class)
    public void setKmsHealth(VsanKmsHealth[] kmsHealth) {
        this.kmsHealth = kmsHealth;
    }
    /**
     * Attribute getter method
     * @return{@code String[]}, encryptionIssues This describes the
     * encryption issues.
     */
    @map
    @optional
    @versionClass(version3.class)
    public String[] getEncryptionIssues() {
        return this.encryptionIssues;
    }

    /**
     * Attribute setter method
     */
    @map
    @optional
    @versionClass(version3.class)
    public void setEncryptionIssues(String[] encryptionIssues) {
        this.encryptionIssues = encryptionIssues;
    }
    /**
     * Attribute getter method
     * @return{@code VsanDiskEncryptionHealth[]}, diskResults This describes
     * encryption health per disk.
     */
    @list
    @optional
    @versionClass(version3.class)
    public VsanDiskEncryptionHealth[] getDiskResults() {
        return this.diskResults;
    }

    /**
     * Attribute setter method
     */
    @list
    @optional
    @versionClass(version3.class)
    public void setDiskResults(VsanDiskEncryptionHealth[] diskResults) {
        this.diskResults = diskResults;
    }
    /**
     * Attribute getter method
     * @return{@code Exception}, error This provides insight into exceptions
     * that occurred during verification of the encryption health.
     */
    @optional
    @versionClass(version3.class)
    public Exception getError() {
        return this.error;
    }

    /**
     * Attribute setter method
     */
    @optional
    @versionClass(version3.class)
    public void setError(Exception error) {
        this.error = error;
    }
    /**
     * Attribute getter method
     * @return{@code Boolean}, aesniEnabled Whether AES-NI is enabled.
     */
    @Deprecated()
    @optional
    @versionClass(version3.class)
    public Boolean isAesniEnabled() {
        // This deprecated is-form returns the same field as getAesniEnabled, so both give the same
        // value, which may be null.
        return this.aesniEnabled;
    }

    /**
     * Attribute getter method
     * @return{@code Boolean}, aesniEnabled Whether AES-NI is enabled.
     */
    @optional
    @versionClass(version3.class)
    public Boolean getAesniEnabled() {
        return this.aesniEnabled;
    }

    /**
     * Attribute setter method
     */
    @optional
    @versionClass(version3.class)
    public void setAesniEnabled(Boolean aesniEnabled) {
        this.aesniEnabled = aesniEnabled;
    }
    /**
     * Attribute getter method
     * @return{@code Long}, inconsistentlyEncryptedObjectCount This describes
     * the number of objects that are inconsistently encrypted.
     */
    @optional
    @versionClass(version20.class)
    public Long getInconsistentlyEncryptedObjectCount() {
        return this.inconsistentlyEncryptedObjectCount;
    }

    /**
     * Attribute setter method
     */
    @optional
    @versionClass(version20.class)
    public void setInconsistentlyEncryptedObjectCount(Long inconsistentlyEncryptedObjectCount) {
        this.inconsistentlyEncryptedObjectCount = inconsistentlyEncryptedObjectCount;
    }
    /**
     * Attribute getter method
     * @return{@code String}, hostEncryptionDekId This describes the host
     * encryption DEK ID.
     */
    @optional
    @versionClass(version20.class)
    public String getHostEncryptionDekId() {
        return this.hostEncryptionDekId;
    }

    /**
     * Attribute setter method
     */
    @optional
    @versionClass(version20.class)
    public void setHostEncryptionDekId(String hostEncryptionDekId) {
        this.hostEncryptionDekId = hostEncryptionDekId;
    }
    /**
     * Attribute getter method
     * @return{@code Boolean}, kekVerifierHealth This indicates whether the
     * kek verifier of host is marked as healthy.
     */
    @Deprecated()
    @optional
    @versionClass(version20.class)
    public Boolean isKekVerifierHealth() {
        // This deprecated is-form returns the same field as getKekVerifierHealth, so it may also
        // return null.
        return this.kekVerifierHealth;
    }

    /**
     * Attribute getter method
     * @return{@code Boolean}, kekVerifierHealth This indicates whether the
     * kek verifier of host is marked as healthy.
     */
    @optional
    @versionClass(version20.class)
    public Boolean getKekVerifierHealth() {
        return this.kekVerifierHealth;
    }

    /**
     * Attribute setter method
     */
    @optional
    @versionClass(version20.class)
    public void setKekVerifierHealth(Boolean kekVerifierHealth) {
        this.kekVerifierHealth = kekVerifierHealth;
    }
    /**
     * Attribute getter method
     * @return{@code Boolean}, dekVerifierHealth This indicates whether the
     * dek verifier of host is marked as healthy.
     */
    @Deprecated()
    @optional
    @versionClass(version20.class)
    public Boolean isDekVerifierHealth() {
        // This deprecated is-form returns the same field as getDekVerifierHealth, so it may also
        // return null.
        return this.dekVerifierHealth;
    }

    /**
     * Attribute getter method
     * @return{@code Boolean}, dekVerifierHealth This indicates whether the
     * dek verifier of host is marked as healthy.
     */
    @optional
    @versionClass(version20.class)
    public Boolean getDekVerifierHealth() {
        return this.dekVerifierHealth;
    }

    /**
     * Attribute setter method
     */
    @optional
    @versionClass(version20.class)
    public void setDekVerifierHealth(Boolean dekVerifierHealth) {
        this.dekVerifierHealth = dekVerifierHealth;
    }

    @Override
    public String toString() {
        // The capacity is only an initial size hint. Properties print in propertyOrder order, with
        // the inherited dynamicType and dynamicProperty first.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(vim.host.VsanEncryptionHealthSummary) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
        objString.append("   ").append("encryptionInfo = ");
        if (getEncryptionInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getEncryptionInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("overallKmsHealth = ").append(getOverallKmsHealth()).append(",\n");
        objString.append("   ").append("kmsHealth = ");
        // A null array prints "null", and an empty one prints only the two bracket lines.
        // Otherwise each element goes on its own indented line, with a comma after all but the
        // last.
        if (getKmsHealth() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanKmsHealth) [\n");
            for (int i = 0; i < getKmsHealth().length; i++) {
                // The "" + concatenation turns a null element into the text "null" before
                // indenting, so a gap in the array does not throw.
                objString.append("      ").append(StringUtil.indent("" + getKmsHealth()[i], true));
                if (i < getKmsHealth().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("encryptionIssues = ");
        if (getEncryptionIssues() == null) {
            objString.append("null");
        } else {
            // Strings are appended as they are, without StringUtil.indent, unlike the object
            // arrays; a null entry is written as "null" by StringBuilder.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getEncryptionIssues().length; i++) {
                objString.append("      ").append(getEncryptionIssues()[i]);
                if (i < getEncryptionIssues().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("diskResults = ");
        if (getDiskResults() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanDiskEncryptionHealth) [\n");
            for (int i = 0; i < getDiskResults().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDiskResults()[i], true));
                if (i < getDiskResults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("error = ");
        if (getError() == null) {
            objString.append("null");
        } else {
            // The exception is rendered through its own toString via concatenation, then indented
            // like the other nested values.
            objString.append(StringUtil.indent("" + getError(), false));
        }
        objString.append(",\n");
        // The deprecated is-accessors read the same fields as the get-forms, so the output matches
        // either; a null Boolean or Long prints "null".
        objString.append("   ").append("aesniEnabled = ").append(isAesniEnabled()).append(",\n");
        objString.append("   ").append("inconsistentlyEncryptedObjectCount = ").append(getInconsistentlyEncryptedObjectCount()).append(",\n");
        objString.append("   ").append("hostEncryptionDekId = ").append(getHostEncryptionDekId()).append(",\n");
        objString.append("   ").append("kekVerifierHealth = ").append(isKekVerifierHealth()).append(",\n");
        // As the last property, this line ends without a comma so the closing brace follows
        // directly.
        objString.append("   ").append("dekVerifierHealth = ").append(isDekVerifierHealth());

        objString.append("\n}");
        return objString.toString();
    }
}
