/*
 * Builds the text of an OpenSSL request configuration for a certificate signing request from a set
 * of subject fields. The constructor fills country, organization, unit, state, locality and email
 * from fixed defaults, and takes the alias, name, DNS name and IP list from the caller; setters
 * can replace any field afterwards. The three public getCsr variants differ only in the two flags
 * they pass to buildOpensslRequestConfiguration. That method decides whether
 * basicConstraints/keyUsage and a DNS subjectAltName are written, and it needs a non-null IP
 * array.
 */
package com.vmware.evo.sddc.common.certificateutil.model;

import org.apache.commons.lang3.StringUtils;

/**
 * CertificateSpec is a utility class to hold the details of the certificate specification. Also it holds
 * methods to get the openssl request configuration
 */
public class CertificateSpec {

    /**
     * Only the constructor reads these defaults; ALGORITHM and KEY_SIZE are not read anywhere in
     * this class.
     */
    public static final String DEFAULT_COUNTRY = "US";
    public static final String DEFAULT_ORGANIZATION = "VMware";
    public static final String DEFAULT_ORG_UNIT = "VMware Engineering";
    public static final String DEFAULT_STATE = "California";
    public static final String DEFAULT_LOCALITY = "Palo Alto";
    private static final String DEFAULT_MAIL = "certificates@corp.example";
    public static final String ALGORITHM = "RSA";
    public static final String KEY_SIZE = "2048";

    private String country;
    private String name;
    private String organization;
    private String orgUnit;
    private String state;
    private String locality;
    /**
     * Each entry becomes one numbered IP line in the configuration; the setter stores the array
     * reference exactly as given.
     */
    private String[] ipAddressList;
    private String email;
    private String dnsName;
    private String alias;

    /**
     * With no trailing arguments, the varargs give an empty array, so the built configuration has
     * no IP lines. certificateName is only stored and never written into the configuration,
     * because CN comes from dnsName.
     */
    public CertificateSpec(String certificateAlias, String certificateName, String dnsName, String... ipAddressList) {
        setName(certificateName);
        setCountry(DEFAULT_COUNTRY);
        setOrganization(DEFAULT_ORGANIZATION);
        setOrgUnit(DEFAULT_ORG_UNIT);
        setState(DEFAULT_STATE);
        setLocality(DEFAULT_LOCALITY);
        setEmail(DEFAULT_MAIL);
        setIpAddress(ipAddressList);
        setDnsName(dnsName);
        setAlias(certificateAlias);
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getOrgUnit() {
        return orgUnit;
    }

    public void setOrgUnit(String orgUnit) {
        this.orgUnit = orgUnit;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String[] getIpAddress() {
        return ipAddressList;
    }

    public void setIpAddress(String[] ipAddressList) {
        this.ipAddressList = ipAddressList;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDnsName() {
        return dnsName;
    }

    public void setDnsName(String dnsName) {
        this.dnsName = dnsName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns CSR content without subjectAltName value
     * Refer to {@link #buildOpensslRequestConfiguration(boolean, boolean)}
     */
    public String getCsr() {
        // Keeps basicConstraints and keyUsage but leaves out the subjectAltName/alt_names block.
        return getCsr(false);
    }

    /**
     * Returns CSR content with or without subjectAltName value
     * Refer to {@link #buildOpensslRequestConfiguration(boolean, boolean)}
     *
     * @param addDnsAltName - flag for adding subjectAltName value
     */
    public String getCsr(boolean addDnsAltName) {
        return buildOpensslRequestConfiguration(addDnsAltName, true);
    }

    /**
     * Returns CSR content with subjectAltName value and without the basicConstraints and keyUsage extensions
     * Refer to {@link #buildOpensslRequestConfiguration(boolean, boolean)}
     */
    public String getCsrWithDefaultExtension() {
        // This is the only variant that writes the DNS alt name without the basicConstraints and
        // keyUsage lines.
        return buildOpensslRequestConfiguration(true, false);
    }

    /**
     * Returns the CSR content
     *
     * @param addDnsAltName         - flag for adding subjectAltName value
     * @param useDefaultExtensionV3 - flag for adding basicConstraints and keyUsage to the v3_req section
     * @return Openssl Configuration string
     */
    @SuppressWarnings("StringBufferReplaceableByString")
    private String buildOpensslRequestConfiguration(boolean addDnsAltName, boolean useDefaultExtensionV3) {
        StringBuilder ipStringBuilder = new StringBuilder();
        int counter = 1;
        for (String ip : ipAddressList) {
            ipStringBuilder.append(String.format("IP.%d = %s\n", counter++, ip));
        }

        StringBuilder builder = new StringBuilder();
        // prompt=no makes openssl read the subject from dir_sect instead of asking for it, and
        // encrypt_key=no leaves the generated key unencrypted. A null field is appended as the
        // text "null".
        builder.append("[ req ]").append("\n")
                .append("prompt=no").append("\n")
                .append("encrypt_key=no").append("\n")
                .append("distinguished_name  = dir_sect").append("\n")
                .append("req_extensions = v3_req").append("\n")
                .append("\n")
                .append("[ dir_sect ]").append("\n")
                .append("countryName=").append(country).append("\n")
                .append("stateOrProvinceName=").append(state).append("\n")
                .append("localityName=").append(locality).append("\n")
                .append("O=").append(organization).append("\n")
                .append("OU=").append(orgUnit).append("\n")
                .append("CN=").append(dnsName).append("\n")
                .append("emailAddress=").append(email).append("\n")
                .append("[ v3_req ]").append("\n");

        // These lines go directly under the [ v3_req ] header, before any subjectAltName line.
        if (useDefaultExtensionV3) {
            builder.append("basicConstraints = CA:FALSE").append("\n");
            builder.append("keyUsage = nonRepudiation, digitalSignature, keyEncipherment").append("\n");
        }

        // The [alt_names] section and its single DNS.1 entry, which reuses the CN value, exist
        // only when this flag is set.
        if (addDnsAltName) {
            builder.append("subjectAltName = @alt_names").append("\n")
                    .append("\n")
                    .append("[alt_names]").append("\n");
            builder.append("DNS.1=").append(dnsName).append("\n");
        }

        String sanIPString = ipStringBuilder.toString();
        // An empty IP list produces a blank string, so nothing is appended. Otherwise the IP lines
        // land under whichever section came last: [alt_names] when the DNS alt name was added, or
        // [ v3_req ] when it was not.
        if (StringUtils.isNotBlank(sanIPString)) {
            builder.append(ipStringBuilder.toString());
        }
        return builder.toString();
    }
}
