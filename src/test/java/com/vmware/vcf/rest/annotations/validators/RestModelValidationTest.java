package com.vmware.vcf.rest.annotations.validators;

import static org.assertj.core.api.Assertions.assertThat;

import com.vmware.evo.sddc.common.plugin.model.MachineSshEntity;
import com.vmware.vcf.rest.api.model.v1.clusters.ClusterUpdateSpec;
import com.vmware.vcf.rest.api.model.v1.domains.NsxManagerSpec;
import com.vmware.vcf.rest.api.model.v1.domains.NsxTSpec;
import com.vmware.vcf.rest.api.model.v1.domains.TransitionSpec;
import com.vmware.vcf.rest.api.model.v1.nsxalb.AlbControllerClusterSpec;
import com.vmware.vcf.rest.api.model.v1.nsxalb.AlbControllerNodeSpec;
import com.vmware.vcf.rest.api.model.v1.nsxtclusters.NsxConfigSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.IPv6Pool;
import com.vmware.vcf.rest.api.model.v1.sddcs.IpRangeV6;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.junit.jupiter.api.Test;

/**
 * The REST validators of the platform on its request models, as the bean validation of a request runs them.
 */
class RestModelValidationTest {

    private final Validator validator = Validation.byDefaultProvider().configure()
            .messageInterpolator(new ParameterMessageInterpolator())
            .buildValidatorFactory().getValidator();

    private Set<String> invalidPaths(Object model) {
        return validator.validate(model).stream()
                .map(ConstraintViolation::getPropertyPath)
                .map(Object::toString)
                .collect(Collectors.toSet());
    }

    private static AlbControllerClusterSpec albCluster(String... nodeIps) {
        return AlbControllerClusterSpec.builder()
                .clusterName("alb").clusterFqdn("alb.example.com").formFactor("MEDIUM").bundleId("b1")
                .nodes(Arrays.stream(nodeIps).map(ip -> AlbControllerNodeSpec.builder().ipAddress(ip).build())
                        .toList())
                .build();
    }

    @Test
    void nodesOfLoadBalancerClusterMustNotShareAnAddress() {
        assertThat(invalidPaths(albCluster("10.0.0.1", "10.0.0.2", "10.0.0.3"))).doesNotContain("nodes");
        assertThat(invalidPaths(albCluster("10.0.0.1", "10.0.0.2", "10.0.0.1"))).contains("nodes");
    }

    @Test
    void transitionResourcesMayBeLeftOutButNotEmpty() {
        assertThat(invalidPaths(TransitionSpec.builder().build())).doesNotContain("resources");
        assertThat(invalidPaths(TransitionSpec.builder().resources(List.of()).build())).contains("resources");
    }

    @Test
    void clusterUpdateMustHoldExactlyOneNonEmptyOperation() {
        assertThat(invalidPaths(ClusterUpdateSpec.builder().name("c2").build())).doesNotContain("");
        assertThat(invalidPaths(ClusterUpdateSpec.builder().name("c2").markForDeletion(true).build())).contains("");
        // a blank name counts as unset, so the deletion mark alone is the one operation
        assertThat(invalidPaths(ClusterUpdateSpec.builder().name(" ").markForDeletion(true).build())).doesNotContain("");
        assertThat(invalidPaths(ClusterUpdateSpec.builder().build())).contains("");
    }

    @Test
    void domainIdMustBeAUuid() {
        assertThat(invalidPaths(NsxConfigSpec.builder().domainId("domain-1").build())).contains("domainId");
        assertThat(invalidPaths(NsxConfigSpec.builder().domainId("3f2a4b6c-8d9e-4f01-a2b3-c4d5e6f70819").build()))
                .doesNotContain("domainId");
    }

    @Test
    void managerWithoutNetworkDetailsGetsAVerdict() {
        NsxTSpec spec = NsxTSpec.builder()
                .nsxManagerSpecs(List.of(NsxManagerSpec.builder().name("m1").build(),
                        NsxManagerSpec.builder().name("m2").build()))
                .build();
        assertThat(invalidPaths(spec)).contains("nsxManagerSpecs[0].networkDetailsSpec")
                .doesNotContain("nsxManagerSpecs");
    }

    @Test
    void sshEntityWithoutAddressPassesTheHostNameCheck() {
        assertThat(invalidPaths(MachineSshEntity.builder().username("root").build())).doesNotContain("address");
    }

    @Test
    void ipv6PoolRangeIsValidatedByItsOwnRules() {
        IpRangeV6 range = IpRangeV6.builder().startIpAddress("2001:db8::80").endIpAddress("2001:db8::89").build();
        assertThat(invalidPaths(IPv6Pool.builder().ipRange(range).build())).isEmpty();
        assertThat(invalidPaths(IPv6Pool.builder().ipRange(range.toBuilder().startIpAddress(" ").build()).build()))
                .contains("ipRange.startIpAddress");
    }
}
