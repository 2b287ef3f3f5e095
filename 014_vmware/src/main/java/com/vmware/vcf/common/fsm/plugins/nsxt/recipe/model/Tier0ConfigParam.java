/*
 * Gathers a tier-0 router's name, locale services name, route redistribution rules and four
 * routing flags into one builder-made value object.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.Tier0RouteRedistributionRuleParam;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * The all-args constructor is package-private and there is no no-arg constructor, so code outside
 * this package can build instances only through the builder.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
@Setter
public class Tier0ConfigParam {
    private String tier0RouterName;
    private String localeServicesName;
    private List<Tier0RouteRedistributionRuleParam> routeRedistributionRuleParamList;
    /**
     * These four flags are boxed and stay null when the builder does not set them.
     */
    private Boolean ecmpEnabled;
    private Boolean multipathRelaxEnabled;
    private Boolean gracefulRestartEnabled;
    private Boolean interSrIbgpEnabled;
}
