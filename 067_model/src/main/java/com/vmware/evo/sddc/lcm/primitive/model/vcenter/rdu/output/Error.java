/*
 * Pairs an error type with its LocalizableMessage list; Lombok generates accessors, equality and a
 * builder.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public final class Error {
    private String errorType;
    private List<LocalizableMessage> messages;
}
