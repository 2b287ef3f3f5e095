/*
 * Input for a precheck run that checks itself as soon as it is built. The JSON creator constructor
 * stores the fields, replaces a missing context with an empty map, then calls validate. Validation
 * runs the constraint annotations first. It then requires every resource to share the first
 * resource's domain. Last, it checks each non-domain resource's upgrade data against the
 * perspective. Any failure is thrown as an IllegalArgumentException, so an invalid spec is never
 * returned.
 */
package com.vmware.vcf.lcm.precheck.core.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceType;
import com.vmware.vcf.lcm.internal.taskrunner.utils.ValidationHelper;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class PrecheckResourceInputSpec {
    @NotNull
    PrecheckPerspective perspective;

    @NotNull
    @Valid
    List<ResourceInfo> resources;

    Map<String, Object> context;

    @JsonCreator
    public PrecheckResourceInputSpec(
            @JsonProperty("perspective") PrecheckPerspective perspective,
            @JsonProperty("resources") List<ResourceInfo> resources,
            @JsonProperty("context") Map<String, Object> context) {

        this.perspective = perspective;
        this.resources = resources;
        // Defaulting a null context to an empty mutable map means getContext never returns null on
        // objects built through this constructor.
        this.context = context != null ? context : new HashMap<>();

        // Validation runs inside the constructor, so the checks apply during JSON deserialization
        // too.
        validate(this);
    }

    private void validate(PrecheckResourceInputSpec precheckResourceInputSpec) {
        // The annotation constraints are checked first, with IllegalArgumentException as the
        // requested failure type, before the custom rules below.
        ValidationHelper.validateAndThrowOnFailureUsingException(this, IllegalArgumentException.class);

        // Check if resources list is null or empty
        if (precheckResourceInputSpec.getResources() == null || precheckResourceInputSpec.getResources().isEmpty()) {
            // An empty list passes, because there is no domain or upgrade data to compare.
            return;
        }

        // The domain check runs before the per-resource checks. A list with mixed domains fails on
        // the domain message even if some resources also lack upgrade data.
        validateAllResourcesSameDomain(precheckResourceInputSpec.getResources());

        PrecheckPerspective perspective = precheckResourceInputSpec.getPerspective();
        for (ResourceInfo resourceInfo : precheckResourceInputSpec.getResources()) {
            validateResourceForPerspective(resourceInfo, perspective);
        }
    }

    private void validateResourceForPerspective(ResourceInfo resourceInfo, PrecheckPerspective perspective) {
        // Resources whose type string equals DOMAIN's name skip the perspective checks entirely.
        if (ResourceType.DOMAIN.toString().equals(resourceInfo.getResourceType())) {
            return;
        }
        String resourceId = resourceInfo.getResourceId();
        // Only the two upgrade perspectives require upgrade data; any other perspective accepts
        // the resource as is.
        if ((perspective == PrecheckPerspective.UPGRADE_PLANNING || perspective == PrecheckPerspective.UPGRADE_COMMIT)) {
            if (resourceInfo.getUpgradeData() == null) {
                throw new IllegalArgumentException(String.format("Resource %s: Upgrade data must not be null for perspective %s.", resourceId, perspective));
            }
            UpgradeData upgradeData = resourceInfo.getUpgradeData();
            if (upgradeData.getUpgradeComponent() == null || upgradeData.getUpgradeVersion() == null) {
                throw new IllegalArgumentException(String.format("Resource %s: Upgrade component or version must not be null for perspective %s.", resourceId, perspective));
            }

            try {
                // The version object is built only to test that the string parses and is then
                // discarded; a parse failure is rethrown with the resource id and the original
                // cause.
                new VMwareProductVersion(upgradeData.getUpgradeVersion());
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(String.format(
                        "Resource %s: Unsupported version format '%s'. Details: %s",
                        resourceId, upgradeData.getUpgradeVersion(), e.getMessage()
                ), e);
            }

            // Commit needs everything planning needs, plus an upgrade id.
            if (perspective == PrecheckPerspective.UPGRADE_COMMIT && upgradeData.getUpgradeId() == null) {
                throw new IllegalArgumentException(String.format("Resource %s: Upgrade ID must not be null for UPGRADE_COMMIT perspective.", resourceId));
            }
        }
    }

    private void validateAllResourcesSameDomain(List<ResourceInfo> resources) {
        if (resources == null || resources.isEmpty()) {
            return;
        }
        // Derive the domain from the first resource's info
        ResourceInfo firstResource = resources.get(0);
        // The first resource's domain, which may be null, is the reference. For domains A, A, B,
        // the loop passes the first two resources and throws on the third.
        DomainInfo expectedDomain = firstResource.getDomain();

        for (ResourceInfo currentResource : resources) {
            DomainInfo currentDomain = currentResource.getDomain();

            // Objects.equals handles nulls safely
            if (!Objects.equals(expectedDomain, currentDomain)) {
                throw new IllegalArgumentException(String.format(
                        "All resources must belong to the same domain. Resource '%s' (ID: %s) belongs to " +
                                "Domain (Name : %s , ID: %s , Type: %s) which differs from the expected " +
                                "Domain (Name : %s ,ID: %s , Type: %s) " +
                                "derived from the first resource.",
                        currentResource.getResourceName(),         // Current resource name
                        currentResource.getResourceId(),           // Current resource ID
                        currentDomain.getDomainName(),             // Current domain name
                        currentDomain.getDomainId(),               // Current domain ID
                        currentDomain.getDomainType(),             // Current domain type
                        expectedDomain.getDomainName(),            // Expected domain name
                        expectedDomain.getDomainId(),              // Expected domain ID
                        expectedDomain.getDomainType()             // Expected domain type
                ));
            }
        }
    }
}
