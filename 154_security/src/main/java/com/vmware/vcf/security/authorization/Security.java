/*
 * Shared string constants: the bearer prefix the authorization filter strips from the
 * Authorization header, an anonymous user name, and service names.
 */
package com.vmware.vcf.security.authorization;

public final class Security {

    public static final String JWT_TOKEN_PREFIX = "Bearer ";

    public static final String USERNAME_ANONYMOUS = "anonymous";

    public static final String SVC_NAME_VCF_GEN = "vcfsvcs";

    public static final String SVC_NAME_DOMAIN_MGR = "domainmanager";

    public static final String SVC_NAME_OPS_MGR = "operationsmanager";

    public static final String SVC_NAME_COMMON_SVCS = "commonsvcs";

    public static final String SVC_NAME_LCM = "lcm";
}
