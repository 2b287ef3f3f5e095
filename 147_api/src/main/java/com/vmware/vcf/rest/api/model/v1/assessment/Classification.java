package com.vmware.vcf.rest.api.model.v1.assessment;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "Classification", description = "Classification of an entity of the assessed environment tree")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Classification {
    /**
     * Jackson writes and reads these constants by name, so renaming one changes the JSON and
     * breaks values already stored or sent.
     */
    public enum Source {
        INHERITED, CLASSIFIER, USER_INPUT
    }

    private String type;

    private Source source;

    private String description;

    private String value;
}
