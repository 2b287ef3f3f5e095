/*
 * Keeps the vSAN HCL configuration in the repository, mapping between the service model and the
 * database entity in both directions. Every read loads all rows through findAll and converts each
 * one, and the single getter returns the first row or empty when there are none. An update
 * converts the given configuration, including its id, saves it, and returns the same object it
 * received. Seven fields cross in each direction: the id, the auto-download and polling flags,
 * both out-of-date thresholds, the polling interval and the update time.
 */
package com.vmware.evo.sddc.lcm.dal.client.vsanhcl;

import com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl.VsanHclConfigurationClient;
import com.vmware.evo.sddc.lcm.dal.controller.vsanhcl.VsanHclConfigurationRepository;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@AllArgsConstructor
public class VsanHclConfigurationClientImpl implements VsanHclConfigurationClient {

    private final VsanHclConfigurationRepository vsanHclConfigurationRepository;

    @Override
    public Optional<VsanHclConfiguration> getVsanHclConfiguration()
    {
        // Returns the first element, chosen by findAll's order. An empty table gives an empty
        // Optional before get(0) is reached.
        final List<VsanHclConfiguration> vsanHclConfigurationList = getAllVsanHclConfigurations();
        if (CollectionUtils.isEmpty(vsanHclConfigurationList)) {
            log.debug("vSAN HCL configuration not found");
            return Optional.empty();
        }
        return Optional.of(vsanHclConfigurationList.get(0));
    }

    @Override
    public List<VsanHclConfiguration> getAllVsanHclConfigurations()
    {
        final List<VsanHclConfiguration> vsanHclConfigurationList = new ArrayList<>();
        final Iterable<com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclConfiguration> vsanHclConfigurationIterator = vsanHclConfigurationRepository.findAll();
        // Each entity becomes a new service object through toServiceModel, so changes to the
        // returned list do not touch the entities.
        vsanHclConfigurationIterator.forEach(vsanHclConfiguration -> vsanHclConfigurationList.add(toServiceModel(vsanHclConfiguration)));
        return vsanHclConfigurationList;
    }

    @Override
    public VsanHclConfiguration updateVsanHclConfiguration(VsanHclConfiguration vsanHclConfiguration)
    {
        // The returned value is the argument itself, so anything save assigns to the entity is not
        // copied back into it.
        vsanHclConfigurationRepository.save(toDalModel(vsanHclConfiguration));
        return vsanHclConfiguration;
    }

    /**
     * Builds the entity with a no-argument constructor and setters, while toServiceModel uses the
     * builder. The two field lists must match, or a field is dropped in one direction.
     */
    private com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclConfiguration toDalModel(VsanHclConfiguration sVsanHclConfiguration)
    {
        final com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclConfiguration vsanHclConfiguration = new com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclConfiguration();
        vsanHclConfiguration.setId(sVsanHclConfiguration.getId());
        vsanHclConfiguration.setAutoDownloadEnabled(sVsanHclConfiguration.getAutoDownloadEnabled());
        vsanHclConfiguration.setOutOfDateErrorThreshold(sVsanHclConfiguration.getOutOfDateErrorThreshold());
        vsanHclConfiguration.setOutOfDateWarningThreshold(sVsanHclConfiguration.getOutOfDateWarningThreshold());
        vsanHclConfiguration.setPollingInterval(sVsanHclConfiguration.getPollingInterval());
        vsanHclConfiguration.setUpdateTime(sVsanHclConfiguration.getUpdateTime());
        vsanHclConfiguration.setPollingEnabled(sVsanHclConfiguration.getPollingEnabled());
        return vsanHclConfiguration;
    }

    /**
     * A field left unset on the builder stays at the service model's default instead of taking the
     * stored value.
     */
    private VsanHclConfiguration toServiceModel(com.vmware.evo.sddc.lcm.dal.model.vsanhcl.VsanHclConfiguration dVsanHclConfiguration)
    {
        return VsanHclConfiguration.builder()
                .outOfDateWarningThreshold(dVsanHclConfiguration.getOutOfDateWarningThreshold())
                .outOfDateErrorThreshold(dVsanHclConfiguration.getOutOfDateErrorThreshold())
                .id(dVsanHclConfiguration.getId())
                .autoDownloadEnabled(dVsanHclConfiguration.getAutoDownloadEnabled())
                .pollingInterval(dVsanHclConfiguration.getPollingInterval())
                .updateTime(dVsanHclConfiguration.getUpdateTime())
                .pollingEnabled(dVsanHclConfiguration.getPollingEnabled())
                .build();
    }
}
