/*
 * Requests a change of storage policy for one volume by pairing its VolumeId with an array of
 * ProfileSpec entries for the desired policy. The volumeId accessors carry no @optional marker,
 * while the profile accessors are marked @optional and @list, so profile may be null or hold
 * several entries. Both values live in public fields shared by the constructor, the accessors and
 * direct callers, stored by reference without checks. toString prints dynamicType, the dynamic
 * properties, volumeId and each profile entry.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * This data object type describes the entities we can use to perform a
 * reconfigure of volume storage policy.
 */
@data
@wsdlName("CnsVolumePolicyReconfigSpec")
@versionClass(version21.class)
@propertyOrder({ "volumeId", "profile" })
public class VolumePolicyReconfigSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Creates a spec whose volumeId and profile stay null until set.
    public VolumePolicyReconfigSpec() {
    }

    // Keeps the caller's profile array itself, so later edits to that array are visible through
    // getProfile.
    public VolumePolicyReconfigSpec(VolumeId volumeId, ProfileSpec[] profile) {
        this.volumeId = volumeId;
        this.profile = profile;
    }

    public VolumeId volumeId;

    /**
     * Volume ID for which storage policy is reconfigured.
     */
    @versionClass(version21.class)
    public VolumeId getVolumeId() {
        return this.volumeId;
    }

    // Null and an empty array are kept apart: toString prints null for the first and an empty
    // bracket pair for the second.
    public ProfileSpec[] profile;

    /**
     * The desired storage policy for the volume.
     */
    @optional
    @list
    @versionClass(version21.class)
    public ProfileSpec[] getProfile() {
        return this.profile;
    }

    /**
     * Volume ID for which storage policy is reconfigured.
     */
    @versionClass(version21.class)
    public void setVolumeId(VolumeId volumeId) {
        this.volumeId = volumeId;
    }

    /**
     * The desired storage policy for the volume.
     */
    @optional
    @list
    @versionClass(version21.class)
    public void setProfile(ProfileSpec[] profile) {
        this.profile = profile;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.VolumePolicyReconfigSpec) {")
                .append("\n   ").append("dynamicType = ").append(getDynamicType())
                .append(",");
        objString.append("\n   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [");
            // Each dynamic property is concatenated into text, indented with flag true and placed
            // on its own line; the comma test i < length - 1 leaves the last entry without a
            // comma.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString
                        .append("\n      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i],
                                true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
            }
            objString.append("\n   ").append("]");
        }
        objString.append(",");
        objString.append("\n   ").append("volumeId = ");
        if (getVolumeId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVolumeId(), false));
        }
        objString.append(",");
        objString.append("\n   ").append("profile = ");
        if (getProfile() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.ProfileSpec) [");
            // ProfileSpec entries follow the same layout as the dynamic properties: with two
            // entries, index 0 gets a trailing comma and index 1 does not, and the closing bracket
            // then goes on its own line.
            for (int i = 0; i < getProfile().length; ++i) {
                objString
                        .append("\n      ")
                        .append(StringUtil.indent("" + getProfile()[i], true));
                if (i < getProfile().length - 1) {
                    objString.append(",");
                }
            }
            objString.append("\n   ").append("]");
        }
        objString.append("\n").append("}");
        return objString.toString();
    }
}
