/*
 * Holds one capability record for the vmodl binding layer: a name, a certified flag, several
 * requirement strings and an optional array of host references. The constructors, the getter and
 * setter pairs and direct field access all read and write the same public fields, with no checks
 * or copies. The class annotations give the wire name and the order in which the properties are
 * listed. toString renders the inherited dynamic values first, then every property in that same
 * order.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * <p>Data object represents joined capability between PE/PP.</p>
 * <p> It is combination of a protection provider and a PE's capabilities
 */
@internal
@versionClass(version23.class)
@wsdlName(value = "DpProtectionCapabilityInfo")
@data
@propertyOrder(value = {
    "name", "certified", "supportLevel", "requiredApiVersion",
    "requiredEsxVersion", "requiredEsxPatchLevel", "unsupportedHosts" })
public class ProtectionCapabilityInfo extends DynamicDataImpl {
    // Fixed at 1; changing it makes previously serialized instances fail to deserialize even if
    // the fields still match.
    private static final long serialVersionUID = 1L;

    public String                   name;
    // Primitive, so an instance that never sets it reports false rather than null, unlike every
    // other property here.
    public boolean                  certified;
    public String                   supportLevel;
    public String                   requiredApiVersion;
    public String                   requiredEsxVersion;
    public String                   requiredEsxPatchLevel;
    // Its accessors mark it optional and typed as HostSystem references, so null means no list was
    // given and is distinct from an empty array.
    public ManagedObjectReference[] unsupportedHosts;

    // Leaves every reference field null and certified false; callers fill the values through
    // setters or direct field assignment.
    public ProtectionCapabilityInfo() {
    }

    // Arguments follow the property order annotation.
    public ProtectionCapabilityInfo(
        String                   name,
        boolean                  certified,
        String                   supportLevel,
        String                   requiredApiVersion,
        String                   requiredEsxVersion,
        String                   requiredEsxPatchLevel,
        ManagedObjectReference[] unsupportedHosts)
    {
        this.name                  = name;
        this.certified             = certified;
        this.supportLevel          = supportLevel;
        this.requiredApiVersion    = requiredApiVersion;
        this.requiredEsxVersion    = requiredEsxVersion;
        this.requiredEsxPatchLevel = requiredEsxPatchLevel;
        // The array is stored by reference, not copied, so later changes the caller makes to its
        // elements show through this object.
        this.unsupportedHosts      = unsupportedHosts;
    }

    /**
     *  Returns protection capability name
     */
    @versionClass(version23.class)
    public String getName()
    {
        return this.name;
    }
    
    /**
     *  Set protection capability name
     */
    @versionClass(version23.class)
    public void setName(String name)
    {
        this.name = name;
    }
    
    /**
     *  Whether the capability is certified
     */
    @versionClass(version23.class)
    public boolean isCertified()
    {
        return this.certified;
    }
    
    /**
     *  Whether the capability is certified
     */
    @versionClass(version23.class)
    public void setCertified(boolean certified)
    {
        this.certified = certified;
    }
    
    /**
     *  Indicates the level of support vSphere offers for a provider.
     */
    @versionClass(version23.class)
    public String getSupportLevel()
    {
        return this.supportLevel;
    }
    
    /**
     *  Indicates the level of support vSphere offers for a provider.
     */
    @versionClass(version23.class)
    public void setSupportLevel(String supportLevel)
    {
        this.supportLevel = supportLevel;
    }
    
    /**
     *  Capability's vSphere API version
     */
    @versionClass(version23.class)
    public String getRequiredApiVersion()
    {
        return this.requiredApiVersion;
    }
    
    // Stores the version string exactly as given; no format or null check is made.
    @versionClass(version23.class)
    public void setRequiredApiVersion(String requiredApiVersion)
    {
        this.requiredApiVersion = requiredApiVersion;
    }
    
    /**
     *  Capability's host ESX version
     */
    @optional
    @versionClass(version23.class)
    public String getRequiredEsxVersion()
    {
        return this.requiredEsxVersion;
    }
    
    /**
     *  Capability's host ESX version
     */
    @optional
    @versionClass(version23.class)
    public void setRequiredEsxVersion(String requiredEsxVersion)
    {
        this.requiredEsxVersion = requiredEsxVersion;
    }
    
    /**
     *  Capability's host ESX patch level
     */
    @optional
    @versionClass(version23.class)
    public String getRequiredEsxPatchLevel()
    {
        return this.requiredEsxPatchLevel;
    }
    
    /**
     *  Capability's host ESX patch level
     */
    @optional
    @versionClass(version23.class)
    public void setRequiredEsxPatchLevel(String requiredEsxPatchLevel)
    {
        this.requiredEsxPatchLevel = requiredEsxPatchLevel;
    }
    
    /**
     *  Non-supported host list.
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version23.class)
    public ManagedObjectReference[] getUnsupportedHosts()
    {
        return this.unsupportedHosts;
    }
    
    /**
     *  Non-supported host list.
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version23.class)
    public void setUnsupportedHosts(ManagedObjectReference[] unsupportedHosts)
    {
        this.unsupportedHosts = unsupportedHosts;
    }
    
    // Builds a multi-line text form: a type header, the inherited dynamicType and dynamicProperty,
    // then each property, each line ending in a comma and newline except the last.
    @Override
    public String toString() {
        // 360 is only the starting capacity; the builder grows past it for long host or property
        // lists.
        StringBuilder objString = new StringBuilder (360);
        objString.append("(dp.vpx.ProtectionCapabilityInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints as null, while a zero-length one prints an empty
        // bracketed list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append(("(vmodl.DynamicProperty) [\n"));
            for(int i = 0; i < getDynamicProperty().length; i++) {
                // Concatenating with the empty string turns a null element into the text null
                // before StringUtil.indent is applied, so a null entry does not break the loop.
                objString.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
                // Comma after every element but the last: with two entries the lines read 'a,' and
                // then 'b'.
                if(i < getDynamicProperty().length - 1)
                   objString.append(",");
                objString.append(
                        "\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        // Strings and the boolean go straight to append, so an unset string shows as null and an
        // unset flag as false.
        objString.append("   ").append("certified = ").append(isCertified()).append(",\n");
        objString.append("   ").append("supportLevel = ").append(getSupportLevel()).append(",\n");
        objString.append("   ").append("requiredApiVersion = ").append(getRequiredApiVersion()).append(",\n");
        objString.append("   ").append("requiredEsxVersion = ").append(getRequiredEsxVersion()).append(",\n");
        objString.append("   ").append("requiredEsxPatchLevel = ").append(getRequiredEsxPatchLevel()).append(",\n");
        objString.append("   ").append("unsupportedHosts = ");
        // For two hosts h1 and h2 this yields the header line, then '      h1,' and '      h2' on
        // their own lines, then '   ]'; a zero-length array prints the header and closing bracket
        // with nothing between.
        if (getUnsupportedHosts() == null)
            objString.append("null");
        else {
            objString.append(("(vim.HostSystem) [\n"));
    		for (int i = 0; i < getUnsupportedHosts().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(("" + getUnsupportedHosts()[i]), true));
                if (i < getUnsupportedHosts().length - 1)
                    objString.append(",");
                objString.append("\n");
    		}
            objString.append("   ").append("]");
        }
        // The last property gets a bare newline instead of a trailing comma before the closing
        // brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
