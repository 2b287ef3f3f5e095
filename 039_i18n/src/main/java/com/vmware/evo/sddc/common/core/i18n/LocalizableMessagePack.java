/*
 * Serializable value holding a message key, bundle, component, string arguments and a preformatted
 * default text. buildLocalizedMessage localizes it on demand through LocalizationTools. It falls
 * back to the stored default when the result is null, empty or only whitespace.
 */
package com.vmware.evo.sddc.common.core.i18n;

import java.io.Serializable;
import java.util.Locale;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@EqualsAndHashCode
@ToString
public class LocalizableMessagePack implements LocalizableMessage, Serializable {
    private static final long serialVersionUID = 1L;
    private String component;
    private String messageKey;
    private String[] arguments;
    private String localBundle;
    private String defaultMessage;

    public String buildLocalizedMessage(Locale locale) {
        String localizedMessage = LocalizationTools.getLocalizedMessage(locale, component, messageKey, arguments, localBundle);
        if (StringUtils.isBlank(localizedMessage)) {
            localizedMessage = defaultMessage;
        }
        return localizedMessage;
    }

    @Override
    public String getBundleName() {
        return localBundle;
    }

    @Override
    public String getCode() {
        return messageKey;
    }

    @Override
    public LocalizableMessagePack withArgs(String... arguments) {
        // With no arguments this pack is returned as is. Otherwise the interface default builds a
        // new pack, formatting this pack's stored defaultMessage, as returned by the Lombok
        // getter, with the new arguments.
        if (arguments == null || arguments.length == 0) {
            return this;
        }
        return LocalizableMessage.super.withArgs(arguments);
    }
}
