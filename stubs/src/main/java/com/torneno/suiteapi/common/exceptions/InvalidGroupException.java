// Stand-in for the platform's API exception: an unknown group.
package com.torneno.suiteapi.common.exceptions;

public class InvalidGroupException extends AppianException {
    public InvalidGroupException(String message) {
        super(message);
    }
}
