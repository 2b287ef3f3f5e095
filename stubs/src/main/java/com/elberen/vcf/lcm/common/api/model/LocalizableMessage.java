// Stand-in for the lifecycle platform's error message text (id, default and localized text): the
// same shape as the project's REST LocalizableMessage, which it extends.
package com.elberen.vcf.lcm.common.api.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalizableMessage extends com.vmware.evo.sddc.lcm.rest.api.model.common.LocalizableMessage {

    public LocalizableMessage() {
    }

    public LocalizableMessage(String id, String defaultMessage, String localizedMessage) {
        super(id, defaultMessage, localizedMessage);
    }
}
