package com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.input;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "CheckSetQueryInputRest", description = "Check-set query input")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckSetQueryInputRest {
    /**
     * One check-set type applies to every domain and every resource of the query.
     */
    private String checkSetType;

    private List<CheckSetQueryDomainResources> domains;
}
