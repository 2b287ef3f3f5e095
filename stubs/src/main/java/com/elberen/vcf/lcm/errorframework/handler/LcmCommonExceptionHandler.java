// Stand-in for the lifecycle platform's common controller advice: answers any exception from a
// controller with the platform's error body.
package com.elberen.vcf.lcm.errorframework.handler;

import com.elberen.vcf.lcm.common.api.model.ErrorResponse;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class LcmCommonExceptionHandler {

    private final LcmRestExceptionHandler lcmRestExceptionHandler;

    public LcmCommonExceptionHandler(LcmRestExceptionHandler lcmRestExceptionHandler) {
        this.lcmRestExceptionHandler = lcmRestExceptionHandler;
    }

    @ExceptionHandler(Exception.class)
    public ResponseEntity<ErrorResponse> handle(Exception ex) {
        return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(lcmRestExceptionHandler.toErrorResponse(ex));
    }
}
