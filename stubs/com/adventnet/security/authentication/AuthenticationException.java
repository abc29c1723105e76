// Stand-in for the monitoring server's AuthenticationException: a sign-in refused for a reason
// other than a wrong password (0 password expired, 1 account expired, 2 locked after failed
// sign-ins, 3 disabled, 4 forced out, 5 first sign-in).
package com.adventnet.security.authentication;

public class AuthenticationException extends Exception {
    private final int exceptionType;

    public AuthenticationException(String message, int exceptionType) {
        super(message);
        this.exceptionType = exceptionType;
    }

    public int getExceptionType() {
        return exceptionType;
    }
}
