/*
 * Describes one profile provider as the PbmProfileProviderInfo data object. It holds uniqueId,
 * location and description, inherited from ProviderInfo, plus an array of profile types and a
 * reference to the provider object. That reference is a plain ManagedObjectReference whose getter
 * and setter name the ProfileProvider interface, linking this record to the operations declared
 * there. toString prints the inherited dynamic fields, then the three ProviderInfo values, then
 * the two fields declared here.
 */
package com.vmware.vim.binding.pbm.profile.provider;

import com.vmware.vim.binding.pbm.profile.ProfileType;
import com.vmware.vim.binding.pbm.provider.ProviderInfo;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version1.class)
@wsdlName("PbmProfileProviderInfo")
@data
@propertyOrder({"profileType", "provider"})
public class ProfileProviderInfo extends ProviderInfo {

    private static final long serialVersionUID = 1L;



    // Not checked for null or emptiness. toString prints null for a null array and a bare bracket
    // pair for an empty one.
    public ProfileType[] profileType;



    public ManagedObjectReference provider;


    public ProfileProviderInfo() {
    }


    // Java requires the super call first, so uniqueId, location and description are set before
    // profileType and provider.
    public ProfileProviderInfo(
        String uniqueId,
        String location,
        String description,
        ProfileType[] profileType,
        ManagedObjectReference provider) {
        super (
               uniqueId,
               location,
               description
        );
        this.profileType = profileType;
        this.provider = provider;
    }

    @list
    @versionClass(version1.class)
    public ProfileType[] getProfileType() {
        return this.profileType;
    }

    @list
    @versionClass(version1.class)
    public void setProfileType(ProfileType[] profileType) {
        this.profileType = profileType;
    }

    // The annotation names ProfileProvider by its fully qualified class name as a string, so
    // renaming or moving that interface does not update it here or on the setter.
    @managedObjectType("com.vmware.vim.binding.pbm.profile.provider.ProfileProvider")
    @versionClass(version1.class)
    public ManagedObjectReference getProvider() {
        return this.provider;
    }

    @managedObjectType("com.vmware.vim.binding.pbm.profile.provider.ProfileProvider")
    @versionClass(version1.class)
    public void setProvider(ManagedObjectReference provider) {
        this.provider = provider;
    }

    @Override
    public String toString() {
        // 280 is only an initial capacity, and the builder grows for longer output.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(pbm.profile.provider.ProfileProviderInfo) {\n");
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
        // These three values come from inherited getters and are appended without null checks, so
        // a null value prints as the text null.
        objString.append("   ").append("uniqueId = ").append(getUniqueId()).append(",").append("\n");
        objString.append("   ").append("location = ").append(getLocation()).append(",").append("\n");
        objString.append("   ").append("description = ").append(getDescription()).append(",").append("\n");
        objString.append("   ").append("profileType = ");
        if(getProfileType() == null) {
            objString.append("null");
        } else {
            objString.append("(pbm.profile.ProfileType) [").append("\n");
            for (int i = 0; i < getProfileType().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getProfileType()[i], true));
                if(i < getProfileType().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("provider = ");
        if(getProvider() == null) {
            objString.append("null");
        } else {
            // Concatenating with the empty string calls the reference's own toString, and that
            // text is indented into this output.
            objString.append(StringUtil.indent("" + getProvider(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
