/*
 * Carries the parameters for creating a native key provider: a required provider string, an
 * optional keyId, a keyDerivationKey whose accessors are marked @secret, and an optional Boolean
 * tpmRequired. The accessors read and write the public fields with no checks. toString never
 * prints the secret value; it reports only whether the secret is null. tpmRequired has two
 * readers, the deprecated isTpmRequired and getTpmRequired, and both return the same field.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
@wsdlName(value="VsanHostCreateNativeKeyProviderSpec")
@data
@propertyOrder(value={"provider", "keyId", "keyDerivationKey", "tpmRequired"})
public class CreateNativeKeyProviderSpec
extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // provider is the only property without @optional, so it is the one value this spec marks as
    // expected.
    public String provider;
    public String keyId;
    public String keyDerivationKey;
    // A Boolean wrapper gives three states: null for not given, true and false. The unboxing
    // caller must handle null.
    public Boolean tpmRequired;

    public CreateNativeKeyProviderSpec() {
    }

    public CreateNativeKeyProviderSpec(String provider, String keyId, String keyDerivationKey, Boolean tpmRequired) {
        this.provider = provider;
        this.keyId = keyId;
        this.keyDerivationKey = keyDerivationKey;
        this.tpmRequired = tpmRequired;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public String getProvider() {
        return this.provider;
    }

    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public void setProvider(String provider) {
        this.provider = provider;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public String getKeyId() {
        return this.keyId;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    // The @secret mark is on the accessors, while the field itself is public and can still be read
    // directly.
    @secret
    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public String getKeyDerivationKey() {
        return this.keyDerivationKey;
    }

    @secret
    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public void setKeyDerivationKey(String keyDerivationKey) {
        this.keyDerivationKey = keyDerivationKey;
    }

    // Deprecated alias of getTpmRequired that returns the same field, so both readers always
    // agree. toString still uses this one.
    @Deprecated
    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public Boolean isTpmRequired() {
        return this.tpmRequired;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public Boolean getTpmRequired() {
        return this.tpmRequired;
    }

    @optional
    @versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version20.class)
    public void setTpmRequired(Boolean tpmRequired) {
        this.tpmRequired = tpmRequired;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vsan.host.CreateNativeKeyProviderSpec) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent(String.valueOf(this.getDynamicProperty()[i]), true));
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
        objString.append("provider = ");
        objString.append(this.getProvider());
        objString.append(",\n");
        objString.append("   ");
        objString.append("keyId = ");
        objString.append(this.getKeyId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("keyDerivationKey = ");
        // Any non-null value is replaced by "(not shown)", so the key never reaches text built
        // from toString. Keep this branch when adding properties or reformatting the output.
        if (this.getKeyDerivationKey() == null) {
            objString.append("null");
        } else {
            objString.append("(not shown)");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("tpmRequired = ");
        // Prints the same value that getTpmRequired would return; null appears as "null".
        objString.append(this.isTpmRequired());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
