/*
 * Describes one person user: its principal id, an optional alias id, a PersonDetails record, and
 * disabled and locked flags, held as a data object on DynamicDataImpl. Fields are public and each
 * has a getter and setter that only read or assign it. Only the alias accessors are marked
 * optional. toString prints the dynamic type and properties, then each field, nesting the id,
 * alias and details as indented blocks built from their own toString output.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@data

@versionClass(version1.class)
@propertyOrder({"id", "alias", "details", "disabled", "locked"})
@wsdlName("SsoAdminPersonUser")
public class PersonUser extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
    // Unlike alias, the id and details accessors carry no optional mark.
    public PrincipalId id;
    public PrincipalId alias;
    public PersonDetails details;
    // With the no-argument constructor both flags start false and the three references start null.
    public boolean disabled;
    public boolean locked;

    public PersonUser() {}
    // Copies the arguments as given, with no null checks on id or details.
    public PersonUser(
        PrincipalId id,
        PrincipalId alias,
        PersonDetails details,
        boolean disabled,
        boolean locked) {
        this.id = id;
        this.alias = alias;
        this.details = details;
        this.disabled = disabled;
        this.locked = locked;
    }

    @Override
    public String toString() {
        // 280 is only a starting capacity; a nested details block usually makes the text longer,
        // and the builder grows to fit.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(sso.admin.PersonUser) {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Commas separate elements, with none after the last: two elements give one comma.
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
        objString.append("   ").append("id = ");
        // A null reference is written as the bare word, and only non-null values go through
        // StringUtil.indent.
        if (getId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getId(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("alias = ");
        if (getAlias() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getAlias(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("details = ");
        if (getDetails() == null) {
            objString.append("null");
        } else {
            // The nested text comes from PersonDetails.toString, so it is a braced multi-line
            // block of its own before indentation.
            objString.append(StringUtil.indent("" + getDetails(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("disabled = ");
        // The flags print as true or false and cannot be null.
        objString.append(isDisabled());
        objString.append(",\n");
        objString.append("   ").append("locked = ");
        objString.append(isLocked());
        objString.append("\n}");
        return objString.toString();
    }


    @versionClass(version1.class)
    public PrincipalId getId() {
        return this.id;
    }

    @versionClass(version1.class)
    public void setId(PrincipalId id) {
        this.id = id;
    }

    @optional
    @versionClass(version1.class)
    public PrincipalId getAlias() {
        return this.alias;
    }

    @versionClass(version1.class)
    @optional
    public void setAlias(PrincipalId alias) {
        this.alias = alias;
    }

    @versionClass(version1.class)
    public PersonDetails getDetails() {
        return this.details;
    }

    @versionClass(version1.class)
    public void setDetails(PersonDetails details) {
        this.details = details;
    }

    @versionClass(version1.class)
    public boolean isDisabled() {
        return this.disabled;
    }

    @versionClass(version1.class)
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    // locked and disabled are separate flags, and nothing in this class sets one from the other.
    @versionClass(version1.class)
    public boolean isLocked() {
        return this.locked;
    }

    @versionClass(version1.class)
    public void setLocked(boolean locked) {
        this.locked = locked;
    }


}
