/*
 * Holds the descriptive attributes of one person (description, email address, first name, last
 * name and user principal name) as a data object built on DynamicDataImpl. Each property is a
 * public String field paired with a getter and setter that only read or assign it, and all ten
 * accessors are marked optional. The user principal name accessors carry the version2_5 tag, while
 * the others carry version1. toString renders the inherited dynamic type and properties, then the
 * five fields, as an indented multi-line block.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version2_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder lists the same five property names, in the same order that toString prints them.
 */
@data

@versionClass(version1.class)
@propertyOrder({"description", "emailAddress", "firstName", "lastName", "userPrincipalName"})
@wsdlName("SsoAdminPersonDetails")
public class PersonDetails extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
    // Fields are public, so code can write them directly instead of through the setters; the
    // setters add no checks, so both routes leave the same state.
    public String description;
    public String emailAddress;
    public String firstName;
    public String lastName;
    public String userPrincipalName;

    public PersonDetails() {}
    // Assigns each argument unchanged; any of them may be null.
    public PersonDetails(
        String description,
        String emailAddress,
        String firstName,
        String lastName,
        String userPrincipalName) {
        this.description = description;
        this.emailAddress = emailAddress;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userPrincipalName = userPrincipalName;
    }
    // Leaves userPrincipalName at its default of null; it is the only property whose accessors
    // carry the version2_5 tag.
    public PersonDetails(
        String description,
        String emailAddress,
        String firstName,
        String lastName) {
        this.description = description;
        this.emailAddress = emailAddress;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public String toString() {
        // 280 is only a starting capacity; the builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(sso.admin.PersonDetails) {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Separators go after every element but the last, so three elements get commas after
            // indexes 0 and 1 only.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // The empty-string concatenation turns each element into text, so a null element
                // prints as "null"; that text then passes through StringUtil.indent.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // String fields are appended as they are, and StringBuilder writes a null one as the word
        // null, so no null check is needed here.
        objString.append("   ").append("description = ");
        objString.append(getDescription());
        objString.append(",\n");
        objString.append("   ").append("emailAddress = ");
        objString.append(getEmailAddress());
        objString.append(",\n");
        objString.append("   ").append("firstName = ");
        objString.append(getFirstName());
        objString.append(",\n");
        objString.append("   ").append("lastName = ");
        objString.append(getLastName());
        objString.append(",\n");
        objString.append("   ").append("userPrincipalName = ");
        objString.append(getUserPrincipalName());
        objString.append("\n}");
        return objString.toString();
    }


    @optional
    @versionClass(version1.class)
    public String getDescription() {
        return this.description;
    }

    @versionClass(version1.class)
    @optional
    public void setDescription(String description) {
        this.description = description;
    }

    @optional
    @versionClass(version1.class)
    public String getEmailAddress() {
        return this.emailAddress;
    }

    @versionClass(version1.class)
    @optional
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @optional
    @versionClass(version1.class)
    public String getFirstName() {
        return this.firstName;
    }

    @versionClass(version1.class)
    @optional
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @optional
    @versionClass(version1.class)
    public String getLastName() {
        return this.lastName;
    }

    @versionClass(version1.class)
    @optional
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    // Uses the version2_5 tag, unlike the version1 tag on the other accessors.
    @optional
    @versionClass(version2_5.class)
    public String getUserPrincipalName() {
        return this.userPrincipalName;
    }

    @versionClass(version2_5.class)
    @optional
    public void setUserPrincipalName(String userPrincipalName) {
        this.userPrincipalName = userPrincipalName;
    }


}
