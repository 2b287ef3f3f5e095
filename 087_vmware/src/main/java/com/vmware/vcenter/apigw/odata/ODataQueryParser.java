package com.vmware.vcenter.apigw.odata;

import com.vmware.vcenter.apigw.parse.ApiGwParseUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Parser for OData queries in terms of OData System Query Options,
 * as defined in the OData standard.
 * The implementation is strict and will fail fast upon
 * any small incompleteness or unrecognized input.
 * <p>
 * NOTE: The implementation is preliminary, takes some shortcuts
 * and does not aim for full compliance with the OData standard.
 *
 * @see ODataQuery
 */
public final class ODataQueryParser {
    private static final String OPTION_SEPARATOR = "&";
    private static final char OPTION_NAME_SEPARATOR_CHAR = '=';

    private static final String OPTION_SELECT = "$select";

    private static final String SELECT_ITEM_SEPARATOR = ",";
    private static final String SELECT_ALL = "*";

    public static ODataQuery parse(String queryString) {
        if (queryString == null || queryString.isEmpty()) {
            return new ODataQuery(Collections.emptyList());
        }

        // Split the query string into name=value pairs before parsing the individual options.
        Collection<String> select = Collections.emptyList();

        // String.split drops trailing empty strings, so "a=1&" passes as one option while
        // "a=1&&b=2" or a leading "&" gives an empty segment and fails.
        for (String segment : queryString.split(OPTION_SEPARATOR)) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException(String.format(
                        "Redundant '%s' in query string: '%s'",
                        OPTION_SEPARATOR, queryString));
            }
            // The name ends at the first '=', so "$select=a=b" gives value "a=b"; a segment with
            // no name, such as "=x", or with no '=' is rejected.
            int pos = segment.indexOf(OPTION_NAME_SEPARATOR_CHAR);
            if (pos <= 0) {
                throw new IllegalArgumentException(String.format(
                        "Invalid option '%s' in query string: '%s'",
                        segment, queryString));
            }
            // Splitting happens before percent-decoding, so an encoded "%26" or "%3D" stays inside
            // its name or value.
            String optionName = ApiGwParseUtil.percentDecode(segment.substring(0, pos));
            String optionValue = ApiGwParseUtil.percentDecode(segment.substring(pos + 1));

            switch(optionName) {
                case OPTION_SELECT:
                    // A repeated $select replaces the earlier one rather than merging with it.
                    select = parseSelect(optionValue, queryString);
                    break;
                default:
                    throw new IllegalArgumentException(String.format(
                            "Unrecognized option '%s' in query string: '%s'",
                            optionName, queryString));
            }
        }

        return new ODataQuery(select);
    }

    private static Collection<String> parseSelect(String selectOption, String queryString) {
        assert(selectOption != null);
        assert(queryString != null);

        if (selectOption.isEmpty()) {
            throw new IllegalArgumentException(String.format(
                    "Empty value of '%s' option in query string: '%s'",
                    OPTION_SELECT, queryString));
        }

        // NOTE: This is a simple parser implementation, yet strict in accepting only a flat list of property names.
        // It will fail with an exception for whitespace, empty names or '*'.

        if (ApiGwParseUtil.containsWhitespace(selectOption)) {
            throw new IllegalArgumentException(String.format(
                    "Found whitespace in '%s' option in query string: '%s'",
                    OPTION_SELECT, queryString));
        }

        // As with options, trailing separators vanish in split, so "a,b," yields ["a","b"]; ",a"
        // and "a,,b" fail on the empty-name check.
        String[] tokens = selectOption.split(SELECT_ITEM_SEPARATOR);

        List<String> select = new ArrayList<String>(tokens.length);
        for (String token : tokens) {
            if (token.isEmpty()) {
                throw new IllegalArgumentException(String.format(
                        "Empty property name in '%s' option in query string: '%s'",
                        OPTION_SELECT, queryString));
            }
            if (SELECT_ALL.equals(token)) {
                throw new IllegalArgumentException(String.format(
                        "Found '%s' in '%s' option in query string: '%s'",
                        SELECT_ALL, OPTION_SELECT, queryString));
            }
            // Duplicates are kept in order, so "a,a" yields ["a","a"].
            select.add(token);
        }

        return select;
    }
}
