package com.vmware.vcf.query.impl.provider.nsx;

import com.vmware.vcf.query.impl.provider.extendedsyntax.PropertyAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Converts extended array syntax properties into a regular dot notation property.
 * Example:
 * propertyPath: AllocationPools/(Start,End)
 * result: [AllocationPools.End, AllocationPools.Start]
 */
public class PropertyConverter {

    // A pending piece of a property: the remaining input and the prefix collected so far
    @Getter
    @AllArgsConstructor
    private static class PropertyInput {
        final String input;
        final String prefix;
    }

    /**
     * Transform a property from extended array syntax format into a list of regular properties.
     * @param propertyPath the extended array syntax property
     * @return list of regular dot notation properties
     */
    public static List<String> convertToNsxProperties(String propertyPath) {
        // Rejects null early rather than failing later inside the adapter.
        if (propertyPath == null) {
            throw new IllegalArgumentException("Cannot convert null to nsx properties");
        }

        // If property is not in extended array syntax format then return the property as is
        var adapter = new PropertyAdapter("8.0.0");
        if (!adapter.hasExtendedArraySyntax(propertyPath)) {
            return List.of(propertyPath);
        }

        // Slashes become dots and "[*]" markers are dropped. For example, "A/B[*]/(C,D)" becomes
        // "A.B.(C,D)".
        String property = propertyPath.replace("/", ".")
                                      .replace("[*]", "");

        List<String> result = new ArrayList<>();
        // An explicit stack replaces recursion for nested groups. Parts are pushed in order, so
        // they pop reversed, which is why "(Start,End)" yields End before Start.
        Stack<PropertyInput> stack = new Stack<>();

        stack.push(new PropertyInput(property, ""));

        while (!stack.isEmpty()) {
            PropertyInput frame = stack.pop();

            int parenStart = frame.input.indexOf('(');
            if (parenStart == -1) {
                // regular NSX property without extended array syntax.
                result.add(frame.prefix + frame.input);
                continue;
            }

            String before = frame.input.substring(0, parenStart);
            // lastIndexOf matches the outermost closing parenthesis, so nested groups stay inside
            // "after" for the next round. Anything after that parenthesis is dropped.
            String after = frame.input.substring(parenStart + 1, frame.input.lastIndexOf(')'));
            // The prefix carries through each nesting level. For example, "A.(B.(C,D))" first
            // gives prefix "A." and part "B.(C,D)", then "A.B.C" and "A.B.D".
            String fullPrefix = frame.prefix + before;

            for (String part : splitTuple(after)) {
                stack.push(new PropertyInput(part, fullPrefix));
            }
        }

        return result;
    }

    private static List<String> splitTuple(String tupleText) {
        List<String> tokens = new ArrayList<>();
        // Depth counts open parentheses, so only commas at the top level split tokens.
        int depth = 0;
        StringBuilder current = new StringBuilder();

        for (char c : tupleText.toCharArray()) {
            if (c == '(') {
                depth++;
            }

            if (c == ')') {
                depth--;
            }

            if (c == ',' && depth == 0) { // ignore "," in nested parenthesis
                tokens.add(current.toString().trim());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }

        // The last token is trimmed like the tokens split at commas, and an empty
        // trailing token is dropped.
        if (current.length() > 0) {
            tokens.add(current.toString().trim());
        }

        return tokens;
    }
}
