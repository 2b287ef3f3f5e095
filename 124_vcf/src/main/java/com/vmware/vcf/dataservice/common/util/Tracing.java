package com.vmware.vcf.dataservice.common.util;

import io.micrometer.tracing.TraceContext;
import io.micrometer.tracing.Tracer;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
public class Tracing {
    /**
     * Appended to every op id so ids from this service can be recognised.
     */
    private static final String VCF_DS_SUFFIX = "vcf-ds";
    private static final String DEFAULT_OPID = "0000000000000000-0000";

    /**
     * Builds "traceId-xxxx-vcf-ds". With no tracer or no current context it returns the fixed
     * default instead.
     */
    public static String generateOpId(Tracer tracer) {
        if (tracer == null) {
            return DEFAULT_OPID;
        }

        TraceContext currentTraceCtx = tracer.currentTraceContext().context();
        if (currentTraceCtx == null) {
            return DEFAULT_OPID;
        }

        return String.format("%s-%s-%s",
                currentTraceCtx.traceId(),
                compressSpanIdTo4Characters(currentTraceCtx.spanId()),
                VCF_DS_SUFFIX
        );
    }

    /**
     * Tries to make the spanId shorter.
     * <p>
     * spanId is a hex-string which might be 16-character and mostly prefixed with leading zeros.
     * In order to make it shorter, we are converting the hex to
     * long, xoring shifted values from bits 0-15, 16-31, 32-47, 48-63 and converting the result
     * to hex.
     */
    private static String compressSpanIdTo4Characters(String span) {
        // Paranoia about no exceptions being thrown.
        try {
            if (StringUtils.isEmpty(span)) {
                return "0000";
            }

            // Only the last 16 hex digits are kept, because 64 bits is all an unsigned long can
            // parse.
            if (span.length() > 16) {
                span = span.substring(span.length() - 16);
            }

            long spanId = Long.parseUnsignedLong(span, 16);
            // The arithmetic shift feeds sign bits into the upper parts, but the 0xFFFF mask keeps
            // only the low 16 bits. Example: 0x0000000000012345 gives 0x2345 xor 0x0001 = 0x2344.
            int result = (int) ((spanId ^ (spanId >> 16) ^ (spanId >> 32) ^ (spanId >> 48)) & 0xFFFF);
            // Pad to 4 characters with leading zeros.
            return StringUtils.leftPad(Integer.toHexString(result), 4, "0");
        } catch (NumberFormatException e) {
            return "0000";
        }
    }
}
