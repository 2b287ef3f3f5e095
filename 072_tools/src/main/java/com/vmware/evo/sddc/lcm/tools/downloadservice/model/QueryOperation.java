/*
 * Input for a query: filters for binaries and artifacts, Spring paging and a sort order, built
 * through Lombok's builder or all-args constructor.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.model;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import org.springframework.data.domain.Pageable;

@Data
@Builder
@AllArgsConstructor
public class QueryOperation {

    private FilterArguments binariesFilter;
    private ArtifactsFilterArguments artifactsFilter;
    /**
     * Spring Pageable holding page number and size, beside the separate Order field.
     */
    private Pageable pageable;
    private Order order;

}
