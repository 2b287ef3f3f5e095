/*
 * A concrete page of Upgradable items whose null fields are dropped from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfUpgradable extends Page<Upgradable> {
}
