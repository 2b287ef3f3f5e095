/*
 * Holds the settings of one file share as a plain data object: thirteen public fields, each with a
 * getter and setter that only read or write that field, plus an empty constructor and one that
 * fills every field. Because the fields are public, callers may write them directly or through the
 * setters; both paths touch the same storage, and toString reads everything back through the
 * getters. Each accessor pair is tagged with a version class: version12 for the first seven fields
 * and later version classes for the remaining six. The propertyOrder list, the constructor
 * parameters and the toString output all follow the same field sequence. No field is checked or
 * defaulted, so any of them may stay null.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_MULTI_PROTOCOL;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Configuration for the file share.
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareConfig")
@data
@propertyOrder({
    "name",
    "domainName",
    "quota",
    "softQuota",
    "labels",
    "storagePolicy",
    "permission",
    "protocols",
    "smbOptions",
    "nfsSecType",
    "affinityLocation",
    "primaryProtocol",
    "antiVirusScanConfig"
})
public class FileShareConfig extends DynamicDataImpl {

    // Fixed serialization version; changing it makes instances serialized under the old value fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    public String             name;

    public String             domainName;

    // Both quota fields are plain strings that nothing in this class parses or compares, so their
    // format and any ordering between quota and softQuota are left to whoever reads them.
    public String             quota;

    public String             softQuota;

    // Null and an empty array are distinct states here, and toString shows them differently:
    // "null" versus an empty bracketed list.
    public KeyValue[]         labels;

    public ProfileSpec        storagePolicy;

    // Each entry is a FileShareNetPermission rule; the array may be null, and entries may also be
    // null, which toString prints as "null".
    public FileShareNetPermission[] permission;

    public String[]            protocols;

    public FileShareSmbOptions smbOptions;

    public String              nfsSecType;

    public String              affinityLocation;

    // Stored as a free string; nothing here limits it to the constant names of
    // FileSharePrimaryProtocol.
    public String              primaryProtocol;

    public FileShareAntiVirusScanConfig antiVirusScanConfig;

    public FileShareConfig() {
    }

    // Assigns each argument to the field of the same name in propertyOrder sequence. The arrays
    // are stored by reference and not copied, so later changes the caller makes to those arrays
    // show through this object.
    public FileShareConfig(
            String name,
            String domainName,
            String quota,
            String softQuota,
            KeyValue[] labels,
            ProfileSpec storagePolicy,
            FileShareNetPermission[] permission,
            String[] protocols,
            FileShareSmbOptions smbOptions,
            String nfsSecType,
            String affinityLocation,
            String primaryProtocol,
            FileShareAntiVirusScanConfig antiVirusScanConfig)
    {
        this.name = name;
        this.domainName = domainName;
        this.quota = quota;
        this.softQuota = softQuota;
        this.labels = labels;
        this.storagePolicy = storagePolicy;
        this.permission = permission;
        this.protocols = protocols;
        this.smbOptions = smbOptions;
        this.nfsSecType = nfsSecType;
        this.affinityLocation = affinityLocation;
        this.primaryProtocol = primaryProtocol;
        this.antiVirusScanConfig = antiVirusScanConfig;
    }

    @optional
    @versionClass(version12.class)
    public String getName(){
        return this.name;
    }

    @optional
    @versionClass(version12.class)
    public void setName(String name){
        this.name = name;
    }

    @optional
    @versionClass(version12.class)
    public String getDomainName(){
        return this.domainName;
    }

    @optional
    @versionClass(version12.class)
    public void setDomainName(String domainName){
        this.domainName = domainName;
    }

    @optional
    @versionClass(version12.class)
    public String getQuota(){
        return this.quota;
    }

    @optional
    @versionClass(version12.class)
    public void setQuota(String quota){
        this.quota = quota;
    }

    @optional
    @versionClass(version12.class)
    public String getSoftQuota(){
        return this.softQuota;
    }

    @optional
    @versionClass(version12.class)
    public void setSoftQuota(String softQuota){
        this.softQuota = softQuota;
    }

    @map
    @optional
    @versionClass(version12.class)
    public KeyValue[] getLabels(){
        return this.labels;
    }

    @map
    @optional
    @versionClass(version12.class)
    public void setLabels(KeyValue[] labels){
        this.labels = labels;
    }

    @optional
    @versionClass(version12.class)
    public ProfileSpec getStoragePolicy(){
        return this.storagePolicy;
    }

    @optional
    @versionClass(version12.class)
    public void setStoragePolicy(ProfileSpec storagePolicy){
        this.storagePolicy = storagePolicy;
    }

    @list
    @optional
    @versionClass(version12.class)
    public FileShareNetPermission[] getPermission(){
        return this.permission;
    }

    @list
    @optional
    @versionClass(version12.class)
    public void setPermission(FileShareNetPermission[] permission){
        this.permission = permission;
    }

    // These accessors switch from the version12 tag to version15; the getter hands back the stored
    // array itself, so editing the returned array changes this object.
    @map
    @optional
    @versionClass(version15.class)
    public String[] getProtocols(){
        return this.protocols;
    }

    @map
    @optional
    @versionClass(version15.class)
    public void setProtocols(String[] protocols){
        this.protocols = protocols;
    }

    @optional
    @versionClass(version15.class)
    public FileShareSmbOptions getSmbOptions(){
        return this.smbOptions;
    }

    @optional
    @versionClass(version15.class)
    public void setSmbOptions(FileShareSmbOptions smbOptions){
        this.smbOptions = smbOptions;
    }

    // Like primaryProtocol, this is a free string; nothing ties it to the FileShareNfsSecType
    // constants.
    @optional
    @versionClass(version15.class)
    public String getNfsSecType(){
        return this.nfsSecType;
    }

    @optional
    @versionClass(version15.class)
    public void setNfsSecType(String nfsSecType){
        this.nfsSecType = nfsSecType;
    }

    // This pair carries the version16 tag, and the two pairs after it carry the multi-protocol and
    // antivirus version classes.
    @optional
    @versionClass(version16.class)
    public String getAffinityLocation(){
        return this.affinityLocation;
    }

    @optional
    @versionClass(version16.class)
    public void setAffinityLocation(String affinityLocation){
        this.affinityLocation = affinityLocation;
    }

    @optional
    @versionClass(VSAN_FILESERVICE_MULTI_PROTOCOL.class)
    public String getPrimaryProtocol(){
        return this.primaryProtocol;
    }

    @optional
    @versionClass(VSAN_FILESERVICE_MULTI_PROTOCOL.class)
    public void setPrimaryProtocol(String primaryProtocol){
        this.primaryProtocol = primaryProtocol;
    }

    @optional
    @versionClass(VSAN_FILESERVICE_AV.class)
    public FileShareAntiVirusScanConfig getAntiVirusScanConfig(){
        return this.antiVirusScanConfig;
    }

    @optional
    @versionClass(VSAN_FILESERVICE_AV.class)
    public void setAntiVirusScanConfig(FileShareAntiVirusScanConfig antiVirusScanConfig){
        this.antiVirusScanConfig = antiVirusScanConfig;
    }

    // Builds a multi-line dump: a header with the type name, the inherited dynamicType and
    // dynamicProperty, then one "name = value" line per field in propertyOrder sequence. Every
    // line ends with a comma except the last field's. The capacity of 600 is only an initial size
    // hint, and the builder grows past it for longer output.
    public String toString() {
        StringBuilder objString = new StringBuilder( 600 );
        objString.append("(vim.vsan.FileShareConfig) {\n");
        objString.append("   ").append("dynamicType =");
        // Appending a null object through StringBuilder writes the text "null", so unset scalar
        // fields need no null check.
        objString.append(" ").append(getDynamicType()).append(",").append("\n");

        objString.append("   ").append("dynamicProperty =");
        // Array-valued fields get an explicit null check: a null array prints as "null", and a
        // non-null one prints as a bracketed list with one element per line.
        if (getDynamicProperty() == null) {
        objString.append(" ").append("null");
        } else {
        objString.append(" ").append("(vmodl.DynamicProperty) [").append("\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
        // The ""+ concatenation turns a null element into the string "null" before
        // StringUtil.indent sees it, so a null entry in the array does not reach indent as null.
        objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true) );
        // A comma follows every element except the last. With three entries, i = 0 and i = 1 get
        // commas and i = 2 does not, because 2 < 3 - 1 is false.
        if (i < getDynamicProperty().length -1) { objString.append(","); }
        objString.append("\n");
        } // end for
        objString.append("   ").append("]");
        } // end else
        objString.append(",").append("\n");


        objString.append("   ").append("name =");
        objString.append(" ").append(getName()).append(",").append("\n");

        objString.append("   ").append("domainName =");
        objString.append(" ").append(getDomainName()).append(",").append("\n");

        objString.append("   ").append("quota =");
        objString.append(" ").append(getQuota()).append(",").append("\n");

        objString.append("   ").append("softQuota =");
        objString.append(" ").append(getSoftQuota()).append(",").append("\n");

        objString.append("   ").append("labels =");
        if (getLabels() == null) {
        objString.append(" ").append("null");
        } else {
        objString.append(" ").append("(vim.KeyValue) [").append("\n");
        for (int i = 0; i < getLabels().length; i++) {
        objString.append("      ").append(StringUtil.indent(""+getLabels()[i], true) );
        if (i < getLabels().length -1) { objString.append(","); }
        objString.append("\n");
        } // end for
        objString.append("   ").append("]");
        } // end else
        objString.append(",").append("\n");


        objString.append("   ").append("storagePolicy =");
        if (getStoragePolicy() == null) {
        objString.append(" ").append("null");
        } else {
        // Single nested objects pass false to StringUtil.indent, while array elements pass true;
        // keeping these flags as they are keeps the nested layout of the output unchanged.
        objString.append(" ").append(StringUtil.indent(""+getStoragePolicy(), false));
        } // end else
        objString.append(",").append("\n");


        objString.append("   ").append("permission =");
        if (getPermission() == null) {
        objString.append(" ").append("null");
        } else {
        objString.append(" ").append("(vim.vsan.FileShareNetPermission) [").append("\n");
        for (int i = 0; i < getPermission().length; i++) {
        objString.append("      ").append(StringUtil.indent(""+getPermission()[i], true) );
        if (i < getPermission().length -1) { objString.append(","); }
        objString.append("\n");
        } // end for
        objString.append("   ").append("]");
        } // end else
        objString.append(",").append("\n");


        objString.append("   ").append("protocols =");
        if (getProtocols() == null) {
        objString.append(" ").append("null");
        } else {
        objString.append(" ").append("(STRING) [").append("\n");
        for (int i = 0; i < getProtocols().length; i++) {
        // Protocol strings are appended as they are, without StringUtil.indent; a null entry
        // prints as "null".
        objString.append("      ").append(getProtocols()[i]);
        if (i < getProtocols().length -1) { objString.append(","); }
        objString.append("\n");
        } // end for
        objString.append("   ").append("]");
        } // end else
        objString.append(",").append("\n");


        objString.append("   ").append("smbOptions =");
        if (getSmbOptions() == null) {
        objString.append(" ").append("null");
        } else {
        objString.append(" ").append(StringUtil.indent(""+getSmbOptions(), false));
        } // end else
        objString.append(",").append("\n");

        objString.append("   ").append("nfsSecType =");
        objString.append(" ").append(getNfsSecType()).append(",").append("\n");

        objString.append("   ").append("affinityLocation =");
        objString.append(" ").append(getAffinityLocation()).append(",").append("\n");

        objString.append("   ").append("primaryProtocol =");
        objString.append(" ").append(getPrimaryProtocol()).append(",").append("\n");

        objString.append("   ").append("antiVirusScanConfig =");
        if (getAntiVirusScanConfig() == null) {
        objString.append(" ").append("null");
        } else {
        objString.append(" ").append(StringUtil.indent(""+getAntiVirusScanConfig(), false));
        } // end else
        // The last field ends with a newline and no comma, and the closing brace then ends the
        // block opened by the header.
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
