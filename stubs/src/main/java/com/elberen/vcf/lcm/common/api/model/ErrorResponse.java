// Stand-in for the lifecycle platform's error body: a code, the message and resolution as
// localizable messages, and a reference id.
package com.elberen.vcf.lcm.common.api.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ErrorResponse {
    private String code;
    private LocalizableMessage message;
    private LocalizableMessage resolution;
    private String referenceId;
}
