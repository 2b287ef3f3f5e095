/*
 * Holds the properties of one recovery object as a serializable data record: an array of host
 * strings, an extended attribute string, a size, three flags and a config root type. Values come
 * in through the all-fields constructor, the setters or direct writes to the public fields, and go
 * out through the getters. toString reads every value back through those getters and builds an
 * indented, multi-line dump. VsanRecoveryService.createObject takes this record as input, and
 * getObjectProps returns it.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list runs in the same sequence as the constructor parameters and the toString
 * output, so a new property has to be added in all three places to keep them aligned.
 */
@wsdlName("VimHostVsanRecoveryObjectProps")
@data
@propertyOrder({
    "hosts",
    "extendedAttrib",
    "size",
    "hasQuorum",
    "hasDataAvailability",
    "recoverySupported",
    "configRootType",
})
@internal
@versionClass(com.vmware.vim.binding.vim.version.version11.class)
public class VsanRecoveryObjectProps extends DynamicDataImpl {   

    // Fixed at 1, so Java serialization treats any later shape of this class as the same version;
    // a change to the fields is not caught by a UID mismatch.
    private static final long serialVersionUID = 1L;     

    // The field is public and is also written by setHosts; the array reference is stored as given,
    // so later changes to the caller's array show through this object.
    public String[] hosts;   
    public String extendedAttrib;   
    // These are primitive fields, so an object built with the no-argument constructor reports size
    // 0 and false for all three flags rather than an absent value.
    public long size;   
    public boolean hasQuorum;   
    public boolean hasDataAvailability;   
    public boolean recoverySupported;   
    public String configRootType;   

    public VsanRecoveryObjectProps() {
    } 

    public VsanRecoveryObjectProps(
        String[] hosts,
        String extendedAttrib,
        long size,
        boolean hasQuorum,
        boolean hasDataAvailability,
        boolean recoverySupported,
        String configRootType  )
     {
        // Each argument is assigned straight to its field, with no null or range check.
        this.hosts = hosts;
        this.extendedAttrib = extendedAttrib;
        this.size = size;
        this.hasQuorum = hasQuorum;
        this.hasDataAvailability = hasDataAvailability;
        this.recoverySupported = recoverySupported;
        this.configRootType = configRootType;
    }

    // Marked @optional, so a null hosts array is a legal state, and callers reading it have to
    // handle null.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public String[] getHosts() {
        return this.hosts;
    }

    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setHosts(String[] hosts) {
        this.hosts=hosts;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public String getExtendedAttrib() {
        return this.extendedAttrib;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setExtendedAttrib(String extendedAttrib) {
        this.extendedAttrib=extendedAttrib;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public long getSize() {
        return this.size;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setSize(long size) {
        this.size=size;
    }

    // Boolean getters use the is prefix plus the full field name, which gives isHasQuorum rather
    // than hasQuorum.
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public boolean isHasQuorum() {
        return this.hasQuorum;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setHasQuorum(boolean hasQuorum) {
        this.hasQuorum=hasQuorum;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public boolean isHasDataAvailability() {
        return this.hasDataAvailability;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setHasDataAvailability(boolean hasDataAvailability) {
        this.hasDataAvailability=hasDataAvailability;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public boolean isRecoverySupported() {
        return this.recoverySupported;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setRecoverySupported(boolean recoverySupported) {
        this.recoverySupported=recoverySupported;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public String getConfigRootType() {
        return this.configRootType;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    public void setConfigRootType(String configRootType) {
        this.configRootType=configRootType;
    }

    public String toString() {
        // 360 is only a starting capacity; the builder grows when long host lists or dynamic
        // properties go past it.
        StringBuilder $retval = new StringBuilder(360);
        $retval.append("(vim.host.VsanRecoveryObjectProps) {\n");
        $retval.append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
        $retval.append("   ")
               .append("dynamicProperty = ");
        // dynamicProperty comes from DynamicDataImpl; a null array prints the word null, and
        // otherwise each entry is indented through StringUtil.indent and printed on its own line.
        if (this.getDynamicProperty() == null) {
               $retval.append("null");
        } else {
            $retval.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                $retval.append("      ")
                       .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // A comma follows every element except the last; for hosts {"a","b"} the block
                // reads "(STRING) [", "      a,", "      b", "   ]".
                if (i < (this.getDynamicProperty().length - 1)) {
                    $retval.append(",");
                }
                $retval.append("\n");
            }
            $retval.append("   ").append("]");
        }
        $retval.append(",\n");
        $retval.append("   ")
               .append("hosts = ");
        // A null hosts array prints as null, which is different from an empty array: an empty
        // array prints the header and the closing bracket with nothing between them.
        if (this.getHosts() == null) {
               $retval.append("null");
        } else {
            $retval.append("(STRING) [\n");
            for (int i=0; i<this.getHosts().length; i++) {
                $retval.append("      ")
                       .append(this.getHosts()[i]);
                if (i < (this.getHosts().length - 1)) {
                    $retval.append(",");
                }
                $retval.append("\n");
            }
            $retval.append("   ").append("]");
        }
        $retval.append(",\n");
        $retval.append("   ")
               .append("extendedAttrib = ")
               .append(this.getExtendedAttrib())
               .append(",\n");
        $retval.append("   ")
               .append("size = ")
               .append(this.getSize())
               .append(",\n");
        $retval.append("   ")
               .append("hasQuorum = ")
               .append(this.isHasQuorum())
               .append(",\n");
        $retval.append("   ")
               .append("hasDataAvailability = ")
               .append(this.isHasDataAvailability())
               .append(",\n");
        $retval.append("   ")
               .append("recoverySupported = ")
               .append(this.isRecoverySupported())
               .append(",\n");
        // The last property ends with a bare newline instead of ",\n", so the closing brace
        // follows without a trailing comma.
        $retval.append("   ")
               .append("configRootType = ")
               .append(this.getConfigRootType())
               .append("\n");
        return $retval.append("}").toString();
    }

}
