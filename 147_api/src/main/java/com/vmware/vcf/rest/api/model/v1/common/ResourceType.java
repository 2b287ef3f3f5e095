/*
 * Groups resource type names as String constants in nested holder classes by area: deployment,
 * compute, storage, solution, virtual machine and VCF service. Each value is spelled exactly like
 * its constant's name, so a received type string can be compared directly against a constant.
 * Neither the outer class nor any nested class can be instantiated. Unlike the status and protocol
 * constant classes in this package, no joined list of all values is built here.
 */
package com.vmware.vcf.rest.api.model.v1.common;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Resource Type Constants
 */
@Schema(description = "Resource Type Constants.", name = "ResourceType")
public final class ResourceType {

    /**
     * Throwing, rather than only being private, also stops construction through reflection or from
     * inside the class itself.
     */
    private ResourceType() {
        throw new AssertionError();
    }

    /**
     * Resource type for SDDC and deployment.
     */
    public static final class Vcf {

        /**
         * BUNDLE and BUNDLE_ELEMENT are distinct values that share a prefix, so a type check must
         * compare whole strings.
         */
        public static final String BUNDLE = "BUNDLE";

        public static final String BUNDLE_ELEMENT = "BUNDLE_ELEMENT";

        public static final String DOMAIN = "DOMAIN";

        public static final String DEPLOYMENT_CONFIGURATION = "DEPLOYMENT_CONFIGURATION";

        public static final String UNKNOWN = "UNKNOWN";

        public static final String SYSTEM = "SYSTEM";

        /**
         * Same blocking constructor as the outer class; each nested holder repeats this pattern.
         */
        private Vcf() {
            throw new AssertionError();
        }
    }

    /**
     * Resource type for compute.
     */
    public static final class Compute {

        /**
         * HOST, UNASSIGNED_HOST and STANDALONE_HOST are three separate strings, so a check for
         * HOST matches neither of the other two.
         */
        public static final String HOST = "HOST";

        public static final String UNASSIGNED_HOST = "UNASSIGNED_HOST";

        public static final String CLUSTER = "CLUSTER";

        public static final String STANDALONE_HOST = "STANDALONE_HOST";

        private Compute() {
            throw new AssertionError();
        }
    }

    /**
     * Resource type for storage.
     */
    public static final class Storage {

        /**
         * Storage has exactly three values: VSAN, NFS and FC.
         */
        public static final String VSAN = "VSAN";

        public static final String NFS = "NFS";

        public static final String FC = "FC";

        private Storage() {
            throw new AssertionError();
        }
    }

    /**
     * Resource type for solution.
     */
    public static final class Solution {

        public static final String HORIZON = "HORIZON";

        public static final String PKS = "PKS";

        private Solution() {
            throw new AssertionError();
        }
    }

    /**
     * Resource type for virtual machine.
     */
    public static final class Vm {
        /**
         * Vm holds the largest set, and several values share a prefix, such as VCENTER,
         * VCENTER_PREPARE and VCENTER_SWITCHOVER, so matching must compare whole values.
         */
        public static final String PSC = "PSC";

        public static final String VCENTER = "VCENTER";

        public static final String VCENTER_PREPARE = "VCENTER_PREPARE";

        public static final String VCENTER_SWITCHOVER = "VCENTER_SWITCHOVER";

        public static final String NSX_MANAGER = "NSX_MANAGER";

        /**
         * NSX_MANAGER and NSX_T_MANAGER are separate values; code expecting either one has to test
         * for each.
         */
        public static final String NSX_T_MANAGER = "NSX_T_MANAGER";

        public static final String NSX_T_DATAPLANE = "NSX_T_DATAPLANE";

        public static final String NSX_ALB = "NSX_ALB";

        public static final String HCX_MANAGER = "HCX_MANAGER";

        /**
         * ALB is a separate value from NSX_ALB, just as HCX is separate from HCX_MANAGER.
         */
        public static final String ALB = "ALB";

        public static final String VRA = "VRA";

        public static final String VRLI = "VRLI";

        public static final String VROPS = "VROPS";

        public static final String VRSLCM = "VRSLCM";

        public static final String WSA = "WSA";

        public static final String VXRAIL = "VXRAIL";

        public static final String VX_MANAGER = "VX_MANAGER";

        public static final String VCF_OPS_CLOUD_PROXY = "VCF_OPS_CLOUD_PROXY";

        public static final String HCX = "HCX";

        public static final String VSP = "VSP";

        public static final String VCF_LICENSE_SERVER = "VCF_LICENSE_SERVER";

        public static final String VIDB = "VIDB";

        public static final String TELEMETRY_ACCEPTOR = "TELEMETRY_ACCEPTOR";

        /**
         * VCF_SALT and VCF_SALT_RAAS share a prefix but are distinct types.
         */
        public static final String VCF_SALT = "VCF_SALT";

        public static final String VCF_SALT_RAAS = "VCF_SALT_RAAS";

        public static final String DEPOT_SERVICE = "DEPOT_SERVICE";

        public static final String VCF_FLEET_LCM = "VCF_FLEET_LCM";

        public static final String VCF_SDDC_LCM = "VCF_SDDC_LCM";

        public static final String VCF_SERVICE_VCD_MIGRATION_BACKEND = "VCF_SERVICE_VCD_MIGRATION_BACKEND";

        private Vm() {
            throw new AssertionError();
        }
    }

    /**
     * Resource type for VCF service.
     */
    public static final class VcfService {
        /**
         * The constructor comes before the fields here, but member order does not change the
         * constants.
         */
        private VcfService() {
            throw new AssertionError();
        }

        /**
         * SDDC_MANAGER is also one of the values given in the Resource type example.
         */
        public static final String SDDC_MANAGER = "SDDC_MANAGER";

        public static final String THIRD_PARTY = "THIRD_PARTY";

        public static final String LCM = "LCM";

        public static final String SDDC_MANAGER_UI = "SDDC_MANAGER_UI";

        public static final String SOLUTIONS_MANAGER = "SOLUTIONS_MANAGER";

        public static final String COMMON_SERVICES = "COMMON_SERVICES";

        public static final String OPERATIONS_MANAGER = "OPERATIONS_MANAGER";

        public static final String DOMAIN_MANAGER = "DOMAIN_MANAGER";

        public static final String BACKUP = "BACKUP";
    }

}
