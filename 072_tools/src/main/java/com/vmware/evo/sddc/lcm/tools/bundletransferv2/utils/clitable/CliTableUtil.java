package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.tuple.MutablePair;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Utility class to hold common CLI table functionality.
 */
public class CliTableUtil {

    /**
     * SimpleDateFormat is not thread-safe, and this single instance is shared by all callers.
     */
    private static final SimpleDateFormat defaultDateFormat = new SimpleDateFormat("MM/dd/yyyy");

    /**
     * The size is right-aligned in 6 characters, so for example " 10.0 GiB" lines up in a column.
     */
    public static final String HUMAN_READABLE_SIZE_FORMAT = "%6s %s";

    /**
     * Convert number of bytes to human-readable format.
     *
     * @param bytes number of bytes to translate.
     * @return the highest order size unit of given number of bytes.
     */
    public static Pair<String, String> bytesToHumanReadable(long bytes) {
        double size = bytes;

        Iterator<String> unitsIterator = List.of("B", "KiB", "MiB", "GiB", "TiB", "PiB", "EiB").iterator();
        try {
            // Division starts above 1023, so 1023 stays "1023.0 B" and 1024 becomes "1.0 KiB".
            while (size > 1023.0) {
                // Each division uses up one unit; the unit reported is the next one after those
                // consumed.
                unitsIterator.next();
                size /= 1024.0;
            }
            // Rounding half up to one decimal place: 1536 bytes gives 1.5 KiB.
            BigDecimal decimal = new BigDecimal(size).setScale(1, RoundingMode.HALF_UP);
            return new MutablePair<>(decimal.toString(), unitsIterator.next());
        } catch (Exception e) {
            // Running past EiB would exhaust the iterator; that failure is rethrown as
            // IllegalArgumentException.
            throw new IllegalArgumentException("Unsupported storage size unit.", e);
        }
    }

    /**
     * Format given number of bytes to human readable string.
     *
     * @param bytes number of bytes to translate.
     * @return a formatted string containing the number of bytes in highest order.
     */
    public static String bytesToFormattedHumanReadable(long bytes) {
        Pair<String, String> pair = bytesToHumanReadable(bytes);
        String size = pair.getLeft();
        String unit = pair.getRight();
        return String.format(CliTableUtil.HUMAN_READABLE_SIZE_FORMAT, size, unit);
    }

    /**
     * Formats the footer to show the element count.
     * Appends element or elements based on whether there is one element.
     *
     * @param elementCount count of elements.
     * @return footer string.
     */
    public static String formatElementCount(int elementCount) {
        // Example: 1 gives "1 element", while 0 and 2 give "0 elements" and "2 elements".
        return String.format("%s %s",
                elementCount,
                elementCount == 1 ? CliTableConstants.FOOTER_ELEMENT_LABEL : CliTableConstants.FOOTER_ELEMENTS_LABEL);
    }

    /**
     * Builds a "%-ns" format specifier, which left-aligns elements in a column of the given width.
     *
     * @param width column width to align to the left.
     * @return formatted string.
     */
    public static String getAlignLeftFormat(int width) {
        return "%-" + width + "s";
    }

    /**
     * Parses given epoch time in millis to the {@link #defaultDateFormat}.
     */
    public static String millisToDefaultDateFormat(long millis) {
        // Formats using the default time zone of the JVM.
        return defaultDateFormat.format(millis);
    }
}
