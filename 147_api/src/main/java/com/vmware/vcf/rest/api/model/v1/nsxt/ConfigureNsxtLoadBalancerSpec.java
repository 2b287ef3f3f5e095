/*
 * Carries the whole request for creating and configuring a load balancer: scalar settings plus
 * lists of virtual servers, pools, application profiles, persistence profiles and service
 * monitors. Lombok generates getters, setters, a builder and both constructors, but not equals or
 * hashCode, so two instances compare by identity. Null fields are dropped when the object is
 * serialized.
 */
package com.vmware.vcf.rest.api.model.v1.nsxt;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@Builder
@AllArgsConstructor
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "ConfigureNsxtLoadBalancerSpec", description = "This specification contains the parameters required to create and configure NSX Load Balancer")
public class ConfigureNsxtLoadBalancerSpec {

    /**
     * This is the only field in the class with a NotBlank check, so a null, empty or
     * whitespace-only name rejects the request.
     */
    @Schema(requiredMode = Schema.RequiredMode.REQUIRED, nullable = false, accessMode = Schema.AccessMode.READ_WRITE, description ="The load balancer name")
    @NotBlank(message = "{nsxt.LOAD_BALANCER_NAME}")
    private String loadBalancerName;

    @Schema(nullable = true, accessMode = Schema.AccessMode.READ_WRITE, description = "Fully Qualified Domain Name for Workspace One Access multi-tenancy ")
    private String wsaMultitenancy;

    /**
     * The allowable values here only document the API, because no validation annotation is
     * attached to this field. The list must be matched to LoadBalancerSize by hand.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE ,allowableValues = { "Small", "Medium", "Large", "XLarge" },  description = "The size of the Load Balancer. It sets some barriers to the number of virtual servers, server pool members, CPU and Memory")
    private String size;

    @Schema( accessMode = Schema.AccessMode.READ_WRITE, description = "Certificate chain")
    private String certificateChain;

    @Schema( accessMode = Schema.AccessMode.READ_WRITE, description = "Certificate priviate key")
    private String certificatePrivateKey;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "The virtual servers associated with the load balancer")
    @Valid
    private List<VirtualServer> virtualServers;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "The server pools associated with the load balancer")
    @Valid
    private List<Pool> pools;

    /**
     * Each profile is checked in turn. For example, an entry whose name is "  " fails NotBlank and
     * invalidates the entire spec.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "The application profiles associated with the load balancer")
    @Valid
    private List<ApplicationProfile> applicationProfiles;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "The application profiles associated with the load balancer")
    @Valid
    private List<PersistenceProfile> persistenceProfiles;

    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "The service monitors associated with the load balancer")
    @Valid
    private List<ServiceMonitor> serviceMonitors;

    /**
     * ALLOWED_VALUES and the size field's allowableValues are not derived from the constants, so
     * renaming or adding a size means updating them by hand.
     */
    private enum LoadBalancerSize {

        Small, Medium, Large, XLarge;
        /**
         * Kept as a single comma-separated string with no spaces, in the same order as the
         * constants above.
         */
        public static final String ALLOWED_VALUES = "Small,Medium,Large,XLarge";
    }
}
