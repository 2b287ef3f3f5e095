/*
 * A message id with named LocalizationParam values, which may themselves hold further nested
 * messages.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output;

import java.util.Map;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@ToString
public class NestedLocalizableMessage {
    private String id;
    private Map<String, LocalizationParam> params;
}
