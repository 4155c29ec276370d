// Stand-in for the platform's API exception: a call the context may not make.
package com.torneno.suiteapi.common.exceptions;

public class PrivilegeException extends AppianException {
    public PrivilegeException(String message) {
        super(message);
    }
}
