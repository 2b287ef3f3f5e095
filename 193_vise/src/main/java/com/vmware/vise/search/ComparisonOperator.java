package com.vmware.vise.search;

/**
 * Comparison operators used in a {@link SimplePropertyConstraint}.
 *
 * <br>
 *
 * <table border="2">
 * <tr>
 * <td>Operator</td>
 * <td>Java binding name</td>
 * <td>Description</td>
 * </tr>
 * <tr>
 * <td>=</td>
 * <td>EQUALS</td>
 * <td>Property value is exactly equal to the provided one</td>
 * </tr>
 * <tr>
 * <td>!=</td>
 * <td>NOT_EQUALS</td>
 * <td>Property value is not equal to the provided one</td>
 * </tr>
 * <tr>
 * <td>></td>
 * <td>GREATER</td>
 * <td>Property value is greater than the given one</td>
 * </tr>
 * <tr>
 * <td>>=</td>
 * <td>GREATER_OR_EQUALS</td>
 * <td>Property value is greater than or equal to the given one</td>
 * </tr>
 * <tr>
 * <td><</td>
 * <td>SMALLER</td>
 * <td>Property value is less than the given one</td>
 * </tr>
 * <tr>
 * <td><=</td>
 * <td>SMALLER_OR_EQUALS</td>
 * <td>Property value is less than or equals the given one</td>
 * </tr>
 * <tr>
 * <td>starts-with</td>
 * <td>STARTS_WITH</td>
 * <td>Property value starts with the given one. This operation is case
 * sensitive.</td>
 * </tr>
 * <tr>
 * <td>ends-with</td>
 * <td>ENDS_WITH</td>
 * <td>Property value ends with the given one. This operation is case sensitive.
 * </td>
 * </tr>
 * <tr>
 * <td>contains</td>
 * <td>CONTAINS</td>
 * <td>Property value contains the given one. This operation is case sensitive.
 * </td>
 * </tr>
 * <tr>
 * <td>~=</td>
 * <td>MATCHES</td>
 * <td>Property value matches the given regular expression</td>
 * </tr>
 * <tr>
 * <td>like</td>
 * <td>TEXTUALLY_MATCHES</td>
 * <td>Property value matches the given pattern, with wildcards. "?" matches
 * zero or one character. "*" matches a sequence of many characters. This
 * operation is case sensitive. For a property of array type, if any element of
 * the property value matches the given pattern then the constraint is satisfied.
 * </td>
 * </tr>
 * <tr>
 * <td>=any</td>
 * <td>EQUALS_ANY_OF</td>
 * <td>Property value, which is of array type, is EQUALS to at least
 * one of the values provided in the comparison value, which is an array.</td>
 * </tr>
 * <tr>
 * <td>contains any</td>
 * <td>CONTAINS_ANY_OF</td>
 * <td>Property value, which is of array type, contains at least
 * one of the values provided in the comparison value, which is an array.
 * This operation is case sensitive.</td>
 * </tr>
 * <tr>
 * <td>(between)</td>
 * <td>RANGES_BETWEEN</td>
 * <td>Property value is greater than or equals to the given one and 
 * less than or equals to the another. They specify the array of values
 * which can't be more than two items (the minimum and maximum values).
 * The minimum item should be smaller than or equals to the maximum one.</td>
 * </tr>
 * </table>
 * <br>
 * <br>
 *
 * <i>Note</i>: When using a simple property constraint, the comparison value
 * must match the java binding type for the left hand side property, according
 * to the following table:
 *
 * <table border="2">
 * <tr>
 * <td>Vmomi type:</td>
 * <td>Java binding type</td>
 * <td>Description</td>
 * </tr>
 * <tr>
 * <td>xsd:boolean</td>
 * <td>java.lang.Boolean</td>
 * <td>Simple built-in type</td>
 * </tr>
 * <tr>
 * <td>xsd:byte</td>
 * <td>java.lang.Byte</td>
 * <td>Simple built-in type</td>
 * </tr>
 * <tr>
 * <td>xsd:short</td>
 * <td>java.lang.Short</td>
 * <td>Simple built-in type</td>
 * </tr>
 * <tr>
 * <td>xsd:int</td>
 * <td>java.lang.Integer</td>
 * <td>Simple built-in type</td>
 * </tr>
 * <tr>
 * <td>xsd:long</td>
 * <td>java.lang.Long</td>
 * <td>Simple built-in type</td>
 * </tr>
 * <tr>
 * <td>xsd:float</td>
 * <td>java.lang.Float</td>
 * <td>Simple built-in type</td>
 * </tr>
 * <tr>
 * <td>xsd:double</td>
 * <td>java.lang.Double</td>
 * <td>Simple built-in type</td>
 * </tr>
 * <tr>
 * <td>xsd:string</td>
 * <td>java.lang.String</td>
 * <td>Simple built-in type</td>
 * </tr>
 * <tr>
 * <td>xsd:datetime</td>
 * <td>java.util.Date</td>
 * <td>Simple built-in type</td>
 * </tr>
 * </table>
 *
 * @see SimplePropertyConstraint
 */
public enum ComparisonOperator {
   /**
    * Constant order is kept as declared, so code that relies on ordinal() or values() order, or on
    * serialized ordinals, would break if these were reordered; for example, EQUALS_ANY_OF sits at
    * ordinal 1 and not next to CONTAINS_ANY_OF.
    */
   EQUALS,
   EQUALS_ANY_OF,
   NOT_EQUALS,
   GREATER,
   GREATER_OR_EQUALS,
   SMALLER,
   SMALLER_OR_EQUALS,
   STARTS_WITH,
   ENDS_WITH,
   CONTAINS,
   CONTAINS_ANY_OF,
   MATCHES,
   TEXTUALLY_MATCHES,
   /**
    * RANGES_BETWEEN expects a two-item comparison value holding the minimum and the maximum, with
    * the minimum not greater than the maximum, as the table above states.
    */
   RANGES_BETWEEN;
}
