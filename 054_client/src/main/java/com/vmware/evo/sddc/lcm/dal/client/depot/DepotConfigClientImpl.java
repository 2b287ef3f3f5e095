/*
 * Keeps one depot configuration in the repository and hands it to callers as the service-model
 * DepotConfig. Reads take the first stored row and convert it with toServiceModel.
 * saveOrUpdateDepotConfig reuses the first stored ID, so a save overwrites the existing row
 * instead of adding one, and maps through toDalModel. isOfflineDepot builds on getDepotConfig, and
 * deleteDepotConfig removes every row.
 */
package com.vmware.evo.sddc.lcm.dal.client.depot;

import com.vmware.evo.sddc.lcm.dal.client.spi.DepotConfigClient;
import com.vmware.evo.sddc.lcm.dal.controller.depot.DepotConfigRepository;
import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;

import java.util.List;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.IterableUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class DepotConfigClientImpl implements DepotConfigClient {
    private final DepotConfigRepository depotConfigRepository;

    @Autowired
    public DepotConfigClientImpl(
            DepotConfigRepository depotConfigRepository) {
        this.depotConfigRepository = depotConfigRepository;
    }

    @Override
    public Optional<DepotConfig> getDepotConfig() {
        // Only the first row the iterable yields is returned and any further rows are ignored; an
        // empty repository gives Optional.empty().
        Iterable<com.vmware.evo.sddc.lcm.dal.model.depot.DepotConfig> depotConfigs =
                depotConfigRepository.findAll();
        return IterableUtils.isEmpty(depotConfigs)
            ? Optional.empty()
            : Optional.of(toServiceModel(depotConfigs.iterator().next())
        );
    }

    @Override
    public DepotConfig saveOrUpdateDepotConfig(final DepotConfig depotConfig) {
        // When a row exists, the caller's object has its ID replaced by the stored one before
        // saving, so the same instance returned below carries the persisted ID. When none exists,
        // whatever ID the caller set is saved as given.
        final Optional<String> id = getIdOfDepotConfig();
        if (id.isPresent()) {
            log.debug(
                    "Depot config with ID {} already exists, updating it's data",
                    id
            );
            depotConfig.setId(id.get());
        } else {
            log.debug(
                    "No depot config is present in inventory, storing new entry with ID {}",
                    depotConfig.getId()
            );
        }

        depotConfigRepository.save(toDalModel(depotConfig));
        return depotConfig;
    }

    @Override
    public void deleteDepotConfig() {
        depotConfigRepository.deleteAll();
    }

    @Override
    public boolean isOfflineDepot() {
        // With no stored configuration the depot counts as online, because the absent Optional
        // falls back to false.
        return getDepotConfig()
                .map(DepotConfig::isOfflineDepot)
                .orElse(false);
    }

    private Optional<String> getIdOfDepotConfig() {
        List<String> ids = depotConfigRepository.getIdsOfDepotConfig();
        // Takes the first ID in the list; a null or empty list yields Optional.empty(), which
        // makes the save insert rather than update.
        return CollectionUtils.isNotEmpty(ids) ? ids.stream().findFirst() : Optional.empty();
    }

    /**
     * Copies id, offline flag, hostname, port and url into a new persistence entity;
     * toServiceModel below copies the same five fields the other way.
     */
    private com.vmware.evo.sddc.lcm.dal.model.depot.DepotConfig toDalModel(
            final DepotConfig sDepotConfig) {
        final com.vmware.evo.sddc.lcm.dal.model.depot.DepotConfig depotConfig = new com.vmware.evo.sddc.lcm.dal.model.depot.DepotConfig();
        depotConfig.setId(sDepotConfig.getId());
        depotConfig.setOfflineDepot(sDepotConfig.isOfflineDepot());
        depotConfig.setHostname(sDepotConfig.getHostname());
        depotConfig.setPort(sDepotConfig.getPort());
        depotConfig.setUrl(sDepotConfig.getUrl());
        return depotConfig;
    }

    private DepotConfig toServiceModel(
            final com.vmware.evo.sddc.lcm.dal.model.depot.DepotConfig dDepotConfig) {
        return DepotConfig.builder()
                .id(dDepotConfig.getId())
                .isOfflineDepot(dDepotConfig.isOfflineDepot())
                .hostname(dDepotConfig.getHostname())
                .port(dDepotConfig.getPort())
                .url(dDepotConfig.getUrl())
                .build();
    }
}
