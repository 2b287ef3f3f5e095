/*
 * Result of a query: its id, run status, error and one page each of binaries and artifacts, built
 * through Lombok's builder or all-args constructor.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.model;

import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.lcm.tools.downloadservice.artifacts.model.Artifact;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import org.springframework.data.domain.Page;

@Data
@Builder
@AllArgsConstructor
public class Query {

    /**
     * Three states of a query run.
     */
    public enum Status {
        IN_PROGRESS,
        SUCCESS,
        FAILURE
    }

    private String id;
    private Status status;
    private ErrorResponse error;
    /**
     * Spring Data page: content plus paging totals.
     */
    private Page<Binary> binaries;
    private Page<Artifact> artifacts;

}
