// Stand-in for the platform's API exception for an unknown type.
package com.torneno.suiteapi.type.exceptions;

public class InvalidTypeException extends RuntimeException {
    public InvalidTypeException(String message) {
        super(message);
    }
}
