package com.vmware.evo.sddc.lcm.dal.client.services;

import static org.assertj.core.api.Assertions.assertThat;

import com.vmware.evo.sddc.lcm.dal.controller.services.ServiceConfigRepository;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceConfig;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceType;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * The depot's service config as the lifecycle service keeps it (PostgreSQL on localhost, database
 * and role "lcm", as the README sets it up): one row per service type.
 */
@SpringBootTest(classes = ServicesConfigClientImplTest.Dal.class, properties = {
        "spring.datasource.url=jdbc:postgresql://localhost:5432/lcm",
        "spring.datasource.username=lcm", "spring.datasource.password=lcm",
        "spring.jpa.hibernate.ddl-auto=update",
        "spring.autoconfigure.exclude=com.vmware.vcf.compatibility.validator.autoconfigure.validator.CompatibilityValidatorConfig,"
                + "com.vmware.vcf.compatibility.validator.autoconfigure.controllers.CompatibilityControllersConfig,"
                + "com.vmware.vcf.compatibility.validator.autoconfigure.translators.CompatibilityTranslatorsConfig"})
class ServicesConfigClientImplTest {

    // Only the stored entities, the repository of service configs and the client under test go
    // into the context. The compatibility validator configurations are excluded in the properties
    // above, so auto-configuration leaves them out.
    @Configuration
    @EnableAutoConfiguration
    @EntityScan("com.vmware.evo.sddc.lcm.dal.model")
    @EnableJpaRepositories(basePackageClasses = ServiceConfigRepository.class)
    @Import(ServicesConfigClientImpl.class)
    static class Dal {
    }

    @Autowired
    private ServicesConfigClientImpl servicesConfigClient;

    @Test
    void configOfATypeIsStoredAndASecondOneOfTheSameTypeReplacesIt() {
        // The schema is only updated, never dropped, so rows outlive a run. A depot config left by
        // an earlier run is removed first, so the test starts with none of this type.
        servicesConfigClient.getByServiceType(ServiceType.VCF_DEPOT)
                .ifPresent(existing -> servicesConfigClient.delete(existing.getKey()));

        servicesConfigClient.insertOrUpdate(ServiceConfig.builder().type("VCF_DEPOT").key("depot-a")
                .fqdn("depot-a.local").serviceUrl("https://depot-a.local/depot").build());
        ServiceConfig stored = servicesConfigClient.getByServiceType(ServiceType.VCF_DEPOT).orElseThrow();
        assertThat(stored.getKey()).isEqualTo("depot-a");
        assertThat(stored.getServiceUrl()).isEqualTo("https://depot-a.local/depot");

        // A second config of the same type under another key replaces the first rather than adding
        // a row: the old key no longer resolves, and only one service is listed.
        servicesConfigClient.insertOrUpdate(ServiceConfig.builder().type("VCF_DEPOT").key("depot-b")
                .fqdn("depot-b.local").build());
        assertThat(servicesConfigClient.getByServiceKey("depot-a")).isEmpty();
        assertThat(servicesConfigClient.getByServiceType(ServiceType.VCF_DEPOT).orElseThrow().getFqdn())
                .isEqualTo("depot-b.local");
        assertThat(servicesConfigClient.getAll().getServices()).hasSize(1);

        // Deletion goes by key, not type. Afterwards no depot config is left, so the database ends
        // as it started for this type.
        servicesConfigClient.delete("depot-b");
        assertThat(servicesConfigClient.getByServiceType(ServiceType.VCF_DEPOT)).isEmpty();
    }
}
