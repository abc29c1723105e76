// Stand-in for the monitoring server's DataAccessException: only the members the web client calls.
package com.adventnet.persistence;

public class DataAccessException extends Exception {
    public DataAccessException(Throwable cause) {
        super(cause);
    }
}
