/*
 * Resolves the strategy bean that handles a given component type. Spring injects every
 * BundleComponentStrategy bean into the constructor, which indexes them by getStrategyType().
 * findStrategy then returns the match or throws BundleHelperException for a type no bean declared.
 */
package com.vmware.vcf.common.bundle;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Factory for {@link BundleComponentStrategy} components
 */
@Slf4j
@Component
public class BundleComponentStrategyFactory {

  private Map<BundleComponent.Type, BundleComponentStrategy> strategies;

  @Autowired
  public BundleComponentStrategyFactory(Set<BundleComponentStrategy> strategySet) {
    registerStrategies(strategySet);
  }

  public BundleComponentStrategy findStrategy(BundleComponent.Type strategyType) {

    BundleComponentStrategy strategy = strategies.get(strategyType);
    if (strategy == null) {
      log.debug("Could not find BundleComponentStrategy for component {}", strategyType.name());
      throw new BundleHelperException(String.format("Unsupported component %1$s", strategyType.name()));
    }
    return strategy;
  }

  private void registerStrategies(Set<BundleComponentStrategy> strategySet) {
    this.strategies = new EnumMap<>(BundleComponent.Type.class);
    // If two strategies report the same type, the one put last wins, so set iteration order
    // decides.
    strategySet.forEach(strategy -> strategies.put(strategy.getStrategyType(), strategy));
  }
}
