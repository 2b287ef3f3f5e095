/*
 * Reads, writes and deletes Domain rows through DomainRepository, converting between the
 * DomainReleaseView service model and the entity with DomainAssembler and DomainDissembler.
 * Single-domain reads and deletes look the id up first, so an unknown id gives an empty Optional
 * or a quiet return instead of an error. A write always saves a freshly assembled entity rather
 * than editing the stored one.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.DomainRepository;
import com.vmware.evo.sddc.lcm.dal.model.upgrade.Domain;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;

import java.util.Date;
import java.util.Optional;

import lombok.AllArgsConstructor;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class DomainClientImpl implements DomainClient {

    private static final Logger logger = LcmLogger.getLogger(DomainClientImpl.class);
    private final DomainRepository domainRepository;
    private final DomainAssembler domainAssembler;
    private final DomainDissembler domainDissembler;


    @Override
    public Optional<DomainReleaseView> getDomainById(String domainId) {
        Validate.notNull(domainId, "Domain Id cannot be null");

        Optional<Domain> domain = domainRepository.findDomainById(domainId);

        if (domain.isEmpty()) {
            logger.trace("DomainId {} does not exist", domainId);
            return Optional.empty();
        }

        return Optional.of(domainDissembler.fromDbModelToServiceModel(domain.get()));
    }

    @Override
    public void addOrUpdateDomain(DomainReleaseView domainVersion) {
        Validate.notNull(domainVersion, "Domain version cannot be null");
        Validate.notNull(domainVersion.getDomainId(), "Domain ID cannot be null");
        Validate.notNull(domainVersion.getTargetVersion(), "Target version cannot be null");

        Optional<Domain> dbDomain = domainRepository.findDomainById(domainVersion.getDomainId());

        if (dbDomain.isPresent()) {
            logger.debug("Update existing for domain {} with target vcf version {}",
                    dbDomain.get().getId(), dbDomain.get().getTargetVersion());
            // Captured before the rebuild because the assembler stamps a new creation time, which
            // would otherwise replace the original.
            Date creationTime = dbDomain.get().getCreationTime();
            dbDomain = Optional.of(domainAssembler.fromServiceModelToDbModel(domainVersion));
            dbDomain.get().setCreationTime(creationTime);
        } else {
            logger.debug("Save new entity TargetVersion with domain id {} and vcf version {} ",
                    domainVersion.getDomainId(), domainVersion.getTargetVersion());
            dbDomain = Optional.of(domainAssembler.fromServiceModelToDbModel(domainVersion));
        }

        domainRepository.save(dbDomain.get());
    }

    @Override
    public void deleteDomain(String domainId) {
        logger.debug("Delete LCM domain details for domain {}", domainId);
        Validate.notNull(domainId, "Domain Id cannot be null");

        Optional<Domain> domain = domainRepository.findDomainById(domainId);
        // Checking first means deleteById is only called for an id that has a row. The null
        // validation above runs after the log line, so a null id is logged before it is rejected.
        if (domain.isEmpty()) {
            logger.debug("DomainId {} does not exist", domainId);
            return;
        }

        domainRepository.deleteById(domainId);
    }

    @Override
    public void deleteAll() {
        domainRepository.deleteAll();
    }
}
