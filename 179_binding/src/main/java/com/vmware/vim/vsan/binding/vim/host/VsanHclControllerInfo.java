/*
 * Stores one controller's report as a plain data record and does no computing of its own. Each
 * current setting (driver version, firmware, cache and RAID configuration, queue depth, disk mode)
 * sits beside an ...OnHcl value or list and a ...Supported flag, with attached disks and issues
 * alongside. Every property is a public field and also a getter/setter pair, and the full
 * constructor takes all 44 values in field order, matching the propertyOrder annotation. Adding a
 * property therefore means updating the field list, the constructor, the annotation, the accessors
 * and toString together. toString reads every property back through its accessor, in that same
 * order, to build an indented multi-line dump.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The VsanHclControllerInfo data object provides attributes for the VSAN
 * controller on the ESX host
 */
@versionClass(version9.class)
@wsdlName("VsanHclControllerInfo") @data
@propertyOrder({
    "deviceName",
    "deviceDisplayName",
    "driverName",
    "driverVersion",
    "vendorId",
    "deviceId",
    "subVendorId",
    "subDeviceId",
    "extraInfo",
    "deviceOnHcl",
    "releaseSupported",
    "releasesOnHcl",
    "driverVersionsOnHcl",
    "driverVersionSupported",
    "fwVersionSupported",
    "fwVersionOnHcl",
    "cacheConfigSupported",
    "cacheConfigOnHcl",
    "raidConfigSupported",
    "raidConfigOnHcl",
    "fwVersion",
    "raidConfig",
    "cacheConfig",
    "cimProviderInfo",
    "usedByVsan",
    "disks",
    "issues",
    "remediableIssues",
    "driversOnHcl",
    "fwAuxVersion",
    "queueDepth",
    "queueDepthOnHcl",
    "queueDepthSupported",
    "diskMode",
    "diskModeOnHcl",
    "diskModeSupported",
    "toolName",
    "toolVersion",
    "productId",
    "diskCapacity",
    "vcgEntryInfo",
    "controllerType",
    "userSelectedVcgId",
    "vsanCompatibility"
})
public class VsanHclControllerInfo extends DynamicDataImpl {

    // Fixed serialization identifier. If instances are serialized, changing it makes data written
    // with the old value fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Fields are public and the accessors only read or write them, so code that touches a field
    // directly skips nothing. Each field's position matches its entry in propertyOrder and its
    // constructor parameter.
    public String            deviceName;
    public String            deviceDisplayName;
    public String            driverName;
    public String            driverVersion;
    // Identifiers are boxed Long rather than long, so an unset value stays null instead of
    // becoming 0. Unboxing a null one into a primitive throws NullPointerException.
    public Long              vendorId;
    public Long              deviceId;
    public Long              subVendorId;
    public Long              subDeviceId;
    // Marked @map on its accessors. toString prints each entry through its own toString under a
    // fixed "(vim.KeyValue)" header.
    public KeyValue[]        extraInfo;
    // The Boolean flags are wrapper types, so each can be true, false or null (unset). Code that
    // unboxes them must handle null first.
    public Boolean           deviceOnHcl;
    public Boolean           releaseSupported;
    // Lists of values paired with the single current values declared further down: driverVersion,
    // fwVersion, cacheConfig and raidConfig.
    public String[]          releasesOnHcl;
    public String[]          driverVersionsOnHcl;
    public Boolean           driverVersionSupported;
    public Boolean           fwVersionSupported;
    public String[]          fwVersionOnHcl;
    public Boolean           cacheConfigSupported;
    public String[]          cacheConfigOnHcl;
    public Boolean           raidConfigSupported;
    public String[]          raidConfigOnHcl;
    // Current firmware, RAID and cache settings, each a single string to set against the matching
    // ...OnHcl array above.
    public String            fwVersion;
    public String            raidConfig;
    public String            cacheConfig;
    // Single nested object. toString indents it differently from array elements.
    public VsanHostCimProviderInfo  cimProviderInfo;
    // From here to diskModeSupported, the accessors carry version3 instead of version9. The two
    // version classes come from different packages.
    public Boolean           usedByVsan;
    public VsanHclDiskInfo[]        disks;
    // Declared as plain Exception[], while toString labels the list "(vmodl.MethodFault)". The
    // label is fixed text and does not come from the runtime types of the elements.
    public Exception[]              issues;
    public String[]                 remediableIssues;
    // Element type comes from the vim.vsan package, unlike the other nested types, which sit in
    // this package.
    public VsanHclDriverInfo[]      driversOnHcl;
    public String            fwAuxVersion;
    // queueDepth and queueDepthOnHcl are single Long values, not lists like the other ...OnHcl
    // properties. Each stays null when unset.
    public Long              queueDepth;
    public Long              queueDepthOnHcl;
    public Boolean           queueDepthSupported;
    public String            diskMode;
    public String[]          diskModeOnHcl;
    public Boolean           diskModeSupported;
    // toolName and toolVersion are the only properties tagged version11.
    public String            toolName;
    public String            toolVersion;
    // productId through userSelectedVcgId carry version18.
    public String            productId;
    public Long              diskCapacity;
    public VsanVcgDeviceInfo[]       vcgEntryInfo;
    public String            controllerType;
    // The only Integer property. All other numeric properties are Long.
    public Integer           userSelectedVcgId;
    // The only property tagged version20. It is also the last one printed by toString, which
    // closes the dump after it instead of adding a comma.
    public String[]          vsanCompatibility;

    // Leaves every field null. Callers fill properties through the setters or the public fields
    // afterward.
    public VsanHclControllerInfo() {
    }

    // Positional constructor taking all 44 properties in declaration order. Adjacent parameters
    // share types (for example four Long ids in a row), so swapped arguments still compile. Check
    // the order against the field list when calling it.
    public VsanHclControllerInfo(
        String deviceName,
        String deviceDisplayName,
        String driverName,
        String driverVersion,
        Long vendorId,
        Long deviceId,
        Long subVendorId,
        Long subDeviceId,
        KeyValue[] extraInfo,
        Boolean deviceOnHcl,
        Boolean releaseSupported,
        String[] releasesOnHcl,
        String[] driverVersionsOnHcl,
        Boolean driverVersionSupported,
        Boolean fwVersionSupported,
        String[] fwVersionOnHcl,
        Boolean cacheConfigSupported,
        String[] cacheConfigOnHcl,
        Boolean raidConfigSupported,
        String[] raidConfigOnHcl,
        String fwVersion,
        String raidConfig,
        String cacheConfig,
        VsanHostCimProviderInfo cimProviderInfo,
        Boolean usedByVsan,
        VsanHclDiskInfo[] disks,
        Exception[] issues,
        String[] remediableIssues,
        VsanHclDriverInfo[] driversOnHcl,
        String fwAuxVersion,
        Long queueDepth,
        Long queueDepthOnHcl,
        Boolean queueDepthSupported,
        String diskMode,
        String[] diskModeOnHcl,
        Boolean diskModeSupported,
        String toolName,
        String toolVersion,
        String productId,
        Long diskCapacity,
        VsanVcgDeviceInfo[] vcgEntryInfo,
        String controllerType,
        Integer userSelectedVcgId,
        String[] vsanCompatibility) {
        // Each argument is stored as the given reference, arrays included. Changes the caller
        // later makes to a passed array show up in this object, and any argument may be null.
        this.deviceName = deviceName;
        this.deviceDisplayName = deviceDisplayName;
        this.driverName = driverName;
        this.driverVersion = driverVersion;
        this.vendorId = vendorId;
        this.deviceId = deviceId;
        this.subVendorId = subVendorId;
        this.subDeviceId = subDeviceId;
        this.extraInfo = extraInfo;
        this.deviceOnHcl = deviceOnHcl;
        this.releaseSupported = releaseSupported;
        this.releasesOnHcl = releasesOnHcl;
        this.driverVersionsOnHcl = driverVersionsOnHcl;
        this.driverVersionSupported = driverVersionSupported;
        this.fwVersionSupported = fwVersionSupported;
        this.fwVersionOnHcl = fwVersionOnHcl;
        this.cacheConfigSupported = cacheConfigSupported;
        this.cacheConfigOnHcl = cacheConfigOnHcl;
        this.raidConfigSupported = raidConfigSupported;
        this.raidConfigOnHcl = raidConfigOnHcl;
        this.fwVersion = fwVersion;
        this.raidConfig = raidConfig;
        this.cacheConfig = cacheConfig;
        this.cimProviderInfo = cimProviderInfo;
        this.usedByVsan = usedByVsan;
        this.disks = disks;
        this.issues = issues;
        this.remediableIssues = remediableIssues;
        this.driversOnHcl = driversOnHcl;
        this.fwAuxVersion = fwAuxVersion;
        this.queueDepth = queueDepth;
        this.queueDepthOnHcl = queueDepthOnHcl;
        this.queueDepthSupported = queueDepthSupported;
        this.diskMode = diskMode;
        this.diskModeOnHcl = diskModeOnHcl;
        this.diskModeSupported = diskModeSupported;
        this.toolName = toolName;
        this.toolVersion = toolVersion;
        this.productId = productId;
        this.diskCapacity = diskCapacity;
        this.vcgEntryInfo = vcgEntryInfo;
        this.controllerType = controllerType;
        this.userSelectedVcgId = userSelectedVcgId;
        this.vsanCompatibility = vsanCompatibility;
    }

    // Each getter returns the field as it stands and each setter overwrites it. There is no
    // validation, copying or null check, so a getter returns exactly what was last set, including
    // null or a shared array.
    @versionClass(version9.class)
    public String getDeviceName() {
        return this.deviceName;
    }

    @versionClass(version9.class)
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    // The @optional tag first appears here. deviceName is the only property whose accessors lack
    // it.
    @optional
    @versionClass(version9.class)
    public String getDeviceDisplayName() {
        return this.deviceDisplayName;
    }

    @optional
    @versionClass(version9.class)
    public void setDeviceDisplayName(String deviceDisplayName) {
        this.deviceDisplayName = deviceDisplayName;
    }

    @optional
    @versionClass(version9.class)
    public String getDriverName() {
        return this.driverName;
    }

    @optional
    @versionClass(version9.class)
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    @optional
    @versionClass(version9.class)
    public String getDriverVersion() {
        return this.driverVersion;
    }

    @optional
    @versionClass(version9.class)
    public void setDriverVersion(String driverVersion) {
        this.driverVersion = driverVersion;
    }

    // Returns the boxed id. A caller assigning it to a long must check for null first.
    @optional
    @versionClass(version9.class)
    public Long getVendorId() {
        return this.vendorId;
    }

    @optional
    @versionClass(version9.class)
    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    @optional
    @versionClass(version9.class)
    public Long getDeviceId() {
        return this.deviceId;
    }

    @optional
    @versionClass(version9.class)
    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    @optional
    @versionClass(version9.class)
    public Long getSubVendorId() {
        return this.subVendorId;
    }

    @optional
    @versionClass(version9.class)
    public void setSubVendorId(Long subVendorId) {
        this.subVendorId = subVendorId;
    }

    @optional
    @versionClass(version9.class)
    public Long getSubDeviceId() {
        return this.subDeviceId;
    }

    @optional
    @versionClass(version9.class)
    public void setSubDeviceId(Long subDeviceId) {
        this.subDeviceId = subDeviceId;
    }

    // @map tags the accessor pair. The array itself is returned as stored, so editing its elements
    // edits this object.
    @map
    @optional
    @versionClass(version9.class)
    public KeyValue[] getExtraInfo() {
        return this.extraInfo;
    }

    @map
    @optional
    @versionClass(version9.class)
    public void setExtraInfo(KeyValue[] extraInfo) {
        this.extraInfo = extraInfo;
    }

    // Deprecated duplicate of getDeviceOnHcl that reads the same field. toString prints the
    // Boolean flags through these is... forms, so removing them means changing toString as well.
    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isDeviceOnHcl() {
        return this.deviceOnHcl;
    }

    // Returns Boolean, not boolean. `if (info.getDeviceOnHcl())` throws NullPointerException when
    // the flag was never set.
    @optional
    @versionClass(version9.class)
    public Boolean getDeviceOnHcl() {
        return this.deviceOnHcl;
    }

    // Passing null clears the flag back to unset, which is distinct from false.
    @optional
    @versionClass(version9.class)
    public void setDeviceOnHcl(Boolean deviceOnHcl) {
        this.deviceOnHcl = deviceOnHcl;
    }

    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isReleaseSupported() {
        return this.releaseSupported;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getReleaseSupported() {
        return this.releaseSupported;
    }

    @optional
    @versionClass(version9.class)
    public void setReleaseSupported(Boolean releaseSupported) {
        this.releaseSupported = releaseSupported;
    }

    // These String-array properties carry @map, not @list, on their accessors. toString prints
    // them the same way as the @list arrays except for the element formatting.
    @map
    @optional
    @versionClass(version9.class)
    public String[] getReleasesOnHcl() {
        return this.releasesOnHcl;
    }

    @map
    @optional
    @versionClass(version9.class)
    public void setReleasesOnHcl(String[] releasesOnHcl) {
        this.releasesOnHcl = releasesOnHcl;
    }

    @map
    @optional
    @versionClass(version9.class)
    public String[] getDriverVersionsOnHcl() {
        return this.driverVersionsOnHcl;
    }

    @map
    @optional
    @versionClass(version9.class)
    public void setDriverVersionsOnHcl(String[] driverVersionsOnHcl) {
        this.driverVersionsOnHcl = driverVersionsOnHcl;
    }

    // Like the other is... methods, this deprecated form returns the same field as its get...
    // counterpart.
    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isDriverVersionSupported() {
        return this.driverVersionSupported;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getDriverVersionSupported() {
        return this.driverVersionSupported;
    }

    @optional
    @versionClass(version9.class)
    public void setDriverVersionSupported(Boolean driverVersionSupported) {
        this.driverVersionSupported = driverVersionSupported;
    }

    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isFwVersionSupported() {
        return this.fwVersionSupported;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getFwVersionSupported() {
        return this.fwVersionSupported;
    }

    @optional
    @versionClass(version9.class)
    public void setFwVersionSupported(Boolean fwVersionSupported) {
        this.fwVersionSupported = fwVersionSupported;
    }

    @map
    @optional
    @versionClass(version9.class)
    public String[] getFwVersionOnHcl() {
        return this.fwVersionOnHcl;
    }

    @map
    @optional
    @versionClass(version9.class)
    public void setFwVersionOnHcl(String[] fwVersionOnHcl) {
        this.fwVersionOnHcl = fwVersionOnHcl;
    }

    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isCacheConfigSupported() {
        return this.cacheConfigSupported;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getCacheConfigSupported() {
        return this.cacheConfigSupported;
    }

    @optional
    @versionClass(version9.class)
    public void setCacheConfigSupported(Boolean cacheConfigSupported) {
        this.cacheConfigSupported = cacheConfigSupported;
    }

    @map
    @optional
    @versionClass(version9.class)
    public String[] getCacheConfigOnHcl() {
        return this.cacheConfigOnHcl;
    }

    @map
    @optional
    @versionClass(version9.class)
    public void setCacheConfigOnHcl(String[] cacheConfigOnHcl) {
        this.cacheConfigOnHcl = cacheConfigOnHcl;
    }

    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isRaidConfigSupported() {
        return this.raidConfigSupported;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getRaidConfigSupported() {
        return this.raidConfigSupported;
    }

    @optional
    @versionClass(version9.class)
    public void setRaidConfigSupported(Boolean raidConfigSupported) {
        this.raidConfigSupported = raidConfigSupported;
    }

    @map
    @optional
    @versionClass(version9.class)
    public String[] getRaidConfigOnHcl() {
        return this.raidConfigOnHcl;
    }

    @map
    @optional
    @versionClass(version9.class)
    public void setRaidConfigOnHcl(String[] raidConfigOnHcl) {
        this.raidConfigOnHcl = raidConfigOnHcl;
    }

    // Plain single-string accessors. An empty string and null are both stored as given, and
    // toString prints null as the text "null".
    @optional
    @versionClass(version9.class)
    public String getFwVersion() {
        return this.fwVersion;
    }

    @optional
    @versionClass(version9.class)
    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    @optional
    @versionClass(version9.class)
    public String getRaidConfig() {
        return this.raidConfig;
    }

    @optional
    @versionClass(version9.class)
    public void setRaidConfig(String raidConfig) {
        this.raidConfig = raidConfig;
    }

    @optional
    @versionClass(version9.class)
    public String getCacheConfig() {
        return this.cacheConfig;
    }

    @optional
    @versionClass(version9.class)
    public void setCacheConfig(String cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    // Returns the nested object as stored, with no copy.
    @optional
    @versionClass(version9.class)
    public VsanHostCimProviderInfo getCimProviderInfo() {
        return this.cimProviderInfo;
    }

    @optional
    @versionClass(version9.class)
    public void setCimProviderInfo(VsanHostCimProviderInfo cimProviderInfo) {
        this.cimProviderInfo = cimProviderInfo;
    }

    // usedByVsan opens the version3 group. Its deprecated is... form follows the same pattern as
    // the version9 flags.
    @optional
    @versionClass(version3.class)
    @Deprecated
    public Boolean isUsedByVsan() {
        return this.usedByVsan;
    }

    @optional
    @versionClass(version3.class)
    public Boolean getUsedByVsan() {
        return this.usedByVsan;
    }

    @optional
    @versionClass(version3.class)
    public void setUsedByVsan(Boolean usedByVsan) {
        this.usedByVsan = usedByVsan;
    }

    // @list array of nested disk records. toString prints each element through StringUtil.indent.
    @list
    @optional
    @versionClass(version3.class)
    public VsanHclDiskInfo[] getDisks() {
        return this.disks;
    }

    @list
    @optional
    @versionClass(version3.class)
    public void setDisks(VsanHclDiskInfo[] disks) {
        this.disks = disks;
    }

    // Stores Exception objects as data to report. Nothing in this class throws them.
    @list
    @optional
    @versionClass(version3.class)
    public Exception[] getIssues() {
        return this.issues;
    }

    @list
    @optional
    @versionClass(version3.class)
    public void setIssues(Exception[] issues) {
        this.issues = issues;
    }

    // String array tagged @map on its accessors. toString prints its elements raw, with no
    // indentation pass.
    @map
    @optional
    @versionClass(version3.class)
    public String[] getRemediableIssues() {
        return this.remediableIssues;
    }

    @map
    @optional
    @versionClass(version3.class)
    public void setRemediableIssues(String[] remediableIssues) {
        this.remediableIssues = remediableIssues;
    }

    // Holds VsanHclDriverInfo objects, separate from the plain driverVersionsOnHcl strings above.
    @list
    @optional
    @versionClass(version3.class)
    public VsanHclDriverInfo[] getDriversOnHcl() {
        return this.driversOnHcl;
    }

    @list
    @optional
    @versionClass(version3.class)
    public void setDriversOnHcl(VsanHclDriverInfo[] driversOnHcl) {
        this.driversOnHcl = driversOnHcl;
    }

    @optional
    @versionClass(version3.class)
    public String getFwAuxVersion() {
        return this.fwAuxVersion;
    }

    @optional
    @versionClass(version3.class)
    public void setFwAuxVersion(String fwAuxVersion) {
        this.fwAuxVersion = fwAuxVersion;
    }

    // queueDepth can be compared with queueDepthOnHcl below, but this class does no comparison.
    // queueDepthSupported is stored independently and is never derived from the two.
    @optional
    @versionClass(version3.class)
    public Long getQueueDepth() {
        return this.queueDepth;
    }

    @optional
    @versionClass(version3.class)
    public void setQueueDepth(Long queueDepth) {
        this.queueDepth = queueDepth;
    }

    @optional
    @versionClass(version3.class)
    public Long getQueueDepthOnHcl() {
        return this.queueDepthOnHcl;
    }

    @optional
    @versionClass(version3.class)
    public void setQueueDepthOnHcl(Long queueDepthOnHcl) {
        this.queueDepthOnHcl = queueDepthOnHcl;
    }

    // Deprecated alias returning the same field as getQueueDepthSupported.
    @optional
    @versionClass(version3.class)
    @Deprecated
    public Boolean isQueueDepthSupported() {
        return this.queueDepthSupported;
    }

    @optional
    @versionClass(version3.class)
    public Boolean getQueueDepthSupported() {
        return this.queueDepthSupported;
    }

    @optional
    @versionClass(version3.class)
    public void setQueueDepthSupported(Boolean queueDepthSupported) {
        this.queueDepthSupported = queueDepthSupported;
    }

    @optional
    @versionClass(version3.class)
    public String getDiskMode() {
        return this.diskMode;
    }

    @optional
    @versionClass(version3.class)
    public void setDiskMode(String diskMode) {
        this.diskMode = diskMode;
    }

    @map
    @optional
    @versionClass(version3.class)
    public String[] getDiskModeOnHcl() {
        return this.diskModeOnHcl;
    }

    @map
    @optional
    @versionClass(version3.class)
    public void setDiskModeOnHcl(String[] diskModeOnHcl) {
        this.diskModeOnHcl = diskModeOnHcl;
    }

    @optional
    @versionClass(version3.class)
    @Deprecated
    public Boolean isDiskModeSupported() {
        return this.diskModeSupported;
    }

    @optional
    @versionClass(version3.class)
    public Boolean getDiskModeSupported() {
        return this.diskModeSupported;
    }

    @optional
    @versionClass(version3.class)
    public void setDiskModeSupported(Boolean diskModeSupported) {
        this.diskModeSupported = diskModeSupported;
    }

    // First of the version11 accessors.
    @optional
    @versionClass(version11.class)
    public String getToolName() {
        return this.toolName;
    }

    @optional
    @versionClass(version11.class)
    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    @optional
    @versionClass(version11.class)
    public String getToolVersion() {
        return this.toolVersion;
    }

    @optional
    @versionClass(version11.class)
    public void setToolVersion(String toolVersion) {
        this.toolVersion = toolVersion;
    }

    // Start of the version18 accessors.
    @optional
    @versionClass(version18.class)
    public String getProductId() {
        return this.productId;
    }

    @optional
    @versionClass(version18.class)
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @optional
    @versionClass(version18.class)
    public Long getDiskCapacity() {
        return this.diskCapacity;
    }

    @optional
    @versionClass(version18.class)
    public void setDiskCapacity(Long diskCapacity) {
        this.diskCapacity = diskCapacity;
    }

    // @list array of nested records. toString prints each one indented, under a
    // "(vim.host.VsanVcgDeviceInfo)" header.
    @list
    @optional
    @versionClass(version18.class)
    public VsanVcgDeviceInfo[] getVcgEntryInfo() {
        return this.vcgEntryInfo;
    }

    @list
    @optional
    @versionClass(version18.class)
    public void setVcgEntryInfo(VsanVcgDeviceInfo[] vcgEntryInfo) {
        this.vcgEntryInfo = vcgEntryInfo;
    }

    @optional
    @versionClass(version18.class)
    public String getControllerType() {
        return this.controllerType;
    }

    @optional
    @versionClass(version18.class)
    public void setControllerType(String controllerType) {
        this.controllerType = controllerType;
    }

    // Returns Integer, so null means unset. Unboxing it without a check throws
    // NullPointerException.
    @optional
    @versionClass(version18.class)
    public Integer getUserSelectedVcgId() {
        return this.userSelectedVcgId;
    }

    @optional
    @versionClass(version18.class)
    public void setUserSelectedVcgId(Integer userSelectedVcgId) {
        this.userSelectedVcgId = userSelectedVcgId;
    }

    // The version20 accessor pair, tagged @map like the other String arrays.
    @map
    @optional
    @versionClass(version20.class)
    public String[] getVsanCompatibility() {
        return this.vsanCompatibility;
    }

    @map
    @optional
    @versionClass(version20.class)
    public void setVsanCompatibility(String[] vsanCompatibility) {
        this.vsanCompatibility = vsanCompatibility;
    }

    // Builds the dump by appending, for each property in propertyOrder order, three spaces, "name
    // = ", the value, and ",\n". Null scalars print as "null" through
    // StringBuilder.append(Object). Arrays print "null", or a type header with one element per
    // line and commas between elements. For example, releasesOnHcl = {"a","b"} yields "
    // releasesOnHcl = (STRING) [\n      a,\n      b\n   ],\n". An empty array yields the header
    // followed directly by "   ]".
    @Override
    public String toString() {
        // 1840 is only the starting capacity. StringBuilder grows as needed, so output longer than
        // that is still complete.
        StringBuilder objString = new StringBuilder(1840);
        objString.append("(vim.host.VsanHclControllerInfo) {\n");
        // dynamicType and dynamicProperty come from the inherited DynamicDataImpl accessors and
        // are printed before this class's own properties.
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null and non-null arrays are handled separately. A null array prints the word null with
        // no brackets, while an empty one still prints its header and closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The loop calls getDynamicProperty() on every pass instead of caching it. Changes to
            // the array from another thread during printing could therefore change the length read
            // mid-loop.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // `"" + element` turns the element into a string and gives "null" for a null entry
                // instead of throwing. StringUtil.indent with true is applied to each object
                // element, so nested multi-line dumps line up under the six-space prefix.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Every property but the last ends with ",\n". The separator comes after the closing
        // bracket, so it also follows "null".
        objString.append(",\n");
        objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
        objString.append("   ").append("deviceDisplayName = ").append(getDeviceDisplayName()).append(",\n");
        objString.append("   ").append("driverName = ").append(getDriverName()).append(",\n");
        objString.append("   ").append("driverVersion = ").append(getDriverVersion()).append(",\n");
        objString.append("   ").append("vendorId = ").append(getVendorId()).append(",\n");
        objString.append("   ").append("deviceId = ").append(getDeviceId()).append(",\n");
        objString.append("   ").append("subVendorId = ").append(getSubVendorId()).append(",\n");
        objString.append("   ").append("subDeviceId = ").append(getSubDeviceId()).append(",\n");
        objString.append("   ").append("extraInfo = ");
        if (getExtraInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < getExtraInfo().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getExtraInfo()[i], true));
                if (i < getExtraInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Boolean flags are printed through the deprecated is... accessors. A null flag prints as
        // "null".
        objString.append("   ").append("deviceOnHcl = ").append(isDeviceOnHcl()).append(",\n");
        objString.append("   ").append("releaseSupported = ").append(isReleaseSupported()).append(",\n");
        objString.append("   ").append("releasesOnHcl = ");
        if (getReleasesOnHcl() == null) {
            objString.append("null");
        } else {
            // String arrays get the fixed "(STRING)" header. Their elements are appended directly,
            // without the indent pass, so a null element prints as "null".
            objString.append("(STRING) [\n");
            for (int i = 0; i < getReleasesOnHcl().length; i++) {
                // No quoting or escaping is applied. An element that contains a comma or a newline
                // becomes indistinguishable from separate elements in the output.
                objString.append("      ").append(getReleasesOnHcl()[i]);
                if (i < getReleasesOnHcl().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("driverVersionsOnHcl = ");
        if (getDriverVersionsOnHcl() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getDriverVersionsOnHcl().length; i++) {
                objString.append("      ").append(getDriverVersionsOnHcl()[i]);
                if (i < getDriverVersionsOnHcl().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("driverVersionSupported = ").append(isDriverVersionSupported()).append(",\n");
        objString.append("   ").append("fwVersionSupported = ").append(isFwVersionSupported()).append(",\n");
        objString.append("   ").append("fwVersionOnHcl = ");
        if (getFwVersionOnHcl() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getFwVersionOnHcl().length; i++) {
                objString.append("      ").append(getFwVersionOnHcl()[i]);
                if (i < getFwVersionOnHcl().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("cacheConfigSupported = ").append(isCacheConfigSupported()).append(",\n");
        objString.append("   ").append("cacheConfigOnHcl = ");
        if (getCacheConfigOnHcl() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getCacheConfigOnHcl().length; i++) {
                objString.append("      ").append(getCacheConfigOnHcl()[i]);
                if (i < getCacheConfigOnHcl().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("raidConfigSupported = ").append(isRaidConfigSupported()).append(",\n");
        objString.append("   ").append("raidConfigOnHcl = ");
        if (getRaidConfigOnHcl() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getRaidConfigOnHcl().length; i++) {
                objString.append("      ").append(getRaidConfigOnHcl()[i]);
                if (i < getRaidConfigOnHcl().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("fwVersion = ").append(getFwVersion()).append(",\n");
        objString.append("   ").append("raidConfig = ").append(getRaidConfig()).append(",\n");
        objString.append("   ").append("cacheConfig = ").append(getCacheConfig()).append(",\n");
        objString.append("   ").append("cimProviderInfo = ");
        // The single nested object has no brackets and no leading six-space prefix. It is passed
        // to StringUtil.indent with false, unlike the array elements, which use true.
        if (getCimProviderInfo() == null) {
            objString.append("null");
        } else {
            // `"" + getCimProviderInfo()` uses the nested object's own toString, so its format
            // comes from that class.
            objString.append(StringUtil.indent("" + getCimProviderInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("usedByVsan = ").append(isUsedByVsan()).append(",\n");
        objString.append("   ").append("disks = ");
        if (getDisks() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanHclDiskInfo) [\n");
            for (int i = 0; i < getDisks().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDisks()[i], true));
                if (i < getDisks().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("issues = ");
        if (getIssues() == null) {
            objString.append("null");
        } else {
            // The issues header is fixed text. Each element is printed indented with its own
            // toString, whatever Exception subclass it is.
            objString.append("(vmodl.MethodFault) [\n");
            for (int i = 0; i < getIssues().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getIssues()[i], true));
                if (i < getIssues().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("remediableIssues = ");
        if (getRemediableIssues() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getRemediableIssues().length; i++) {
                objString.append("      ").append(getRemediableIssues()[i]);
                if (i < getRemediableIssues().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("driversOnHcl = ");
        if (getDriversOnHcl() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.VsanHclDriverInfo) [\n");
            for (int i = 0; i < getDriversOnHcl().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDriversOnHcl()[i], true));
                if (i < getDriversOnHcl().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("fwAuxVersion = ").append(getFwAuxVersion()).append(",\n");
        objString.append("   ").append("queueDepth = ").append(getQueueDepth()).append(",\n");
        objString.append("   ").append("queueDepthOnHcl = ").append(getQueueDepthOnHcl()).append(",\n");
        objString.append("   ").append("queueDepthSupported = ").append(isQueueDepthSupported()).append(",\n");
        objString.append("   ").append("diskMode = ").append(getDiskMode()).append(",\n");
        objString.append("   ").append("diskModeOnHcl = ");
        if (getDiskModeOnHcl() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getDiskModeOnHcl().length; i++) {
                objString.append("      ").append(getDiskModeOnHcl()[i]);
                if (i < getDiskModeOnHcl().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("diskModeSupported = ").append(isDiskModeSupported()).append(",\n");
        objString.append("   ").append("toolName = ").append(getToolName()).append(",\n");
        objString.append("   ").append("toolVersion = ").append(getToolVersion()).append(",\n");
        objString.append("   ").append("productId = ").append(getProductId()).append(",\n");
        objString.append("   ").append("diskCapacity = ").append(getDiskCapacity()).append(",\n");
        objString.append("   ").append("vcgEntryInfo = ");
        if (getVcgEntryInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanVcgDeviceInfo) [\n");
            for (int i = 0; i < getVcgEntryInfo().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getVcgEntryInfo()[i], true));
                if (i < getVcgEntryInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
        objString.append("   ").append("userSelectedVcgId = ").append(getUserSelectedVcgId()).append(",\n");
        objString.append("   ").append("vsanCompatibility = ");
        if (getVsanCompatibility() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getVsanCompatibility().length; i++) {
                objString.append("      ").append(getVsanCompatibility()[i]);
                if (i < getVsanCompatibility().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last property gets no trailing comma. The dump closes with a newline and a brace, so
        // the output ends "...vsanCompatibility = null\n}" when that array is unset.
        objString.append("\n}");
        return objString.toString();
    }

}
