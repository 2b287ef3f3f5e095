/*
 * Holds a message id, default text, positional args, named LocalizationParam values and a
 * localized string; Lombok generates accessors and a builder.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@ToString
public class LocalizableMessage {
    private String id;
    private String defaultMessage;
    private List<String> args;
    private Map<String, LocalizationParam> params;
    private String localized;
}
