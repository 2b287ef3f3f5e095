/*
 * Finds service registrations below a base DN and returns them as ServiceData. search builds an
 * AND filter from the service attribute map and collects the matching service DNs. It then
 * re-reads each service's subtree, and buildService flattens it: service entry attributes go to
 * the service, and endpoint entries become EndpointData. Property entries are then attached to
 * whichever of those is their direct parent. A service is kept only if some endpoint matches every
 * pair of the endpoint filter. The remaining helpers turn attribute values into strings and walk
 * DNs upward by comma.
 */
package com.vmware.sso.ldap.ls;

import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.ILdapEntry;
import com.vmware.identity.interop.ldap.LdapScope;
import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.identity.interop.ldap.NoSuchAttributeLdapException;
import com.vmware.sso.ldap.InvalidLdapResultException;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.sso.ldap.LdapUtil;
import com.vmware.sso.ldap.SchemaConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServiceSearch {

    private static final Log log = LogFactory.getLog(ServiceSearch.class);

    /**
     * Search services with endpoints matching a set of attributes
     *
     * @param conn LDAP connection
     * @param baseDn search base dn
     * @param svcFilter service filter attributes
     * @param epFilter endpoint filter attributes.
     * @return service info list
     * @throws Exception failed ldap search
     */
    public static List<ServiceData> search(
            ILdapConnection conn,
            String baseDn,
            Map<String, String> svcFilter,
            Map<String, String> epFilter) throws Exception {

        List<ServiceData> svcs = new ArrayList<>();
        // A null or empty svcFilter leaves only the objectClass clause, so every service below
        // baseDn matches.
        String filterStr = getSvcFilterString(svcFilter);
        List<LdapEntry> entries = LdapUtil.getChildEntries(conn, baseDn, LdapScope.SCOPE_SUBTREE, filterStr);
        if (entries == null || entries.isEmpty()) {
            return svcs;
        }

        List<String> svcDns = new ArrayList<>();
        for (LdapEntry e : entries) {
            svcDns.add(e.getDN());
        }
        for (String svcDn : svcDns) {
            List<LdapEntry> children = LdapUtil.getChildEntries(
                    conn, svcDn, LdapScope.SCOPE_SUBTREE, SchemaConstants.SEARCH_FILTER_NONE);
            ServiceData svc = buildService(children);
            if (passedEndpointFiltering(svc, epFilter)) {
                svcs.add(svc);
            }
        }
        return svcs;
    }

    /**
     * Check if service satisfies endpoint filtering criteria. Returns true if any endpoint
     * satisfies the filtering criteria.
     *
     * @param svc service
     * @param epFilter filtering criteria
     * @return true if passed, false if not
     */
    static boolean passedEndpointFiltering(ServiceData svc, Map<String, String> epFilter) {
        // With no criteria every service passes, even one without endpoints.
        if (epFilter == null || epFilter.size() == 0) {
            return true;
        }

        // An endpoint matches only if every filter pair matches, and one matching endpoint is
        // enough. For example, with filter {type=https}, endpoints [{type=http}, {type=https}]
        // pass on the second.
        for (EndpointData ep : svc.getEndpoints()) {
            boolean match = true;
            for (String filterKey : epFilter.keySet()) {
                Map<String, String> attrs = ep.getEndpointAttr();
                // Values are compared case-sensitively; a key absent from the endpoint fails the
                // match.
                match = attrs.containsKey(filterKey) && epFilter.get(filterKey).equals(attrs.get(filterKey));
                if (!match) {
                    break;
                }
            }
            if (match) {
                return true;
            }
        }
        return false;
    }

    /**
     * Build service filter string from map.
     *
     * (&(objectClass=...)(attr1=...)...)
     *
     * @param filter filtering map
     * @return ldap search filter string
     */
    static String getSvcFilterString(Map<String, String> filter) {
        StringBuilder sb = new StringBuilder();
        sb.append("(&");
        // For {vmwLKUPType=sso} the result is
        // (&(|(objectClass=vmwLKUPServiceRegistration)(objectClass=vmwLKUPService))(vmwLKUPType=sso)).
        sb.append("(|(objectClass=vmwLKUPServiceRegistration)(objectClass=vmwLKUPService))");

        if (filter != null && filter.size() > 0) {
            for (String key : filter.keySet()) {
                // Blank keys are skipped; keys are appended unescaped, and only values pass
                // through escapeFilterValue.
                if (StringUtils.isBlank(key)) {
                    continue;
                }
                sb.append("(");
                sb.append(key);
                sb.append("=");
                sb.append(escapeFilterValue(filter.get(key)));
                sb.append(")");
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Escape characters with special meaning in an LDAP filter value.
     */
    static String escapeFilterValue(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Each special character becomes a backslash and its two-digit hex code in one pass, so
        // a*(b) becomes a\2a\28b\29.
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\': sb.append("\\5c"); break;
                case '*': sb.append("\\2a"); break;
                case '(': sb.append("\\28"); break;
                case ')': sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Build ServiceData from LDAP entry list. This method has limited data validation.
     *
     * @param entries LDAP entry list
     * @return ServiceData, not null.
     * @throws IllegalArgumentException invalid entry list
     * @throws InvalidLdapResultException invalid ldap result
     */
    static ServiceData buildService(List<? extends ILdapEntry> entries)
            throws InvalidLdapResultException {
        if (entries == null || entries.size() == 0) {
            String error = "Cannot build service with empty entry list.";
            log.error(error);
            throw new IllegalArgumentException(error);
        }

        // Two passes are needed because a property entry may precede its parent in the list; the
        // first pass records the service DN and every endpoint before properties are attached.
        ServiceData svc = new ServiceData();
        String svcDn = null;
        Map<String, EndpointData> epMap = new HashMap<>();

        // Flatten service, endpoint structure.
        for (ILdapEntry e : entries) {
            // objectClass is matched case-insensitively against each of its values.
            if (attributeEquals(e, "objectClass", "vmwLKUPServiceRegistration")
                    || attributeEquals(e, "objectClass", "vmwLKUPService")) {
                // If several service entries appear, the last DN wins and their attributes merge.
                svcDn = e.getDN();
                for (String name : e.getAttributeNames()) {
                    // Only the first value of each attribute is kept.
                    svc.addAttribute(name, ldapToString(e, name));
                }
            } else if (attributeEquals(e, "objectClass", "vmwLKUPEndpointRegistration")
                    || attributeEquals(e, "objectClass", "vmwLKUPServiceEndpoint")) {
                EndpointData ep = new EndpointData();
                for (String name : e.getAttributeNames()) {
                    ep.addEndpointAttr(name, ldapToString(e, name));
                }
                svc.addEndpoint(ep);
                // Keyed by lower-cased DN so that property parents can be looked up regardless of
                // case.
                epMap.put(e.getDN().toLowerCase(), ep);
            }
        }

        // Fill-in properties.
        for (ILdapEntry e : entries) {
            if (!attributeEquals(e, "objectClass", "vmwLKUPProperty")) {
                continue;
            }

            String name = ldapToString(e, "vmwLKUPPropertyName");
            String value = ldapToString(e, "vmwLKUPPropertyValue");
            // For cn=P1,cn=Ep,cn=Svc the parent key is cn=ep,cn=svc.
            String parentDn = extractParentDnInLowerCase(e.getDN()).toLowerCase();

            // A property whose parent is neither the service nor a known endpoint is dropped.
            if (parentDn.equalsIgnoreCase(svcDn)) {
                svc.addAttribute(name, value);
            } else if (epMap.containsKey(parentDn)) {
                EndpointData ep = epMap.get(parentDn);
                ep.addEndpointAttr(name, value);
            }
        }

        // Checked after both passes, so a list lacking a service entry fails even if it holds
        // endpoints.
        if (svcDn == null) {
            String error = "DN not found, cannot build service.";
            log.error(error);
            throw new InvalidLdapResultException(error);
        }

        svc.setDn(svcDn);
        return svc;
    }

    /**
     * A missing attribute yields an empty list and therefore false.
     */
    static boolean attributeEquals(ILdapEntry entry, String attrName, String targetValue) {
        List<String> values = ldapToStringList(entry, attrName);
        for (String v : values) {
            if (v.equalsIgnoreCase(targetValue)) {
                return true;
            }
        }
        return false;
    }

    static List<String> ldapToStringList(ILdapEntry entry, String attribute) {
        return ldapToStringList(getAttributeValuesSafe(entry, attribute));
    }

    static List<String> ldapToStringList(LdapValue[] attrValues) {
        List<String> strValues = new ArrayList<>();

        if (attrValues != null) {
            for (LdapValue v : attrValues) {
                strValues.add(v.toString());
            }
        }
        return strValues;
    }

    /**
     * Both NoSuchAttributeLdapException and a null result become an empty array, so callers can
     * iterate without checks.
     */
    static LdapValue[] getAttributeValuesSafe(ILdapEntry entry, String attribute) {
        LdapValue[] attrValues = null;

        try {
            attrValues = entry.getAttributeValues(attribute);
        } catch (NoSuchAttributeLdapException e) {
            // Ignore
        }
        return attrValues != null ? attrValues : new LdapValue[0];
    }

    /**
     * Unlike ldapValueSafe, exceptions from getAttributeValues propagate; a null or empty value
     * array gives null.
     */
    static LdapValue ldapValue(ILdapEntry entry, String attribute) {
        return getFirst(entry.getAttributeValues(attribute));
    }

    static LdapValue ldapValueSafe(ILdapEntry entry, String attribute) {
        return getFirst(getAttributeValuesSafe(entry, attribute));
    }

    static <T> T getFirst(T[] arr) {
        return arr == null || arr.length == 0 ? null : arr[0];
    }

    /**
     * Only the first value is converted; a missing value gives null.
     */
    static String ldapToString(ILdapEntry entry, String attribute) {
        LdapValue value = ldapValue(entry, attribute);
        return value != null ? value.toString() : null;
    }

    /**
     * Drops numLevelsUp leading components by splitting at the first comma each time, so
     * ("cn=a,cn=b,dc=c", 2) gives dc=c. Going past the top yields an empty string, and a count of
     * zero or less returns the input unchanged.
     */
    static String extractAscendantDn(String childDn, int numLevelsUp) {
        if (numLevelsUp <= 0) {
            return childDn;
        }

        int sepPos = childDn.indexOf(",");
        String parentDn = (sepPos >= 0) ? childDn.substring(sepPos + 1) : "";

        return extractAscendantDn(parentDn, numLevelsUp - 1);
    }

    static String extractParentDn(String childDn) {
        return extractAscendantDn(childDn, 1);
    }

    static String extractParentDnInLowerCase(String childDn) {
        return extractParentDn(childDn).toLowerCase();
    }

}
