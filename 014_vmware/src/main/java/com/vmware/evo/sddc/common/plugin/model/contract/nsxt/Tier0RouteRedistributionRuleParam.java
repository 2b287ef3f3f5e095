package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

//Param class for Tier0 route Redistribution rule
@Builder
@Getter
@Setter
public class Tier0RouteRedistributionRuleParam {
    /**
     * The builder is the only way to create one, because the class declares no constructor
     * annotation and Lombok then generates only a package-private all-args constructor.
     */
    private String routeRedistributionRuleName;
    private List<String> routeRedistributionTypesList;
}
