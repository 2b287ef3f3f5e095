package com.vmware.vcf.query.impl.provider.extendedsyntax;

import com.vmware.vcf.query.impl.util.Property;

import lombok.NonNull;

/**
 * Utility class for handling VCF Query's extended property syntax for array and tuple accesses.
 *
 * <p>This class adapts property paths between different versions and syntax styles,
 * transforming paths to match the expected syntax for specific versions (8.x and 9.x). It
 * supports various array access patterns:
 *
 * <ul>
 *   <li>Key-based access: {@code array[key]}</li>
 *   <li>Index-based access: {@code array[0]}</li>
 *   <li>Wildcard access: {@code array[*]}</li>
 *   <li>Conditional access: {@code array[type=value]}</li>
 *   <li>Tuple access: {@code (prop1,prop2)}</li>
 * </ul>
 */
public class PropertyAdapter {

  private final boolean isVersion90;
  private final boolean adaptationNeeded;

  /**
   * Creates a new PropertyAdapter for the specified version.
   *
   * @param version The version string (e.g., "9.0", "8.0") that determines syntax handling rules
   */
  public PropertyAdapter(@NonNull String version) {
    // Only versions beginning with "9.0" take the 9.0 rules; for example "9.1" gets no adaptation
    // at all.
    isVersion90 = version.startsWith("9.0");

    if (isVersion90 || version.startsWith("8")) {
      // Only 8.x and 9.0 data sources need the extended array syntax adapted on client side.
      adaptationNeeded = true;
    } else {
      adaptationNeeded = false;
    }
  }

  /**
   * Transforms a property path to be compatible with the targeted version.
   *
   * <p>For version 9.0, properties are transformed to support array access with
   * syntax like {@code array[key]} while for version 8.x, they are flattened.
   *
   * @param property The original property path
   * @return The adapted property path
   */
  public String adapt(String property) {
    if (!adaptationNeeded) {
      return property;
    }

    return isVersion90
            ? adaptForVersion9(property, false)
            : adaptForVersion8(property);
  }

  /**
   * Checks if a property path contains extended array syntax that needs client-side handling.
   *
   * @param property The property path to check
   * @return true if the property contains extended syntax that needs client-side handling
   */
  public boolean hasExtendedArraySyntax(@NonNull String property) {
    // A property counts as extended exactly when adapting would change it, so this check and adapt
    // cannot disagree.
    return !property.equals(adapt(property));
  }

  private String adaptForVersion9(String propertyString, boolean wildcardPresented) {
    Property property = Property.of(propertyString);

    if (property.isArray()) {
      return handleArrayPropertyForVersion9(property, wildcardPresented);
    }
    if (property.isTuple()) {
      return handleTupleProperty(property);
    }

    return handleSimpleProperty(property, wildcardPresented);
  }

  private String adaptForVersion8(String propertyString) {
    Property property = Property.of(propertyString);

    if (property.isArray()) {
      // 8.x fetches the whole array and drops the key and sub-path; for example "a[k]/b" becomes
      // "a", and the client picks out the value.
      return property.getRoot();
    }

    if (property.isTuple()) {
      // An empty path tells the 8.x parent call not to append this part.
      return "";
    }

    String subPropertyPart = property.getSubProperty() != null
            ? adaptForVersion8(property.getSubProperty())
            : "";

    return property.getRoot() + (!subPropertyPart.isEmpty() ? "/" : "") + subPropertyPart;
  }

  private String handleArrayPropertyForVersion9(Property property, boolean wildcardPresented) {
    String key = property.getKey();

    // Filtered wildcards, nested wildcards and numeric indexes all fall back to the bare array
    // root, e.g. "a[0]/b" becomes "a".
    if (property.isWildcardWithFilter()
            || (property.isWildcard() && wildcardPresented)
            || isValidInteger(key)) {
      return property.getRoot();
    }

    String adaptedSubProperty = "";
    if (property.getSubProperty() != null) {
      // Passing the wildcard flag down makes any wildcard deeper in the path flatten to its root.
      adaptedSubProperty = adaptForVersion9(
              property.getSubProperty(),
              property.isWildcard() || wildcardPresented);
    }

    if (adaptedSubProperty.isEmpty() && property.isWildcard()) {
      // Flattening when wildcard is used: array[*] -> array
      return property.getRoot();
    }

    StringBuilder result = new StringBuilder(property.getRoot());

    // Handle array index or key
    if (property.isWildcard()) {
      // Keep original wildcard syntax
      result.append("[").append(key).append("]");
    } else {
      // A non-numeric key is quoted for 9.0, e.g. "a[k]/b" becomes a["k"]/b.
      result.append("[\"").append(key).append("\"]");
    }

    // Append subproperty if present
    if (!adaptedSubProperty.isEmpty()) {
      result.append("/").append(adaptedSubProperty);
    }

    return result.toString();
  }

  private String handleTupleProperty(Property property) {
    var tuples = property.getTupleProperties();

    StringBuilder result = new StringBuilder("(");
    // Tuple members are flattened with the 8.x rules even under 9.0, and each member is written as
    // its full path.
    tuples.stream()
            .map(tuple -> adaptForVersion8(tuple.getRawValue()))
            .forEach(adapted -> {
              result.append(adapted);
              result.append(",");
            });

    // Remove trailing comma and close parenthesis
    result.deleteCharAt(result.length() - 1);
    result.append(")");

    return result.toString();
  }

  private String handleSimpleProperty(Property property, boolean wildcardPresented) {
    // Regular property without arrays
    StringBuilder result = new StringBuilder(property.getRoot());

    // Append subproperty if present
    if (property.getSubProperty() != null) {
      String adaptedSubProperty = adaptForVersion9(property.getSubProperty(), wildcardPresented);
      if (!adaptedSubProperty.isEmpty()) {
        result.append("/");
        result.append(adaptedSubProperty);
      }
    }

    return result.toString();
  }

  private static boolean isValidInteger(String value) {
    if (value == null || value.isEmpty()) {
      return false;
    }
    try {
      Integer.parseInt(value);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

}
