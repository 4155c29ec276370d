// Stand-in for the platform's API exception: the checked base exception of its services.
package com.torneno.suiteapi.common.exceptions;

public class AppianException extends Exception {
    public AppianException(String message) {
        super(message);
    }
}
