package com.vmware.evo.sddc.task.types.rest.api.model.tasktypes;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * A page of {@link TaskTypeDetails}.
 */
@JsonInclude(NON_NULL)
public class PageOfTaskTypeDetails extends Page<TaskTypeDetails> {
}
