/*
 * Declares CSR creation for a host and supplies default helpers that build the certificate
 * subject. getPrincipal turns a host name into a Principal by calling createKeyValue once per
 * attribute, so createCsr implementations can reuse it.
 */
package com.vmware.vcf.common.nsxt.services.spi;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.nsx.model.Csr;
import com.vmware.nsx.model.KeyValue;
import com.vmware.nsx.model.Principal;

import java.util.ArrayList;
import java.util.List;

public interface NsxtCsrService {

    // Constants
    public static final Long DEFAULT_KEY_SIZE = 2048L;
    public static final String DEFAULT_KEY_ALGORITHM = "RSA";
    public static final String DEFAULT_COUNTRY = "US";
    public static final String DEFAULT_ORGANIZATION = "Example Corp";
    public static final String DEFAULT_ORG_UNIT = "Example Corp Engineering";
    public static final String DEFAULT_STATE = "Example State";
    public static final String DEFAULT_LOCALITY = "Example City";

    /**
     * Returns a new KeyValue on each call, so entries in one attribute list never share an
     * instance.
     */
    default KeyValue createKeyValue(String key, String value){
        KeyValue keyValue = new KeyValue();
        keyValue.setKey(key);
        keyValue.setValue(value);
        return keyValue;
    }

    /**
     * Attributes are added in the order CN, O, OU, C, ST, L. Only CN varies: for host name h, the
     * subject is h plus the fixed organization, unit, country, state and locality constants.
     */
    default Principal getPrincipal(String hostName) {
        List<KeyValue> keyValueLst = new ArrayList<>();
        keyValueLst.add(createKeyValue("CN", hostName));
        keyValueLst.add(createKeyValue("O", DEFAULT_ORGANIZATION));
        keyValueLst.add(createKeyValue("OU", DEFAULT_ORG_UNIT));
        keyValueLst.add(createKeyValue("C", DEFAULT_COUNTRY));
        keyValueLst.add(createKeyValue("ST", DEFAULT_STATE));
        keyValueLst.add(createKeyValue("L", DEFAULT_LOCALITY));
        Principal principal = new Principal();
        principal.setAttributes(keyValueLst);
        return principal;
    }

    Csr createCsr(RemoteEndpoint endpointCredentials, String csrId, String hostName);
}
