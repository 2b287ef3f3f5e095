/*
 * Defines string constants for building inventory queries. Resource pairs each resource kind with
 * an ordered list of property names and finds a kind by its name regardless of case. Association
 * holds small enums whose constants each map to one camelCase property name, read through
 * getValue(). HostFilter is the one nested enum that carries no value. Lombok generates the
 * getters and constructors, so no hand-written accessors are shown.
 */
package com.vmware.evo.sddc.inventory.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

public interface QueryType {
    @Getter
    @AllArgsConstructor
    enum Resource {
        /**
         * "id" is the first entry in every constant's array, so code that reads index 0 always
         * gets the id property.
         */
        AVAILABILITY_ZONE(new String[] { "id", "name", "role" }),
        AVN(new String[] { "id", "name", "regionType" }),
        TRANSPORT_ZONE(new String[]{"id", "entityId"}),
        CLUSTER(new String[] { "id", "sourceId", "status", "isDefault", "isStretched", "isImageBased" }),
        DOMAIN(new String[] { "id", "name", "status", "organization", "type", "isManagementSsoDomain" }),
        HOST(new String[] { "id", "status", "version", "hostname", "dirty" }),
        LOCK(new String[] { "id", "resourceId", "resourceType", "status" }),
        TASK_LOCK(new String[] { "id", "callerId", "taskType" }),
        NETWORK(new String[] { "id", "name", "networkType", "isDefault" }),
        NETWORK_POOL(new String[] { "id", "name" }),
        NETWORK_POOL_NETWORK(new String[] { "id", "type", "vlanId", "mtu" }),
        NSX_T(new String[] { "id", "status", "version", "clusterFqdn", "shared" }),
        NSX_T_EDGECLUSTER(new String[] { "id", "name", "status" }),
        TASK_METADATA(new String[]{ "id", "taskType", "resolved", "cancellable"}),
        RESOURCE_WARNING(new String[]{"id", "severity", "type", "resourceType", "resourceId"}),
        RESOURCE_FUNCTIONALITY(new String[] { "id", "functionality", "resourceType", "resourceId" }),
        VCENTER(new String[] { "id", "status", "version", "vmName", "vmHostname", "type" }),
        VCF_SERVICE(new String[] { "id", "name", "version", "status" }),
        VDS(new String[] { "id", "name", "isUsedByNsxt", "mtu", "version" }),
        VRA(new String[] { "id", "status", "version", "cafeLbHostname", "webLbHostname", "managerLbHostname" }),
        VRLI(new String[] { "id", "status", "version", "lbHostname", "externalVrliServerAddress", "nodeSize" }),
        VROPS(new String[] { "id", "status", "version", "lbHostname", "nodeSize" }),
        VRSLCM(new String[] { "id", "status", "version" }),
        NSX_ALB_CONTROLLER_CLUSTER(new String[]{"id"}),
        VSP_CLUSTER(new String[] { "id", "domainId", "type", "primaryFqdn" });


        /**
         * The array literal given in each constant's declaration, kept in the order written there.
         */
        private final String[] fields;

        /**
         * Linear scan comparing name() while ignoring case. For example, "nsx_t" and "Nsx_T" both
         * give NSX_T, but "nsxt" and "NSX-T" give null because the underscores must match too. A
         * null argument also gives null, since equalsIgnoreCase(null) is false. Enum.valueOf would
         * instead throw on an unknown name.
         */
        public static Resource getResource(String resourceName) {
            // Stays null and is returned only when no constant matches.
            Resource resourceType = null;
            for (Resource enumVal: values()) {
               if(enumVal.name().equalsIgnoreCase(resourceName))
                   return enumVal;
            }
            return resourceType;
        }
    }

    interface Association {

        @Getter
        @ToString
        @AllArgsConstructor
        enum Host {
            CLUSTER_ID("clusterId"), VCENTER_ID("vcenterId"), DOMAIN_ID("domainId"),
            NETWORK_POOL_ID("networkPoolId"), HOSTNAME("hostname");
            private final String value;
        }

        /**
         * It has no fields or Lombok annotations, so its toString is still the plain constant
         * name.
         */
        enum HostFilter {
            ALL, ASSIGNED, UNASSIGNED, STANDALONE
        }

        /**
         * Both of these keys carry the same strings as the matching constants in Host.
         */
        @Getter
        @ToString
        @AllArgsConstructor
        enum StandaloneHost {
            VCENTER_ID("vcenterId"), DOMAIN_ID("domainId");
            private final String value;
        }

        @Getter
        @ToString
        @AllArgsConstructor
        enum Cluster {
            /**
             * The constant is named VDS, yet its value is "vdsId".
             */
            VDS("vdsId"),
            NSXT_EDGE_CLUSTER_ID("nsxtEdgeClusterId"),
            VCENTER_ID("vcenterId"),
            DOMAIN_ID("domainId"),
            /**
             * isImageBased, isStretched, isDefault and sourceId also appear in Resource.CLUSTER's
             * field list, while vdsId, nsxtEdgeClusterId, vcenterId and domainId do not.
             */
            IS_IMAGE_BASED("isImageBased"),
            IS_STRETCHED("isStretched"), IS_DEFAULT("isDefault"), SOURCE_ID("sourceId");
            private final String value;
        }

        @Getter
        @ToString
        @AllArgsConstructor
        enum Vds {
            CLUSTER_ID("clusterId");
            private final String value;
        }

        @Getter
        @ToString
        @AllArgsConstructor
        enum NetworkPool {
            AVAILABILITY_ZONE_ID("availabilityZoneId"), ESX_IDS("esxIds");
            private final String value;
        }

        @Getter
        @ToString
        @AllArgsConstructor
        enum NsxtEdgeCluster {
            NSXT_CLUSTER_ID("nsxtClusterId");
            private final String value;
        }

        /**
         * Like the other single-constant enums here, this one maps DOMAIN_ID to "domainId".
         */
        @Getter
        @ToString
        @AllArgsConstructor
        enum AlbCluster {
            DOMAIN_ID("domainId");
            private final String value;
        }

        @Getter
        @ToString
        @AllArgsConstructor
        enum NetworkPoolNetwork {
            NETWORK_POOL_ID("networkPoolId");
            private final String value;
        }

        @Getter
        @ToString
        @AllArgsConstructor
        enum VcfSolution {
            DOMAIN_ID("domainId");
            private final String value;
        }

        @Getter
        @ToString
        @AllArgsConstructor
        enum Vcenter {
            /**
             * id, vmHostname and version match entries in Resource.VCENTER's field list, but
             * domainId does not.
             */
            DOMAIN_ID("domainId"),
            VM_HOSTNAME("vmHostname"),
            ID("id"),
            VERSION("version");

            private final String value;
        }

        @Getter
        @ToString
        @AllArgsConstructor
        enum Hcx {
            DOMAIN_ID("domainId");
            private final String value;
        }

        @Getter
        @ToString
        @AllArgsConstructor
        enum NsxT {
            DOMAIN_ID("domainId");
            private final String value;
        }

        @Getter
        @ToString
        @AllArgsConstructor
        enum Vrli {
            DOMAIN_ID("domainId");
            private final String value;
        }

        @Getter
        @ToString
        @AllArgsConstructor
        enum Vrops {
            DOMAIN_ID("domainId");
            private final String value;
        }


        @Getter
        @ToString
        @AllArgsConstructor
        enum Vra {
            DOMAIN_ID("domainId");
            private final String value;
        }

        @Getter
        @ToString
        @AllArgsConstructor
        enum Vrslcm {
            DOMAIN_ID("domainId");
            private final String value;
        }


        @Getter
        @ToString
        @AllArgsConstructor
        enum Wsa {
            DOMAIN_ID("domainId");
            private final String value;
        }

        @Getter
        @ToString
        @AllArgsConstructor
        enum Domain {
            /**
             * type, name, isManagementSsoDomain and id match Resource.DOMAIN's field list, while
             * vcFqdn is not in it.
             */
            TYPE("type"),
            NAME("name"),
            IS_MANAGEMENT_SSO_DOMAIN("isManagementSsoDomain"),
            VC_FQDN("vcFqdn"),
            ID("id");

            private final String value;
        }

    }
}
