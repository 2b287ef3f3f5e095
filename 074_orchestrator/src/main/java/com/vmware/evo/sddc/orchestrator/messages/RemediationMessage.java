/*
 * Keys for localized remediation text; every constant resolves against the one resource bundle
 * named by BUNDLE_NAME.
 */
package com.vmware.evo.sddc.orchestrator.messages;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessage;

public enum RemediationMessage implements LocalizableMessage {

    INSTRUCTIONS_LABEL,
    REMEDIATION_DESCRIPTION,
    DEFAULT_REMEDIATION_WARNING_DESCRIPTION;

    public static final String BUNDLE_NAME =
            "com.vmware.evo.sddc.orchestrator.core.recipes.spel.RemediationPlugin";

    /**
     * All three constants return the same bundle name, so their texts must live in that one
     * bundle.
     */
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

}
