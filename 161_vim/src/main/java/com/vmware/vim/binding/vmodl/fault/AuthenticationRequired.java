/*
 * Models a runtime fault that carries an array of authentication challenges. Each challenge is a
 * Challenge record of six string properties, and two nested enums name schemes and error types. A
 * caller builds the fault empty or with a Challenge array, then reads or replaces that array
 * through getAuthenticate and setAuthenticate. toString prints the inherited faultCause and
 * faultMessage, then each Challenge through that Challenge's own toString, so the nested texts
 * form one indented tree. The annotations record wire names, model names, version classes and
 * property order.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.version.version3;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3.class)
@wsdlName("AuthenticationRequired")
@propertyOrder({"authenticate"})
@fullyQualifiedVmodlName("vmodl.fault.AuthenticationRequired")
public class AuthenticationRequired extends RuntimeFault {

    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    @wsdlName("AuthenticationRequiredAuthenticationScheme")
    public enum AuthenticationScheme {
        /**
         * The Challenge.scheme field is a plain String, so values not named by these constants can
         * still be stored there.
         */
        Basic, Bearer
    }

    @versionClass(version0.class)
    @wsdlName("AuthenticationRequiredErrorType")
    public enum ErrorType {
        /**
         * Challenge.error is likewise a String; nothing in this file converts between it and these
         * constants.
         */
        invalid_request, invalid_token, insufficient_scope, registration_required
    }

    // Extends DynamicDataImpl, so besides its six named strings it carries the dynamicType and
    // dynamicProperty values that toString prints. The fields are public, and each getter and
    // setter reads or writes the same field with no check.
    @versionClass(version0.class)
    @wsdlName("AuthenticationRequiredChallenge")
    @data
    @propertyOrder({"scheme", "realm", "error", "errorDescription", "ovl", "oidcConfigUrl"})
    public static class Challenge extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        // scheme is the only property whose getter and setter lack @optional; the other five are
        // marked optional.
        public String scheme;
        public String realm;
        public String error;
        public String errorDescription;
        public String ovl;
        public String oidcConfigUrl;

        public Challenge() {

        }

        // Arguments follow the @propertyOrder sequence, and each is stored as given, nulls
        // included.
        public Challenge(String scheme, String realm, String error, String errorDescription,
                         String ovl, String oidcConfigUrl) {

            this.scheme = scheme;
            this.realm = realm;
            this.error = error;
            this.errorDescription = errorDescription;
            this.ovl = ovl;
            this.oidcConfigUrl = oidcConfigUrl;
        }

        @versionClass(version0.class)
        public String getScheme() {

            return scheme;
        }


        @versionClass(version0.class)
        public void setScheme(String scheme) {


            this.scheme = scheme;
        }
        @optional
        @versionClass(version0.class)
        public String getRealm() {

            return realm;
        }

        @optional
        @versionClass(version0.class)
        public void setRealm(String realm) {


            this.realm = realm;
        }
        @optional
        @versionClass(version0.class)
        public String getError() {

            return error;
        }

        @optional
        @versionClass(version0.class)
        public void setError(String error) {


            this.error = error;
        }
        @optional
        @versionClass(version0.class)
        public String getErrorDescription() {

            return errorDescription;
        }

        @optional
        @versionClass(version0.class)
        public void setErrorDescription(String errorDescription) {


            this.errorDescription = errorDescription;
        }
        @optional
        @versionClass(version0.class)
        public String getOvl() {

            return ovl;
        }

        @optional
        @versionClass(version0.class)
        public void setOvl(String ovl) {


            this.ovl = ovl;
        }
        @optional
        @versionClass(version0.class)
        public String getOidcConfigUrl() {

            return oidcConfigUrl;
        }

        @optional
        @versionClass(version0.class)
        public void setOidcConfigUrl(String oidcConfigUrl) {


            this.oidcConfigUrl = oidcConfigUrl;
        }

        // Every field prints as "   name = value"; a null String field prints the word null
        // because StringBuilder.append of a null String appends it.
        public String toString() {
            StringBuilder objString = new StringBuilder(320);
            objString.append("(vmodl.fault.Challenge) {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType())
                .append(",\n");
            objString.append("   ").append("dynamicProperty").append(" = ");
            // A null array prints null, while an empty array prints the opening and closing
            // brackets with nothing between them.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                // Each element gets its own line after six spaces, and a comma follows every
                // element but the last. With two dynamic properties, element 0 gets "," and
                // element 1 does not.
                for (int i = 0; i <getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[
                        i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("scheme").append(" = ").append(getScheme()).append(",\n");
            objString.append("   ").append("realm").append(" = ").append(getRealm()).append(",\n");
            objString.append("   ").append("error").append(" = ").append(getError()).append(",\n");
            objString.append("   ").append("errorDescription").append(" = ").append(
                getErrorDescription()).append(",\n");
            objString.append("   ").append("ovl").append(" = ").append(getOvl()).append(",\n");
            // This last field ends with a bare newline. A field added after it must switch this
            // separator to ",\n".
            objString.append("   ").append("oidcConfigUrl").append(" = ").append(
                getOidcConfigUrl()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Held by reference: the constructor and setter store the caller's array as given, and the
    // getter returns that same array. Element changes made by either side show up in the fault.
    @list
    @versionClass(version3.class)
    private Challenge[] authenticate;

    public AuthenticationRequired() {

    }

    public AuthenticationRequired(Challenge[] authenticate) {

        this.authenticate = authenticate;
    }
    @list
    @versionClass(version3.class)
    public Challenge[] getAuthenticate() {

        return authenticate;
    }

    @list
    @versionClass(version3.class)
    public void setAuthenticate(Challenge[] authenticate) {


        this.authenticate = authenticate;
    }

    // Each of the three entries is null-checked first, so a missing value prints null instead of
    // failing on .length.
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vmodl.fault.AuthenticationRequired) {\n");
        objString.append("   ").append("faultCause").append(" = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i <getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("authenticate").append(" = ");
        if (getAuthenticate() == null) {
            objString.append("null");
        } else {
            // Each Challenge is printed through its own toString, so its braced block nests inside
            // this bracket list. A single Challenge gives one indented block with no trailing
            // comma.
            objString.append("(vmodl.fault.Challenge) [\n");
            for (int i = 0; i <getAuthenticate().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getAuthenticate()[i], true));
                if (i < getAuthenticate().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
