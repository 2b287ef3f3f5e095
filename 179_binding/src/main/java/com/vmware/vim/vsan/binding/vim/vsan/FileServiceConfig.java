package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * Config to create a file service of vSAN.
 *
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceConfig")
@data
@propertyOrder({ "enabled", "fileServerMemoryMB", "fileServerCPUMhz", "fsvmMemoryMB",
        "fsvmCPU", "network", "domains", "fileAnalyticsEnabled" })
public class FileServiceConfig extends DynamicDataImpl {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1L;
    /**
     * Enable file service on vSAN cluster.
     */
    public boolean enabled;
    /**
     * File server memory size in MB.
     */
    public Long fileServerMemoryMB;
    /**
     * File server CPU in Mhz.
     */
    public Long fileServerCPUMhz;
    /**
     * File service VM memory size in MB.
     */
    public Long fsvmMemoryMB;
    /**
     * File service VM CPU.
     */
    public Long fsvmCPU;
    /**
     * File Service network
     */
    public ManagedObjectReference network;
    /**
     * List of vSAN domain configuration
     */
    public FileServiceDomainConfig[] domains;
    /**
     * Enable file analytics for the file server
     */
    public Boolean fileAnalyticsEnabled;

    // Leaves enabled false and every other field null. The boxed Long and Boolean fields use null
    // for "not set", matching their @optional accessors.
    public FileServiceConfig() {
    }

    // domains is stored by reference, not copied, so the caller's array stays shared with this
    // object.
    public FileServiceConfig(boolean enabled, Long fileServerMemoryMB, Long fileServerCPUMhz, Long fsvmMemoryMB, Long fsvmCPU, ManagedObjectReference network, FileServiceDomainConfig[] domains, Boolean fileAnalyticsEnabled) {
        this.enabled = enabled;
        this.fileServerMemoryMB = fileServerMemoryMB;
        this.fileServerCPUMhz = fileServerCPUMhz;
        this.fsvmMemoryMB = fsvmMemoryMB;
        this.fsvmCPU = fsvmCPU;
        this.network = network;
        this.domains = domains;
        this.fileAnalyticsEnabled = fileAnalyticsEnabled;
    }

    // enabled is a primitive and not @optional, so it always has a value, false by default.
    @versionClass(version12.class)
    public boolean isEnabled() {
        return this.enabled;
    }

    @versionClass(version12.class)
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Optional file server memory size in MB.
     */
    @optional
    @versionClass(version12.class)
    public Long getFileServerMemoryMB() {
        // Null means no memory size was given, and unboxing a null here to long throws
        // NullPointerException.
        return this.fileServerMemoryMB;
    }

    /**
     * Optional file server memory size in MB.
     */
    @optional
    @versionClass(version12.class)
    public void setFileServerMemoryMB(Long fileServerMemoryMB) {
        this.fileServerMemoryMB = fileServerMemoryMB;
    }

    /**
     * Optional file server CPU in Mhz.
     */
    @optional
    @versionClass(version12.class)
    public Long getFileServerCPUMhz() {
        return this.fileServerCPUMhz;
    }

    /**
     * Optional file server CPU in Mhz.
     */
    @optional
    @versionClass(version12.class)
    public void setFileServerCPUMhz(Long fileServerCPUMhz) {
        this.fileServerCPUMhz = fileServerCPUMhz;
    }

    /**
     * Optional file service VM memory size in MB.
     */
    @optional
    @versionClass(version12.class)
    public Long getFsvmMemoryMB() {
        return this.fsvmMemoryMB;
    }

    /**
     * Optional file service VM memory size in MB.
     */
    @optional
    @versionClass(version12.class)
    public void setFsvmMemoryMB(Long fsvmMemoryMB) {
        this.fsvmMemoryMB = fsvmMemoryMB;
    }

    /**
     * Optional file service VM CPU.
     */
    @optional
    @versionClass(version12.class)
    public Long getFsvmCPU() {
        return this.fsvmCPU;
    }

    /**
     * Optional file service VM CPU.
     */
    @optional
    @versionClass(version12.class)
    public void setFsvmCPU(Long fsvmCPU) {
        this.fsvmCPU = fsvmCPU;
    }

    /**
     * Optional File Service network.
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
    @optional
    @versionClass(version12.class)
    public ManagedObjectReference getNetwork() {
        return this.network;
    }

    /**
     * Optional File Service network.
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
    @optional
    @versionClass(version12.class)
    public void setNetwork(ManagedObjectReference network) {
        this.network = network;
    }

    /**
     * Optional list of vSAN domain configuration.
     */
    @list
    @optional
    @versionClass(version12.class)
    public FileServiceDomainConfig[] getDomains() {
        // Returns the stored array itself, not a copy, so edits to it change this config.
        return this.domains;
    }

    /**
     * Optional list of vSAN domain configuration.
     */
    @list
    @optional
    @versionClass(version12.class)
    public void setDomains(FileServiceDomainConfig[] domains) {
        this.domains = domains;
    }

    /**
     * Optional Enable file analytics for the file server.
     */
    @optional
    @versionClass(version22.class)
    @Deprecated
    public Boolean isFileAnalyticsEnabled() {
        // Reads the same field as getFileAnalyticsEnabled, so both always agree, and either may
        // return null.
        return this.fileAnalyticsEnabled;
    }

    /**
     * Optional Enable file analytics for the file server.
     */
    @optional
    @versionClass(version22.class)
    public Boolean getFileAnalyticsEnabled() {
        return this.fileAnalyticsEnabled;
    }

    /**
     * Optional Enable file analytics for the file server.
     */
    @optional
    @versionClass(version22.class)
    public void setFileAnalyticsEnabled(Boolean fileAnalyticsEnabled) {
        this.fileAnalyticsEnabled = fileAnalyticsEnabled;
    }

    /**
     * Returns a readable description of this object.
     */
    @Override
    public String toString()
    {
        // 400 is a starting capacity only; the builder grows with long domain lists.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.vsan.FileServiceConfig) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if( getDynamicProperty() == null ) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++ ) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null Long prints as "null", while enabled always prints true or false.
        objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
        objString.append("   ").append("fileServerMemoryMB = ").append(getFileServerMemoryMB()).append(",\n");
        objString.append("   ").append("fileServerCPUMhz = ").append(getFileServerCPUMhz()).append(",\n");
        objString.append("   ").append("fsvmMemoryMB = ").append(getFsvmMemoryMB()).append(",\n");
        objString.append("   ").append("fsvmCPU = ").append(getFsvmCPU()).append(",\n");
        objString.append("   ").append("network = ");
        if( getNetwork() == null ) {
            objString.append("null");
        } else {
            // A single nested object is indented with the flag false, while list elements below
            // use true.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNetwork(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("domains = ");
        if( getDomains() == null ) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.FileServiceDomainConfig) [\n");
            for (int i=0; i < getDomains().length; i++ ) {
                // Each domain prints through its own toString, indented as a nested block, and a
                // comma follows all but the last.
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDomains()[i], true));
                if (i < getDomains().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Reads the field through the deprecated accessor, so a null value prints "null". This
        // field is last and gets no trailing comma.
        objString.append("   ").append("fileAnalyticsEnabled = ").append(isFileAnalyticsEnabled());
        objString.append("\n}");
        return objString.toString();
    }

}
