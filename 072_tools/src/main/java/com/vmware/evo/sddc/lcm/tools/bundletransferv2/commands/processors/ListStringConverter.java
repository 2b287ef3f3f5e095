/*
 * Splits a comma-separated option value into trimmed strings, so 'a, b' gives [a, b]. Trailing
 * empty parts are dropped by split, and the list from Stream.toList is unmodifiable.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors;

import java.util.List;
import java.util.stream.Stream;

import picocli.CommandLine.ITypeConverter;

public class ListStringConverter implements ITypeConverter<List<String>> {
    @Override
    public List<String> convert(String domainNames) throws Exception {
        return Stream.of(domainNames.split(",")).map(String::trim).toList();
    }
}
