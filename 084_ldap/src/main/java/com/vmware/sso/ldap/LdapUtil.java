/*
 * Static helpers for talking to a directory through an LDAP interop connection: opening bound
 * connections, searching, building lists of attribute changes, creating, importing, modifying and
 * deleting entries, and reading values from the root DSE. getLdapConnection picks a bind method by
 * operating system and hands back a connection that callers pass into the other helpers; none of
 * the helpers that take a connection closes it. Search helpers copy results into LdapEntry objects
 * and close each search message before returning. The addAttribute family fills a caller-owned
 * LdapMod list that createEntry or a modify call later submits, and the site helpers build
 * container DNs under cn=Configuration of the domain naming context read from the root DSE.
 */
package com.vmware.sso.ldap;

import com.vmware.af.VmAfClient;
import com.vmware.identity.interop.PlatformUtils;
import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.ILdapConnectionEx;
import com.vmware.identity.interop.ldap.ILdapEntry;
import com.vmware.identity.interop.ldap.ILdapMessage;
import com.vmware.identity.interop.ldap.LdapBindMethod;
import com.vmware.identity.interop.ldap.LdapConnectionFactory;
import com.vmware.identity.interop.ldap.LdapMod;
import com.vmware.identity.interop.ldap.LdapMod.LdapModOperation;
import com.vmware.identity.interop.ldap.LdapOption;
import com.vmware.identity.interop.ldap.LdapScope;
import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.identity.interop.ldap.NoSuchAttributeLdapException;
import com.vmware.identity.interop.ldap.NoSuchObjectLdapException;

import java.lang.reflect.Array;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no instance state; every member is static and works only on the connection and arguments
 * it is given.
 */
public class LdapUtil {

    /**
     * The standard plain LDAP port; getAllLinkedDomains uses it to reach the directory on the
     * local host.
     */
    public static final int LDAP_PORT = 389;

    private static final Log _log = LogFactory.getLog(LdapUtil.class);

    /**
     * Decides what addAttribute does when no usable value is left after blanks are removed:
     * MANDATORY throws IllegalArgumentException, while OPTIONAL queues a DELETE on a modify and
     * adds nothing on a create.
     */
    public enum AttributePresence {
        MANDATORY, OPTIONAL,
    }

    /**
     * Returns a bound connection, or null on any failure, so callers must check for null before
     * use; the caller owns the returned connection and must close it.
     */
    public static ILdapConnection getLdapConnection(String hostname, int port, String username, String pwd) {

        // On Windows this delegates to the simple-bind variant; every other system uses the SASL
        // SRP bind below.
        if (System.getProperty("os.name").startsWith("Windows")) {
            return getLdapConnectionIntSimpleBind(hostname, port, username, pwd);
        }

        URI ldapsURI = null;
        ILdapConnectionEx ldapConn = null;

        // Stays false until the bind succeeds, so the finally block can tell a failure from a
        // normal return even though the catch block has already returned null.
        boolean normalExit = false;
        try {
            // Builds the URI only for the failure message; if this call throws, the finally block
            // logs a null URI.
            ldapsURI = PlatformUtils.getConnectionUriDefaultScheme(hostname, port);
            ldapConn = (ILdapConnectionEx) LdapConnectionFactory.getInstance()
                    .getLdapConnection(hostname, port);

            // The protocol version is set before binding so that the bind runs as LDAPv3.
            ldapConn.setOption(LdapOption.LDAP_OPT_PROTOCOL_VERSION, 3);
            ldapConn.bindSaslSrpConnection(username, pwd);
            normalExit = true;
            return ldapConn;
        } catch (Exception e) {
            _log.error("Failed to get a LDAP connection.", e);
            return null;
        } finally {
            // On failure the half-opened connection is closed here, because the caller only
            // receives null and could never release it.
            if (!normalExit) {
                _log.error(String.format(
                        "Failed to connect to LDAP; uri: %s",
                        ldapsURI));
                if (ldapConn != null) {
                    ldapConn.close();
                }
            }
        }
    }

    /**
     * Same flow and failure handling as getLdapConnection, but it authenticates with a simple bind
     * of username and password.
     */
    public static ILdapConnection getLdapConnectionIntSimpleBind(String hostname, int port, String username, String pwd) {
        URI ldapsURI = null;
        ILdapConnectionEx ldapConn = null;

        boolean normalExit = false;
        try {
            ldapsURI = PlatformUtils.getConnectionUriDefaultScheme(hostname, port);
            ldapConn = (ILdapConnectionEx) LdapConnectionFactory.getInstance()
                    .getLdapConnection(hostname, port);

            ldapConn.setOption(LdapOption.LDAP_OPT_PROTOCOL_VERSION, 3);
            ldapConn.bindConnection(username, pwd, LdapBindMethod.LDAP_BIND_SIMPLE);
            normalExit = true;
            return ldapConn;
        } catch (Exception e) {
            _log.error("Failed to get a LDAP connection.", e);
            return null;
        } finally {
            if (!normalExit) {
                _log.error(String.format(
                        "Failed to connect to LDAP; uri: %s",
                        ldapsURI));
                if (ldapConn != null) {
                    ldapConn.close();
                }
            }
        }
    }

    /**
     * Walks the tree depth-first, one level per search: all direct children of entryDn are
     * appended first, then each child's subtree in turn, so every entry comes before all of its
     * descendants in dnCollector. The base entry itself is not added. For A with children B and C,
     * where B has child D, the list becomes [B, C, D].
     */
    public static void collectSubtreeEntries(List<LdapEntry> dnCollector,
            ILdapConnection conn, String entryDn) throws Exception {
        List<LdapEntry> entries = getChildEntries(conn, entryDn, null);
        dnCollector.addAll(entries);
        for (LdapEntry childEntry : entries) {
            collectSubtreeEntries(dnCollector, conn, childEntry.getDN());
        }
    }

    /**
     * Copies the DN, the attribute-name list and each attribute's values into the LdapEntry, so
     * the result can still be read after the search message has been closed.
     */
    private static void copyLdapEntry(ILdapEntry entry, LdapEntry newEntry) {
        newEntry.setDn(entry.getDN());
        newEntry.setAttributeName(entry.getAttributeNames());
        for (String attributeName : entry.getAttributeNames()) {
            newEntry.setAttributeValues(attributeName, entry.getAttributeValues(attributeName));
        }
    }

    /**
     * Uses the filter (objectClass=*), which matches every entry, so it returns every child within
     * the scope.
     */
    public static List<LdapEntry> getChildEntries(ILdapConnection conn, String entryDn,
            LdapScope scope) {
        return getChildEntries(conn, entryDn, scope, String.format("(%s=*)",
                "objectClass"));
    }

    public static List<LdapEntry> getChildEntries(ILdapConnection conn, String entryDn,
            LdapScope scope, String filter) {
        // Passes a one-element attribute array holding null and attrOnly set to true.
        return getChildEntries(conn, entryDn, scope, filter, new String[] { null }, true);
    }

    public static List<LdapEntry> getChildEntries(ILdapConnection conn, String entryDn,
            LdapScope scope, String filter, String[] attrs, boolean attrOnly) {
        if (_log.isDebugEnabled()) {
            _log.debug(String.format("getChildEntries: Entering (%s)",
                    entryDn));
        }

        List<LdapEntry> childEntry = new ArrayList<LdapEntry>();

        // A null scope means one level, which returns direct children only.
        LdapScope searchScope = scope != null ? scope : LdapScope.SCOPE_ONE_LEVEL;

        // The search runs outside the try, so if it throws there is no message to close; once a
        // message exists, the finally block closes it even when copying fails.
        ILdapMessage message = conn.search(entryDn, searchScope, filter,
                attrs, attrOnly);
        try {
            // A search that finds nothing can give back null entries instead of an empty array,
            // and in that case an empty list is returned.
            if (message.getEntries() != null) {
                for (ILdapEntry entry : message.getEntries()) {
                    LdapEntry newEntry = new LdapEntry();

                    copyLdapEntry(entry, newEntry);

                    childEntry.add(newEntry);
                }
            }
        } finally {
            if (message != null) {
                message.close();
            }
        }

        if (_log.isDebugEnabled()) {
            _log.debug(String.format("getChildEntries: Leaving (%d)",
                    childEntry.size()));
        }

        return childEntry;
    }

    public static void addAttribute(List<LdapMod> attrs, AttributePresence pres,
            boolean isNewEntry, String attrName, String attrValue) {

        addAttribute(attrs, pres, isNewEntry, attrName, new String[] { attrValue });
    }

    /**
     * Example for a new entry: values {"a", "", null} become {"a"} and queue one ADD. For an
     * existing entry they queue a REPLACE. If values {"", null} are given for an OPTIONAL
     * attribute of an existing entry, they reduce to an empty array and queue a DELETE of the
     * whole attribute.
     */
    public static void addAttribute(List<LdapMod> attrs, AttributePresence pres,
            boolean isNewEntry, String attrName, String[] attrValues) {

        // Blank values are removed first, so an array that holds only null or empty strings counts
        // as missing.
        attrValues = removeEmptyStrings(attrValues);
        if (!isEmptyAttribute(attrValues)) { // Non-empty
            LdapModOperation op = isNewEntry ? LdapModOperation.ADD : LdapModOperation.REPLACE;
            attrs.add(new LdapMod(op, attrName,
                    stringArrayToLdap(attrValues)));
        } else { // Empty or null
            if (pres == AttributePresence.MANDATORY) {
                throw new IllegalArgumentException("Missing required attribute: " + attrName);
            } else if (!isNewEntry) {
                // delete it for optional attributes only if it is 'modify' op
                // but not on 'add' op
                attrs.add(new LdapMod(LdapModOperation.DELETE, attrName, (String[]) null));
            }
        }
    }

    /**
     * Byte-array version of the rule above: null and zero-length arrays are dropped before the
     * empty check, and the DELETE for a missing optional value carries no values.
     */
    public static void addAttribute(List<LdapMod> attrs, AttributePresence pres,
            boolean isNewEntry, String attrName, byte[][] attrValues) {

        attrValues = removeEmptyByteArray(attrValues);
        if (!isEmptyAttribute(attrValues)) { // Non-empty
            LdapModOperation op = isNewEntry ? LdapModOperation.ADD : LdapModOperation.REPLACE;
            attrs.add(new LdapMod(op, attrName,
                    byteArraysToLdap(attrValues)));
        } else { // Empty or null
            if (pres == AttributePresence.MANDATORY) {
                throw new IllegalArgumentException("Missing required attribute: " + attrName);
            } else if (!isNewEntry) {
                // delete it for optional attributes only if it is 'modify' op
                // but not on 'add' op
                attrs.add(new LdapMod(LdapModOperation.DELETE, attrName, (String[]) null));
            }
        }
    }

    /* Sanitizes String[] input to remove null and empty strings */
    private static String[] sanitizeInput(String[] values) {
        // A null input is returned as null, which isEmptyAttribute then reports as empty.
        if (values == null)
            return values;
        List<String> list = new ArrayList<String>(Arrays.asList(values));
        // removeAll drops every occurrence of both "" and null, not just the first, so {"x", "",
        // null, ""} becomes {"x"}.
        list.removeAll(Arrays.asList("", null));
        String[] retval = new String[list.size()];
        retval = list.toArray(retval);
        return retval;
    }

    /**
     * Behaves like the String[] addAttribute, but with a boolean in place of AttributePresence,
     * and it logs before throwing. It also hands the cleaned String[] straight to LdapMod instead
     * of converting it to LdapValue.
     */
    public static void addMultiValAttr(List<LdapMod> attrs, boolean isMandatory, boolean isNewEntry,
            String attrName, String[] attrValues) {

        attrValues = sanitizeInput(attrValues);

        if (!isEmptyAttribute(attrValues)) { // Non-empty
            LdapModOperation op = isNewEntry ? LdapModOperation.ADD : LdapModOperation.REPLACE;
            attrs.add(new LdapMod(op, attrName, attrValues));
        } else {
            if (isMandatory) {
                String message = "Missing required attribute : " + attrName;
                _log.error(message);
                throw new IllegalArgumentException(message);
            } else if (!isNewEntry) {
                // delete it for optional attributes only if it is 'modify' op
                // but not on 'add' op
                attrs.add(new LdapMod(LdapModOperation.DELETE, attrName, (String[]) null));
            }
        }
    }

    public static void addSingleValAttr(List<LdapMod> attrs, boolean isMandatory, boolean isNewEntry, String attrName,
            String attrValue) {
        // Wraps the single value in a one-element array, so a null or empty value counts as
        // missing.
        addMultiValAttr(attrs, isMandatory, isNewEntry, attrName, new String[] { attrValue });
    }

    /**
     * Always builds a new array, keeping only the non-null, non-empty elements in their original
     * order; a null input stays null.
     */
    static byte[][] removeEmptyByteArray(byte[][] values) {
        if (values == null) {
            return (byte[][]) null;
        }
        ArrayList<byte[]> ls = new ArrayList<byte[]>();
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null && values[i].length > 0) {
                ls.add(values[i]);
            }
        }
        return ls.toArray(new byte[ls.size()][]);
    }

    /**
     * Returns the caller's own array when it has no blank element, so the result may alias the
     * input. A new, filtered array is built only when at least one null or empty string is
     * present.
     */
    private static String[] removeEmptyStrings(String[] values) {
        if (values == null) {
            return null;
        }
        boolean emptyValue = false;
        for (String v : values) {
            if (v == null || v.length() == 0) {
                emptyValue = true;
                break;
            }
        }
        if (!emptyValue) { // optimization
            return values;
        } else {
            ArrayList<String> ls = new ArrayList<String>();
            for (String v : values) {
                if (StringUtils.isNotEmpty(v)) {
                    ls.add(v);
                }
            }
            return ls.toArray(new String[ls.size()]);
        }
    }

    /**
     * Treats null, an empty String, a zero-length array of any component type and an empty
     * Collection as empty. Any other type throws IllegalArgumentException instead of returning
     * false.
     */
    private static boolean isEmptyAttribute(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj.getClass().equals(String.class)) {
            return ((String) obj).isEmpty();
        } else if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        } else if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        } else {
            String message = "String, java.lang.Array or  java.util.Collection expected but "
                    + obj.getClass().getName() + " was found ";
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Reads byteVals.length without a null check, so callers must pass a non-null array; the
     * addAttribute paths call it only after isEmptyAttribute has ruled out null.
     */
    public static LdapValue[] byteArraysToLdap(byte[][] byteVals) {
        LdapValue[] vals = new LdapValue[byteVals.length];
        for (int i = 0; i < byteVals.length; i++) {
            vals[i] = new LdapValue(byteVals[i]);
        }
        return vals;
    }

    /**
     * Converts each string with LdapValue.fromString, keeping the order; as above, the array
     * itself must not be null.
     */
    public static LdapValue[] stringArrayToLdap(String[] strVals) {
        LdapValue[] vals = new LdapValue[strVals.length];
        for (int i = 0; i < strVals.length; i++) {
            vals[i] = LdapValue.fromString(strVals[i]);
        }
        return vals;
    }

    /**
     * Creates the entry only when needed, with no extra attributes, and returns its DN either way.
     */
    public static String ensureEntryExists(ILdapConnection conn, String parentDn,
            String objClass, String rdnAttrName, String rdnAttrValue) {
        return ensureEntryExists(conn, parentDn, objClass, rdnAttrName, rdnAttrValue, null);
    }

    public static String ensureEntryExists(ILdapConnection conn, String parentDn,
            String objClass, String rdnAttrName, String rdnAttrValue, List<LdapMod> otherAttrs) {
        // The existence check uses the same DN that createEntry will compose, so both refer to one
        // entry.
        String entryDn = composeChildDn(rdnAttrName, rdnAttrValue, parentDn);
        // An entry that exists at this DN but does not match objClass also counts as missing here,
        // so createEntry is then attempted at that DN.
        if (!entryExists(conn, entryDn, objClass)) {
            // missing
            createEntry(conn, parentDn, objClass, rdnAttrName, rdnAttrValue, otherAttrs);
        }

        return entryDn;
    }

    /**
     * Runs a base-scope search on entryDn itself, filtered on objectClass, so the result is true
     * only if the entry exists and has that class.
     */
    public static boolean entryExists(ILdapConnection conn, String entryDn,
            String objClass) {
        if (_log.isDebugEnabled()) {
            _log.debug(String.format(
                    "entryExists: Entering (%s, %s)",
                    entryDn,
                    objClass));
        }

        boolean foundEntry = false;
        ILdapMessage message = null;
        try {
            message = conn
                    .search(
                            entryDn,
                            LdapScope.SCOPE_BASE,
                            String.format("(%s=%s)", "objectClass",
                                    objClass),
                            new String[] { "objectClass",
                                    null },
                            true);

            // Any returned entry counts as found; a null or empty entry array gives false through
            // getFirst.
            foundEntry = getFirst(message.getEntries()) != null;
        } catch (NoSuchObjectLdapException ex) {
            // If the entry does not exist in LDAP, then search will throw a
            // NoSuchObjectLdapException
        } finally {
            if (message != null) {
                message.close();
            }
        }

        if (_log.isDebugEnabled()) {
            _log.debug(String.format(
                    "entryExists: Leaving (%b)",
                    foundEntry));
        }

        return foundEntry;
    }

    /**
     * Searches the whole subtree under entryDn for one entry whose cn equals id and whose
     * objectClass equals objClass. It returns null when nothing matches or the base DN is missing,
     * and throws when more than one entry matches.
     */
    public static LdapEntry getEntry(ILdapConnection conn, String entryDn,
            String objClass, String id) {
        LdapEntry foundEntry = null;
        ILdapMessage message = null;

        try {
            // With id "svc1" and objClass "Container", the filter is
            // (&(cn=svc1)(objectClass=Container)); id is inserted as given, with no escaping.
            String filter = String.format(
                    "(&(%s=%s)(%s=%s))",
                    "cn",
                    id,
                    "objectClass",
                    objClass);
            if (_log.isDebugEnabled()) {
                _log.debug("getEntry for entryDn " + entryDn + " filter " + filter
                        + " class " + objClass + " id " + id);
            }

            message = conn.search(entryDn, LdapScope.SCOPE_SUBTREE, filter, new String[] { null }, true);

            // The search may return no entries without throwing an exception
            ILdapEntry[] entries = message.getEntries();
            if (entries == null || entries.length == 0) {
                _log.error("Failed to get entry");
                return foundEntry;
            }

            // Several hits mean the id is not unique under this base; the exception leaves the
            // method after the finally block has closed the message.
            if (entries.length != 1) {
                throw new IllegalArgumentException("Duplicate entries found for id " + id
                        + ", use less broad entryDn");
            }

            foundEntry = new LdapEntry();
            copyLdapEntry(entries[0], foundEntry);

        } catch (NoSuchObjectLdapException ex) {
            // If the entry does not exist in LDAP, then search will throw a
            // NoSuchObjectLdapException
            _log.warn("Failed to get entry ", ex);
            return foundEntry;
        } finally {
            if (message != null) {
                message.close();
            }
        }

        if (_log.isDebugEnabled()) {
            _log.debug(String.format(
                    "entryExists: Leaving (%b)",
                    foundEntry));
        }

        return foundEntry;
    }

    /**
     * Same as the full overload, with no extra attributes.
     */
    public static String createEntry(ILdapConnection conn, String parentDn,
            String objClass, String rdnAttrName, String rdnAttrValue) {
        return createEntry(conn, parentDn, objClass, rdnAttrName, rdnAttrValue, null);
    }

    /**
     * Adds one entry whose DN is rdnAttrName=rdnAttrValue followed by parentDn, and returns that
     * DN. The parent must already exist for the server to accept it.
     */
    public static String createEntry(ILdapConnection conn, String parentDn,
            String objClass, String rdnAttrName, String rdnAttrValue, List<LdapMod> otherAttrs) {
        if (_log.isDebugEnabled()) {
            _log.debug(String
                    .format("createEntry: Entering (%s, %s, %s, %s)", parentDn, objClass, rdnAttrName, rdnAttrValue));
        }

        String entryDn = composeChildDn(rdnAttrName, rdnAttrValue, parentDn);

        List<LdapMod> attrs = new ArrayList<LdapMod>();

        // objectClass and the RDN attribute are MANDATORY, so a null or empty objClass or
        // rdnAttrValue throws IllegalArgumentException before anything is sent to the server.
        addAttribute(attrs, AttributePresence.MANDATORY, true,
                "objectClass", objClass);
        addAttribute(attrs, AttributePresence.MANDATORY, true,
                rdnAttrName, rdnAttrValue);

        // The caller's modifications are appended after objectClass and the RDN attribute and sent
        // unchanged in the same add request, so they should use ADD operations.
        if (otherAttrs != null) {
            attrs.addAll(otherAttrs);
        }

        conn.addObject(entryDn, attrs.toArray(new LdapMod[attrs.size()]));
        if (_log.isDebugEnabled()) {
            _log.debug(String.format("createEntry: Leaving (%s)", entryDn));
        }

        return entryDn;
    }

    /**
     * Replaces every existing value of the attribute with exactly one value, creating the
     * attribute if it was absent.
     */
    public static void modifyEntry(ILdapConnection conn, String entryDn,
            String attributeName, String attributeValue) {

        conn.modifyObject(entryDn,
                new LdapMod(LdapModOperation.REPLACE, attributeName,
                        new LdapValue[] { LdapValue.fromString(attributeValue) }));
    }

    /**
     * A DELETE with no values removes the attribute and all of its values from the entry.
     */
    public static void deleteAttribute(ILdapConnection conn, String entryDn,
            String attributeName) {
        conn.modifyObject(entryDn,
                new LdapMod(LdapModOperation.DELETE, attributeName, (String[]) null));
    }

    /**
     * Returns false only when the entry is already missing; every other failure of deleteObject
     * propagates.
     */
    public static boolean tryDeleteEntry(ILdapConnection conn, String dn) {
        try {
            conn.deleteObject(dn);
        } catch (NoSuchObjectLdapException ex) {
            _log.warn("tryDeleteEntry", ex);
            return false;
        }
        return true;
    }

    /**
     * Returns false when the subtree walk finds entryDn missing. Deletions of single entries that
     * turn out to be missing are only logged and do not change the result.
     */
    public static boolean tryDeleteSubtree(ILdapConnection conn, String entryDn) throws Exception {
        try {
            ArrayList<LdapEntry> dnCollector = new ArrayList<LdapEntry>();
            collectSubtreeEntries(dnCollector, conn, entryDn);
            // Reversing the depth-first list puts every descendant before its ancestor, so leaves
            // are deleted before their parents: [B, C, D] becomes [D, C, B]. entryDn itself is
            // deleted last.
            Collections.reverse(dnCollector);
            for (LdapEntry entry : dnCollector) {
                tryDeleteEntry(conn, entry.getDN());
            }

            tryDeleteEntry(conn, entryDn);
        } catch (NoSuchObjectLdapException ex) {
            _log.warn("tryDeleteSubtree", ex);
            return false;
        }

        return true;
    }

    /**
     * Re-creates a copied entry at entryDn with a single add request: the caller's modifications
     * come first, then one ADD for each copied attribute. A missing parent is logged and the entry
     * is skipped.
     */
    public static void importEntry(ILdapConnection ldap, LdapEntry entry, String entryDn, String cn,
            List<LdapMod> otherAttrs) {
        List<LdapMod> attrs = new ArrayList<LdapMod>();

        if (otherAttrs != null) {
            attrs.addAll(otherAttrs);
        }

        for (String attributeName : entry.getAttributeNames()) {
            LdapValue[] attributeValue = entry.getAttributeValues(attributeName);

            // Security descriptors are not imported
            if (attributeName.equals("nTSecurityDescriptor")) {
                continue;
            }
            // Drop the "top" object class value
            if (attributeName.equals("objectClass")) {
                // Only the last value whose string equals "top" is picked, and
                // ArrayUtils.removeElement then returns a new array without its first equal
                // element.
                LdapValue removeElement = null;
                for (LdapValue value : attributeValue) {
                    if (value.getString().equals("top")) {
                        removeElement = value;
                    }
                }
                if (removeElement != null) {
                    attributeValue = ArrayUtils.removeElement(attributeValue, removeElement);
                }
            } else if (cn != null && attributeName.equals("cn")
                    && attributeValue.length > 0) {
                LdapValue v = new LdapValue(cn);
                attributeValue[0] = v;
            }
            attrs.add(new LdapMod(LdapModOperation.ADD, attributeName, attributeValue));
        }
        if (_log.isDebugEnabled()) {
            _log.debug("Adding to dn: " + entryDn);
        }

        try {
            ldap.addObject(entryDn, attrs.toArray(new LdapMod[attrs.size()]));
        } catch (NoSuchObjectLdapException ex) {
            _log.warn("NoSuchObjectLdapException, Skipping dn: " + entryDn);
        }
    }

    /**
     * Sends the caller's modifications unchanged in one modify request; a missing entry is logged
     * and then rethrown, so the caller still sees it.
     */
    public static void modifyEntry(ILdapConnection ldap, String entryDn, List<LdapMod> otherAttrs)
            throws NoSuchObjectLdapException {
        List<LdapMod> attrs = new ArrayList<LdapMod>();

        if (otherAttrs != null) {
            attrs.addAll(otherAttrs);
        }
        LdapModOperation op = LdapModOperation.REPLACE;

        try {
            ldap.modifyObject(entryDn, attrs.toArray(new LdapMod[attrs.size()]));
        } catch (NoSuchObjectLdapException ex) {
            _log.warn("NoSuchObjectLdapException, Skipping dn: " + entryDn);
            throw ex;
        }
    }

    /**
     * Returns null for a null or empty array, which lets callers use a null result to mean "none".
     */
    private static <T> T getFirst(T[] arr) {
        return (arr == null || arr.length == 0) ? null : arr[0];
    }

    /**
     * composeChildDn("cn", "LookupService", "cn=Site1,dc=example,dc=com") gives
     * "cn=LookupService,cn=Site1,dc=example,dc=com"; the value is inserted as given.
     */
    public static String composeChildDn(String rdnAttrName, String rdnAttrValue, String parentDn) {
        return String.format("%s=%s,%s", rdnAttrName, rdnAttrValue, parentDn);
    }

    /**
     * The root DSE is read with a base-scope search on the empty DN using the match-all
     * objectClass filter; an empty result throws NoSuchElementException instead of returning an
     * empty list.
     */
    public static List<LdapEntry> getRootDSE(ILdapConnection ldap) throws Exception {
        List<LdapEntry> entries = getChildEntries(ldap, "", LdapScope.SCOPE_BASE);

        if (entries.isEmpty()) {
            throw new NoSuchElementException("No result returned for Root DSE");
        }

        return entries;
    }

    /**
     * Returns null when the root DSE has no objectGUID attribute, as ldapEntryToString does for
     * any missing attribute.
     */
    public static String getLotusObjectGuid(ILdapConnection ldap) throws Exception {
        return ldapEntryToString(getRootDSE(ldap).get(0), "objectGUID");
    }

    public static String getDomainContext(ILdapConnection ldap) throws Exception {
        return ldapEntryToString(getRootDSE(ldap).get(0), "rootDomainNamingContext");
    }

    public static String getLotusVersion(ILdapConnection ldap) throws Exception {
        return ldapEntryToString(getRootDSE(ldap).get(0), "vmwPlatformServicesControllerVersion");
    }

    /**
     * Builds a dotted name from the values of the first two RDNs of the naming context:
     * "dc=example,dc=com" gives "example.com". Any further components are ignored, and a context
     * with fewer than two "name=value" parts throws ArrayIndexOutOfBoundsException.
     */
    public static String getDomain(ILdapConnection ldap) throws Exception {
        String[] domainContext = getDomainContext(ldap).split(",");
        return String.format("%s.%s", domainContext[0].split("=")[1],
                domainContext[1].split("=")[1]);
    }

    /**
     * The values pass through a HashSet, so when an attribute holds several values the one
     * returned is whichever the set yields first, not necessarily the first one stored.
     */
    public static String ldapEntryToString(LdapEntry entry, String attr) {
        Set<String> vals = ldapEntryToStringSet(entry, attr);
        return getFirst(vals.toArray(new String[vals.size()]));
    }

    /**
     * A missing attribute is logged and gives an empty set, so the caller never has to handle
     * NoSuchAttributeLdapException.
     */
    public static Set<String> ldapEntryToStringSet(LdapEntry entry, String attr) {
        LdapValue[] vals = null;
        try {
            vals = entry.getAttributeValues(attr);
        } catch (NoSuchAttributeLdapException nle) {
            _log.warn("No attribute found or is unset: " + attr);
        }
        return ldapValsToStringSet(vals);
    }

    /**
     * Uses each value's toString and collapses duplicates; a null array gives an empty set.
     */
    private static Set<String> ldapValsToStringSet(LdapValue[] vals) {
        Set<String> strVals = new HashSet<String>();
        if (vals == null) {
            return strVals;
        }

        for (LdapValue val : vals) {
            strVals.add(val.toString());
        }

        return strVals;
    }

    // siteId -> LS of the PSC; or Authority name of remote PSC
    // true -> if remote PSC's svc reg is to be fetched
    public static String fetchSvcRegBaseDn(String domainDC, String siteId, boolean isForeignDomain) {
        String sitesContainer;
        if (isForeignDomain) {
            // remote PSC
            sitesContainer = "ForeignDomains";
        } else {
            // local PSC site
            sitesContainer = "Sites";
        }

        String dn = "cn=ServiceRegistrations" + ',' +
                "cn=LookupService" + ',' +
                "cn" + '=' + siteId + ',' +
                "cn" + '=' + sitesContainer + ',' +
                "cn" + '=' + "Configuration" + ',' +
                domainDC;

        if (_log.isDebugEnabled()) {
            _log.debug("Composed SvcReg DN: " + dn);
        }
        return dn;
    }

    // Checks the composed Dn directly:
    // "cn=ServiceRegistrations,cn=LookupService,cn=SiteId,cn=ForeignDomains,cn=Configuration,dom"
    public static boolean remoteSiteSvcRegistrationExists(ILdapConnection conn, String siteId)
            throws Exception {
        String svcRegDn = "cn=ServiceRegistrations" + ',' +
                "cn=LookupService" + ',' +
                "cn" + '=' + siteId + ',' +
                "cn" + '=' + "ForeignDomains" + ',' +
                "cn" + '=' + "Configuration" + ',' +
                getDomainContext(conn);

        return entryExists(conn, svcRegDn, "Container");
    }

    /**
     * Builds the chain site, LookupService, ServiceRegistrations under cn=ForeignDomains, parent
     * first, because each ensureEntryExists can only create a child under an entry that already
     * exists. Repeating the call creates nothing new.
     */
    public static void createRemoteSiteSvcRegistration(ILdapConnection conn, String remoteSiteId)
            throws Exception {
        // A site named Default-First-Site is refused; the method only logs this and returns.
        if (remoteSiteId.equals("Default-First-Site")) {
            _log.info("Invalid remote site name. Remote site not created on LDAP.");
            return;
        }

        String sitesDn = "cn=ForeignDomains,cn=Configuration," + getDomainContext(conn);
        // A missing ForeignDomains container is only logged; the code goes on to the
        // ensureEntryExists calls below anyway.
        if (!entryExists(conn, sitesDn, "Container")) {
            _log.error("Sites entry does not exist. Remote site not created on LDAP");
        }

        ensureEntryExists(conn, sitesDn, "Container", "cn", remoteSiteId);

        // Site dn = cn=<siteId>,cn=ForeignDomains,cn=Configuration,<domain>
        String remoteSiteDn = "cn" + "=" + remoteSiteId + "," + sitesDn;

        // Create lookupservice cn
        ensureEntryExists(conn, remoteSiteDn, "Container", "cn", "LookupService");

        // Create ServiceRegistrations
        String lookupSvcDn = "cn" + "=" + "LookupService" + "," + remoteSiteDn;
        ensureEntryExists(conn, lookupSvcDn, "Container", "cn", "ServiceRegistrations");
    }

    /**
     * The site DN is built from the domain context read from the root DSE, the same way
     * createRemoteSiteSvcRegistration builds it.
     */
    public static void removeRemoteSite(ILdapConnection conn, String siteId) throws Exception {
        // Site dn = cn=<siteId>,cn=ForeignDomains,cn=Configuration,<domain>
        String remoteSiteDn = "cn" + '=' + siteId + ',' +
                "cn" + '=' + "ForeignDomains" + ',' +
                "cn" + '=' + "Configuration" + ',' +
                getDomainContext(conn);

        if (_log.isDebugEnabled()) {
            _log.debug("Remove remote site DN: " + remoteSiteDn);
        }

        // Removes the site entry together with its whole subtree
        conn.deleteObjectTree(remoteSiteDn);
    }

    /**
     * Returns null, not an empty list, when the ForeignDomains container is missing or has no
     * child whose description is ForeignDirectory.
     */
    public static List<String> getForeignDomains(ILdapConnection conn) throws Exception {
        String foreignDomainsDn = "cn=ForeignDomains,cn=Configuration," + getDomainContext(conn);
        if (!entryExists(conn, foreignDomainsDn, "Container")) {
            _log.error("Entry: " + foreignDomainsDn + " not found!");
            return null;
        }

        // Return all sites whose description attribute is 'ForeignDirectory'
        List<LdapEntry> domains = getChildEntries(conn, foreignDomainsDn, LdapScope.SCOPE_ONE_LEVEL,
                String.format("%s=%s",
                        "description", "ForeignDirectory"));

        if (domains == null || (domains.size() == 0)) {
            _log.error("No domains found!");
            return null;
        }

        List<String> retList = new ArrayList<String>();
        for (LdapEntry domain : domains) {
            // Only the first displayName value is used, and children that give back no displayName
            // values are left out of the list.
            LdapValue[] vals = domain.getAttributeValues("displayName");
            if (vals != null) {
                String domainName = vals[0].getString();
                retList.add(domainName);
            }
        }
        return retList;
    }

    // Returns the foreign domains known to the local LDAP, mapping each site's cn
    // to its display name.
    public static Map<String, String> getAllLinkedDomains() throws Exception {
        ILdapConnection localLdap = null;
        Map<String, String> linksMap = new HashMap<String, String>();
        try {
            String localPscHostname = InetAddress.getLocalHost().getHostName();
            VmAfClient vmAfClient = new VmAfClient("localhost");
            // The bind name has the form user@domain, using the machine account user name and the
            // domain name reported by the client.
            String localAdminUsername = String.format(
                    "%s@%s",
                    vmAfClient.getMachineAccountCredentials().getUserName(),
                    vmAfClient.getDomainName());
            String localAdminPwd = vmAfClient.getMachineAccountCredentials().getPassword();
            localLdap = getLdapConnection(localPscHostname, LDAP_PORT, localAdminUsername,
                    localAdminPwd);

            String foreignDomainsDn = "cn=ForeignDomains,cn=Configuration,"
                    + getDomainContext(localLdap);
            if (!entryExists(localLdap, foreignDomainsDn, "Container")) {
                return linksMap;
            }

            // Return all sites whose description attribute is 'ForeignDirectory'
            List<LdapEntry> sites = getChildEntries(localLdap, foreignDomainsDn,
                    LdapScope.SCOPE_ONE_LEVEL,
                    String.format("%s=%s",
                            "description", "ForeignDirectory"));

            if (sites == null || sites.isEmpty()) {
                return linksMap;
            }

            for (LdapEntry site : sites) {
                // The first cn value is the map key; a later site with the same cn overwrites an
                // earlier one.
                String foreignLotusGuid = site.getAttributeValues("cn")[0].getString();

                String foreignDomainName = null;

                LdapValue[] vals = site.getAttributeValues("displayName");
                if (vals != null) {
                    // A site that gives back no displayName values is still put in the map, with a
                    // null value.
                    foreignDomainName = vals[0].getString();
                }
                linksMap.put(foreignLotusGuid, foreignDomainName);
            }
        } finally {
            if (localLdap != null) {
                localLdap.close();
            }
        }
        return linksMap;
    }
}
