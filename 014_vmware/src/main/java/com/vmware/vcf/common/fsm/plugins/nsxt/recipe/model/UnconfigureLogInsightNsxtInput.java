/*
 * Pairs a list of domain UUIDs with a logInsight string as input; Lombok supplies accessors,
 * constructors and a builder.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class UnconfigureLogInsightNsxtInput {
    private List<UUID> domainIds;
    private String logInsight;
}
