/*
 * Concrete page of Vrli items, so Jackson omits null properties when serializing it.
 */
package com.vmware.vcf.rest.api.model.v1.vrlis;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class PageOfVrli extends Page<Vrli> {
}
