package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.v8_0_2_0;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault thrown when the user does not have sufficient permission to perform a particular operation
 * (on a per-entity basis).
 */
@versionClass(v8_0_2_0.class)
@wsdlName("PbmFaultNoPermission")
@propertyOrder({"missingPrivileges",})
@fullyQualifiedVmodlName("pbm.fault.NoPermission")
public class NoPermission extends SecurityError {
    // Bump this if the serialized form of the fault changes, so that a stream written with the old
    // layout is rejected rather than misread.
    private static final long serialVersionUID = 1L;

    /**
     * Contains per entity list of all the privileges that are required.
     */
    @list
    @optional
    @versionClass(v8_0_2_0.class)
    private EntityPrivileges[] missingPrivileges;

    /**
     * Default constructor for serialization.
     */
    public NoPermission() {
    }

    /**
     * Constructor which sets all properties.
     *
     * @param missingPrivileges contains per entity list of all the privileges that are missing
     */
    public NoPermission(EntityPrivileges[] missingPrivileges) {
        // The array is kept by reference and not copied, so a null argument leaves
        // missingPrivileges null.
        this.missingPrivileges = missingPrivileges;
    }

    // The nested type carries version1 while its outer fault carries v8_0_2_0, so the nested
    // type's own annotations are what govern it.
    @versionClass(version1.class)
    @wsdlName("PbmFaultNoPermissionEntityPrivileges")
    @data
    @propertyOrder({"profileId", "privilegeIds",})
    public static class EntityPrivileges extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // These fields are public as well as having accessors, so code can change them directly
        // without going through the setters.
        public ProfileId profileId;

        // This is tagged @map on its accessors but is a plain String array; order and duplicates
        // are kept exactly as given.
        public String[] privilegeIds;

        public EntityPrivileges() {
        }

        /**
         * Constructor which sets all properties.
         *
         * @param profileId    profile id
         * @param privilegeIds privilege ids
         */
        public EntityPrivileges(ProfileId profileId, String[] privilegeIds) {
            this.profileId = profileId;
            // The array is stored by reference, so the caller still shares it after construction.
            this.privilegeIds = privilegeIds;
        }

        /**
         * The value can be passed null if the property is optional.
         *
         * @return profile id
         */
        @optional
        @versionClass(version1.class)
        public ProfileId getProfileId() {
            return profileId;
        }

        /**
         * The object can be set to null if the property is optional.
         *
         * @param profileId profile id
         */
        @optional
        @versionClass(version1.class)
        public void setProfileId(ProfileId profileId) {
            this.profileId = profileId;
        }

        /**
         * The value can be passed null if the property is optional.
         *
         * @return privilege ids
         */
        @map
        @optional
        @versionClass(version1.class)
        public String[] getPrivilegeIds() {
            return privilegeIds;
        }

        /**
         * The object can be set to null if the property is optional.
         *
         * @param privilegeIds privilege ids
         */
        @map
        @optional
        @versionClass(version1.class)
        public void setPrivilegeIds(String[] privilegeIds) {
            this.privilegeIds = privilegeIds;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // A capacity of 160 is only a starting size; long privilege lists make the builder
            // grow.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(pbm.fault.EntityPrivileges) {\n");
            objString.append("   ").append("dynamicType = ");
            // Appending the dynamic type directly prints "null" when it is unset, so no null
            // branch is needed here.
            objString.append(getDynamicType());
            objString.append(",\n");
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
            objString.append("   ").append("profileId = ");
            if (getProfileId() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getProfileId(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("privilegeIds = ");
            if (getPrivilegeIds() == null) {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < getPrivilegeIds().length; i++) {
                    // Privilege ids are plain strings, so they are appended without
                    // StringUtil.indent; a null entry prints as "null".
                    objString.append("      ").append(getPrivilegeIds()[i]);
                    if (i < getPrivilegeIds().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // The closing brace goes on its own line, so a nested fault indented by its parent
            // ends in line with that parent.
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Getters and Setters for all the properties.
     */

    /**
     * Gets the list of missing privileges.
     *
     * @return missing privilege list
     */
    @list
    @optional
    @versionClass(v8_0_2_0.class)
    public EntityPrivileges[] getMissingPrivileges() {
        // Returns the stored array itself, not a copy.
        return missingPrivileges;
    }

    /**
     * Sets the list of missing privileges.
     *
     * @param missingPrivileges missing privilege list
     */
    @list
    @optional
    @versionClass(v8_0_2_0.class)
    public void setMissingPrivileges(EntityPrivileges[] missingPrivileges) {
        this.missingPrivileges = missingPrivileges;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(pbm.fault.NoPermission) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("missingPrivileges = ");
        if (getMissingPrivileges() == null) {
            objString.append("null");
        } else {
            objString.append("(pbm.fault.EntityPrivileges) [\n");
            for (int i = 0; i < getMissingPrivileges().length; i++) {
                // Each entry's own multi-line toString is indented with true so that its inner
                // lines nest under the list item.
                objString.append("      ").append(StringUtil.indent(""+getMissingPrivileges()[i], true));
                if (i < getMissingPrivileges().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
