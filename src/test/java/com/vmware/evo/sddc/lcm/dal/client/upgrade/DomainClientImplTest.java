package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.vmware.evo.sddc.lcm.dal.controller.upgrade.DomainRepository;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * The target release of a domain, as the lifecycle service keeps it in its database (PostgreSQL
 * on localhost, database and role "lcm", as the README sets it up).
 */
@SpringBootTest(classes = DomainClientImplTest.Dal.class, properties = {
        "spring.datasource.url=jdbc:postgresql://localhost:5432/lcm",
        "spring.datasource.username=lcm", "spring.datasource.password=lcm",
        "spring.jpa.hibernate.ddl-auto=update",
        "spring.autoconfigure.exclude=com.vmware.vcf.compatibility.validator.autoconfigure.validator.CompatibilityValidatorConfig,"
                + "com.vmware.vcf.compatibility.validator.autoconfigure.controllers.CompatibilityControllersConfig,"
                + "com.vmware.vcf.compatibility.validator.autoconfigure.translators.CompatibilityTranslatorsConfig"})
class DomainClientImplTest {

    // The client is wired with DomainAssembler and DomainDissembler, next to the domain repository
    // and the entities; nothing else of the service is in the context.
    @Configuration
    @EnableAutoConfiguration
    @EntityScan("com.vmware.evo.sddc.lcm.dal.model")
    @EnableJpaRepositories(basePackageClasses = DomainRepository.class)
    @Import({DomainClientImpl.class, DomainAssembler.class, DomainDissembler.class})
    static class Dal {
    }

    @Autowired
    private DomainClientImpl domainClient;

    @Test
    void releaseViewIsStoredAndAnUpdateReplacesItButKeepsItsCreationTime() {
        // A fresh random ID keeps this run apart from rows that earlier runs or other tests left
        // in the kept database.
        String domainId = UUID.randomUUID().toString();
        domainClient.addOrUpdateDomain(DomainReleaseView.builder().domainId(domainId).targetVersion("5.2.0.0")
                .targetProductVersions(List.of(new TargetProductVersion("VCENTER", "8.0.3-1"),
                        new TargetProductVersion("ESX_HOST", "8.0.3-2")))
                .build());
        DomainReleaseView stored = domainClient.getDomainById(domainId).orElseThrow();
        assertThat(stored.getTargetVersion()).isEqualTo("5.2.0.0");
        // The products come back as ESX_HOST then VCENTER, not in the order given. containsExactly
        // also checks order, so any change in read-back order fails here.
        assertThat(stored.getTargetProductVersions()).containsExactly(
                new TargetProductVersion("ESX_HOST", "8.0.3-2"), new TargetProductVersion("VCENTER", "8.0.3-1"));

        // This update has no product list, only an SDDC manager version. The stored products are
        // replaced, not merged: both earlier entries go, and the version shows up as a single
        // SDDC_MANAGER_VCF entry.
        domainClient.addOrUpdateDomain(DomainReleaseView.builder().domainId(domainId).targetVersion("5.2.1.0")
                .targetSddcManagerVersion("5.2.1.0-7").build());
        DomainReleaseView updated = domainClient.getDomainById(domainId).orElseThrow();
        assertThat(updated.getTargetVersion()).isEqualTo("5.2.1.0");
        assertThat(updated.getTargetProductVersions())
                .containsExactly(new TargetProductVersion("SDDC_MANAGER_VCF", "5.2.1.0-7"));
        // Compared as milliseconds, so only the instant counts, not which Date type the read
        // returns. The creation time must survive the update.
        assertThat(updated.getCreationTime().getTime()).isEqualTo(stored.getCreationTime().getTime());
        // The modification time may fall in the same tick as the first write, hence
        // after-or-equal.
        assertThat(updated.getModificationTime()).isAfterOrEqualTo(stored.getModificationTime());

        domainClient.deleteDomain(domainId);
        assertThat(domainClient.getDomainById(domainId)).isEmpty();
    }

    @Test
    void productOfAnUnknownTypeIsRefusedAndNothingIsStored() {
        String domainId = UUID.randomUUID().toString();
        // TOASTER is no known product type, so the add throws IllegalArgumentException. The read
        // below shows that no domain row was left behind.
        assertThatThrownBy(() -> domainClient.addOrUpdateDomain(DomainReleaseView.builder().domainId(domainId)
                .targetVersion("5.2.0.0").targetProductVersions(List.of(new TargetProductVersion("TOASTER", "1")))
                .build())).isInstanceOf(IllegalArgumentException.class);
        assertThat(domainClient.getDomainById(domainId)).isEmpty();
    }
}
