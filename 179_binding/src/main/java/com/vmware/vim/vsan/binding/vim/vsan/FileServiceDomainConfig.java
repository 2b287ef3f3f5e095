/*
 * Holds a File Service domain's settings as a plain data object: a name, DNS server and suffix
 * lists, file server IP configurations, a directory server configuration, a version string and an
 * anti-virus configuration. Values arrive through the all-field constructor, the setters or the
 * public fields directly, and each getter returns the stored reference unchanged. Each accessor's
 * annotations tag it with a version class. toString renders all seven fields, after the two
 * inherited dynamic properties, in the same order as the class's propertyOrder list.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * VsanFileServiceDomainConfig configures the File Service's domain
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceDomainConfig")
@data
@propertyOrder({
    "name",
    "dnsServerAddresses",
    "dnsSuffixes",
    "fileServerIpConfig",
    "directoryServerConfig",
    "version",
    "antiVirusConfig"
})
public class FileServiceDomainConfig extends DynamicDataImpl  {
    private static final long serialVersionUID = 1L;

    /**
     * Name of the domain.
     */
    public String name;
    /**
     * Multiple DNS server address can be configured.
     */
    public String[] dnsServerAddresses;
    /**
     * This list contains DNS suffixes. Multiple DNS suffixes can be configured.
     */
    public String[] dnsSuffixes;
    /**
     * This optional field is used to (re)assign file server ip configuration.
     */
    public FileServiceIpConfig[] fileServerIpConfig;
    // The directoryServerConfig and version fields carry no doc comment, and their accessors are
    // tagged with version15 rather than the version12 used by the class and the earlier accessors.
    public DirectoryServerConfig directoryServerConfig;
    // No format is checked by the constructor or setter, so any string, including null, is stored
    // as given.
    public String version;
    /**
     * Anti virus configuration of the domain.
     */
    public FileServiceAntiVirusConfig antiVirusConfig;

    // Leaves every field null; callers fill it through the setters or the public fields.
    public FileServiceDomainConfig() {
    }

    // Stores each argument as given, with no null checks and no copying, so the arrays stay shared
    // with the caller and later edits to them show through here.
    public FileServiceDomainConfig(
            String name,
            String[] dnsServerAddresses,
            String[] dnsSuffixes,
            FileServiceIpConfig[] fileServerIpConfig,
            DirectoryServerConfig directoryServerConfig,
            String version,
            FileServiceAntiVirusConfig antiVirusConfig) {
        this.name = name;
        this.dnsServerAddresses = dnsServerAddresses;
        this.dnsSuffixes = dnsSuffixes;
        this.fileServerIpConfig = fileServerIpConfig;
        this.directoryServerConfig = directoryServerConfig;
        this.version = version;
        this.antiVirusConfig = antiVirusConfig;
    }

    @optional
    @versionClass(version12.class)
    public String getName() {
        return this.name;
    }

    @optional
    @versionClass(version12.class)
    public void setName(String name) {
        this.name = name;
    }

    @map
    @optional
    @versionClass(version12.class)
    public String[] getDnsServerAddresses() {
        // Returns the stored array itself, so changing its elements changes this object; the
        // result is null when the field was never set or was set to null.
        return this.dnsServerAddresses;
    }

    @map
    @optional
    @versionClass(version12.class)
    public void setDnsServerAddresses(String[] dnsServerAddresses) {
        // Keeps the caller's array by reference; passing null clears the list, and toString then
        // prints null for it.
        this.dnsServerAddresses = dnsServerAddresses;
    }

    @map
    @optional
    @versionClass(version12.class)
    public String[] getDnsSuffixes() {
        return this.dnsSuffixes;
    }

    @map
    @optional
    @versionClass(version12.class)
    public void setDnsSuffixes(String[] dnsSuffixes) {
        this.dnsSuffixes = dnsSuffixes;
    }

    @list
    @optional
    @versionClass(version12.class)
    public FileServiceIpConfig[] getFileServerIpConfig() {
        return this.fileServerIpConfig;
    }

    @list
    @optional
    @versionClass(version12.class)
    public void setFileServerIpConfig(FileServiceIpConfig[] fileServerIpConfig) {
        this.fileServerIpConfig = fileServerIpConfig;
    }

    @optional
    @versionClass(version15.class)
    public DirectoryServerConfig getDirectoryServerConfig() {
        return this.directoryServerConfig;
    }

    @optional
    @versionClass(version15.class)
    public void setDirectoryServerConfig(DirectoryServerConfig directoryServerConfig) {
        this.directoryServerConfig = directoryServerConfig;
    }

    @optional
    @versionClass(version15.class)
    public String getVersion() {
        return this.version;
    }

    @optional
    @versionClass(version15.class)
    public void setVersion(String version) {
        this.version = version;
    }

    // The anti-virus accessors carry the VSAN_FILESERVICE_AV version class instead of a numbered
    // version class.
    @optional
    @versionClass(VSAN_FILESERVICE_AV.class)
    public FileServiceAntiVirusConfig getAntiVirusConfig() {
        return this.antiVirusConfig;
    }

    @optional
    @versionClass(VSAN_FILESERVICE_AV.class)
    public void setAntiVirusConfig(FileServiceAntiVirusConfig antiVirusConfig) {
        this.antiVirusConfig = antiVirusConfig;
    }

    @Override
    public String toString() {
        // 360 is only the builder's starting capacity; longer output simply grows it.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.vsan.FileServiceDomainConfig) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        // The inherited dynamic type goes through append(Object), so a null type prints as the
        // text null.
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // The dynamic property array prints as null when absent; otherwise each element goes on
        // its own line, six spaces in, with a comma after every element but the last.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                // Concatenating with an empty string turns a null element into the text null
                // before StringUtil.indent receives it, with true as the flag used for array
                // elements.
                objString.append(StringUtil.indent("" +
                    this.getDynamicProperty()[i], true));
                // Worked example: with three elements, i runs from 0 to 2 and commas follow i = 0
                // and i = 1 only, so no comma appears before the closing bracket.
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
        objString.append("name = ");
        objString.append(this.getName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dnsServerAddresses = ");
        // An empty but non-null array still prints its header and closing bracket with no lines
        // between them, which keeps it distinguishable from null.
        if (this.getDnsServerAddresses() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getDnsServerAddresses().length; ++i) {
                objString.append("      ");
                // Plain strings are appended directly without indent, so a null address shows as
                // the text null.
                objString.append(this.getDnsServerAddresses()[i]);
                if (i < this.getDnsServerAddresses().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("dnsSuffixes = ");
        if (this.getDnsSuffixes() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getDnsSuffixes().length; ++i) {
                objString.append("      ");
                objString.append(this.getDnsSuffixes()[i]);
                if (i < this.getDnsSuffixes().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("fileServerIpConfig = ");
        if (this.getFileServerIpConfig() == null) {
            objString.append("null");
        } else {
            // Each IP configuration is rendered by its own toString, such as
            // FileServiceIpConfig's, and passed to indent with the true flag.
            objString.append("(vim.vsan.FileServiceIpConfig) [\n");
            for (int i = 0; i < this.getFileServerIpConfig().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" +
                  this.getFileServerIpConfig()[i], true));
                if (i < this.getFileServerIpConfig().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("directoryServerConfig = ");
        if (this.getDirectoryServerConfig() == null) {
            objString.append("null");
        } else {
            // Single nested objects go through StringUtil.indent with false, unlike array
            // elements, and their text starts on the same line as the label.
            objString.append(StringUtil.indent("" +
                this.getDirectoryServerConfig(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("version = ");
        objString.append(this.getVersion());
        objString.append(",\n");

        objString.append("   ");
        objString.append("antiVirusConfig = ");
        if (this.getAntiVirusConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                this.getAntiVirusConfig(), false));
        }
        // The last property ends with a bare newline instead of a comma, so no comma comes before
        // the closing brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }

}
